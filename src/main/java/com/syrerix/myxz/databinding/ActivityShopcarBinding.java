/*
 * Wraps the activity_shopcar layout, whose RelativeLayout root contains seventeen named children,
 * among them a SmartRefreshLayout, a RecyclerView, a Button, several images, text labels and
 * nested layout containers. Both inflate overloads inflate the layout and call bind. bind resolves
 * the children one by one in field order and either constructs the binding or throws on the first
 * absent ID. getRoot narrows its return to RelativeLayout, and nothing in this class configures
 * any view, so the refresh layout and the list are handed over bare.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopcarBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose covariant return type lets callers use
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCarBuy;

  @NonNull
  public final ImageView ibtnBaseLeft;

  @NonNull
  public final ImageView ibtnBaseRight;

  @NonNull
  public final ImageView ivAllchoose;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTitle1;

  @NonNull
  public final LinearLayout llCarorder;

  /**
   * Only a reference is held; the binding registers no refresh listener on it.
   */
  @NonNull
  public final SmartRefreshLayout refresh1;

  /**
   * No adapter or layout manager is set here, so the list shows nothing until a caller supplies
   * them.
   */
  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final LinearLayout sdsd;

  @NonNull
  public final TextView tvAllprice;

  @NonNull
  public final TextView tvBaseLeft;

  @NonNull
  public final TextView tvBaseRight;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCargoodsnum;

  @NonNull
  public final TextView tvInclu;

  /**
   * Eighteen parameters matched by position to bind's call; six consecutive TextViews from
   * tvAllprice to tvInclu share a type, so swapping two of them compiles yet binds the wrong
   * label.
   */
  private ActivityShopcarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCarBuy,
      @NonNull ImageView ibtnBaseLeft, @NonNull ImageView ibtnBaseRight,
      @NonNull ImageView ivAllchoose, @NonNull LinearLayout layoutEmpty,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout layoutTitle1,
      @NonNull LinearLayout llCarorder, @NonNull SmartRefreshLayout refresh1,
      @NonNull RecyclerView rvCar, @NonNull LinearLayout sdsd, @NonNull TextView tvAllprice,
      @NonNull TextView tvBaseLeft, @NonNull TextView tvBaseRight, @NonNull TextView tvBaseTitle,
      @NonNull TextView tvCargoodsnum, @NonNull TextView tvInclu) {
    this.rootView = rootView;
    this.btnCarBuy = btnCarBuy;
    this.ibtnBaseLeft = ibtnBaseLeft;
    this.ibtnBaseRight = ibtnBaseRight;
    this.ivAllchoose = ivAllchoose;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.layoutTitle1 = layoutTitle1;
    this.llCarorder = llCarorder;
    this.refresh1 = refresh1;
    this.rvCar = rvCar;
    this.sdsd = sdsd;
    this.tvAllprice = tvAllprice;
    this.tvBaseLeft = tvBaseLeft;
    this.tvBaseRight = tvBaseRight;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCargoodsnum = tvCargoodsnum;
    this.tvInclu = tvInclu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attachment happens
    // in the next step, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcarBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // Seventeen lookups run in field order; if rvCar and tvInclu were both missing, the first nine
    // succeed, rvCar's null breaks out, and the exception names rvCar without tvInclu ever being
    // searched.
    missingId: {
      missingId = "btnCarBuy";
      Button btnCarBuy = rootView.findViewById(R.id.btn_car_buy);
      if (btnCarBuy == null) {
        break missingId;
      }

      missingId = "ibtnBaseLeft";
      ImageView ibtnBaseLeft = rootView.findViewById(R.id.ibtn_base_left);
      if (ibtnBaseLeft == null) {
        break missingId;
      }

      missingId = "ibtnBaseRight";
      ImageView ibtnBaseRight = rootView.findViewById(R.id.ibtn_base_right);
      if (ibtnBaseRight == null) {
        break missingId;
      }

      missingId = "ivAllchoose";
      ImageView ivAllchoose = rootView.findViewById(R.id.iv_allchoose);
      if (ivAllchoose == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      LinearLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTitle1";
      // layoutTitle1 is a separate ID from layoutTitle; both must exist, and each is checked on
      // its own.
      RelativeLayout layoutTitle1 = rootView.findViewById(R.id.layout_title1);
      if (layoutTitle1 == null) {
        break missingId;
      }

      missingId = "llCarorder";
      LinearLayout llCarorder = rootView.findViewById(R.id.ll_carorder);
      if (llCarorder == null) {
        break missingId;
      }

      missingId = "refresh1";
      SmartRefreshLayout refresh1 = rootView.findViewById(R.id.refresh1);
      if (refresh1 == null) {
        break missingId;
      }

      missingId = "rvCar";
      RecyclerView rvCar = rootView.findViewById(R.id.rv_car);
      if (rvCar == null) {
        break missingId;
      }

      missingId = "sdsd";
      LinearLayout sdsd = rootView.findViewById(R.id.sdsd);
      if (sdsd == null) {
        break missingId;
      }

      missingId = "tvAllprice";
      TextView tvAllprice = rootView.findViewById(R.id.tv_allprice);
      if (tvAllprice == null) {
        break missingId;
      }

      missingId = "tvBaseLeft";
      TextView tvBaseLeft = rootView.findViewById(R.id.tv_base_left);
      if (tvBaseLeft == null) {
        break missingId;
      }

      missingId = "tvBaseRight";
      TextView tvBaseRight = rootView.findViewById(R.id.tv_base_right);
      if (tvBaseRight == null) {
        break missingId;
      }

      missingId = "tvBaseTitle";
      TextView tvBaseTitle = rootView.findViewById(R.id.tv_base_title);
      if (tvBaseTitle == null) {
        break missingId;
      }

      missingId = "tvCargoodsnum";
      TextView tvCargoodsnum = rootView.findViewById(R.id.tv_cargoodsnum);
      if (tvCargoodsnum == null) {
        break missingId;
      }

      missingId = "tvInclu";
      TextView tvInclu = rootView.findViewById(R.id.tv_inclu);
      if (tvInclu == null) {
        break missingId;
      }

      // The cast ties the binding to a RelativeLayout top element; a different root type fails
      // with ClassCastException after all children were found.
      return new ActivityShopcarBinding((RelativeLayout) rootView, btnCarBuy, ibtnBaseLeft,
          ibtnBaseRight, ivAllchoose, layoutEmpty, layoutTitle, layoutTitle1, llCarorder, refresh1,
          rvCar, sdsd, tvAllprice, tvBaseLeft, tvBaseRight, tvBaseTitle, tvCargoodsnum, tvInclu);
    }
    // The message uses the field name, so a missing R.id.tv_cargoodsnum appears as tvCargoodsnum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
