// Stand-in for the CJT camera library's JCameraListener (the library is not served): what the camera view produced.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    /** url: path of the recorded file; firstFrame may be null. */
    void recordSuccess(String url, Bitmap firstFrame);
}
