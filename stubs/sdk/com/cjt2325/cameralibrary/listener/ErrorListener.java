// Stand-in for the CJT camera library's ErrorListener (the library is not served).
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {

    /** The camera could not be opened or could not record. */
    void onError();

    /** The microphone could not be used; the video is recorded without sound. */
    void AudioPermissionError();
}
