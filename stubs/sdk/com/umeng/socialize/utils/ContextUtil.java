// Stand-in for Umeng share's ContextUtil: the running app's package name.
package com.umeng.socialize.utils;

import android.app.Application;

public final class ContextUtil {

    private ContextUtil() {
    }

    /** The package of the running application (taken from the framework), or "" if none runs. */
    public static String getPackageName() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return ((Application) app).getPackageName();
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // No framework application: fall through.
        }
        return "";
    }
}
