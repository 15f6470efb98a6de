/*
 * Maps the rv_item_custom_red layout, whose root is a RelativeLayout, onto an ImageView, a nested
 * RelativeLayout and a TextView. Each inflate path ends in bind, which checks the three IDs in
 * field order. It returns only when all three are found; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class RvItemCustomRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView tvTitle;

  private RvItemCustomRedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout layoutParent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutParent = layoutParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCustomRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCustomRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.rv_item_custom_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCustomRedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // A lookup that fails stops the checks, so later views are not searched. If iv_bg is
      // missing, layout_parent and tv_title are never checked.
      id = R.id.iv_bg;
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      missingId = "layoutParent";
      // findViewById also searches the root's descendants, so layoutParent may sit at any depth
      // under rootView.
      RelativeLayout layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast applies to the root only after every child is found. A non-RelativeLayout root
      // throws ClassCastException here.
      return new RvItemCustomRedBinding((RelativeLayout) rootView, ivBg, layoutParent, tvTitle);
    }
    // For example, when iv_bg and layout_parent exist but tv_title does not, the message ends in
    // "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
