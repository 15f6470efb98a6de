/*
 * Binds the pull_to_refresh_load_more layout, exposing a load-more text view and a progress bar.
 * Each inflate overload builds the tree and passes it to bind. bind looks up both children and
 * either returns a ready instance or throws naming the first missing one. getRoot returns the top
 * LinearLayout.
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

public final class PullToRefreshLoadMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView loadMore;

    @NonNull
    public final ProgressBar pullToRefreshProgress;

    private PullToRefreshLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView loadMore,
            @NonNull ProgressBar pullToRefreshProgress) {
        this.rootView = rootView;
        this.loadMore = loadMore;
        this.pullToRefreshProgress = pullToRefreshProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullToRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false leaves the inflated root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullToRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the inflated view and not parent. A true
        // attachToParent with a null parent makes the next addView call throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.pull_to_refresh_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PullToRefreshLoadMoreBinding bind(@NonNull View rootView) {
        String missingId;
        // Checking stops at the first missing view. Without load_more the message is "Missing
        // required view with ID: loadMore", even if pull_to_refresh_progress is also absent.
        missingId: {
            missingId = "loadMore";
            TextView loadMore = (TextView) rootView.findViewById(R.id.load_more);
            if (loadMore == null) {
                break missingId;
            }

            missingId = "pullToRefreshProgress";
            ProgressBar pullToRefreshProgress = (ProgressBar) rootView.findViewById(R.id.pull_to_refresh_progress);
            if (pullToRefreshProgress == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast raises ClassCastException.
            return new PullToRefreshLoadMoreBinding((LinearLayout) rootView, loadMore,
                    pullToRefreshProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
