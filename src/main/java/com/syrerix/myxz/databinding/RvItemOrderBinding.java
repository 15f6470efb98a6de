/*
 * Gives typed access to the twenty child views of the rv_item_order row layout, eight of them
 * RadiusTextView instances. Each inflate overload turns the layout into a view tree and passes its
 * root to bind. bind looks the children up by resource ID one after another and either builds an
 * instance through the private constructor or throws for the first absent view. The fields are
 * final and set once, so a binding stays tied to one row's views, and getRoot returns the
 * LinearLayout given to bind.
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

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class RvItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView btnCancel;

  @NonNull
  public final RadiusTextView btnComment;

  @NonNull
  public final RadiusTextView btnLogistics;

  @NonNull
  public final RadiusTextView btnPay;

  @NonNull
  public final RadiusTextView btnReceive;

  @NonNull
  public final RadiusTextView btnSaleAfter;

  @NonNull
  public final RadiusTextView btnSaleAfterInfo;

  @NonNull
  public final RadiusTextView btnWakeUp;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RadiusLinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Reachable only from bind, which passes the views it found in the same order as these
   * parameters; the constructor itself does not test them for null.
   */
  private RvItemOrderBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView btnCancel,
      @NonNull RadiusTextView btnComment, @NonNull RadiusTextView btnLogistics,
      @NonNull RadiusTextView btnPay, @NonNull RadiusTextView btnReceive,
      @NonNull RadiusTextView btnSaleAfter, @NonNull RadiusTextView btnSaleAfterInfo,
      @NonNull RadiusTextView btnWakeUp, @NonNull ImageView ivImg,
      @NonNull RadiusLinearLayout layoutContent, @NonNull LinearLayout layoutRight,
      @NonNull TextView tvDiscount, @NonNull TextView tvFreight, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnLogistics = btnLogistics;
    this.btnPay = btnPay;
    this.btnReceive = btnReceive;
    this.btnSaleAfter = btnSaleAfter;
    this.btnSaleAfterInfo = btnSaleAfterInfo;
    this.btnWakeUp = btnWakeUp;
    this.ivImg = ivImg;
    this.layoutContent = layoutContent;
    this.layoutRight = layoutRight;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, narrowing the View type declared by the ViewBinding
    // interface so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, while passing parent
    // still lets the root take layout parameters suited to it; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.rv_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemOrderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in a fixed order and each sets missingId before searching, so when several views
    // are absent only the first one in this order is reported.
    missingId: {
      missingId = "btnCancel";
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the row matches, including the root itself.
      RadiusTextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnComment";
      RadiusTextView btnComment = rootView.findViewById(R.id.btn_comment);
      if (btnComment == null) {
        break missingId;
      }

      missingId = "btnLogistics";
      RadiusTextView btnLogistics = rootView.findViewById(R.id.btn_logistics);
      if (btnLogistics == null) {
        break missingId;
      }

      missingId = "btnPay";
      RadiusTextView btnPay = rootView.findViewById(R.id.btn_pay);
      if (btnPay == null) {
        break missingId;
      }

      missingId = "btnReceive";
      RadiusTextView btnReceive = rootView.findViewById(R.id.btn_receive);
      if (btnReceive == null) {
        break missingId;
      }

      missingId = "btnSaleAfter";
      RadiusTextView btnSaleAfter = rootView.findViewById(R.id.btn_sale_after);
      if (btnSaleAfter == null) {
        break missingId;
      }

      missingId = "btnSaleAfterInfo";
      RadiusTextView btnSaleAfterInfo = rootView.findViewById(R.id.btn_sale_after_info);
      if (btnSaleAfterInfo == null) {
        break missingId;
      }

      missingId = "btnWakeUp";
      RadiusTextView btnWakeUp = rootView.findViewById(R.id.btn_wake_up);
      if (btnWakeUp == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "layoutContent";
      // findViewById is generic, so the cast to RadiusLinearLayout happens on assignment; a view
      // of another class under this ID throws ClassCastException here rather than reaching the
      // null check.
      RadiusLinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutRight";
      // The mine-video row's binding looks up the same ID; no clash arises because each search is
      // limited to the rootView passed in.
      LinearLayout layoutRight = rootView.findViewById(R.id.layout_right);
      if (layoutRight == null) {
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

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTotalPay";
      TextView tvTotalPay = rootView.findViewById(R.id.tv_total_pay);
      if (tvTotalPay == null) {
        break missingId;
      }

      // Many arguments share the RadiusTextView or TextView type, so swapping two here would still
      // compile yet bind the wrong views; the order must mirror the constructor's parameters.
      return new RvItemOrderBinding((LinearLayout) rootView, btnCancel, btnComment, btnLogistics,
          btnPay, btnReceive, btnSaleAfter, btnSaleAfterInfo, btnWakeUp, ivImg, layoutContent,
          layoutRight, tvDiscount, tvFreight, tvGoodsName, tvGoodsSpec, tvNum, tvOrderNo, tvPrice,
          tvStatus, tvTotalPay);
    }
    // Reached only through a break; the message names the field, such as tvTotalPay, rather than
    // the resource ID tv_total_pay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
