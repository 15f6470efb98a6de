package com.syrerix.myxz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/** Loads an image URL into an ImageView with Glide. */
public class GlideUtils {

    private GlideUtils() {
    }

    public static void glideLoad(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).into(imageView);
    }

    /** Shows placeholderRes while loading and when the URL is empty or fails. */
    public static void glideLoad(Context context, String url, ImageView imageView, int placeholderRes) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes)
                .fallback(placeholderRes).into(imageView);
    }

    /** Loads within the fragment's lifecycle; skipped when the fragment has no activity. */
    public static void glideLoad(Fragment fragment, String url, ImageView imageView) {
        if (fragment == null || imageView == null || fragment.getActivity() == null) return;
        if (!canLoad(fragment.getActivity(), imageView)) return;
        Glide.with(fragment).load(url).into(imageView);
    }

    /** Glide refuses loads for a destroyed activity; such a load is skipped. */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) return false;
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) break;
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
