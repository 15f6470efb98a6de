/*
 * Shows short or long toasts using the application context from MyApplication, so callers pass no
 * Context; both methods share one static Toast.
 */
package com.syrerix.myxz.utils;

import android.widget.Toast;

import com.syrerix.myxz.MyApplication;

/**
 * Toast
 */

public class ToastUtil {

    private static Toast mToast;

    public static final void toastLongMessage(String message) {
        // Cancelling the previous toast before making a new one stops messages from queuing behind
        // each other.
        if (null != mToast) {
            mToast.cancel();
            mToast = null;
            mToast = Toast.makeText(MyApplication.getAppContext(), message,
                    Toast.LENGTH_LONG);
        } else {
            mToast = Toast.makeText(MyApplication.getAppContext(), message,
                    Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    public static final void toastShortMessage(String message) {
        if (null != mToast) {
            mToast.cancel();
            mToast = null;
            mToast = Toast.makeText(MyApplication.getAppContext(), message,
                    Toast.LENGTH_SHORT);
        } else {
            mToast = Toast.makeText(MyApplication.getAppContext(), message,
                    Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

}
