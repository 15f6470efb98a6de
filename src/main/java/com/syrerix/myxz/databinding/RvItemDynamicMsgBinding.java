/*
 * Maps the rv_item_dynamic_msg layout, whose root is a LinearLayout, onto two RoundedImageView
 * fields and three TextView fields. Either inflate overload hands the new root to bind. bind looks
 * up iv_head, iv_img, tv_content, tv_nickname and tv_time in turn, and any absent one stops it
 * with a NullPointerException naming the field. A returned binding therefore holds all five views.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class RvItemDynamicMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * ivImg has the same RoundedImageView type as ivHead but is found under its own ID.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private RvItemDynamicMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens in the addView call below. Passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.rv_item_dynamic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDynamicMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // Lookup order follows field order; a break skips every later lookup.
      id = R.id.iv_head;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      missingId = "ivImg";
      // findViewById is generic, so this assignment casts to RoundedImageView. A plain ImageView
      // under iv_img would throw ClassCastException instead of breaking.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all five lookups succeed.
      return new RvItemDynamicMsgBinding((LinearLayout) rootView, ivHead, ivImg, tvContent,
          tvNickname, tvTime);
    }
    // For example, when iv_head and iv_img are found but tv_content is not, missingId is
    // "tvContent", and tv_nickname and tv_time are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
