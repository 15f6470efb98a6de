/*
 * Gives typed, final references to fourteen views of layout rv_item_home. They are obtained either
 * through the inflate methods, which inflate and then call bind, or by calling bind on an existing
 * root. bind checks each ID in a fixed order and either returns a binding holding all of them or
 * throws, naming the first one missing. Unlike the other two home item bindings, it has no ivImg,
 * and its videoPlayer is MyJzvdStd rather than TXCloudVideoView.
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
import com.syrerix.myxz.video.MyJzvdStd;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.opendanmaku.DanmakuView;

public final class RvItemHomeBinding implements ViewBinding {
  /**
   * Stored as passed to bind, which casts it to RelativeLayout after all lookups succeed.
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
  public final MyJzvdStd videoPlayer;

  /**
   * Called only from bind once every view is found. Same-typed parameters, such as the six
   * TextView ones, let a misordered argument compile silently and bind the wrong view.
   */
  private RvItemHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLike,
      @NonNull DanmakuView danmakuView, @NonNull ImageView ivDan,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivLike,
      @NonNull RelativeLayout layoutRight, @NonNull RelativeLayout layoutUser,
      @NonNull TextView tvAuthor, @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvShareCount, @NonNull TextView tvTime,
      @NonNull MyJzvdStd videoPlayer) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.danmakuView = danmakuView;
    this.ivDan = ivDan;
    this.ivHead = ivHead;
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
  public static RvItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent LayoutParams and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here; the addView below attaches the root and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static RvItemHomeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // Each step records the field name in id, then looks the view up and breaks on null, so the
    // message names only the first gap. With tv_time missing, every ID up to tvShareCount is
    // found, the message ends in tvTime, and video_player is never searched. A view of the wrong
    // class fails its cast with a ClassCastException instead.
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
      MyJzvdStd videoPlayer = (MyJzvdStd) rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      return new RvItemHomeBinding((RelativeLayout) rootView, btnLike, danmakuView, ivDan, ivHead,
          ivLike, layoutRight, layoutUser, tvAuthor, tvCommentCount, tvContent, tvLikeCount,
          tvShareCount, tvTime, videoPlayer);
    }
    // Reached only by a break, with id holding the camelCase field name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
