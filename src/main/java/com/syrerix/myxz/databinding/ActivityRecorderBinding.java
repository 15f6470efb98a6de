/*
 * Gives typed access to the activity_recorder layout: a RelativeLayout root holding iv_back and
 * jcameraview. inflate adds the root to a parent on request and then calls bind, which requires
 * both views, iv_back first.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.syrerix.myxz.R;

public final class ActivityRecorderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as JCameraView from the cameralibrary package, so R.id.jcameraview must be that class
     * or a subclass.
     */
    @NonNull
    public final JCameraView jcameraview;

    private ActivityRecorderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull JCameraView jcameraview) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.jcameraview = jcameraview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is returned.
        View root = inflater.inflate(R.layout.activity_recorder, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecorderBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing view can be reported by name.
        String missingId;
        // If iv_back is missing, jcameraview is never looked up and the message names "ivBack".
        missingId: {
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "jcameraview";
            JCameraView jcameraview = rootView.findViewById(R.id.jcameraview);
            if (jcameraview == null) {
                break missingId;
            }

            // Runs only when both views were found; the cast requires the root to be a
            // RelativeLayout.
            return new ActivityRecorderBinding((RelativeLayout) rootView, ivBack, jcameraview);
        }
        // missingId is always set to one of the two names before any break, so the message always
        // ends in a view name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
