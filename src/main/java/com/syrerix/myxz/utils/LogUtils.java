package com.syrerix.myxz.utils;

import android.util.Log;

/** Error-level log lines under one tag; long messages are split into several lines. */
public class LogUtils {

    public static final String TAG = "myxz";
    private static final int MAX_LINE = 3000;

    private LogUtils() {
    }

    public static void e(String msg) {
        String text = msg == null ? "null" : msg;
        if (text.length() <= MAX_LINE) {
            Log.e(TAG, text);
            return;
        }
        for (int i = 0; i < text.length(); i += MAX_LINE) {
            Log.e(TAG, text.substring(i, Math.min(text.length(), i + MAX_LINE)));
        }
    }
}
