/*
 * Binds the fragment_main_tab2 layout, whose CoordinatorLayout root holds an AppBarLayout, a
 * ConvenientBanner, a Toolbar, a MagicIndicator, a ViewPager and several buttons and containers.
 * bind checks nine ids in field order, setting id and missingId before each findViewById, so a
 * break out of the labeled block carries the name of the view that failed. The private constructor
 * runs only after every lookup succeeds, so all nine public fields are non-null for the holder's
 * lifetime.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.syrerix.myxz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainTab2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView btnMenu;

  /**
   * Typed as RadiusRelativeLayout; if the layout puts a different class under btn_search, the
   * lookup throws ClassCastException instead of reporting the field as missing.
   */
  @NonNull
  public final RadiusRelativeLayout btnSearch;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Found under layout_top1, an id separate from layout_top, so the two LinearLayouts are looked
   * up independently.
   */
  @NonNull
  public final LinearLayout layoutTop1;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * layoutTop and layoutTop1 share the LinearLayout type, so they must stay in this order; the
   * compiler cannot catch them swapped.
   */
  private FragmentMainTab2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConvenientBanner banner, @NonNull ImageView btnMenu,
      @NonNull RadiusRelativeLayout btnSearch, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutTop1, @NonNull MagicIndicator tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.layoutTop = layoutTop;
    this.layoutTop1 = layoutTop1;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTab2Binding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first missing view is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.appbar;
      missingId = "appbar";
      // findViewById searches the whole tree from the root, so views nested inside appbar or
      // toolbar are found the same way as top-level ones.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      missingId = "banner";
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      missingId = "btnMenu";
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_search;
      missingId = "btnSearch";
      RadiusRelativeLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layout_top;
      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top1;
      missingId = "layoutTop1";
      LinearLayout layoutTop1 = rootView.findViewById(id);
      if (layoutTop1 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // For example, with toolbar and viewPager both missing, the block breaks here and the
      // message names toolbar, never viewPager.
      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the last check; a root of another type fails with
      // ClassCastException after all nine views have been found.
      return new FragmentMainTab2Binding((CoordinatorLayout) rootView, appbar, banner, btnMenu,
          btnSearch, layoutTop, layoutTop1, tabLayout, toolbar, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
