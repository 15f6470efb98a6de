/*
 * Gives typed access to the activity_remove_account layout: a LinearLayout root with one required
 * child, tv_remove. inflate adds the root to a parent if asked and then calls bind, which throws
 * if tv_remove is absent.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

/**
 * The constructor is private, so instances come only from bind, after tv_remove has been found.
 */
public final class ActivityRemoveAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusTextView tvRemove;

    private ActivityRemoveAccountBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView tvRemove) {
        this.rootView = rootView;
        this.tvRemove = tvRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the LinearLayout root is returned rather than parent.
        View root = inflater.inflate(R.layout.activity_remove_account, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemoveAccountBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing view can be reported by name.
        String missingId;
        // With a single lookup, the only possible failure message names "tvRemove".
        missingId: {
            missingId = "tvRemove";
            RadiusTextView tvRemove = rootView.findViewById(R.id.tv_remove);
            if (tvRemove == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another type throws
            // ClassCastException.
            return new ActivityRemoveAccountBinding((LinearLayout) rootView, tvRemove);
        }
        // Reached only by the break above, so missingId is always "tvRemove" here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
