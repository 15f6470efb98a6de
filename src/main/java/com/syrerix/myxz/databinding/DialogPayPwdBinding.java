/*
 * Binds the dialog_pay_pwd layout: a LinearLayout root holding a PwdInputView, a close ImageView
 * and an amount TextView. The inflate overloads create the views and bind resolves them in the
 * order etPwd, ivClose, tvAmount. A missing view makes bind throw with that field's name, so a
 * returned object always has all three references set.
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
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.PwdInputView;

public final class DialogPayPwdBinding implements ViewBinding {
    /**
     * The root passed to bind, stored after a cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PwdInputView etPwd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    private DialogPayPwdBinding(@NonNull LinearLayout rootView, @NonNull PwdInputView etPwd,
            @NonNull ImageView ivClose, @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.etPwd = etPwd;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pay_pwd, parent, false);
        // The inflater does not attach. This step does, and it needs a non-null parent when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayPwdBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            id = R.id.et_pwd;
            missingName = "etPwd";
            // findViewById returns a generic View type. Assigning it to PwdInputView casts it, so
            // a view of another class under et_pwd throws a ClassCastException here, not a
            // NullPointerException.
            PwdInputView etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.iv_close;
            missingName = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // This is reached only when et_pwd and iv_close were both found. A missing tv_amount
            // yields "Missing required view with ID: tvAmount".
            id = R.id.tv_amount;
            missingName = "tvAmount";
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            return new DialogPayPwdBinding((LinearLayout) rootView, etPwd, ivClose, tvAmount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
