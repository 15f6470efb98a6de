/*
 * Error callback, with a code and a message, that the ad listener interfaces extend.
 */
package com.eldatec.vradnsdk;

public interface BaseListener {
    void onError(int code, String message);
}
