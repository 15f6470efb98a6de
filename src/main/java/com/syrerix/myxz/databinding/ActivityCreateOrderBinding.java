/*
 * Binds the activity_create_order layout to typed view fields, so callers reach each of its views
 * without their own lookups. A caller either calls inflate, which builds the layout and hands the
 * new root to bind, or calls bind directly on a view that already holds this layout. bind finds
 * all twenty-eight child views by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Otherwise it passes the root and every child to the private
 * constructor, so each instance has every field set, and getRoot returns the outer RelativeLayout
 * that holds them.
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

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ActivityCreateOrderBinding implements ViewBinding {
  /**
   * The layout's outermost view: bind casts the view it is given to RelativeLayout, so this is
   * that same view, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds one view found by id inside rootView. They are final and set only by
   * the private constructor, which bind calls only after every lookup has succeeded, so none is
   * null.
   */
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Typed as the radius library's RadiusRelativeLayout; if the view under layout_choose_address is
   * of another class, the assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final RadiusRelativeLayout layoutChooseAddress;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAllNum1;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvDanjia;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMeibidi;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumOr;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RadiusTextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only way to build an instance; it only stores each view and checks
   * nothing. Arguments are matched by position and most share the TextView type, so two swapped
   * arguments in bind would still compile but store views under the wrong field names.
   */
  private ActivityCreateOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull LinearLayout layoutAddress, @NonNull RelativeLayout layoutBottom,
      @NonNull RadiusRelativeLayout layoutChooseAddress, @NonNull LinearLayout layoutDiscount,
      @NonNull RelativeLayout rlAdd, @NonNull TextView tvAddress, @NonNull TextView tvAllNum,
      @NonNull TextView tvAllNum1, @NonNull TextView tvChooseAddress, @NonNull TextView tvDanjia,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec, @NonNull TextView tvMeibidi,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNumOr, @NonNull TextView tvPayMoney, @NonNull TextView tvPrice,
      @NonNull RadiusTextView tvSubmit, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivImg = ivImg;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutChooseAddress = layoutChooseAddress;
    this.layoutDiscount = layoutDiscount;
    this.rlAdd = rlAdd;
    this.tvAddress = tvAddress;
    this.tvAllNum = tvAllNum;
    this.tvAllNum1 = tvAllNum1;
    this.tvChooseAddress = tvChooseAddress;
    this.tvDanjia = tvDanjia;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMeibidi = tvMeibidi;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumOr = tvNumOr;
    this.tvPayMoney = tvPayMoney;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the root with the covariant RelativeLayout type, so callers need no cast; it is the
   * same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching is done by
   * parent.addView. When attachToParent is true, the new root is added as parent's last child.
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that LayoutInflater returns the layout's own root rather
    // than parent, which is what bind must receive; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // Each lookup sets missingId before searching, so a break leaves it naming the view just
    // sought. Example: if only tv_freight is absent, the first sixteen lookups succeed, missingId
    // becomes "tvFreight", and the break skips the return and reaches the throw.
    missingId: {
      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "ivImg";
      RoundedImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "ivJia";
      ImageView ivJia = rootView.findViewById(R.id.iv_jia);
      if (ivJia == null) {
        break missingId;
      }

      missingId = "ivJian";
      ImageView ivJian = rootView.findViewById(R.id.iv_jian);
      if (ivJian == null) {
        break missingId;
      }

      missingId = "layoutAddress";
      LinearLayout layoutAddress = rootView.findViewById(R.id.layout_address);
      if (layoutAddress == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutChooseAddress";
      RadiusRelativeLayout layoutChooseAddress = rootView.findViewById(R.id.layout_choose_address);
      if (layoutChooseAddress == null) {
        break missingId;
      }

      missingId = "layoutDiscount";
      LinearLayout layoutDiscount = rootView.findViewById(R.id.layout_discount);
      if (layoutDiscount == null) {
        break missingId;
      }

      missingId = "rlAdd";
      RelativeLayout rlAdd = rootView.findViewById(R.id.rl_add);
      if (rlAdd == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAllNum";
      TextView tvAllNum = rootView.findViewById(R.id.tv_all_num);
      if (tvAllNum == null) {
        break missingId;
      }

      missingId = "tvAllNum1";
      TextView tvAllNum1 = rootView.findViewById(R.id.tv_all_num1);
      if (tvAllNum1 == null) {
        break missingId;
      }

      missingId = "tvChooseAddress";
      TextView tvChooseAddress = rootView.findViewById(R.id.tv_choose_address);
      if (tvChooseAddress == null) {
        break missingId;
      }

      missingId = "tvDanjia";
      TextView tvDanjia = rootView.findViewById(R.id.tv_danjia);
      if (tvDanjia == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "tvDiscountPrice";
      TextView tvDiscountPrice = rootView.findViewById(R.id.tv_discount_price);
      if (tvDiscountPrice == null) {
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

      missingId = "tvMeibidi";
      TextView tvMeibidi = rootView.findViewById(R.id.tv_meibidi);
      if (tvMeibidi == null) {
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

      missingId = "tvNumOr";
      TextView tvNumOr = rootView.findViewById(R.id.tv_num_or);
      if (tvNumOr == null) {
        break missingId;
      }

      missingId = "tvPayMoney";
      TextView tvPayMoney = rootView.findViewById(R.id.tv_pay_money);
      if (tvPayMoney == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      RadiusTextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTotalPrice";
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found a view. The cast still throws
      // ClassCastException if the given view is not a RelativeLayout, even though every child was
      // found.
      return new ActivityCreateOrderBinding((RelativeLayout) rootView, ivChoose, ivImg, ivJia,
          ivJian, layoutAddress, layoutBottom, layoutChooseAddress, layoutDiscount, rlAdd, tvAddress,
          tvAllNum, tvAllNum1, tvChooseAddress, tvDanjia, tvDiscount, tvDiscountPrice, tvFreight,
          tvGoodsName, tvGoodsSpec, tvMeibidi, tvMobile, tvName, tvNum, tvNumOr, tvPayMoney,
          tvPrice, tvSubmit, tvTotalPrice);
    }
    // Reached only through a break. For the example above the message reads "Missing required view
    // with ID: tvFreight", which is the Java field name, not the resource name tv_freight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
