/*
 * Gives typed access to the pull_to_refresh_head layout: an arrow image, a RelativeLayout content
 * area, last-updated and tips text views, and a progress bar. The inflate overloads produce the
 * view tree and delegate to bind. bind resolves every child by ID and builds an instance only when
 * all five exist; otherwise it throws naming the first absent one. The top element is a
 * LinearLayout exposed through getRoot.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class PullToRefreshHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headArrowImageView;

    @NonNull
    public final RelativeLayout headContentLayout;

    @NonNull
    public final TextView headLastUpdatedTextView;

    @NonNull
    public final ProgressBar headProgressBar;

    @NonNull
    public final TextView headTipsTextView;

    private PullToRefreshHeadBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView headArrowImageView, @NonNull RelativeLayout headContentLayout,
            @NonNull TextView headLastUpdatedTextView, @NonNull ProgressBar headProgressBar,
            @NonNull TextView headTipsTextView) {
        this.rootView = rootView;
        this.headArrowImageView = headArrowImageView;
        this.headContentLayout = headContentLayout;
        this.headLastUpdatedTextView = headLastUpdatedTextView;
        this.headProgressBar = headProgressBar;
        this.headTipsTextView = headTipsTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the result stands alone until the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated root itself, which
        // bind needs. The optional attach follows as an explicit addView call, which throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.pull_to_refresh_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PullToRefreshHeadBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets any null lookup skip to the throw, while missingId still holds
        // that view's field name. The resource IDs here mix underscores and camel case, such as
        // head_arrowImageView. The message uses the field name, so a missing head_tipsTextView
        // reports "headTipsTextView".
        missingId: {
            missingId = "headArrowImageView";
            ImageView headArrowImageView = (ImageView) rootView.findViewById(R.id.head_arrowImageView);
            if (headArrowImageView == null) {
                break missingId;
            }

            missingId = "headContentLayout";
            RelativeLayout headContentLayout = (RelativeLayout) rootView.findViewById(R.id.head_contentLayout);
            if (headContentLayout == null) {
                break missingId;
            }

            missingId = "headLastUpdatedTextView";
            TextView headLastUpdatedTextView = (TextView) rootView.findViewById(R.id.head_lastUpdatedTextView);
            if (headLastUpdatedTextView == null) {
                break missingId;
            }

            missingId = "headProgressBar";
            ProgressBar headProgressBar = (ProgressBar) rootView.findViewById(R.id.head_progressBar);
            if (headProgressBar == null) {
                break missingId;
            }

            missingId = "headTipsTextView";
            TextView headTipsTextView = (TextView) rootView.findViewById(R.id.head_tipsTextView);
            if (headTipsTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views. The root cast requires a
            // LinearLayout at the top of the layout.
            return new PullToRefreshHeadBinding((LinearLayout) rootView, headArrowImageView,
                    headContentLayout, headLastUpdatedTextView, headProgressBar, headTipsTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
