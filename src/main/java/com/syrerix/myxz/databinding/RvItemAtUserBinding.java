/*
 * Gives typed access to the rv_item_at_user layout: a RoundedImageView, a LinearLayout content
 * area and a nickname text view. Inflation goes through inflate, which delegates to bind. bind
 * resolves the three IDs and either builds an instance or throws naming the first absent one. The
 * top element is a RelativeLayout exposed through getRoot.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class RvItemAtUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvNickname;

    private RvItemAtUserBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivHead,
            @NonNull LinearLayout layoutContent, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.layoutContent = layoutContent;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemAtUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Using a null parent and false leaves the inflated root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemAtUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only inflates, so root is the new view and not parent. Adding it to parent
        // is a separate step that throws a NullPointerException for a null parent with a true
        // flag.
        View root = inflater.inflate(R.layout.rv_item_at_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemAtUserBinding bind(@NonNull View rootView) {
        String missingId;
        // A failed lookup breaks out of the labeled block, leaving missingId set to that field. A
        // layout without iv_head reports "ivHead".
        missingId: {
            missingId = "ivHead";
            RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "layoutContent";
            // layout_content must be a LinearLayout in this layout; a different view class under
            // that ID makes the cast throw ClassCastException.
            LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            missingId = "tvNickname";
            TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
            if (tvNickname == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new RvItemAtUserBinding((RelativeLayout) rootView, ivHead, layoutContent,
                    tvNickname);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
