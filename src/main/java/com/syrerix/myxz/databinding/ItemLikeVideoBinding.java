/*
 * Wraps the item_like_video layout in a binding that holds its root LinearLayout and five child
 * views. inflate builds the tree and always ends in bind, which looks up each child by ID in field
 * order. bind either returns a binding with every field set or throws naming the first absent
 * view.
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

public final class ItemLikeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemLikeVideoBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvLikeCount = tvLikeCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the inflater returns the new root itself. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_like_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A found view moves on to the next lookup. A null result breaks out with missingId still
    // naming that field, so only views before it have been checked.
    missingId: {
      missingId = "ivImg";
      RoundedImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemLikeVideoBinding((LinearLayout) rootView, ivImg, tvLikeCount, tvMoney, tvName,
          tvTime);
    }
    // Example: a layout without tv_money, but with iv_img and tv_like_count, yields "Missing
    // required view with ID: tvMoney".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
