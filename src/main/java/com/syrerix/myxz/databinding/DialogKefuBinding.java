/*
 * Binds the dialog_kefu layout: a RelativeLayout root holding the TextViews tvCancel, tvConfirm
 * and tvMobile. inflate builds the view tree and bind resolves the children, in the order cancel,
 * confirm, mobile. The resulting object is immutable and only reports views that were all present.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class DialogKefuBinding implements ViewBinding {
    /**
     * The view passed to bind is stored here after a cast to RelativeLayout, which throws if the
     * layout root is another type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMobile;

    private DialogKefuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvMobile) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMobile = tvMobile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKefuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_kefu, parent, false);
        // The inflate call above always passes false. Attaching happens here only on request, and
        // then parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKefuBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            // findViewById searches the root and its descendants. A null result for any of the
            // three ids breaks out with missingName naming that field.
            id = R.id.tv_cancel;
            missingName = "tvCancel";
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            missingName = "tvConfirm";
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            missingName = "tvMobile";
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            // This is reached only when all three lookups returned non-null views, so the
            // constructor's @NonNull arguments hold.
            return new DialogKefuBinding((RelativeLayout) rootView, tvCancel, tvConfirm, tvMobile);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
