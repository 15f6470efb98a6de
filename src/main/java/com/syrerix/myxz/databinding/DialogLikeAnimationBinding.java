/*
 * Binds the dialog_like_animation layout, a LinearLayout root with the children layoutView and
 * tvGold. The inflate overloads inflate and delegate to bind, which looks up both children and
 * throws if either is absent. Every field is final and filled once by the private constructor.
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

public final class DialogLikeAnimationBinding implements ViewBinding {
    /**
     * getRoot returns this. It gets its type from the LinearLayout cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutView;

    @NonNull
    public final TextView tvGold;

    private DialogLikeAnimationBinding(@NonNull LinearLayout rootView,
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
    public static DialogLikeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLikeAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_like_animation, parent, false);
        // The inflater is told not to attach. With attachToParent true, parent is required, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLikeAnimationBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            // layout_view is checked before tv_gold. If both are missing, the error names only
            // layoutView.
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

            return new DialogLikeAnimationBinding((LinearLayout) rootView, layoutView, tvGold);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
