/*
 * Gives typed access to the four child views of the rv_item_private_user row layout, whose root is
 * a RelativeLayout. The inflate overloads build that layout and pass the root to bind. bind finds
 * ivChoose, ivHead, layoutContent and tvNickname in that order, throwing for the first missing one
 * and otherwise calling the private constructor, so every instance holds non-null views.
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

public final class RvItemPrivateUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvNickname;

  private RvItemPrivateUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivHead = ivHead;
    this.layoutContent = layoutContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout, the class bind casts the root to, so callers can use
    // RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static RvItemPrivateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPrivateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout parameters;
    // attaching then happens by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_private_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPrivateUserBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new RvItemPrivateUserBinding((RelativeLayout) rootView, ivChoose, ivHead, layoutContent,
          tvNickname);
    }
    // Only a break lands here, so missingId holds the field name of the first view not found, such
    // as ivHead when iv_choose exists but iv_head does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
