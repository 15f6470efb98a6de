/*
 * Binds the dialog_red_info layout: a LinearLayout root holding a close ImageView, a RecyclerView
 * and a money TextView. The inflate overloads inflate the layout and pass it to bind, which looks
 * the children up in the order ivClose, rvRedInfo, tvMoney. It returns a final binding only if all
 * three exist, and otherwise throws naming the first one absent.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class DialogRedInfoBinding implements ViewBinding {
    /**
     * getRoot returns this, and bind's LinearLayout cast fixes its type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvRedInfo;

    @NonNull
    public final TextView tvMoney;

    private DialogRedInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvRedInfo, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvRedInfo = rvRedInfo;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_red_info, parent, false);
        // The inflater never attaches. This does on request, and a null parent here throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedInfoBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_close;
            missingName = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_red_info;
            missingName = "rvRedInfo";
            // A view of another class under rv_red_info fails the implicit cast to RecyclerView at
            // this assignment, with a ClassCastException.
            RecyclerView rvRedInfo = rootView.findViewById(id);
            if (rvRedInfo == null) {
                break missingId;
            }

            id = R.id.tv_money;
            missingName = "tvMoney";
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            // Reached only after all three checks pass, so every @NonNull argument holds.
            return new DialogRedInfoBinding((LinearLayout) rootView, ivClose, rvRedInfo, tvMoney);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
