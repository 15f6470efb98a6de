package com.syrerix.myxz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialogs around a content view. Each one is returned already shown, except
 * {@link #myCenterDialog1}, which is created hidden for the caller to show later.
 * Callers keep the Dialog to dismiss it or to set listeners.
 */
public class MyDialog {

    private static final float CENTER_WIDTH = 0.8f;

    private MyDialog() {
    }

    /** A full-width dialog at the bottom of the screen; a touch outside closes it. Shown. */
    public static Dialog myBottomDialog(Context context, View view) {
        return show(context, create(context, view, Gravity.BOTTOM,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true));
    }

    /** A full-screen dialog (content anchored at the bottom). Shown. */
    public static Dialog myBottomFullDialog(Context context, View view) {
        return show(context, create(context, view, Gravity.BOTTOM,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true));
    }

    /** A full-width bottom dialog over an undimmed screen. Shown. */
    public static Dialog myBottomTransDialog(Context context, View view) {
        return show(context, create(context, view, Gravity.BOTTOM,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false));
    }

    /** A centred dialog, 80% of the screen wide; a touch outside closes it. Shown. */
    public static Dialog myCenterDialog(Context context, View view) {
        return show(context, create(context, view, Gravity.CENTER,
                centerWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT, true));
    }

    /**
     * A centred dialog like {@link #myCenterDialog}, created but NOT shown: the caller shows it
     * when it is needed (the download progress dialog).
     */
    public static Dialog myCenterDialog1(Context context, View view) {
        Dialog dialog = create(context, view, Gravity.CENTER,
                centerWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** A centred dialog the size of its content that the user cannot dismiss. Shown. */
    public static Dialog myCenterDialog2(Context context, View view) {
        Dialog dialog = create(context, view, Gravity.CENTER,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        dialog.setCancelable(false);
        return show(context, dialog);
    }

    private static int centerWidth(Context context) {
        return (int) (ScreenUtils.getScreenWidthPx(context) * CENTER_WIDTH);
    }

    private static Dialog create(Context context, View view, int gravity, int width, int height, boolean dim) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(gravity);
            window.setLayout(width, height);
            if (dim) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        return dialog;
    }

    /** Shows the dialog unless its activity is already going away. */
    private static Dialog show(Context context, Dialog dialog) {
        Activity activity = findActivity(context);
        if (activity == null || !(activity.isFinishing() || activity.isDestroyed())) {
            dialog.show();
        }
        return dialog;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) break;
            c = base;
        }
        return null;
    }
}
