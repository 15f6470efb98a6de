package com.syrerix.myxz.weight.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by its {@link Builder}:
 * {@code new CommonPopupWindow.Builder(ctx).setView(v).setOutsideTouchable(true)
 * .setWidthAndHeight(w, h).create()}, then shown with showAsDropDown/showAtLocation.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private boolean outsideTouchable = true;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        /** The popup's content. */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Whether a touch outside the popup closes it. */
        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        /** Size in px, or ViewGroup.LayoutParams.WRAP_CONTENT / MATCH_PARENT. */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(context);
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                popup.setContentView(view);
            }
            popup.setWidth(width);
            popup.setHeight(height);
            // A background is needed for outside touches and the back key to reach the popup.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setFocusable(outsideTouchable);
            popup.setOutsideTouchable(outsideTouchable);
            return popup;
        }
    }
}
