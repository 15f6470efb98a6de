/*
 * Inflates or wraps the activity_fans layout and exposes four child views over a LinearLayout
 * root: an ImageView, an EditText, a MagicIndicator and a ViewPager. inflate always ends in bind.
 * bind finds each view by ID and creates the binding only if all four exist. Otherwise it throws
 * NullPointerException naming the first field it could not find.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrerix.myxz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etSearch;

  /**
   * A MagicIndicator, looked up through the camel-case ID R.id.tabLayout; bind casts the found
   * view to that class.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText etSearch, @NonNull MagicIndicator tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent by hand only when asked; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order, with missingId updated just before each, so a missing viewPager
    // reports "viewPager" only after the other three were found.
    missingId: {
      missingId = "btnClear";
      ImageView btnClear = (ImageView) rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      missingId = "etSearch";
      EditText etSearch = (EditText) rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "tabLayout";
      MagicIndicator tabLayout = (MagicIndicator) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout; another type throws
      // ClassCastException.
      return new ActivityFansBinding((LinearLayout) rootView, btnClear, etSearch, tabLayout,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
