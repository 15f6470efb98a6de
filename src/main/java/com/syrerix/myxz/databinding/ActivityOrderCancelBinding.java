/*
 * Holds direct references to the views of the activity_order_cancel layout, so callers can use
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds sixteen child views by resource ID and passes them, with the
 * root, to the private constructor. Every instance therefore has a non-null reference in each
 * field. A layout that lacks any of the IDs makes creation throw instead of giving a partial
 * binding.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

/**
 * A view binding for the layout file "activity_order_cancel".
 */
public final class ActivityOrderCancelBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to RelativeLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and set once by the constructor, so each one keeps pointing at the
   * same view inside the tree that getRoot returns.
   */
  @NonNull
  public final RadiusTextView btnCancel;

  @NonNull
  public final RadiusEditText etCause;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPay;

  private ActivityOrderCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnCancel, @NonNull RadiusEditText etCause,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvAddress, @NonNull TextView tvCause, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFreight, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPrice, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etCause = etCause;
    this.ivImg = ivImg;
    this.layoutBottom = layoutBottom;
    this.tvAddress = tvAddress;
    this.tvCause = tvCause;
    this.tvCreateTime = tvCreateTime;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies layout params; addView
   * attaches the root afterwards if asked. When attachToParent is true, parent must be non-null,
   * because parent.addView is called on it.
   */
  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * findViewById also matches views that are hidden, so only presence in the tree is checked,
   * never visibility.
   */
  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw. missingId then holds the name set just before that lookup. Example: if btn_cancel
    // is found but et_cause is not, the break runs with missingId equal to etCause.
    missingId: {
      missingId = "btnCancel";
      RadiusTextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "etCause";
      RadiusEditText etCause = rootView.findViewById(R.id.et_cause);
      if (etCause == null) {
        break missingId;
      }

      missingId = "ivImg";
      RoundedImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvCause";
      TextView tvCause = rootView.findViewById(R.id.tv_cause);
      if (tvCause == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingId = "tvFreight";
      TextView tvFreight = rootView.findViewById(R.id.tv_freight);
      if (tvFreight == null) {
        break missingId;
      }

      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      missingId = "tvGoodsSpec";
      TextView tvGoodsSpec = rootView.findViewById(R.id.tv_goods_spec);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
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

      missingId = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTotalPay";
      TextView tvTotalPay = rootView.findViewById(R.id.tv_total_pay);
      if (tvTotalPay == null) {
        break missingId;
      }

      return new ActivityOrderCancelBinding((RelativeLayout) rootView, btnCancel, etCause, ivImg,
          layoutBottom, tvAddress, tvCause, tvCreateTime, tvFreight, tvGoodsName, tvGoodsSpec,
          tvMobile, tvName, tvNum, tvOrderNo, tvPrice, tvTotalPay);
    }
    // The message names the field, not the resource; for example, it ends in tvTotalPay when only
    // tv_total_pay is absent. When several views are absent, only the first in lookup order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
