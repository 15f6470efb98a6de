/*
 * Maps the rv_item_diaocha layout, whose root is a RelativeLayout, onto an ImageView, a
 * LinearLayout and a TextView. inflate builds the view tree and bind fills the fields by looking
 * up iv_choose, layout_content and tv_name in that order. A binding exists only when all three are
 * present; the first absent one raises a NullPointerException carrying its field name.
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

public final class RvItemDiaochaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvName;

  private RvItemDiaochaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDiaochaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDiaochaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps attachment under this method's control. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rv_item_diaocha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDiaochaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // Each step sets id and missingId before the lookup, so a break always carries the name of
      // the view just searched.
      id = R.id.iv_choose;
      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      missingId = "layoutContent";
      // The assignment implies a cast to LinearLayout, so a different view class under
      // layout_content throws ClassCastException rather than breaking out.
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only on success. A non-RelativeLayout root throws ClassCastException.
      return new RvItemDiaochaBinding((RelativeLayout) rootView, ivChoose, layoutContent, tvName);
    }
    // For example, a missing tv_name with the other two present gives a message ending in
    // "tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
