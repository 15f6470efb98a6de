/*
 * Binds the dialog_loading layout: a LinearLayout root holding a LinearLayout, a ProgressBar and a
 * title TextView. inflate creates the view tree and bind walks three id lookups in a fixed order.
 * It either returns a fully populated object or throws a NullPointerException naming the first
 * field whose view was not found.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class DialogLoadingBinding implements ViewBinding {
    /**
     * The root itself, kept separately from dialogLoadingView, which bind finds as a descendant by
     * its own id. The two fields are looked up independently.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogLoadingView;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView tvTitle;

    private DialogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogLoadingView, @NonNull ProgressBar progressBar1,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.progressBar1 = progressBar1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout params from parent without being
        // added. The add, when asked for, comes next and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            id = R.id.dialog_loading_view;
            missingName = "dialogLoadingView";
            LinearLayout dialogLoadingView = rootView.findViewById(id);
            if (dialogLoadingView == null) {
                break missingId;
            }

            // The id resource and the field share the name progressBar1. A view of another type
            // under this id fails the implicit cast to ProgressBar at this assignment.
            id = R.id.progressBar1;
            missingName = "progressBar1";
            ProgressBar progressBar1 = rootView.findViewById(id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingName = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all three checks pass. The root cast throws if dialog_loading's
            // root is not a LinearLayout.
            return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, progressBar1,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
