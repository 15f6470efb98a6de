/*
 * Wraps the rv_item_add_img layout: a delete icon, a RoundedImageView, a RadiusRelativeLayout and
 * a content RelativeLayout. Either inflate overload creates the views and bind resolves the four
 * IDs in order. A returned instance has every field set; an absent ID makes bind throw a
 * NullPointerException naming that field. getRoot returns the top LinearLayout.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class RvItemAddImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final RadiusRelativeLayout layoutAdd;

    @NonNull
    public final RelativeLayout layoutContent;

    private RvItemAddImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
            @NonNull RoundedImageView ivImg, @NonNull RadiusRelativeLayout layoutAdd,
            @NonNull RelativeLayout layoutContent) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivImg = ivImg;
        this.layoutAdd = layoutAdd;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from a container until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout parameters. attachToRoot stays false so bind
        // receives the inflated root, and the addView below attaches it only on request.
        View root = inflater.inflate(R.layout.rv_item_add_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemAddImgBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId tracks the lookup in progress, so the thrown message names the first absent
        // view. For example, a missing layout_add gives "Missing required view with ID:
        // layoutAdd".
        missingId: {
            missingId = "ivDel";
            ImageView ivDel = (ImageView) rootView.findViewById(R.id.iv_del);
            if (ivDel == null) {
                break missingId;
            }

            missingId = "ivImg";
            // The view with ID iv_img must be a RoundedImageView; any other class makes this cast
            // throw ClassCastException.
            RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            missingId = "layoutAdd";
            RadiusRelativeLayout layoutAdd = (RadiusRelativeLayout) rootView.findViewById(R.id.layout_add);
            if (layoutAdd == null) {
                break missingId;
            }

            missingId = "layoutContent";
            RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout's top
            // element to be a LinearLayout.
            return new RvItemAddImgBinding((LinearLayout) rootView, ivDel, ivImg, layoutAdd,
                    layoutContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
