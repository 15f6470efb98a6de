/*
 * Wraps the activity_goods_details layout in a holder whose final fields point at its root
 * RelativeLayout and at each view it needs, from the app bar and banner down to the many text
 * views. The inflate overloads build the tree and hand it to bind. bind finds each view under the
 * root in the same order the fields are declared and stops at the first one that is absent.
 * Otherwise it passes them all to the private constructor. The fields never change after
 * construction, so a fresh view tree needs a fresh binding from bind.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.syrerix.myxz.R;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the view it is given to that
   * class; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null after construction, because bind never calls the constructor
   * while any lookup has returned null.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The view under R.id.banner must be a ConvenientBanner or a subclass; findViewById casts to the
   * declared type, so any other class fails with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final FrameLayout containerGoods;

  @NonNull
  public final EditText etSearchs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGoodsdetailActiv;

  @NonNull
  public final ImageView ivShare;

  /**
   * The layout fields keep the exact container classes the lookups cast to, LinearLayout or
   * RelativeLayout, so changing a container's class in the XML means changing this type too.
   */
  @NonNull
  public final LinearLayout layoutActivity;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBaozhang;

  /**
   * layoutBottom and layoutBottom1 come from two separate ids, layout_bottom and layout_bottom1,
   * and both are required; a tree that has only one of them fails on the other.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottom1;

  @NonNull
  public final LinearLayout layoutDowntimer;

  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSpec;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llJoincar;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * This is the androidx appcompat Toolbar imported above, not android.widget.Toolbar, so the view
   * under R.id.toolbar must be the appcompat class or the lookup cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAddcar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetaleActivit;

  @NonNull
  public final TextView tvDowntimerEnd;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsdetalsActivity;

  @NonNull
  public final TextView tvGoodsmeibi;

  /**
   * tvHour, tvMinute, tvPoint, tvSecond and tvSellOut are declared as RadiusTextView, not
   * TextView. If one of these views changes class in the layout, this field, the constructor
   * parameter and the local in bind must all change together.
   */
  @NonNull
  public final RadiusTextView tvHour;

  @NonNull
  public final RadiusTextView tvMinute;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final RadiusTextView tvPoint;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final RadiusTextView tvSecond;

  @NonNull
  public final RadiusTextView tvSellOut;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecValues;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYongmeibi;

  /**
   * The arguments are positional and many share a type, so swapping two TextView arguments here,
   * or in bind's call, still compiles and silently binds the wrong views; the parameter order must
   * match bind's argument order.
   */
  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConvenientBanner banner, @NonNull ImageView btnClear,
      @NonNull FrameLayout containerGoods, @NonNull EditText etSearchs, @NonNull ImageView ivBack,
      @NonNull ImageView ivChoose, @NonNull ImageView ivCollect,
      @NonNull ImageView ivGoodsdetailActiv, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutActivity, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutBaozhang, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutBottom1, @NonNull LinearLayout layoutDowntimer,
      @NonNull RelativeLayout layoutPrice, @NonNull LinearLayout layoutSpec,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llJoincar, @NonNull RecyclerView rvComment, @NonNull Toolbar toolbar,
      @NonNull TextView tvActivity, @NonNull TextView tvAddcar, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentAll, @NonNull TextView tvCommentCount, @NonNull TextView tvDetails,
      @NonNull TextView tvDetaleActivit, @NonNull TextView tvDowntimerEnd,
      @NonNull TextView tvFreight, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsdetalsActivity, @NonNull TextView tvGoodsmeibi,
      @NonNull RadiusTextView tvHour, @NonNull RadiusTextView tvMinute, @NonNull TextView tvNewPrice,
      @NonNull RadiusTextView tvPoint, @NonNull TextView tvSalesCount,
      @NonNull RadiusTextView tvSecond, @NonNull RadiusTextView tvSellOut,
      @NonNull TextView tvService, @NonNull TextView tvSpec, @NonNull TextView tvSpecValues,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvYongmeibi) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.btnClear = btnClear;
    this.containerGoods = containerGoods;
    this.etSearchs = etSearchs;
    this.ivBack = ivBack;
    this.ivChoose = ivChoose;
    this.ivCollect = ivCollect;
    this.ivGoodsdetailActiv = ivGoodsdetailActiv;
    this.ivShare = ivShare;
    this.layoutActivity = layoutActivity;
    this.layoutAddress = layoutAddress;
    this.layoutBaozhang = layoutBaozhang;
    this.layoutBottom = layoutBottom;
    this.layoutBottom1 = layoutBottom1;
    this.layoutDowntimer = layoutDowntimer;
    this.layoutPrice = layoutPrice;
    this.layoutSpec = layoutSpec;
    this.layoutTop = layoutTop;
    this.llBuy = llBuy;
    this.llJoincar = llJoincar;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvAddcar = tvAddcar;
    this.tvAddress = tvAddress;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentCount = tvCommentCount;
    this.tvDetails = tvDetails;
    this.tvDetaleActivit = tvDetaleActivit;
    this.tvDowntimerEnd = tvDowntimerEnd;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsdetalsActivity = tvGoodsdetalsActivity;
    this.tvGoodsmeibi = tvGoodsmeibi;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvNewPrice = tvNewPrice;
    this.tvPoint = tvPoint;
    this.tvSalesCount = tvSalesCount;
    this.tvSecond = tvSecond;
    this.tvSellOut = tvSellOut;
    this.tvService = tvService;
    this.tvSpec = tvSpec;
    this.tvSpecValues = tvSpecValues;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYongmeibi = tvYongmeibi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received; when inflate was not asked to attach it, the
    // caller must place this view itself, for example with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not added anywhere, so
    // placing getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout's own root instead of parent, which bind needs;
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // addView runs before bind, so with attachToParent true and a required view missing, the tree
    // is already inside parent when bind throws; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingName;
    // Breaking out of this labeled block is the only way to reach the throw; each step stores its
    // name first, so after a break missingName holds the view that just came back null.
    missingId: {
      // Lookups run in field declaration order, so the message names the earliest missing field;
      // if both appbar and banner are absent, only "appbar" is reported.
      missingName = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingName = "banner";
      ConvenientBanner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingName = "btnClear";
      // The field names are the resource ids in camel case, so btn_clear becomes btnClear; the
      // error message always uses the camel-case form.
      ImageView btnClear = rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      missingName = "containerGoods";
      FrameLayout containerGoods = rootView.findViewById(R.id.container_goods);
      if (containerGoods == null) {
        break missingId;
      }

      missingName = "etSearchs";
      EditText etSearchs = rootView.findViewById(R.id.et_searchs);
      if (etSearchs == null) {
        break missingId;
      }

      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingName = "ivCollect";
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      missingName = "ivGoodsdetailActiv";
      // Only the first gap is reported: if iv_goodsdetail_activ and iv_share are both absent, the
      // message names ivGoodsdetailActiv, and iv_share is not checked until that view exists.
      ImageView ivGoodsdetailActiv = rootView.findViewById(R.id.iv_goodsdetail_activ);
      if (ivGoodsdetailActiv == null) {
        break missingId;
      }

      missingName = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingName = "layoutActivity";
      LinearLayout layoutActivity = rootView.findViewById(R.id.layout_activity);
      if (layoutActivity == null) {
        break missingId;
      }

      missingName = "layoutAddress";
      LinearLayout layoutAddress = rootView.findViewById(R.id.layout_address);
      if (layoutAddress == null) {
        break missingId;
      }

      missingName = "layoutBaozhang";
      LinearLayout layoutBaozhang = rootView.findViewById(R.id.layout_baozhang);
      if (layoutBaozhang == null) {
        break missingId;
      }

      missingName = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingName = "layoutBottom1";
      RelativeLayout layoutBottom1 = rootView.findViewById(R.id.layout_bottom1);
      if (layoutBottom1 == null) {
        break missingId;
      }

      missingName = "layoutDowntimer";
      LinearLayout layoutDowntimer = rootView.findViewById(R.id.layout_downtimer);
      if (layoutDowntimer == null) {
        break missingId;
      }

      missingName = "layoutPrice";
      RelativeLayout layoutPrice = rootView.findViewById(R.id.layout_price);
      if (layoutPrice == null) {
        break missingId;
      }

      missingName = "layoutSpec";
      LinearLayout layoutSpec = rootView.findViewById(R.id.layout_spec);
      if (layoutSpec == null) {
        break missingId;
      }

      missingName = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingName = "llBuy";
      LinearLayout llBuy = rootView.findViewById(R.id.ll_buy);
      if (llBuy == null) {
        break missingId;
      }

      missingName = "llJoincar";
      LinearLayout llJoincar = rootView.findViewById(R.id.ll_joincar);
      if (llJoincar == null) {
        break missingId;
      }

      missingName = "rvComment";
      // R.id.rv_comment is also looked up in the comments screen binding; findViewById searches
      // only under the rootView given here, so each binding finds its own copy.
      RecyclerView rvComment = rootView.findViewById(R.id.rv_comment);
      if (rvComment == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "tvActivity";
      TextView tvActivity = rootView.findViewById(R.id.tv_activity);
      if (tvActivity == null) {
        break missingId;
      }

      missingName = "tvAddcar";
      TextView tvAddcar = rootView.findViewById(R.id.tv_addcar);
      if (tvAddcar == null) {
        break missingId;
      }

      missingName = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingName = "tvCommentAll";
      TextView tvCommentAll = rootView.findViewById(R.id.tv_comment_all);
      if (tvCommentAll == null) {
        break missingId;
      }

      missingName = "tvCommentCount";
      TextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
      if (tvCommentCount == null) {
        break missingId;
      }

      missingName = "tvDetails";
      TextView tvDetails = rootView.findViewById(R.id.tv_details);
      if (tvDetails == null) {
        break missingId;
      }

      missingName = "tvDetaleActivit";
      TextView tvDetaleActivit = rootView.findViewById(R.id.tv_detale_activit);
      if (tvDetaleActivit == null) {
        break missingId;
      }

      missingName = "tvDowntimerEnd";
      TextView tvDowntimerEnd = rootView.findViewById(R.id.tv_downtimer_end);
      if (tvDowntimerEnd == null) {
        break missingId;
      }

      missingName = "tvFreight";
      TextView tvFreight = rootView.findViewById(R.id.tv_freight);
      if (tvFreight == null) {
        break missingId;
      }

      missingName = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      missingName = "tvGoodsdetalsActivity";
      TextView tvGoodsdetalsActivity = rootView.findViewById(R.id.tv_goodsdetals_activity);
      if (tvGoodsdetalsActivity == null) {
        break missingId;
      }

      missingName = "tvGoodsmeibi";
      TextView tvGoodsmeibi = rootView.findViewById(R.id.tv_goodsmeibi);
      if (tvGoodsmeibi == null) {
        break missingId;
      }

      missingName = "tvHour";
      // The lookup casts to RadiusTextView, the type of the local, so a plain TextView with this
      // id throws a ClassCastException here and never reaches the null check.
      RadiusTextView tvHour = rootView.findViewById(R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }

      missingName = "tvMinute";
      RadiusTextView tvMinute = rootView.findViewById(R.id.tv_minute);
      if (tvMinute == null) {
        break missingId;
      }

      missingName = "tvNewPrice";
      TextView tvNewPrice = rootView.findViewById(R.id.tv_new_price);
      if (tvNewPrice == null) {
        break missingId;
      }

      missingName = "tvPoint";
      RadiusTextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      missingName = "tvSalesCount";
      TextView tvSalesCount = rootView.findViewById(R.id.tv_sales_count);
      if (tvSalesCount == null) {
        break missingId;
      }

      missingName = "tvSecond";
      RadiusTextView tvSecond = rootView.findViewById(R.id.tv_second);
      if (tvSecond == null) {
        break missingId;
      }

      missingName = "tvSellOut";
      RadiusTextView tvSellOut = rootView.findViewById(R.id.tv_sell_out);
      if (tvSellOut == null) {
        break missingId;
      }

      missingName = "tvService";
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      missingName = "tvSpec";
      TextView tvSpec = rootView.findViewById(R.id.tv_spec);
      if (tvSpec == null) {
        break missingId;
      }

      missingName = "tvSpecValues";
      TextView tvSpecValues = rootView.findViewById(R.id.tv_spec_values);
      if (tvSpecValues == null) {
        break missingId;
      }

      missingName = "tvTotalPrice";
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      missingName = "tvYongmeibi";
      TextView tvYongmeibi = rootView.findViewById(R.id.tv_yongmeibi);
      if (tvYongmeibi == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout, which the layout's outer
      // view is; passing an inner view that contains every id but is another class throws a
      // ClassCastException.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, appbar, banner, btnClear,
          containerGoods, etSearchs, ivBack, ivChoose, ivCollect, ivGoodsdetailActiv, ivShare,
          layoutActivity, layoutAddress, layoutBaozhang, layoutBottom, layoutBottom1,
          layoutDowntimer, layoutPrice, layoutSpec, layoutTop, llBuy, llJoincar, rvComment, toolbar,
          tvActivity, tvAddcar, tvAddress, tvCommentAll, tvCommentCount, tvDetails,
          tvDetaleActivit, tvDowntimerEnd, tvFreight, tvGoodsName, tvGoodsdetalsActivity,
          tvGoodsmeibi, tvHour, tvMinute, tvNewPrice, tvPoint, tvSalesCount, tvSecond, tvSellOut,
          tvService, tvSpec, tvSpecValues, tvTotalPrice, tvYongmeibi);
    }
    // Reached only through a break. A layout without tv_yongmeibi throws "Missing required view
    // with ID: tvYongmeibi", naming the field even though the text says ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
