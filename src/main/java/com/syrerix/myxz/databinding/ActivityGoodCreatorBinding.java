/*
 * Inflates or wraps the activity_good_creator layout, with a RelativeLayout root and twenty child
 * views. These are four ImageViews, three RadiusLinearLayouts, one LinearLayout and twelve
 * TextViews. Both inflate overloads delegate to bind. bind finds each view by ID in a fixed order
 * and creates the binding only when all twenty are present. The first missing one aborts with a
 * NullPointerException naming its field.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.syrerix.myxz.R;

public final class ActivityGoodCreatorBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivLike;

  /**
   * The three RadiusLinearLayout fields come from layout_comment, layout_fans and layout_like;
   * bind casts to that class, so the layout must use it at those IDs.
   */
  @NonNull
  public final RadiusLinearLayout layoutComment;

  @NonNull
  public final RadiusLinearLayout layoutFans;

  @NonNull
  public final RadiusLinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthSuccess;

  /**
   * The nine counter TextViews form three groups (comment, fans, like), each with Count, Rate and
   * TotalCount. bind and the constructor take them in that same grouped order.
   */
  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentRate;

  @NonNull
  public final TextView tvCommentTotalCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansRate;

  @NonNull
  public final TextView tvFansTotalCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeRate;

  @NonNull
  public final TextView tvLikeTotalCount;

  /**
   * Twenty views plus the root arrive positionally. Most are TextViews, so swapping two arguments
   * here or in bind still compiles but binds the wrong views; keep all three orders aligned.
   */
  private ActivityGoodCreatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivComment, @NonNull ImageView ivFans, @NonNull ImageView ivLike,
      @NonNull RadiusLinearLayout layoutComment, @NonNull RadiusLinearLayout layoutFans,
      @NonNull RadiusLinearLayout layoutLike, @NonNull LinearLayout layoutTop,
      @NonNull TextView tv, @NonNull TextView tvAuth, @NonNull TextView tvAuthSuccess,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentRate,
      @NonNull TextView tvCommentTotalCount, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansRate, @NonNull TextView tvFansTotalCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLikeRate,
      @NonNull TextView tvLikeTotalCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivFans = ivFans;
    this.ivLike = ivLike;
    this.layoutComment = layoutComment;
    this.layoutFans = layoutFans;
    this.layoutLike = layoutLike;
    this.layoutTop = layoutTop;
    this.tv = tv;
    this.tvAuth = tvAuth;
    this.tvAuthSuccess = tvAuthSuccess;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentRate = tvCommentRate;
    this.tvCommentTotalCount = tvCommentTotalCount;
    this.tvFansCount = tvFansCount;
    this.tvFansRate = tvFansRate;
    this.tvFansTotalCount = tvFansTotalCount;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeRate = tvLikeRate;
    this.tvLikeTotalCount = tvLikeTotalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only provides layout params, and
    // addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_good_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodCreatorBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Twenty lookups run in declaration order. missingId is set before each, so the message names
    // the first view that was absent: with everything up to tv_auth present but tv_auth_success
    // missing, it ends in tvAuthSuccess.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivComment";
      ImageView ivComment = (ImageView) rootView.findViewById(R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      missingId = "ivFans";
      ImageView ivFans = (ImageView) rootView.findViewById(R.id.iv_fans);
      if (ivFans == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView ivLike = (ImageView) rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "layoutComment";
      // If the layout had a plain LinearLayout at layout_comment, this cast would throw
      // ClassCastException instead of reporting a missing view.
      RadiusLinearLayout layoutComment = (RadiusLinearLayout) rootView.findViewById(R.id.layout_comment);
      if (layoutComment == null) {
        break missingId;
      }

      missingId = "layoutFans";
      RadiusLinearLayout layoutFans = (RadiusLinearLayout) rootView.findViewById(R.id.layout_fans);
      if (layoutFans == null) {
        break missingId;
      }

      missingId = "layoutLike";
      RadiusLinearLayout layoutLike = (RadiusLinearLayout) rootView.findViewById(R.id.layout_like);
      if (layoutLike == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = (TextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvAuth";
      TextView tvAuth = (TextView) rootView.findViewById(R.id.tv_auth);
      if (tvAuth == null) {
        break missingId;
      }

      missingId = "tvAuthSuccess";
      TextView tvAuthSuccess = (TextView) rootView.findViewById(R.id.tv_auth_success);
      if (tvAuthSuccess == null) {
        break missingId;
      }

      missingId = "tvCommentCount";
      TextView tvCommentCount = (TextView) rootView.findViewById(R.id.tv_comment_count);
      if (tvCommentCount == null) {
        break missingId;
      }

      missingId = "tvCommentRate";
      TextView tvCommentRate = (TextView) rootView.findViewById(R.id.tv_comment_rate);
      if (tvCommentRate == null) {
        break missingId;
      }

      missingId = "tvCommentTotalCount";
      TextView tvCommentTotalCount = (TextView) rootView.findViewById(R.id.tv_comment_total_count);
      if (tvCommentTotalCount == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView tvFansCount = (TextView) rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvFansRate";
      TextView tvFansRate = (TextView) rootView.findViewById(R.id.tv_fans_rate);
      if (tvFansRate == null) {
        break missingId;
      }

      missingId = "tvFansTotalCount";
      TextView tvFansTotalCount = (TextView) rootView.findViewById(R.id.tv_fans_total_count);
      if (tvFansTotalCount == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = (TextView) rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvLikeRate";
      TextView tvLikeRate = (TextView) rootView.findViewById(R.id.tv_like_rate);
      if (tvLikeRate == null) {
        break missingId;
      }

      missingId = "tvLikeTotalCount";
      TextView tvLikeTotalCount = (TextView) rootView.findViewById(R.id.tv_like_total_count);
      if (tvLikeTotalCount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast needs the layout's top view
      // to be a RelativeLayout.
      return new ActivityGoodCreatorBinding((RelativeLayout) rootView, ivBack, ivComment, ivFans,
          ivLike, layoutComment, layoutFans, layoutLike, layoutTop, tv, tvAuth, tvAuthSuccess,
          tvCommentCount, tvCommentRate, tvCommentTotalCount, tvFansCount, tvFansRate,
          tvFansTotalCount, tvLikeCount, tvLikeRate, tvLikeTotalCount);
    }
    // The message carries the field name, not the resource name, e.g. "Missing required view with
    // ID: tvLikeRate" when tv_like_rate is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
