/*
 * Wraps the activity_goods_search layout, whose root is a LinearLayout, in a holder for the
 * btn_cancel text view, the search field, two FlowLayout views, two images and the layout_top
 * container. inflate builds the tree and attaches it only when asked. bind then looks up each id
 * in field order and either builds the holder or throws, naming the first view it could not find.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.FlowLayout;

public final class ActivityGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etSearch;

  /**
   * FlowLayout is the app's own view class, imported from its weight package. Two fields share
   * that type, so swapping the flowLayout and flowLayoutTopic arguments to the constructor still
   * compiles.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout flowLayoutTopic;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivShuaxin;

  @NonNull
  public final LinearLayout layoutTop;

  private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull EditText etSearch, @NonNull FlowLayout flowLayout,
      @NonNull FlowLayout flowLayoutTopic, @NonNull ImageView ivHot, @NonNull ImageView ivShuaxin,
      @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.flowLayoutTopic = flowLayoutTopic;
    this.ivHot = ivHot;
    this.ivShuaxin = ivShuaxin;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    // Attaching happens before bind, so the tree is already in parent if bind throws; a true flag
    // with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingName;
    missingId: {
      missingName = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingName = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingName = "flowLayout";
      // Unlike the other ids here, these two use camel case in the resource: R.id.flowLayout maps
      // to flowLayout and R.id.flowLayout_topic maps to flowLayoutTopic, and a missing one is
      // reported by the field name.
      FlowLayout flowLayout = rootView.findViewById(R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      missingName = "flowLayoutTopic";
      FlowLayout flowLayoutTopic = rootView.findViewById(R.id.flowLayout_topic);
      if (flowLayoutTopic == null) {
        break missingId;
      }

      missingName = "ivHot";
      ImageView ivHot = rootView.findViewById(R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      missingName = "ivShuaxin";
      ImageView ivShuaxin = rootView.findViewById(R.id.iv_shuaxin);
      if (ivShuaxin == null) {
        break missingId;
      }

      missingName = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the view passed to bind is a LinearLayout,
      // like the layout's root.
      return new ActivityGoodsSearchBinding((LinearLayout) rootView, btnCancel, etSearch,
          flowLayout, flowLayoutTopic, ivHot, ivShuaxin, layoutTop);
    }
    // Reached only after a break; missingName holds the first name, in field order, whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
