/*
 * Binds the rv_item_banner_publish_topic layout, exposing its one name text view. inflate creates
 * the tree and calls bind, which returns an instance only when tv_name exists. getRoot returns the
 * top LinearLayout.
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

public final class RvItemBannerPublishTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private RvItemBannerPublishTopicBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemBannerPublishTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the view starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemBannerPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the inflated root. The addView below runs only on
        // request and throws when parent is null.
        View root = inflater.inflate(R.layout.rv_item_banner_publish_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemBannerPublishTopicBinding bind(@NonNull View rootView) {
        String missingId;
        // With a single lookup, a failure always produces "Missing required view with ID: tvName".
        missingId: {
            missingId = "tvName";
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RvItemBannerPublishTopicBinding((LinearLayout) rootView, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
