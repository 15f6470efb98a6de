/*
 * Binds the fragment_main_tab1 layout: a RelativeLayout root with btnSearch, ivZp, layoutTop, a
 * MagicIndicator and a ViewPager. bind looks up the five views in that fixed order, recording the
 * id and field name before each one, and at the first miss it breaks out of the labeled block to
 * the throw. Callers get either a fully filled holder or an exception.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrerix.myxz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainTab1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView here, while the second main tab's binding reads a view under the same btn_search
   * id as a RadiusRelativeLayout; each binding class matches only its own layout.
   */
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivZp;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A MagicIndicator found under the id tabLayout; nothing in this class links it to viewPager.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainTab1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnSearch,
      @NonNull ImageView ivZp, @NonNull LinearLayout layoutTop, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivZp = ivZp;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTab1Binding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first missing view is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_search;
      missingId = "btnSearch";
      ImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_zp;
      missingId = "ivZp";
      ImageView ivZp = rootView.findViewById(id);
      if (ivZp == null) {
        break missingId;
      }

      id = R.id.layout_top;
      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingId = "viewPager";
      // The androidx ViewPager, not the vertical one bound in the home2 layout, though both sit
      // under the viewPager id.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The views are passed in lookup order; swapping two arguments of the same type, such as
      // btnSearch and ivZp, would still compile.
      return new FragmentMainTab1Binding((RelativeLayout) rootView, btnSearch, ivZp, layoutTop,
          tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
