/*
 * Wraps one inflated RMB cash-out screen and holds direct references to 37 of its views. These are
 * the same eleven ids that ActivityCashOutBinding binds, plus 26 more in four numbered sets and
 * one extra text view. Either inflate overload builds the tree from R.layout.activity_cash_out_rmb
 * and passes its root to bind. bind looks up all 37 ids in alphabetical field order and either
 * constructs the binding or throws, naming the first view it could not find. Every field is final
 * and set once in the private constructor, so a binding keeps the same views for its whole life.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.NoScrollGridView;

public final class ActivityCashOutRmbBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts the tree's root to
   * NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etZhanghao;

  /**
   * First of four parallel sets (ivItemTixianN, rlTixianN, tvItemTixianN, tvItemYuanN, each with N
   * from 1 to 6). They are separate fields, not arrays, so code handling them as a group must name
   * each one and keep the numbers matched.
   */
  @NonNull
  public final ImageView ivItemTixian1;

  @NonNull
  public final ImageView ivItemTixian2;

  @NonNull
  public final ImageView ivItemTixian3;

  @NonNull
  public final ImageView ivItemTixian4;

  @NonNull
  public final ImageView ivItemTixian5;

  @NonNull
  public final ImageView ivItemTixian6;

  @NonNull
  public final ImageView ivWeizhi;

  @NonNull
  public final ImageView ivZhifubao;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final NoScrollGridView nsgvHotgoods;

  @NonNull
  public final RadiusLinearLayout rlSubmit;

  /**
   * bind finds each container from the root, not from inside its numbered partner views, so here
   * the numbering links rlTixianN to ivItemTixianN and tvItemTixianN only by name.
   */
  @NonNull
  public final RelativeLayout rlTixian1;

  @NonNull
  public final RelativeLayout rlTixian2;

  @NonNull
  public final RelativeLayout rlTixian3;

  @NonNull
  public final RelativeLayout rlTixian4;

  @NonNull
  public final RelativeLayout rlTixian5;

  @NonNull
  public final RelativeLayout rlTixian6;

  @NonNull
  public final RadiusLinearLayout rrlPay;

  @NonNull
  public final RadiusTextView rtvHistory;

  @NonNull
  public final TextView tvAllmeibi;

  @NonNull
  public final TextView tvCashoutrmbSy;

  @NonNull
  public final TextView tvItemTixian1;

  @NonNull
  public final TextView tvItemTixian2;

  @NonNull
  public final TextView tvItemTixian3;

  @NonNull
  public final TextView tvItemTixian4;

  @NonNull
  public final TextView tvItemTixian5;

  @NonNull
  public final TextView tvItemTixian6;

  /**
   * Although it sits in the tvItemTixian series, this one is declared as EditText, so it accepts
   * typed input, unlike tvItemTixian1 to 6, which are plain TextViews.
   */
  @NonNull
  public final EditText tvItemTixian7;

  @NonNull
  public final TextView tvItemYuan1;

  @NonNull
  public final TextView tvItemYuan2;

  @NonNull
  public final TextView tvItemYuan3;

  @NonNull
  public final TextView tvItemYuan4;

  @NonNull
  public final TextView tvItemYuan5;

  @NonNull
  public final TextView tvItemYuan6;

  @NonNull
  public final TextView tvZhanghaoType;

  /**
   * Takes 38 views positionally, and the call in bind must list them in exactly this order. Many
   * neighbours share a type, such as the six TextView tvItemTixian parameters, so swapping two
   * still compiles but stores views under the wrong fields.
   */
  private ActivityCashOutRmbBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etZhanghao, @NonNull ImageView ivItemTixian1,
      @NonNull ImageView ivItemTixian2, @NonNull ImageView ivItemTixian3,
      @NonNull ImageView ivItemTixian4, @NonNull ImageView ivItemTixian5,
      @NonNull ImageView ivItemTixian6, @NonNull ImageView ivWeizhi, @NonNull ImageView ivZhifubao,
      @NonNull LinearLayout llWeixin, @NonNull LinearLayout llZhifubao,
      @NonNull NoScrollGridView nsgvHotgoods, @NonNull RadiusLinearLayout rlSubmit,
      @NonNull RelativeLayout rlTixian1, @NonNull RelativeLayout rlTixian2,
      @NonNull RelativeLayout rlTixian3, @NonNull RelativeLayout rlTixian4,
      @NonNull RelativeLayout rlTixian5, @NonNull RelativeLayout rlTixian6,
      @NonNull RadiusLinearLayout rrlPay, @NonNull RadiusTextView rtvHistory,
      @NonNull TextView tvAllmeibi, @NonNull TextView tvCashoutrmbSy, @NonNull TextView tvItemTixian1,
      @NonNull TextView tvItemTixian2, @NonNull TextView tvItemTixian3, @NonNull TextView tvItemTixian4,
      @NonNull TextView tvItemTixian5, @NonNull TextView tvItemTixian6,
      @NonNull EditText tvItemTixian7, @NonNull TextView tvItemYuan1, @NonNull TextView tvItemYuan2,
      @NonNull TextView tvItemYuan3, @NonNull TextView tvItemYuan4, @NonNull TextView tvItemYuan5,
      @NonNull TextView tvItemYuan6, @NonNull TextView tvZhanghaoType) {
    this.rootView = rootView;
    this.etZhanghao = etZhanghao;
    this.ivItemTixian1 = ivItemTixian1;
    this.ivItemTixian2 = ivItemTixian2;
    this.ivItemTixian3 = ivItemTixian3;
    this.ivItemTixian4 = ivItemTixian4;
    this.ivItemTixian5 = ivItemTixian5;
    this.ivItemTixian6 = ivItemTixian6;
    this.ivWeizhi = ivWeizhi;
    this.ivZhifubao = ivZhifubao;
    this.llWeixin = llWeixin;
    this.llZhifubao = llZhifubao;
    this.nsgvHotgoods = nsgvHotgoods;
    this.rlSubmit = rlSubmit;
    this.rlTixian1 = rlTixian1;
    this.rlTixian2 = rlTixian2;
    this.rlTixian3 = rlTixian3;
    this.rlTixian4 = rlTixian4;
    this.rlTixian5 = rlTixian5;
    this.rlTixian6 = rlTixian6;
    this.rrlPay = rrlPay;
    this.rtvHistory = rtvHistory;
    this.tvAllmeibi = tvAllmeibi;
    this.tvCashoutrmbSy = tvCashoutrmbSy;
    this.tvItemTixian1 = tvItemTixian1;
    this.tvItemTixian2 = tvItemTixian2;
    this.tvItemTixian3 = tvItemTixian3;
    this.tvItemTixian4 = tvItemTixian4;
    this.tvItemTixian5 = tvItemTixian5;
    this.tvItemTixian6 = tvItemTixian6;
    this.tvItemTixian7 = tvItemTixian7;
    this.tvItemYuan1 = tvItemYuan1;
    this.tvItemYuan2 = tvItemYuan2;
    this.tvItemYuan3 = tvItemYuan3;
    this.tvItemYuan4 = tvItemYuan4;
    this.tvItemYuan5 = tvItemYuan5;
    this.tvItemYuan6 = tvItemYuan6;
    this.tvZhanghaoType = tvZhanghaoType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing attaches the root or resolves its layout_ attributes; the
   * caller must add getRoot() to a container or window.
   */
  @NonNull
  public static ActivityCashOutRmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, which bind needs; a
    // given parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_cash_out_rmb, parent, false);
    // Only a non-null parent can take addView, so a true flag requires one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a NestedScrollView and which contains all 37 ids at any depth,
   * since findViewById searches the root and every descendant.
   */
  @NonNull
  public static ActivityCashOutRmbBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The field name is recorded before each lookup, and the first null breaks out of this labeled
    // block to the throw below. Because the order is alphabetical by field name, only the earliest
    // missing view is reported: with both iv_item_tixian3 and tv_item_yuan2 absent, the message
    // names ivItemTixian3.
    missingId: {
      missingId = "etZhanghao";
      EditText etZhanghao = rootView.findViewById(R.id.et_zhanghao);
      if (etZhanghao == null) {
        break missingId;
      }

      missingId = "ivItemTixian1";
      ImageView ivItemTixian1 = rootView.findViewById(R.id.iv_item_tixian1);
      if (ivItemTixian1 == null) {
        break missingId;
      }

      missingId = "ivItemTixian2";
      ImageView ivItemTixian2 = rootView.findViewById(R.id.iv_item_tixian2);
      if (ivItemTixian2 == null) {
        break missingId;
      }

      missingId = "ivItemTixian3";
      ImageView ivItemTixian3 = rootView.findViewById(R.id.iv_item_tixian3);
      if (ivItemTixian3 == null) {
        break missingId;
      }

      missingId = "ivItemTixian4";
      ImageView ivItemTixian4 = rootView.findViewById(R.id.iv_item_tixian4);
      if (ivItemTixian4 == null) {
        break missingId;
      }

      missingId = "ivItemTixian5";
      ImageView ivItemTixian5 = rootView.findViewById(R.id.iv_item_tixian5);
      if (ivItemTixian5 == null) {
        break missingId;
      }

      missingId = "ivItemTixian6";
      ImageView ivItemTixian6 = rootView.findViewById(R.id.iv_item_tixian6);
      if (ivItemTixian6 == null) {
        break missingId;
      }

      missingId = "ivWeizhi";
      ImageView ivWeizhi = rootView.findViewById(R.id.iv_weizhi);
      if (ivWeizhi == null) {
        break missingId;
      }

      missingId = "ivZhifubao";
      ImageView ivZhifubao = rootView.findViewById(R.id.iv_zhifubao);
      if (ivZhifubao == null) {
        break missingId;
      }

      missingId = "llWeixin";
      LinearLayout llWeixin = rootView.findViewById(R.id.ll_weixin);
      if (llWeixin == null) {
        break missingId;
      }

      missingId = "llZhifubao";
      LinearLayout llZhifubao = rootView.findViewById(R.id.ll_zhifubao);
      if (llZhifubao == null) {
        break missingId;
      }

      missingId = "nsgvHotgoods";
      NoScrollGridView nsgvHotgoods = rootView.findViewById(R.id.nsgv_hotgoods);
      if (nsgvHotgoods == null) {
        break missingId;
      }

      missingId = "rlSubmit";
      RadiusLinearLayout rlSubmit = rootView.findViewById(R.id.rl_submit);
      if (rlSubmit == null) {
        break missingId;
      }

      missingId = "rlTixian1";
      RelativeLayout rlTixian1 = rootView.findViewById(R.id.rl_tixian1);
      if (rlTixian1 == null) {
        break missingId;
      }

      missingId = "rlTixian2";
      RelativeLayout rlTixian2 = rootView.findViewById(R.id.rl_tixian2);
      if (rlTixian2 == null) {
        break missingId;
      }

      missingId = "rlTixian3";
      RelativeLayout rlTixian3 = rootView.findViewById(R.id.rl_tixian3);
      if (rlTixian3 == null) {
        break missingId;
      }

      missingId = "rlTixian4";
      RelativeLayout rlTixian4 = rootView.findViewById(R.id.rl_tixian4);
      if (rlTixian4 == null) {
        break missingId;
      }

      missingId = "rlTixian5";
      RelativeLayout rlTixian5 = rootView.findViewById(R.id.rl_tixian5);
      if (rlTixian5 == null) {
        break missingId;
      }

      missingId = "rlTixian6";
      RelativeLayout rlTixian6 = rootView.findViewById(R.id.rl_tixian6);
      if (rlTixian6 == null) {
        break missingId;
      }

      missingId = "rrlPay";
      RadiusLinearLayout rrlPay = rootView.findViewById(R.id.rrl_pay);
      if (rrlPay == null) {
        break missingId;
      }

      missingId = "rtvHistory";
      RadiusTextView rtvHistory = rootView.findViewById(R.id.rtv_history);
      if (rtvHistory == null) {
        break missingId;
      }

      missingId = "tvAllmeibi";
      TextView tvAllmeibi = rootView.findViewById(R.id.tv_allmeibi);
      if (tvAllmeibi == null) {
        break missingId;
      }

      missingId = "tvCashoutrmbSy";
      TextView tvCashoutrmbSy = rootView.findViewById(R.id.tv_cashoutrmb_sy);
      if (tvCashoutrmbSy == null) {
        break missingId;
      }

      missingId = "tvItemTixian1";
      TextView tvItemTixian1 = rootView.findViewById(R.id.tv_item_tixian1);
      if (tvItemTixian1 == null) {
        break missingId;
      }

      missingId = "tvItemTixian2";
      TextView tvItemTixian2 = rootView.findViewById(R.id.tv_item_tixian2);
      if (tvItemTixian2 == null) {
        break missingId;
      }

      missingId = "tvItemTixian3";
      TextView tvItemTixian3 = rootView.findViewById(R.id.tv_item_tixian3);
      if (tvItemTixian3 == null) {
        break missingId;
      }

      missingId = "tvItemTixian4";
      TextView tvItemTixian4 = rootView.findViewById(R.id.tv_item_tixian4);
      if (tvItemTixian4 == null) {
        break missingId;
      }

      missingId = "tvItemTixian5";
      TextView tvItemTixian5 = rootView.findViewById(R.id.tv_item_tixian5);
      if (tvItemTixian5 == null) {
        break missingId;
      }

      missingId = "tvItemTixian6";
      TextView tvItemTixian6 = rootView.findViewById(R.id.tv_item_tixian6);
      if (tvItemTixian6 == null) {
        break missingId;
      }

      missingId = "tvItemTixian7";
      // findViewById is generic, so assigning its result to EditText inserts a cast. If the view
      // with this id is only a TextView, this line throws ClassCastException rather than returning
      // null.
      EditText tvItemTixian7 = rootView.findViewById(R.id.tv_item_tixian7);
      if (tvItemTixian7 == null) {
        break missingId;
      }

      missingId = "tvItemYuan1";
      TextView tvItemYuan1 = rootView.findViewById(R.id.tv_item_yuan1);
      if (tvItemYuan1 == null) {
        break missingId;
      }

      missingId = "tvItemYuan2";
      TextView tvItemYuan2 = rootView.findViewById(R.id.tv_item_yuan2);
      if (tvItemYuan2 == null) {
        break missingId;
      }

      missingId = "tvItemYuan3";
      TextView tvItemYuan3 = rootView.findViewById(R.id.tv_item_yuan3);
      if (tvItemYuan3 == null) {
        break missingId;
      }

      missingId = "tvItemYuan4";
      TextView tvItemYuan4 = rootView.findViewById(R.id.tv_item_yuan4);
      if (tvItemYuan4 == null) {
        break missingId;
      }

      missingId = "tvItemYuan5";
      TextView tvItemYuan5 = rootView.findViewById(R.id.tv_item_yuan5);
      if (tvItemYuan5 == null) {
        break missingId;
      }

      missingId = "tvItemYuan6";
      TextView tvItemYuan6 = rootView.findViewById(R.id.tv_item_yuan6);
      if (tvItemYuan6 == null) {
        break missingId;
      }

      missingId = "tvZhanghaoType";
      TextView tvZhanghaoType = rootView.findViewById(R.id.tv_zhanghao_type);
      if (tvZhanghaoType == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new ActivityCashOutRmbBinding((NestedScrollView) rootView, etZhanghao, ivItemTixian1,
          ivItemTixian2, ivItemTixian3, ivItemTixian4, ivItemTixian5, ivItemTixian6, ivWeizhi,
          ivZhifubao, llWeixin, llZhifubao, nsgvHotgoods, rlSubmit, rlTixian1, rlTixian2, rlTixian3,
          rlTixian4, rlTixian5, rlTixian6, rrlPay, rtvHistory, tvAllmeibi, tvCashoutrmbSy,
          tvItemTixian1, tvItemTixian2, tvItemTixian3, tvItemTixian4, tvItemTixian5, tvItemTixian6,
          tvItemTixian7, tvItemYuan1, tvItemYuan2, tvItemYuan3, tvItemYuan4, tvItemYuan5,
          tvItemYuan6, tvZhanghaoType);
    }
    // The reported text is the field name, not the XML id: with tv_item_yuan4 missing it reads
    // "Missing required view with ID: tvItemYuan4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
