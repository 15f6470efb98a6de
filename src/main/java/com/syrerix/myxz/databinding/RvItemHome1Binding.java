/*
 * Gives typed, final references to the views of layout rv_item_home1 so callers reach them as
 * fields instead of looking each one up again. Either inflate method builds the view tree and
 * passes its root to bind, or a caller can pass an already inflated root to bind directly. bind
 * looks up fifteen views by ID in a fixed order and returns a binding only when every one is
 * found; otherwise it throws, naming the first view it could not find.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.opendanmaku.DanmakuView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class RvItemHome1Binding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to RelativeLayout only after all lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLike;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ImageView ivDan;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  /**
   * Only bind calls this, and only once every lookup is non-null. Several parameters share a type,
   * so swapping two arguments in that call would still compile but would point fields at the wrong
   * views.
   */
  private RvItemHome1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLike,
      @NonNull DanmakuView danmakuView, @NonNull ImageView ivDan,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivImg, @NonNull ImageView ivLike,
      @NonNull RelativeLayout layoutRight, @NonNull RelativeLayout layoutUser,
      @NonNull TextView tvAuthor, @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvShareCount, @NonNull TextView tvTime,
      @NonNull TXCloudVideoView videoPlayer) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.danmakuView = danmakuView;
    this.ivDan = ivDan;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.layoutRight = layoutRight;
    this.layoutUser = layoutUser;
    this.tvAuthor = tvAuthor;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the root gets LayoutParams that suit it; attaching is left to
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside parent when bind runs, so a missing ID still throws after the
    // view has been attached.
    return bind(root);
  }

  @NonNull
  public static RvItemHome1Binding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // Each step stores the field name in id before its lookup and breaks out on null, so only the
    // first missing view is reported. If btn_like is found but danmakuView is not, the message
    // ends in danmakuView and no later ID is searched. A view that is found but has another class
    // fails its cast with a ClassCastException instead.
    missingId: {
      id = "btnLike";
      RelativeLayout btnLike = (RelativeLayout) rootView.findViewById(R.id.btn_like);
      if (btnLike == null) {
        break missingId;
      }

      id = "danmakuView";
      DanmakuView danmakuView = (DanmakuView) rootView.findViewById(R.id.danmakuView);
      if (danmakuView == null) {
        break missingId;
      }

      id = "ivDan";
      ImageView ivDan = (ImageView) rootView.findViewById(R.id.iv_dan);
      if (ivDan == null) {
        break missingId;
      }

      id = "ivHead";
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = "ivImg";
      ImageView ivImg = (ImageView) rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = "ivLike";
      ImageView ivLike = (ImageView) rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = "layoutRight";
      RelativeLayout layoutRight = (RelativeLayout) rootView.findViewById(R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      id = "layoutUser";
      RelativeLayout layoutUser = (RelativeLayout) rootView.findViewById(R.id.layout_user);
      if (layoutUser == null) {
        break missingId;
      }

      id = "tvAuthor";
      TextView tvAuthor = (TextView) rootView.findViewById(R.id.tv_author);
      if (tvAuthor == null) {
        break missingId;
      }

      id = "tvCommentCount";
      TextView tvCommentCount = (TextView) rootView.findViewById(R.id.tv_comment_count);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = "tvLikeCount";
      TextView tvLikeCount = (TextView) rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = "tvShareCount";
      TextView tvShareCount = (TextView) rootView.findViewById(R.id.tv_share_count);
      if (tvShareCount == null) {
        break missingId;
      }

      id = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = "videoPlayer";
      TXCloudVideoView videoPlayer = (TXCloudVideoView) rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      return new RvItemHome1Binding((RelativeLayout) rootView, btnLike, danmakuView, ivDan, ivHead,
          ivImg, ivLike, layoutRight, layoutUser, tvAuthor, tvCommentCount, tvContent, tvLikeCount,
          tvShareCount, tvTime, videoPlayer);
    }
    // Reached only by a break; id holds the camelCase field name, not the resource name such as
    // tv_like_count.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
