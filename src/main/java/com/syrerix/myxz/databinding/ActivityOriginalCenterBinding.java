/*
 * Gives typed, non-null access to the views of the activity_original_center layout, whose root is
 * a RelativeLayout. Both inflate overloads lead to bind, which looks up each of the 24 child views
 * by resource ID in a fixed order and passes them, with the root, to the private constructor. bind
 * can also be called on a tree inflated elsewhere, provided it carries the same IDs and view
 * types. The fields are final, so a binding keeps pointing at the same view objects for as long as
 * it exists.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private and only bind calls it, so every instance comes from a tree in which
 * all 24 lookups succeeded.
 */
public final class ActivityOriginalCenterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather
     * than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout layoutData;

    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * Typed with the radius library's RelativeLayout class, so the view under R.id.layout_power
     * must be that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RadiusRelativeLayout layoutPower;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutTop1;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final RecyclerView rvVideoStudy;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAttentionCount;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvCamrea;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final RadiusTextView tvCity;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSex;

    private ActivityOriginalCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivFlag, @NonNull RoundedImageView ivHead, @NonNull ImageView ivSex,
            @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutEmpty,
            @NonNull RadiusRelativeLayout layoutPower, @NonNull LinearLayout layoutTop,
            @NonNull LinearLayout layoutTop1, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvVideo,
            @NonNull RecyclerView rvVideoStudy, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvAttentionCount, @NonNull TextView tvAuth, @NonNull TextView tvCamrea,
            @NonNull TextView tvCash, @NonNull RadiusTextView tvCity, @NonNull TextView tvData,
            @NonNull TextView tvFansCount, @NonNull TextView tvIntro, @NonNull TextView tvLikeCount,
            @NonNull TextView tvNickname, @NonNull TextView tvSex) {
        // Stores the references exactly as passed; bind null-checks each one before calling here,
        // which is what backs the @NonNull promises on the fields.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFlag = ivFlag;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.layoutData = layoutData;
        this.layoutEmpty = layoutEmpty;
        this.layoutPower = layoutPower;
        this.layoutTop = layoutTop;
        this.layoutTop1 = layoutTop1;
        this.refresh = refresh;
        this.rvVideo = rvVideo;
        this.rvVideoStudy = rvVideoStudy;
        this.scrollView = scrollView;
        this.tvAttentionCount = tvAttentionCount;
        this.tvAuth = tvAuth;
        this.tvCamrea = tvCamrea;
        this.tvCash = tvCash;
        this.tvCity = tvCity;
        this.tvData = tvData;
        this.tvFansCount = tvFansCount;
        this.tvIntro = tvIntro;
        this.tvLikeCount = tvLikeCount;
        this.tvNickname = tvNickname;
        this.tvSex = tvSex;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with no parent, LayoutInflater cannot turn the
     * root's layout_ attributes into LayoutParams.
     */
    @NonNull
    public static ActivityOriginalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOriginalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that LayoutInflater returns the layout's own root
        // instead of parent; parent is still passed so the root gets LayoutParams that fit that
        // container.
        View root = inflater.inflate(R.layout.activity_original_center, parent, false);
        // The attach is done here by hand. When attachToParent is true, parent must be non-null,
        // or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Returns the binding, or throws NullPointerException naming the first view not found.
     * rootView must itself be a RelativeLayout. findViewById also checks rootView itself, so a
     * root carrying one of these IDs would be returned for it.
     */
    @NonNull
    public static ActivityOriginalCenterBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing view can be reported by name.
        String missingId;
        // Every failed lookup breaks to the throw below and skips the remaining lookups and the
        // return. The return is the only normal way out, so reaching the throw means missingId
        // names a view that was null.
        missingId: {
            missingId = "ivBack";
            // The generic findViewById takes ImageView as its type from this assignment, so a view
            // with this ID of an unrelated type throws ClassCastException here instead of
            // returning null.
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "ivFlag";
            ImageView ivFlag = rootView.findViewById(R.id.iv_flag);
            if (ivFlag == null) {
                break missingId;
            }

            // The order decides which name is reported: if iv_back and iv_flag are found but
            // iv_head is absent, the message ends in "ivHead", and iv_sex and the later views are
            // never looked up.
            missingId = "ivHead";
            RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "ivSex";
            ImageView ivSex = rootView.findViewById(R.id.iv_sex);
            if (ivSex == null) {
                break missingId;
            }

            missingId = "layoutData";
            LinearLayout layoutData = rootView.findViewById(R.id.layout_data);
            if (layoutData == null) {
                break missingId;
            }

            missingId = "layoutEmpty";
            LinearLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
            if (layoutEmpty == null) {
                break missingId;
            }

            missingId = "layoutPower";
            RadiusRelativeLayout layoutPower = rootView.findViewById(R.id.layout_power);
            if (layoutPower == null) {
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

            missingId = "refresh";
            SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            missingId = "rvVideo";
            RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
            if (rvVideo == null) {
                break missingId;
            }

            missingId = "rvVideoStudy";
            RecyclerView rvVideoStudy = rootView.findViewById(R.id.rv_video_study);
            if (rvVideoStudy == null) {
                break missingId;
            }

            missingId = "scrollView";
            NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            missingId = "tvAttentionCount";
            TextView tvAttentionCount = rootView.findViewById(R.id.tv_attention_count);
            if (tvAttentionCount == null) {
                break missingId;
            }

            missingId = "tvAuth";
            TextView tvAuth = rootView.findViewById(R.id.tv_auth);
            if (tvAuth == null) {
                break missingId;
            }

            missingId = "tvCamrea";
            TextView tvCamrea = rootView.findViewById(R.id.tv_camrea);
            if (tvCamrea == null) {
                break missingId;
            }

            missingId = "tvCash";
            TextView tvCash = rootView.findViewById(R.id.tv_cash);
            if (tvCash == null) {
                break missingId;
            }

            missingId = "tvCity";
            RadiusTextView tvCity = rootView.findViewById(R.id.tv_city);
            if (tvCity == null) {
                break missingId;
            }

            missingId = "tvData";
            TextView tvData = rootView.findViewById(R.id.tv_data);
            if (tvData == null) {
                break missingId;
            }

            missingId = "tvFansCount";
            TextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
            if (tvFansCount == null) {
                break missingId;
            }

            missingId = "tvIntro";
            TextView tvIntro = rootView.findViewById(R.id.tv_intro);
            if (tvIntro == null) {
                break missingId;
            }

            missingId = "tvLikeCount";
            TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
            if (tvLikeCount == null) {
                break missingId;
            }

            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
            if (tvNickname == null) {
                break missingId;
            }

            missingId = "tvSex";
            TextView tvSex = rootView.findViewById(R.id.tv_sex);
            if (tvSex == null) {
                break missingId;
            }

            // The cast is checked only at runtime, so a root that is not a RelativeLayout fails
            // here, after all 24 lookups have passed.
            return new ActivityOriginalCenterBinding((RelativeLayout) rootView, ivBack, ivFlag, ivHead, ivSex,
                    layoutData, layoutEmpty, layoutPower, layoutTop, layoutTop1, refresh, rvVideo, rvVideoStudy,
                    scrollView, tvAttentionCount, tvAuth, tvCamrea, tvCash, tvCity, tvData, tvFansCount, tvIntro,
                    tvLikeCount, tvNickname, tvSex);
        }
        // The message uses the field name, not the XML ID: a missing R.id.tv_fans_count is
        // reported as "Missing required view with ID: tvFansCount".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
