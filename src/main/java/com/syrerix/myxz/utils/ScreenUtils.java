package com.syrerix.myxz.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Unit conversions and screen sizes. */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp to px, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** px to sp, rounded (e.g. for setTextSize with a dimension read in px). */
    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /** The system status bar height in px (0 when the system does not say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            try {
                return context.getResources().getDimensionPixelSize(id);
            } catch (RuntimeException ignored) {
                // fall through
            }
        }
        return 0;
    }

    public static int getScreenWidthPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
