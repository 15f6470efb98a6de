/*
 * Gives typed, final references to the twenty-three views of layout rv_item_home2 that callers use
 * as fields. Both inflate methods build the tree and pass its root to bind, which can also be
 * called on a root inflated elsewhere. bind searches the IDs in a fixed order and builds the
 * binding only when all of them are present; otherwise it throws a NullPointerException naming the
 * first one that is absent. Its danmakuView is the master.flame.danmaku class, not the
 * com.opendanmaku class used by the other home item bindings.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.LoveView;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class RvItemHome2Binding implements ViewBinding {
  /**
   * Stored as passed to bind, after bind casts it to RelativeLayout; a root of another class fails
   * that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLike;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout flGoodsitem;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivDan;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout layouotDan;

  @NonNull
  public final RelativeLayout layoutPlayer;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final LoveView loveView;

  @NonNull
  public final LinearLayout ssddda;

  @NonNull
  public final RadiusTextView tvAdvert;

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

  /**
   * Unlike RvItemHomeBinding, whose videoPlayer is a MyJzvdStd, this field is the TXCloudVideoView
   * imported from com.tencent.rtmp.ui.
   */
  @NonNull
  public final TXCloudVideoView videoPlayer;

  /**
   * Only bind calls this, after every lookup is non-null. Many parameters share a type (five
   * ImageView and six TextView), so a misordered argument in that call still compiles and binds a
   * field to the wrong view.
   */
  private RvItemHome2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLike,
      @NonNull DanmakuView danmakuView, @NonNull FrameLayout flGoodsitem,
      @NonNull ImageView ivAttention, @NonNull ImageView ivDan, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivImg, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull LinearLayout layouotDan, @NonNull RelativeLayout layoutPlayer,
      @NonNull RelativeLayout layoutRight, @NonNull RelativeLayout layoutUser,
      @NonNull LoveView loveView, @NonNull LinearLayout ssddda, @NonNull RadiusTextView tvAdvert,
      @NonNull TextView tvAuthor, @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvShareCount, @NonNull TextView tvTime,
      @NonNull TXCloudVideoView videoPlayer) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.danmakuView = danmakuView;
    this.flGoodsitem = flGoodsitem;
    this.ivAttention = ivAttention;
    this.ivDan = ivDan;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.layouotDan = layouotDan;
    this.layoutPlayer = layoutPlayer;
    this.layoutRight = layoutRight;
    this.layoutUser = layoutUser;
    this.loveView = loveView;
    this.ssddda = ssddda;
    this.tvAdvert = tvAdvert;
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
  public static RvItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-specific LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams. Attaching happens in the addView
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.rv_item_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView has already run, a layout that lacks one of the IDs leaves the root inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * findViewById matches rootView itself as well as its descendants, and each hit is cast to its
   * field type. A view with the right ID but another class therefore fails with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static RvItemHome2Binding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // id is set to the next field name before each lookup, and a null result breaks straight to
    // the throw. If both ivPlay and loveView are missing, the message names only ivPlay, the
    // earlier step. Reordering these steps changes which view gets reported.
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

      id = "flGoodsitem";
      FrameLayout flGoodsitem = (FrameLayout) rootView.findViewById(R.id.fl_goodsitem);
      if (flGoodsitem == null) {
        break missingId;
      }

      id = "ivAttention";
      ImageView ivAttention = (ImageView) rootView.findViewById(R.id.iv_attention);
      if (ivAttention == null) {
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

      id = "ivPlay";
      ImageView ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = "layouotDan";
      LinearLayout layouotDan = (LinearLayout) rootView.findViewById(R.id.layouot_dan);
      if (layouotDan == null) {
        break missingId;
      }

      id = "layoutPlayer";
      RelativeLayout layoutPlayer = (RelativeLayout) rootView.findViewById(R.id.layout_player);
      if (layoutPlayer == null) {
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

      id = "loveView";
      LoveView loveView = (LoveView) rootView.findViewById(R.id.loveView);
      if (loveView == null) {
        break missingId;
      }

      id = "ssddda";
      LinearLayout ssddda = (LinearLayout) rootView.findViewById(R.id.ssddda);
      if (ssddda == null) {
        break missingId;
      }

      id = "tvAdvert";
      RadiusTextView tvAdvert = (RadiusTextView) rootView.findViewById(R.id.tv_advert);
      if (tvAdvert == null) {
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

      // Reached only after all twenty-three lookups succeed; the argument order must match the
      // constructor's parameters exactly.
      return new RvItemHome2Binding((RelativeLayout) rootView, btnLike, danmakuView, flGoodsitem,
          ivAttention, ivDan, ivHead, ivImg, ivLike, ivPlay, layouotDan, layoutPlayer, layoutRight,
          layoutUser, loveView, ssddda, tvAdvert, tvAuthor, tvCommentCount, tvContent, tvLikeCount,
          tvShareCount, tvTime, videoPlayer);
    }
    // Runs only through a break; id then holds the camelCase field name, for example flGoodsitem
    // rather than fl_goodsitem.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
