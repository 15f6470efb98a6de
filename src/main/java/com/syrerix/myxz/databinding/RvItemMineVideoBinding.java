/*
 * Gives typed access to the eleven child views of the rv_item_mine_video row layout so callers
 * avoid repeated lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds each child by resource ID, throws at the first one absent, and
 * otherwise hands all of them to the private constructor. Since only bind calls that constructor,
 * every instance holds non-null views fixed for its lifetime, and getRoot returns the same
 * LinearLayout that bind received.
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

public final class RvItemMineVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivVideoImg;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvAdTag;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; references are
   * stored as given with no further check.
   */
  private RvItemMineVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView ivDel, @NonNull RoundedImageView ivHead,
      @NonNull RoundedImageView ivVideoImg, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutRight, @NonNull TextView tvAdTag, @NonNull TextView tvAuthor,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivDel = ivDel;
    this.ivHead = ivHead;
    this.ivVideoImg = ivVideoImg;
    this.layoutBottom = layoutBottom;
    this.layoutRight = layoutRight;
    this.tvAdTag = tvAdTag;
    this.tvAuthor = tvAuthor;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout attributes against,
    // and the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater while attaching is done by hand below, so the root still
    // gets layout parameters that fit that parent; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_mine_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMineVideoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The label may share the variable's name because Java keeps labels in a separate namespace. A
    // break leaves missingId naming the view that was not found: with btn_play and iv_del present
    // but iv_head absent, the message ends in ivHead.
    missingId: {
      missingId = "btnPlay";
      ImageView btnPlay = rootView.findViewById(R.id.btn_play);
      if (btnPlay == null) {
        break missingId;
      }

      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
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

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "tvAdTag";
      TextView tvAdTag = rootView.findViewById(R.id.tv_ad_tag);
      if (tvAdTag == null) {
        break missingId;
      }

      missingId = "tvAuthor";
      TextView tvAuthor = rootView.findViewById(R.id.tv_author);
      if (tvAuthor == null) {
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

      missingId = "tvViewCount";
      TextView tvViewCount = rootView.findViewById(R.id.tv_view_count);
      if (tvViewCount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws ClassCastException
      // here, even after every lookup has passed.
      return new RvItemMineVideoBinding((LinearLayout) rootView, btnPlay, ivDel, ivHead, ivVideoImg,
          layoutBottom, layoutRight, tvAdTag, tvAuthor, tvTag, tvTitle, tvViewCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
