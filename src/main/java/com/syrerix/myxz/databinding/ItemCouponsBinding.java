/*
 * Binds the item_coupons layout: bind finds five child views by ID, among them a RadiusTextView
 * and a RoundedImageView, and keeps them with the LinearLayout root in final fields, while both
 * inflate overloads build the tree first and then delegate to bind. Every field is non-null once
 * an instance exists, since the constructor is private and is only reached after all lookups
 * succeed.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ItemCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final RadiusTextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemCouponsBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivPic,
      @NonNull RadiusTextView tvBuy, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root the layout root, which bind needs; with attachToRoot
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing field.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.tv_buy;
      // The found view is assigned to RadiusTextView with no type check, so a view of another type
      // under tv_buy fails with ClassCastException.
      RadiusTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        missingId = "tvBuy";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      // rootView must itself be a LinearLayout; a different root type throws ClassCastException
      // here.
      return new ItemCouponsBinding((LinearLayout) rootView, ivPic, tvBuy, tvName, tvNum, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
