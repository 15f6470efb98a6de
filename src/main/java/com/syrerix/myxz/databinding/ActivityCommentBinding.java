/*
 * Binds the activity_comment layout to typed fields: twenty-three child views under a
 * RelativeLayout root, among them a SmartRefreshLayout, a RecyclerView, a TXCloudVideoView and a
 * SuperPlayerView. Both inflate overloads hand the inflated root to bind. bind resolves each view
 * in a fixed order and either builds the binding with all of them or throws, so no field is ever
 * null. The binding only holds references to views and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding points at the same views for its whole life.
 */
public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAttention;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivDetailsAd;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final TXCloudVideoView playerAd;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final RadiusTextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SuperPlayerView videoPlayer;

  /**
   * Stores the views exactly as given, with no lookup or null check, so bind is the only path that
   * enforces the non-null contract.
   */
  private ActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAttention, @NonNull ImageView ivAttention,
      @NonNull ImageView ivCloseAd, @NonNull ImageView ivDetailsAd, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull RelativeLayout layoutAd,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutLike,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutVideo,
      @NonNull TXCloudVideoView playerAd, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvComment, @NonNull TextView tvAttention, @NonNull TextView tvAuthor,
      @NonNull RadiusTextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvInfo,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTime, @NonNull SuperPlayerView videoPlayer) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.ivAttention = ivAttention;
    this.ivCloseAd = ivCloseAd;
    this.ivDetailsAd = ivDetailsAd;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutAd = layoutAd;
    this.layoutBottom = layoutBottom;
    this.layoutLike = layoutLike;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
    this.playerAd = playerAd;
    this.refresh = refresh;
    this.rvComment = rvComment;
    this.tvAttention = tvAttention;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent layout params and the caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the inflated root rather than the
    // parent; parent only supplies layout params. Attaching happens explicitly below, which is why
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as a root inflated elsewhere;
   * findViewById searches rootView and all its descendants, so the ids need not be direct
   * children.
   */
  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name it belongs to, so a missing view can be reported by name.
    String missingId;
    missingId: {
      // Lookups stop at the first absent view: if tv_author were missing, the first sixteen
      // lookups succeed, missingId becomes "tvAuthor", the break skips the last six lookups and
      // the return, and the message reads "Missing required view with ID: tvAuthor".
      missingId = "btnAttention";
      // The reported name is the camelCase field name, not the resource name, so a missing
      // btn_attention shows up as btnAttention.
      LinearLayout btnAttention = rootView.findViewById(R.id.btn_attention);
      if (btnAttention == null) {
        break missingId;
      }

      missingId = "ivAttention";
      ImageView ivAttention = rootView.findViewById(R.id.iv_attention);
      if (ivAttention == null) {
        break missingId;
      }

      missingId = "ivCloseAd";
      ImageView ivCloseAd = rootView.findViewById(R.id.iv_close_ad);
      if (ivCloseAd == null) {
        break missingId;
      }

      missingId = "ivDetailsAd";
      ImageView ivDetailsAd = rootView.findViewById(R.id.iv_details_ad);
      if (ivDetailsAd == null) {
        break missingId;
      }

      missingId = "ivHead";
      // findViewById is generic, so if iv_head exists but is not a RoundedImageView, this
      // assignment throws ClassCastException before the null check is reached.
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "layoutAd";
      RelativeLayout layoutAd = rootView.findViewById(R.id.layout_ad);
      if (layoutAd == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutLike";
      LinearLayout layoutLike = rootView.findViewById(R.id.layout_like);
      if (layoutLike == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "layoutVideo";
      RelativeLayout layoutVideo = rootView.findViewById(R.id.layout_video);
      if (layoutVideo == null) {
        break missingId;
      }

      missingId = "playerAd";
      TXCloudVideoView playerAd = rootView.findViewById(R.id.player_ad);
      if (playerAd == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "rvComment";
      RecyclerView rvComment = rootView.findViewById(R.id.rv_comment);
      if (rvComment == null) {
        break missingId;
      }

      missingId = "tvAttention";
      TextView tvAttention = rootView.findViewById(R.id.tv_attention);
      if (tvAttention == null) {
        break missingId;
      }

      missingId = "tvAuthor";
      TextView tvAuthor = rootView.findViewById(R.id.tv_author);
      if (tvAuthor == null) {
        break missingId;
      }

      missingId = "tvComment";
      RadiusTextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "videoPlayer";
      SuperPlayerView videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; a bound view of any other
      // type throws ClassCastException here even when every child was found.
      return new ActivityCommentBinding((RelativeLayout) rootView, btnAttention, ivAttention,
          ivCloseAd, ivDetailsAd, ivHead, ivLike, ivShare, layoutAd, layoutBottom, layoutLike,
          layoutTop, layoutVideo, playerAd, refresh, rvComment, tvAttention, tvAuthor, tvComment,
          tvContent, tvInfo, tvLikeCount, tvTime, videoPlayer);
    }
    // Reached only through a break, so missingId always names the lookup that returned null. The
    // exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
