/*
 * Gives typed access to the item_limitgoods layout: a LinearLayout root and seven child views. The
 * inflate methods inflate the tree and hand its root to bind. bind resolves the children by ID in
 * field order and throws on the first that is absent. The finished binding's final fields are set
 * once by the private constructor and are all non-null.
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

public final class ItemLimitgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLimtAward;

  /**
   * A plain ImageView bound to R.id.iv_pic, not a RoundedImageView like the picture fields of the
   * item_limit_goodss binding.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldprice;

  @NonNull
  public final TextView tvPrice;

  private ItemLimitgoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLimtAward,
      @NonNull ImageView ivPic, @NonNull TextView tvBuy, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOldprice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLimtAward = ivLimtAward;
    this.ivPic = ivPic;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOldprice = tvOldprice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back. The branch below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_limitgoods, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitgoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each check either proceeds or breaks to the throw with missingId naming the failed field.
    // Example: missing tv_buy, with iv_limt_award and iv_pic present, gives "tvBuy".
    missingId: {
      missingId = "ivLimtAward";
      ImageView ivLimtAward = rootView.findViewById(R.id.iv_limt_award);
      if (ivLimtAward == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvBuy";
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvOldprice";
      TextView tvOldprice = rootView.findViewById(R.id.tv_oldprice);
      if (tvOldprice == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only after all seven views were found. Casting throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemLimitgoodsBinding((LinearLayout) rootView, ivLimtAward, ivPic, tvBuy, tvName,
          tvNum, tvOldprice, tvPrice);
    }
    // The text after the colon is a field name such as "tvOldprice", not the resource ID
    // tv_oldprice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
