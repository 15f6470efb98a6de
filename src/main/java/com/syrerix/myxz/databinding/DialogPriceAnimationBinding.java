/*
 * Binds the dialog_price_animation layout, a LinearLayout root with the children layoutView and
 * tvGold. The inflate overloads inflate it and call bind, which looks both children up and builds
 * the immutable binding, or throws naming the first one missing.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class DialogPriceAnimationBinding implements ViewBinding {
    /**
     * getRoot returns this, typed by the LinearLayout cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutView;

    @NonNull
    public final TextView tvGold;

    private DialogPriceAnimationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutView, @NonNull TextView tvGold) {
        this.rootView = rootView;
        this.layoutView = layoutView;
        this.tvGold = tvGold;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPriceAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPriceAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_price_animation, parent, false);
        // parent only supplies layout params during inflation. It is added to here, and must be
        // non-null, when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPriceAnimationBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            // The ids layout_view and tv_gold are also used by other layouts. The search is
            // bounded by rootView, so only views inside this inflated tree can match.
            id = R.id.layout_view;
            missingName = "layoutView";
            LinearLayout layoutView = rootView.findViewById(id);
            if (layoutView == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            missingName = "tvGold";
            TextView tvGold = rootView.findViewById(id);
            if (tvGold == null) {
                break missingId;
            }

            return new DialogPriceAnimationBinding((LinearLayout) rootView, layoutView, tvGold);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
