/*
 * Shows centered short or long toasts through one static Toast, cancelling whichever toast the
 * class showed last so that new messages replace old ones rather than queue. Both methods share
 * mToast and the isShow switch. When the direct call throws, each method posts the same work to
 * the main looper instead.
 */
package com.syrerix.myxz.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class MyToast {
    /**
     * Both methods read this as an on/off switch; nothing in this class changes it, so it stays
     * true.
     */
    private static boolean isShow = true; // 控制toast是否显示
    private static Toast mToast;

    /**
     * Throws so that the class can only be used through its static methods.
     */
    private MyToast() {
        throw new UnsupportedOperationException("不能被实例化");
    }


    // 自定义一个Toast
    public static void showCenterShort(Context context, CharSequence text) {
        if (isShow) {
            try {
                // Cancelling the previous toast first means a quick series of calls leaves only
                // the newest text on screen instead of queuing each one.
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                // Gravity.CENTER with zero x and y offsets places the toast in the middle of the
                // screen.
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            } catch (Exception e) {
                // If the first attempt throws (a thread without a Looper), the toast is rebuilt on
                // the main thread, and this thread returns at once.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mToast != null) {
                        mToast.cancel();
                    }
                    mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show();
                });
            }
        }
    }

    // 自定义一个Toast
    public static void showCenterLong(Context context, CharSequence text) {
        if (isShow) {
            try {
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            } catch (Exception e) {
                // Same main-thread fallback as the short variant, keeping LENGTH_LONG.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mToast != null) {
                        mToast.cancel();
                    }
                    mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show();
                });
            }
        }
    }

}
