/*
 * Holds typed references to the root LinearLayout of the fragment_shopclass layout and to six
 * views inside it, including a ListView, two FrameLayouts and a RadiusRelativeLayout. Instances
 * come from inflate, which inflates the layout and calls bind, or from bind called directly on an
 * existing tree. bind finds each view by id in field order and passes them all to the private
 * constructor, so no field is null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.syrerix.myxz.R;

public final class FragmentShopclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView lvMenu;

  @NonNull
  public final FrameLayout mainAd;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RadiusRelativeLayout rrSearch;

  /**
   * Reachable only from bind, after every view has been checked for null.
   */
  private FragmentShopclassBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText etSearch, @NonNull ListView lvMenu, @NonNull FrameLayout mainAd,
      @NonNull FrameLayout mainContainer, @NonNull RadiusRelativeLayout rrSearch) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.lvMenu = lvMenu;
    this.mainAd = mainAd;
    this.mainContainer = mainContainer;
    this.rrSearch = rrSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attaching below instead keeps the return value as the
    // layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_shopclass, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopclassBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so if both lv_menu and rr_search are missing, the exception
      // names lvMenu.
      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        missingId = "btnClear";
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        missingId = "etSearch";
        break missingId;
      }

      id = R.id.lv_menu;
      ListView lvMenu = rootView.findViewById(id);
      if (lvMenu == null) {
        missingId = "lvMenu";
        break missingId;
      }

      id = R.id.main_ad;
      FrameLayout mainAd = rootView.findViewById(id);
      if (mainAd == null) {
        missingId = "mainAd";
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        missingId = "mainContainer";
        break missingId;
      }

      id = R.id.rr_search;
      RadiusRelativeLayout rrSearch = rootView.findViewById(id);
      if (rrSearch == null) {
        missingId = "rrSearch";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentShopclassBinding((LinearLayout) rootView, btnClear, etSearch, lvMenu,
          mainAd, mainContainer, rrSearch);
    }
    // Only reached through a break, so missingId is set; the message uses the field name, such as
    // "mainAd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
