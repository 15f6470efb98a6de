/*
 * Binds the fragment_shop layout, whose root is a RelativeLayout, to thirteen typed views,
 * including an AppBarLayout, an EditText, a NoScrollGridView and a SmartRefreshLayout. Either
 * inflate overload builds the tree from R.layout.fragment_shop and hands it to bind. bind looks
 * each id up in a fixed order, throws a NullPointerException naming the first field it cannot
 * find, and otherwise passes every view to the private constructor. getRoot returns the view bind
 * started from.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.NoScrollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * The view bind was called on, cast rather than looked up. It is distinct from rlShoptop, which
   * is a RelativeLayout found by id inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set only by the private constructor, so once bind returns it is
   * non-null and fixed to one view under rootView.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fmGoods;

  @NonNull
  public final RadiusLinearLayout kdjg;

  @NonNull
  public final ImageView kkkjjj;

  @NonNull
  public final LinearLayout llShopleft;

  @NonNull
  public final LinearLayout llShopright;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NoScrollGridView nsgvLimit;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final RelativeLayout rlShoptop;

  @NonNull
  public final TextView tvLimit;

  /**
   * Private, so only bind creates instances, and only after every argument was found.
   */
  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnClear, @NonNull EditText etSearch, @NonNull FrameLayout fmGoods,
      @NonNull RadiusLinearLayout kdjg, @NonNull ImageView kkkjjj, @NonNull LinearLayout llShopleft,
      @NonNull LinearLayout llShopright, @NonNull LinearLayout llTitle,
      @NonNull NoScrollGridView nsgvLimit, @NonNull SmartRefreshLayout refresh1,
      @NonNull RelativeLayout rlShoptop, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.fmGoods = fmGoods;
    this.kdjg = kdjg;
    this.kkkjjj = kkkjjj;
    this.llShopleft = llShopleft;
    this.llShopright = llShopright;
    this.llTitle = llTitle;
    this.nsgvLimit = nsgvLimit;
    this.refresh1 = refresh1;
    this.rlShoptop = rlShoptop;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's parent-dependent layout attributes unapplied and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root. parent is
    // used only for its LayoutParams, and the addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    missingView: {
      // missingId is set before each lookup, so it names the first gap. Example: with
      // R.id.fm_goods absent, appbar, btnClear and etSearch are found and the break leaves
      // missingId as "fmGoods"; kdjg through tvLimit are never looked up.
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingView;
      }

      missingId = "btnClear";
      ImageView btnClear = rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingView;
      }

      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingView;
      }

      missingId = "fmGoods";
      FrameLayout fmGoods = rootView.findViewById(R.id.fm_goods);
      if (fmGoods == null) {
        break missingView;
      }

      missingId = "kdjg";
      RadiusLinearLayout kdjg = rootView.findViewById(R.id.kdjg);
      if (kdjg == null) {
        break missingView;
      }

      missingId = "kkkjjj";
      ImageView kkkjjj = rootView.findViewById(R.id.kkkjjj);
      if (kkkjjj == null) {
        break missingView;
      }

      missingId = "llShopleft";
      LinearLayout llShopleft = rootView.findViewById(R.id.ll_shopleft);
      if (llShopleft == null) {
        break missingView;
      }

      missingId = "llShopright";
      LinearLayout llShopright = rootView.findViewById(R.id.ll_shopright);
      if (llShopright == null) {
        break missingView;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingView;
      }

      missingId = "nsgvLimit";
      // The variable's type drives findViewById's cast, so the view at nsgv_limit must be a
      // NoScrollGridView or a subclass, or a ClassCastException occurs here.
      NoScrollGridView nsgvLimit = rootView.findViewById(R.id.nsgv_limit);
      if (nsgvLimit == null) {
        break missingView;
      }

      missingId = "refresh1";
      SmartRefreshLayout refresh1 = rootView.findViewById(R.id.refresh1);
      if (refresh1 == null) {
        break missingView;
      }

      missingId = "rlShoptop";
      RelativeLayout rlShoptop = rootView.findViewById(R.id.rl_shoptop);
      if (rlShoptop == null) {
        break missingView;
      }

      missingId = "tvLimit";
      TextView tvLimit = rootView.findViewById(R.id.tv_limit);
      if (tvLimit == null) {
        break missingView;
      }

      // The RelativeLayout cast on rootView happens only here, after all thirteen views were
      // found.
      return new FragmentShopBinding((RelativeLayout) rootView, appbar, btnClear, etSearch, fmGoods,
          kdjg, kkkjjj, llShopleft, llShopright, llTitle, nsgvLimit, refresh1, rlShoptop, tvLimit);
    }
    // The message holds the field name, such as "etSearch", rather than the resource name
    // et_search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
