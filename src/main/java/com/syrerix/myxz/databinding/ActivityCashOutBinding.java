/*
 * Wraps one inflated cash-out screen and holds direct references to eleven of its views, so
 * callers reach them as fields instead of repeating lookups. Either inflate overload builds the
 * tree from R.layout.activity_cash_out and hands its root to bind. bind looks up every required
 * view by id and either builds the binding or throws, naming the first view it could not find.
 * bind can also be called on its own for a tree inflated elsewhere. All fields are final and set
 * once, so a binding never changes which views it points to.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.NoScrollGridView;

public final class ActivityCashOutBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot; it is typed as NestedScrollView
   * because bind casts the tree's root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etZhanghao;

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

  @NonNull
  public final RadiusLinearLayout rrlPay;

  @NonNull
  public final RadiusTextView rtvHistory;

  @NonNull
  public final TextView tvAllmeibi;

  @NonNull
  public final TextView tvZhanghaoType;

  /**
   * Only bind calls this, and only after each lookup has returned a non-null view, so every field
   * is non-null once construction finishes.
   */
  private ActivityCashOutBinding(@NonNull NestedScrollView rootView, @NonNull EditText etZhanghao,
      @NonNull ImageView ivWeizhi, @NonNull ImageView ivZhifubao, @NonNull LinearLayout llWeixin,
      @NonNull LinearLayout llZhifubao, @NonNull NoScrollGridView nsgvHotgoods,
      @NonNull RadiusLinearLayout rlSubmit, @NonNull RadiusLinearLayout rrlPay,
      @NonNull RadiusTextView rtvHistory, @NonNull TextView tvAllmeibi,
      @NonNull TextView tvZhanghaoType) {
    this.rootView = rootView;
    this.etZhanghao = etZhanghao;
    this.ivWeizhi = ivWeizhi;
    this.ivZhifubao = ivZhifubao;
    this.llWeixin = llWeixin;
    this.llZhifubao = llZhifubao;
    this.nsgvHotgoods = nsgvHotgoods;
    this.rlSubmit = rlSubmit;
    this.rrlPay = rrlPay;
    this.rtvHistory = rtvHistory;
    this.tvAllmeibi = tvAllmeibi;
    this.tvZhanghaoType = tvZhanghaoType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to resolve
   * against and the root is attached nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is the view bind expects; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    // A true flag with a null parent fails on addView here, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a NestedScrollView holding all eleven ids; findViewById
   * searches the root and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records its field name before the lookup and breaks out of this labeled block on
    // null, skipping the return. The first miss ends the search, so later missing views go
    // unreported.
    missingId: {
      missingId = "etZhanghao";
      EditText etZhanghao = rootView.findViewById(R.id.et_zhanghao);
      if (etZhanghao == null) {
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

      missingId = "tvZhanghaoType";
      TextView tvZhanghaoType = rootView.findViewById(R.id.tv_zhanghao_type);
      if (tvZhanghaoType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // tree's root is some other view type.
      return new ActivityCashOutBinding((NestedScrollView) rootView, etZhanghao, ivWeizhi,
          ivZhifubao, llWeixin, llZhifubao, nsgvHotgoods, rlSubmit, rrlPay, rtvHistory, tvAllmeibi,
          tvZhanghaoType);
    }
    // The message carries the field name, not the resource id: with iv_weizhi absent it reads
    // "Missing required view with ID: ivWeizhi".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
