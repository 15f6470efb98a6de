// Stand-in for the MSA OAID SDK's MdidSdkHelper: no device id service here; InitSdk records its
// arguments and answers, posted on the main looper, "not supported" with empty ids.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {

    private static Context initContext;
    private static boolean initLogEnabled;

    private MdidSdkHelper() {
    }

    /** Returns 0 (the call was taken); the answer comes through the listener. */
    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        initContext = context == null ? null : context.getApplicationContext();
        initLogEnabled = logEnabled;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.OnSupport(false, new EmptyIds()));
        }
        return 0;
    }

    private static final class EmptyIds implements IdSupplier {
        @Override
        public String getOAID() {
            return "";
        }

        @Override
        public String getVAID() {
            return "";
        }

        @Override
        public String getAAID() {
            return "";
        }
    }
}
