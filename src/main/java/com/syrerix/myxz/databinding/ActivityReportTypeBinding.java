/*
 * Gives typed access to the activity_report_type layout: a LinearLayout root with one
 * RecyclerView, rv_type. inflate adds the root to a parent on request and then calls bind, which
 * throws if rv_type is absent.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityReportTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * R.id.rv_type must be a RecyclerView or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RecyclerView rvType;

    private ActivityReportTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvType) {
        this.rootView = rootView;
        this.rvType = rvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps LayoutInflater returning this root; parent only sets its LayoutParams.
        View root = inflater.inflate(R.layout.activity_report_type, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportTypeBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing view can be reported by name.
        String missingId;
        // There is one lookup, so a failure always reports "rvType".
        missingId: {
            missingId = "rvType";
            RecyclerView rvType = rootView.findViewById(R.id.rv_type);
            if (rvType == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException here.
            return new ActivityReportTypeBinding((LinearLayout) rootView, rvType);
        }
        // Reached only through the break above, after rv_type was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
