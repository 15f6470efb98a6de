/*
 * Binds the dialog_home_more layout, whose root is a LinearLayout, to three TextView fields. The
 * inflate overloads produce the root view and pass it to bind, which does every lookup and cast.
 * Callers use getRoot to show the view and the public fields to reach its children.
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

public final class DialogHomeMoreBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so this type must match the root element of
     * dialog_home_more.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBlack;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReport;

    private DialogHomeMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlack,
            @NonNull TextView tvCancel, @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.tvBlack = tvBlack;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from XML get no parent to build layout
        // params, so the caller or dialog sets the size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_home_more, parent, false);
        // Attaching is done here rather than by the inflater. A true flag with a null parent
        // throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeMoreBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            id = R.id.tv_black;
            missingName = "tvBlack";
            TextView tvBlack = rootView.findViewById(id);
            if (tvBlack == null) {
                break missingId;
            }

            // If tv_black is found but tv_cancel is not, missingName already holds "tvCancel" when
            // the break fires. The message is then "Missing required view with ID: tvCancel", and
            // tv_report is never searched.
            id = R.id.tv_cancel;
            missingName = "tvCancel";
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_report;
            missingName = "tvReport";
            TextView tvReport = rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            return new DialogHomeMoreBinding((LinearLayout) rootView, tvBlack, tvCancel, tvReport);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
