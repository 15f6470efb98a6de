/*
 * Binds the pop_version layout, holding its close image, progress bar, content and title texts and
 * the RadiusTextView in final public fields. Each inflate overload creates the view tree and
 * delegates to bind. bind checks the five IDs in a fixed order and throws on the first one that is
 * absent, so a returned instance never has a null field. The root is exposed through getRoot as a
 * LinearLayout.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class PopVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RadiusTextView tvUpdate;

    private PopVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ProgressBar progress, @NonNull TextView tvContent, @NonNull TextView tvTitle,
            @NonNull RadiusTextView tvUpdate) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.progress = progress;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the inflated root,
        // which bind expects. With true, the inflater would return parent instead. Attaching is
        // therefore done by hand with addView.
        View root = inflater.inflate(R.layout.pop_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVersionBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup so the exception names the view that failed.
        // Checking stops at the first failure: if both iv_close and progress are absent, only
        // "ivClose" is reported.
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "progress";
            ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvUpdate";
            RadiusTextView tvUpdate = (RadiusTextView) rootView.findViewById(R.id.tv_update);
            if (tvUpdate == null) {
                break missingId;
            }

            // Only reached when all five lookups succeeded. The root cast requires the layout's
            // top element to be a LinearLayout.
            return new PopVersionBinding((LinearLayout) rootView, ivClose, progress, tvContent,
                    tvTitle, tvUpdate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
