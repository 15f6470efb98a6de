/*
 * Gives typed access to the activity_publish layout, whose root is a NestedScrollView. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then call bind. bind
 * looks up banner, et_content, iv_img and tv_publish in that order and stops at the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ActivityPublishBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Typed as the ConvenientBanner library class, so R.id.banner must be that class or a
     * subclass.
     */
    @NonNull
    public final ConvenientBanner banner;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final TextView tvPublish;

    private ActivityPublishBinding(@NonNull NestedScrollView rootView, @NonNull ConvenientBanner banner,
            @NonNull EditText etContent, @NonNull RoundedImageView ivImg, @NonNull TextView tvPublish) {
        this.rootView = rootView;
        this.banner = banner;
        this.etContent = etContent;
        this.ivImg = ivImg;
        this.tvPublish = tvPublish;
    }

    /**
     * Returns the root as a NestedScrollView, so scroll methods can be used without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams for parent while
        // still returning the root itself.
        View root = inflater.inflate(R.layout.activity_publish, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing view can be reported by name.
        String missingId;
        // Any null lookup breaks to the throw, and the rest of the lookups are skipped; for
        // example, a missing et_content means iv_img and tv_publish are never looked up.
        missingId: {
            missingId = "banner";
            ConvenientBanner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            missingId = "etContent";
            EditText etContent = rootView.findViewById(R.id.et_content);
            if (etContent == null) {
                break missingId;
            }

            missingId = "ivImg";
            RoundedImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            missingId = "tvPublish";
            TextView tvPublish = rootView.findViewById(R.id.tv_publish);
            if (tvPublish == null) {
                break missingId;
            }

            // The cast requires the inflated or given root to be a NestedScrollView; anything else
            // throws ClassCastException here.
            return new ActivityPublishBinding((NestedScrollView) rootView, banner, etContent, ivImg, tvPublish);
        }
        // Reports the field name recorded last, such as "tvPublish", not the resource name
        // tv_publish.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
