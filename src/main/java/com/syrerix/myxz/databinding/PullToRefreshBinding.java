/*
 * Wraps the pull_to_refresh layout, holding the arrow image, the description and update-time
 * texts, a progress bar and an inner RelativeLayout found by its own ID. inflate creates the tree
 * and hands it to bind. bind resolves the five children in a fixed order and throws as soon as one
 * is missing. The outer RelativeLayout is reached only through getRoot.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class PullToRefreshBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView description;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found by the pull_to_refresh_head ID, whereas rootView is whatever view was passed to bind.
     * findViewById also matches the view it is called on, so both fields hold the same object if
     * the root itself carries that ID.
     */
    @NonNull
    public final RelativeLayout pullToRefreshHead;

    @NonNull
    public final TextView updatedAt;

    private PullToRefreshBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
            @NonNull TextView description, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout pullToRefreshHead, @NonNull TextView updatedAt) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.description = description;
        this.progressBar = progressBar;
        this.pullToRefreshHead = pullToRefreshHead;
        this.updatedAt = updatedAt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullToRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullToRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout parameters for the new root; the inflater never
        // attaches it here.
        View root = inflater.inflate(R.layout.pull_to_refresh, parent, false);
        // Attaching happens after inflation. A true flag with a null parent fails with a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PullToRefreshBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run as arrow, description, progress_bar, pull_to_refresh_head, updated_at, and
        // the first null decides the message. For example, a layout lacking only updated_at yields
        // "Missing required view with ID: updatedAt".
        missingId: {
            missingId = "arrow";
            ImageView arrow = (ImageView) rootView.findViewById(R.id.arrow);
            if (arrow == null) {
                break missingId;
            }

            missingId = "description";
            TextView description = (TextView) rootView.findViewById(R.id.description);
            if (description == null) {
                break missingId;
            }

            missingId = "progressBar";
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "pullToRefreshHead";
            RelativeLayout pullToRefreshHead = (RelativeLayout) rootView.findViewById(R.id.pull_to_refresh_head);
            if (pullToRefreshHead == null) {
                break missingId;
            }

            missingId = "updatedAt";
            TextView updatedAt = (TextView) rootView.findViewById(R.id.updated_at);
            if (updatedAt == null) {
                break missingId;
            }

            // Reached only when all five views were found. rootView must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new PullToRefreshBinding((RelativeLayout) rootView, arrow, description,
                    progressBar, pullToRefreshHead, updatedAt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
