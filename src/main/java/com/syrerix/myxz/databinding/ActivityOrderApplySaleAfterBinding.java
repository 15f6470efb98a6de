/*
 * Wraps the activity_order_apply_sale_after layout, whose root is a RelativeLayout, and gives
 * typed references to an order summary screen: product image and texts, price and payment totals,
 * address and contact texts, order number and time, an image list, a text input, and apply and
 * copy buttons. The inflate overloads inflate the layout and call bind, and bind may also wrap an
 * existing tree. bind resolves all eighteen children one after another, each guarded by a null
 * check. An instance therefore exists only when the layout supplies every one of them with the
 * declared type. The fields are final and public, so callers read them directly and cannot replace
 * them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ActivityOrderApplySaleAfterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnApply;

  @NonNull
  public final RadiusTextView btnCopy;

  /**
   * Input field for the cause text. This binding only holds the reference, so reading or checking
   * its contents is up to the caller.
   */
  @NonNull
  public final RadiusEditText etCause;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Only the reference is kept here. bind sets no adapter or layout manager, so the list shows
   * nothing until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscount;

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

  /**
   * Private, so bind is the only way in, and it passes in only references that it already checked
   * for null.
   */
  private ActivityOrderApplySaleAfterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnApply, @NonNull RadiusTextView btnCopy,
      @NonNull RadiusEditText etCause, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView rvImg, @NonNull TextView tvAddress,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDiscount, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCopy = btnCopy;
    this.etCause = etCause;
    this.ivImg = ivImg;
    this.layoutBottom = layoutBottom;
    this.rvImg = rvImg;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscount = tvDiscount;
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
  public static ActivityOrderApplySaleAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root, which the caller must attach, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderApplySaleAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, and addView below attaches instead. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_apply_sale_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderApplySaleAfterBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    // Eighteen lookups run in field-name order, and the first null breaks out to the throw. If
    // tv_discount and tv_price were both missing, only "tvDiscount" would be reported, since it
    // comes first.
    missingId: {
      missingId = "btnApply";
      // Each typed findViewById throws ClassCastException if the view under this id is of another
      // class. A layout change of view type fails here, not at the null check.
      RadiusTextView btnApply = rootView.findViewById(R.id.btn_apply);
      if (btnApply == null) {
        break missingId;
      }

      missingId = "btnCopy";
      RadiusTextView btnCopy = rootView.findViewById(R.id.btn_copy);
      if (btnCopy == null) {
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

      missingId = "rvImg";
      RecyclerView rvImg = rootView.findViewById(R.id.rv_img);
      if (rvImg == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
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

      // The root cast needs a RelativeLayout. It is done last, so a wrong root type is reported
      // only after every child lookup succeeds.
      return new ActivityOrderApplySaleAfterBinding((RelativeLayout) rootView, btnApply, btnCopy,
          etCause, ivImg, layoutBottom, rvImg, tvAddress, tvCreateTime, tvDiscount, tvFreight,
          tvGoodsName, tvGoodsSpec, tvMobile, tvName, tvNum, tvOrderNo, tvPrice, tvTotalPay);
    }
    // missingId holds the field name, so a missing tv_total_pay is reported as "tvTotalPay", not
    // by its resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
