/*
 * Holds typed references to the root RelativeLayout of the fragment_shop_t layout and to sixteen
 * views inside it, so callers can reach them without doing their own lookups. Callers get an
 * instance from inflate, which inflates the layout and passes the result to bind, or from bind on
 * a view tree they already have. bind resolves each view by id in a fixed order and hands them all
 * to the private constructor, so every public field is set once and is never null. Instances share
 * no state, and each call builds a new holder over the given tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.NoScrollGridView;
import com.syrerix.myxz.weight.WrapContentHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopTBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is typed as RelativeLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final WrapContentHeightViewPager fmGoods;

  @NonNull
  public final RadiusLinearLayout kdjg;

  @NonNull
  public final ImageView kkkjjj;

  @NonNull
  public final LinearLayout llShopgoodstop;

  @NonNull
  public final LinearLayout llShopleft;

  @NonNull
  public final NoScrollGridView nsgvLimit;

  @NonNull
  public final NestedScrollView nsll;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final RelativeLayout rlShoptop;

  @NonNull
  public final TabLayout tabSd;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMsgnum;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null; the references are stored without further checks.
   */
  private FragmentShopTBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnClear, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText etSearch, @NonNull WrapContentHeightViewPager fmGoods,
      @NonNull RadiusLinearLayout kdjg, @NonNull ImageView kkkjjj,
      @NonNull LinearLayout llShopgoodstop, @NonNull LinearLayout llShopleft,
      @NonNull NoScrollGridView nsgvLimit, @NonNull NestedScrollView nsll,
      @NonNull SmartRefreshLayout refresh1, @NonNull RelativeLayout rlShoptop,
      @NonNull TabLayout tabSd, @NonNull TextView tvLimit, @NonNull TextView tvMsgnum) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnClear = btnClear;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.fmGoods = fmGoods;
    this.kdjg = kdjg;
    this.kkkjjj = kkkjjj;
    this.llShopgoodstop = llShopgoodstop;
    this.llShopleft = llShopleft;
    this.nsgvLimit = nsgvLimit;
    this.nsll = nsll;
    this.refresh1 = refresh1;
    this.rlShoptop = rlShoptop;
    this.tabSd = tabSd;
    this.tvLimit = tvLimit;
    this.tvMsgnum = tvMsgnum;
  }

  /**
   * Returns the same view that was passed to bind, which is the view to attach or hand to a host.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static FragmentShopTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is then used to add the view;
   * when the flag is false, a null parent is allowed.
   */
  @NonNull
  public static FragmentShopTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while a non-null parent still
    // supplies layout params for the root. The attach is done below so that the returned view is
    // the layout's own root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_shop_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    // The return inside this block is reached only when every lookup succeeded; any failed lookup
    // leaves the block before the later lookups run.
    missingId: {
      // findViewById checks rootView itself and then its descendants. Each result goes into a
      // typed local, so a view that has this id but an incompatible class fails with
      // ClassCastException instead of the missing-view error. Lookups follow field order: if both
      // btn_clear and tv_limit are absent, the message names btnClear.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        missingId = "appbar";
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        missingId = "btnClear";
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        missingId = "coordinatorLayout";
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        missingId = "etSearch";
        break missingId;
      }

      id = R.id.fm_goods;
      WrapContentHeightViewPager fmGoods = rootView.findViewById(id);
      if (fmGoods == null) {
        missingId = "fmGoods";
        break missingId;
      }

      id = R.id.kdjg;
      RadiusLinearLayout kdjg = rootView.findViewById(id);
      if (kdjg == null) {
        missingId = "kdjg";
        break missingId;
      }

      id = R.id.kkkjjj;
      ImageView kkkjjj = rootView.findViewById(id);
      if (kkkjjj == null) {
        missingId = "kkkjjj";
        break missingId;
      }

      id = R.id.ll_shopgoodstop;
      LinearLayout llShopgoodstop = rootView.findViewById(id);
      if (llShopgoodstop == null) {
        missingId = "llShopgoodstop";
        break missingId;
      }

      id = R.id.ll_shopleft;
      LinearLayout llShopleft = rootView.findViewById(id);
      if (llShopleft == null) {
        missingId = "llShopleft";
        break missingId;
      }

      id = R.id.nsgv_limit;
      NoScrollGridView nsgvLimit = rootView.findViewById(id);
      if (nsgvLimit == null) {
        missingId = "nsgvLimit";
        break missingId;
      }

      id = R.id.nsll;
      NestedScrollView nsll = rootView.findViewById(id);
      if (nsll == null) {
        missingId = "nsll";
        break missingId;
      }

      id = R.id.refresh1;
      SmartRefreshLayout refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        missingId = "refresh1";
        break missingId;
      }

      id = R.id.rl_shoptop;
      RelativeLayout rlShoptop = rootView.findViewById(id);
      if (rlShoptop == null) {
        missingId = "rlShoptop";
        break missingId;
      }

      id = R.id.tab_sd;
      TabLayout tabSd = rootView.findViewById(id);
      if (tabSd == null) {
        missingId = "tabSd";
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        missingId = "tvLimit";
        break missingId;
      }

      id = R.id.tv_msgnum;
      TextView tvMsgnum = rootView.findViewById(id);
      if (tvMsgnum == null) {
        missingId = "tvMsgnum";
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other view type throws
      // ClassCastException even when all sixteen children are present.
      return new FragmentShopTBinding((RelativeLayout) rootView, appbar, btnClear,
          coordinatorLayout, etSearch, fmGoods, kdjg, kkkjjj, llShopgoodstop, llShopleft, nsgvLimit,
          nsll, refresh1, rlShoptop, tabSd, tvLimit, tvMsgnum);
    }
    // Reached only through a break, so missingId is always assigned here. The message carries the
    // field name, for example "Missing required view with ID: tvMsgnum", not the resource name
    // tv_msgnum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
