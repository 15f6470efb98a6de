/*
 * Gives typed access to the activity_power layout: a RelativeLayout root and four child views.
 * Both inflate overloads end in bind, which looks up iv_back, layout_top, layout_top1 and tv_auth
 * in that order. It throws on the first one that is missing and otherwise builds the binding
 * through the private constructor.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class ActivityPowerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutTop1;

    @NonNull
    public final RadiusTextView tvAuth;

    private ActivityPowerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutTop1, @NonNull RadiusTextView tvAuth) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.layoutTop1 = layoutTop1;
        this.tvAuth = tvAuth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps LayoutInflater returning the inflated root rather than parent; parent only
        // supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_power, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing view can be reported by name.
        String missingId;
        missingId: {
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "layoutTop";
            LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
            if (layoutTop == null) {
                break missingId;
            }

            missingId = "layoutTop1";
            LinearLayout layoutTop1 = rootView.findViewById(R.id.layout_top1);
            if (layoutTop1 == null) {
                break missingId;
            }

            missingId = "tvAuth";
            // tv_auth must be a RadiusTextView or a subclass; any other type fails this assignment
            // with ClassCastException before the null check is reached.
            RadiusTextView tvAuth = rootView.findViewById(R.id.tv_auth);
            if (tvAuth == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; a root that is not a
            // RelativeLayout still fails this cast.
            return new ActivityPowerBinding((RelativeLayout) rootView, ivBack, layoutTop, layoutTop1, tvAuth);
        }
        // missingId holds the failed lookup's name; for example, if only layout_top1 is absent the
        // message ends in "layoutTop1".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
