/*
 * Binds the activity_order_details layout: a RelativeLayout root containing a NestedScrollView,
 * nine RadiusTextView buttons, two image views, four LinearLayout groups, a RecyclerView and
 * seventeen TextViews. inflate builds the tree and defers to bind. bind looks up each view by
 * resource ID in a fixed order and hands all of them to the private constructor. A binding exists
 * only when all thirty-four views are present; the first absent one aborts creation with a
 * NullPointerException that names its field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

/**
 * A view binding for the layout file "activity_order_details".
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout. bind casts its argument to that type without a check, so a
   * different top-level element fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires all nine button fields, so the layout must contain each of them. Visibility does
   * not matter, because findViewById also returns views that are hidden.
   */
  @NonNull
  public final RadiusTextView btnCancel;

  @NonNull
  public final RadiusTextView btnComment;

  @NonNull
  public final RadiusTextView btnCopy;

  @NonNull
  public final RadiusTextView btnLogistics;

  @NonNull
  public final RadiusTextView btnPay;

  @NonNull
  public final RadiusTextView btnReceive;

  @NonNull
  public final RadiusTextView btnSaleAfter;

  @NonNull
  public final RadiusTextView btnTuikuan;

  @NonNull
  public final RadiusTextView btnWakeUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * layoutBottom, layoutRefund, layoutTop and llSetgoods are looked up as LinearLayout. If one of
   * these IDs sits on another ViewGroup type in the layout, assigning it in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llSetgoods;

  /**
   * rvRefund is stored without being configured, so the caller must set its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvRefund;

  /**
   * Found by the ID scrollView, which is already camelCase, so the field name matches the resource
   * name exactly. The root is a RelativeLayout, so this view is a descendant, not the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvReName;

  @NonNull
  public final TextView tvRefundCause;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Private, so bind is its only caller. Arguments arrive in the same order as the lookups, and
   * bind reaches this call only after every lookup returned non-null; the NonNull annotations on
   * the fields rely on that.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnCancel, @NonNull RadiusTextView btnComment,
      @NonNull RadiusTextView btnCopy, @NonNull RadiusTextView btnLogistics,
      @NonNull RadiusTextView btnPay, @NonNull RadiusTextView btnReceive,
      @NonNull RadiusTextView btnSaleAfter, @NonNull RadiusTextView btnTuikuan,
      @NonNull RadiusTextView btnWakeUp, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutRefund, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llSetgoods, @NonNull RecyclerView rvRefund,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddress,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDiscount, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvReName, @NonNull TextView tvRefundCause,
      @NonNull TextView tvRefundType, @NonNull TextView tvStatus, @NonNull TextView tvStatusInfo,
      @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnCopy = btnCopy;
    this.btnLogistics = btnLogistics;
    this.btnPay = btnPay;
    this.btnReceive = btnReceive;
    this.btnSaleAfter = btnSaleAfter;
    this.btnTuikuan = btnTuikuan;
    this.btnWakeUp = btnWakeUp;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.layoutBottom = layoutBottom;
    this.layoutRefund = layoutRefund;
    this.layoutTop = layoutTop;
    this.llSetgoods = llSetgoods;
    this.rvRefund = rvRefund;
    this.scrollView = scrollView;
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
    this.tvReName = tvReName;
    this.tvRefundCause = tvRefundCause;
    this.tvRefundType = tvRefundType;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTotalPay = tvTotalPay;
  }

  /**
   * Returns the stored root; the root and every field refer into the same tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the tree gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so a given parent only shapes layout
   * params. addView then attaches the root when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a missing view throws only after the root was already attached
    // to parent, and the root stays there.
    return bind(root);
  }

  /**
   * Runs the lookups in field declaration order; that order decides which name is reported when
   * several views are absent.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Labeled block whose only normal exit is the return. Any break lands on the throw after it,
    // with missingId holding the name of the lookup that failed. Example: with btn_cancel and
    // btn_comment present but btn_copy absent, the block stops at the third lookup and reports
    // btnCopy.
    missingId: {
      missingId = "btnCancel";
      RadiusTextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnComment";
      RadiusTextView btnComment = rootView.findViewById(R.id.btn_comment);
      if (btnComment == null) {
        break missingId;
      }

      missingId = "btnCopy";
      RadiusTextView btnCopy = rootView.findViewById(R.id.btn_copy);
      if (btnCopy == null) {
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

      missingId = "btnTuikuan";
      RadiusTextView btnTuikuan = rootView.findViewById(R.id.btn_tuikuan);
      if (btnTuikuan == null) {
        break missingId;
      }

      missingId = "btnWakeUp";
      RadiusTextView btnWakeUp = rootView.findViewById(R.id.btn_wake_up);
      if (btnWakeUp == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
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

      missingId = "layoutRefund";
      LinearLayout layoutRefund = rootView.findViewById(R.id.layout_refund);
      if (layoutRefund == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "llSetgoods";
      LinearLayout llSetgoods = rootView.findViewById(R.id.ll_setgoods);
      if (llSetgoods == null) {
        break missingId;
      }

      missingId = "rvRefund";
      RecyclerView rvRefund = rootView.findViewById(R.id.rv_refund);
      if (rvRefund == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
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

      // The ID tv_re_name maps to the field tvReName, and the field form is the name reported on
      // failure.
      missingId = "tvReName";
      TextView tvReName = rootView.findViewById(R.id.tv_re_name);
      if (tvReName == null) {
        break missingId;
      }

      missingId = "tvRefundCause";
      TextView tvRefundCause = rootView.findViewById(R.id.tv_refund_cause);
      if (tvRefundCause == null) {
        break missingId;
      }

      missingId = "tvRefundType";
      TextView tvRefundType = rootView.findViewById(R.id.tv_refund_type);
      if (tvRefundType == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvStatusInfo";
      TextView tvStatusInfo = rootView.findViewById(R.id.tv_status_info);
      if (tvStatusInfo == null) {
        break missingId;
      }

      missingId = "tvTotalPay";
      TextView tvTotalPay = rootView.findViewById(R.id.tv_total_pay);
      if (tvTotalPay == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments follow the constructor's parameter
      // order, so adding a view means inserting it at the matching place in the lookups, this call
      // and the constructor.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, btnCancel, btnComment,
          btnCopy, btnLogistics, btnPay, btnReceive, btnSaleAfter, btnTuikuan, btnWakeUp, ivBack,
          ivImg, layoutBottom, layoutRefund, layoutTop, llSetgoods, rvRefund, scrollView, tvAddress,
          tvCreateTime, tvDiscount, tvFreight, tvGoodsName, tvGoodsSpec, tvMobile, tvName, tvNum,
          tvOrderNo, tvPrice, tvReName, tvRefundCause, tvRefundType, tvStatus, tvStatusInfo,
          tvTotalPay);
    }
    // Builds the message from missingId; for example, it ends in tvTotalPay when only tv_total_pay
    // is missing. Later absent views are never reached, so fixing one missing ID can reveal the
    // next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
