/*
 * Binds the item_collect_goods layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which finds six child views by ID and keeps them with the LinearLayout root in
 * final fields. Callers can inflate a new row or bind a view that is already inflated, then read
 * the public fields directly with no further lookups.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ItemCollectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  private ItemCollectGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout layoutPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.layoutPrice = layoutPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned View the layout root rather than the parent, so bind
    // searches the right tree; attaching, if asked, happens once below.
    View root = inflater.inflate(R.layout.item_collect_goods, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing field.
    int id;
    String missingId;
    missingId: {
      // Lookups stop at the first miss: if iv_collect is found but iv_img is not, the last four
      // IDs are never searched and the message ends in ivImg.
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        missingId = "ivCollect";
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        missingId = "layoutPrice";
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        missingId = "tvGoodsName";
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        missingId = "tvResult";
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new ItemCollectGoodsBinding((LinearLayout) rootView, ivCollect, ivImg, layoutPrice,
          tvGoodsName, tvPrice, tvResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
