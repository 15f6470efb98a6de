/*
 * Binds the dialog_order_pay layout, a LinearLayout root with the TextViews btnAlipay and btnWx.
 * The inflate overloads inflate the layout and pass its root to bind, which finds both children by
 * id and returns a final, fully set binding. bind throws instead if either is absent.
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

public final class DialogOrderPayBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts to LinearLayout, so another root type in the layout
     * fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAlipay;

    @NonNull
    public final TextView btnWx;

    private DialogOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlipay,
            @NonNull TextView btnWx) {
        this.rootView = rootView;
        this.btnAlipay = btnAlipay;
        this.btnWx = btnWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_pay, parent, false);
        // Attach only on request; a null parent with attachToParent true throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderPayBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            // Lookups run btn_alipay then btn_wx. If the first is missing, the second is not
            // searched and the message names btnAlipay.
            id = R.id.btn_alipay;
            missingName = "btnAlipay";
            TextView btnAlipay = rootView.findViewById(id);
            if (btnAlipay == null) {
                break missingId;
            }

            id = R.id.btn_wx;
            missingName = "btnWx";
            TextView btnWx = rootView.findViewById(id);
            if (btnWx == null) {
                break missingId;
            }

            return new DialogOrderPayBinding((LinearLayout) rootView, btnAlipay, btnWx);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
