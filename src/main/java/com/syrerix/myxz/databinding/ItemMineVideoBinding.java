/*
 * Wraps the item_mine_video layout in a binding of its LinearLayout root and eleven child views.
 * Both inflate methods build the tree and end in bind, which looks up the children by ID in field
 * order and throws on the first that is absent. A RelativeLayout child, layoutBottom, is exposed
 * like any other view. Once built, every field is final and non-null, and getRoot hands back the
 * root for placement.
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

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ItemMineVideoBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, distinct from the layoutBottom RelativeLayout, which is looked up
   * as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an ImageView, so the view at R.id.btn_play must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RoundedImageView ivVideoImg;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final TextView tvAdTag;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvForwordCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemMineVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView ivDel, @NonNull ImageView ivStatus, @NonNull RoundedImageView ivVideoImg,
      @NonNull RelativeLayout layoutBottom, @NonNull TextView tvAdTag,
      @NonNull TextView tvCommentCount, @NonNull TextView tvForwordCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivDel = ivDel;
    this.ivStatus = ivStatus;
    this.ivVideoImg = ivVideoImg;
    this.layoutBottom = layoutBottom;
    this.tvAdTag = tvAdTag;
    this.tvCommentCount = tvCommentCount;
    this.tvForwordCount = tvForwordCount;
    this.tvLikeCount = tvLikeCount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the new root, not the parent. Attaching is handled
    // below.
    View root = inflater.inflate(R.layout.item_mine_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks to the throw with missingId set to that field. Views after it are
    // never looked up.
    missingId: {
      missingId = "btnPlay";
      // findViewById is generic, so a view of the wrong class under this ID throws
      // ClassCastException at this assignment rather than yielding null.
      ImageView btnPlay = rootView.findViewById(R.id.btn_play);
      if (btnPlay == null) {
        break missingId;
      }

      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      missingId = "ivVideoImg";
      RoundedImageView ivVideoImg = rootView.findViewById(R.id.iv_video_img);
      if (ivVideoImg == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "tvAdTag";
      TextView tvAdTag = rootView.findViewById(R.id.tv_ad_tag);
      if (tvAdTag == null) {
        break missingId;
      }

      missingId = "tvCommentCount";
      TextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
      if (tvCommentCount == null) {
        break missingId;
      }

      missingId = "tvForwordCount";
      TextView tvForwordCount = rootView.findViewById(R.id.tv_forword_count);
      if (tvForwordCount == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemMineVideoBinding((LinearLayout) rootView, btnPlay, ivDel, ivStatus, ivVideoImg,
          layoutBottom, tvAdTag, tvCommentCount, tvForwordCount, tvLikeCount, tvTag, tvTitle);
    }
    // Example: a layout lacking tv_forword_count, with the seven views before it present, gives
    // "Missing required view with ID: tvForwordCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
