/*
 * Holds typed references to the eight child views of the item_shopcar_goods layout plus its
 * LinearLayout root. Inflation always goes through bind, which resolves the children in a fixed
 * order and throws on the first missing one. A returned instance therefore has every field set,
 * and the fields stay fixed for its lifetime.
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

public final class ItemShopcarGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivChoose;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemShopcarGoodsBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivChoose,
      @NonNull ImageView ivJia, @NonNull ImageView ivJian, @NonNull RoundedImageView rivPic,
      @NonNull TextView tvGuige, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.rivPic = rivPic;
    this.tvGuige = tvGuige;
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
  public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout parameters. The manual addView then attaches it only on request, and it fails
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopcar_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarGoodsBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in field order from iv_choose to tv_price, and each one overwrites id and
    // missingName first. If, say, the first four views exist but tv_guige does not, the exception
    // names tvGuige and the last three lookups are skipped.
    missingId: {
      id = R.id.iv_choose;
      missingName = "ivChoose";
      // findViewById's generic result is cast at this assignment, so a view with this ID that is
      // not a RoundedImageView raises ClassCastException rather than a null.
      RoundedImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      missingName = "ivJia";
      ImageView ivJia = rootView.findViewById(id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      missingName = "ivJian";
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.riv_pic;
      missingName = "rivPic";
      RoundedImageView rivPic = rootView.findViewById(id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      missingName = "tvGuige";
      TextView tvGuige = rootView.findViewById(id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ItemShopcarGoodsBinding((LinearLayout) rootView, ivChoose, ivJia, ivJian, rivPic,
          tvGuige, tvName, tvNum, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
