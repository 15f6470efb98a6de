/*
 * Gives typed access to the activity_report layout, whose root is a NestedScrollView. The inflate
 * overloads inflate detached, optionally add the root to a parent, and call bind. bind looks up
 * btn_submit, et_content, rv_img, tv_content_count and tv_type in that order, fails on the first
 * one missing, and otherwise hands all five to the private constructor.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Typed as TextView, so R.id.btn_submit may be any TextView subclass; Button qualifies because
     * it extends TextView.
     */
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView tvContentCount;

    @NonNull
    public final TextView tvType;

    private ActivityReportBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnSubmit,
            @NonNull EditText etContent, @NonNull RecyclerView rvImg, @NonNull TextView tvContentCount,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.rvImg = rvImg;
        this.tvContentCount = tvContentCount;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root is what comes back; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing view can be reported by name.
        String missingId;
        // The first null lookup breaks to the throw; for example, a missing rv_img means
        // tv_content_count and tv_type are never looked up and the message names "rvImg".
        missingId: {
            missingId = "btnSubmit";
            TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            missingId = "etContent";
            EditText etContent = rootView.findViewById(R.id.et_content);
            if (etContent == null) {
                break missingId;
            }

            missingId = "rvImg";
            // If R.id.rv_img points to a view that is not a RecyclerView, this assignment throws
            // ClassCastException instead of returning null.
            RecyclerView rvImg = rootView.findViewById(R.id.rv_img);
            if (rvImg == null) {
                break missingId;
            }

            missingId = "tvContentCount";
            TextView tvContentCount = rootView.findViewById(R.id.tv_content_count);
            if (tvContentCount == null) {
                break missingId;
            }

            missingId = "tvType";
            TextView tvType = rootView.findViewById(R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all five views were found; the root must be a NestedScrollView for
            // the cast to pass.
            return new ActivityReportBinding((NestedScrollView) rootView, btnSubmit, etContent, rvImg, tvContentCount,
                    tvType);
        }
        // The text is the fixed prefix plus the field name recorded before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
