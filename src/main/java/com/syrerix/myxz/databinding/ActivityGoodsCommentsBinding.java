/*
 * Turns the activity_goods_comments layout into a holder for its root RelativeLayout and the views
 * with the ids refresh and rv_comment. Either inflate overload builds the tree and passes it to
 * bind. bind looks up each id under the root and then either builds the holder or throws. bind can
 * also be called on a tree that was inflated elsewhere.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvComment;

  private ActivityGoodsCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root for its cast; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_goods_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCommentsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingName;
    // A name is stored before each lookup, so a break leaves missingName on the first view not
    // found; a tree without rv_comment fails with "rvComment", the field name.
    missingId: {
      missingName = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingName = "rvComment";
      RecyclerView rvComment = rootView.findViewById(R.id.rv_comment);
      if (rvComment == null) {
        break missingId;
      }

      return new ActivityGoodsCommentsBinding((RelativeLayout) rootView, refresh, rvComment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
