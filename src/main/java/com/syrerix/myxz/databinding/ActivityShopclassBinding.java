/*
 * Wraps the activity_shopclass layout: a LinearLayout root with an ImageView, an EditText, a
 * ListView, a FrameLayout and a RadiusRelativeLayout. The inflate overloads build the tree, and
 * bind resolves the five children by ID, returning the binding only when all are present.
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

public final class ActivityShopclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView lvMenu;

  /**
   * Only the reference is held; this class adds no child views to it.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RadiusRelativeLayout rrSearch;

  /**
   * Called solely from bind with already-verified views, so no field can be null.
   */
  private ActivityShopclassBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText etSearch, @NonNull ListView lvMenu, @NonNull FrameLayout mainContainer,
      @NonNull RadiusRelativeLayout rrSearch) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.lvMenu = lvMenu;
    this.mainContainer = mainContainer;
    this.rrSearch = rrSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the following addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopclassBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // With etSearch and lvMenu both absent, btnClear succeeds, etSearch's lookup breaks out, and
    // the message names etSearch only.
    missingId: {
      missingId = "btnClear";
      ImageView btnClear = rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "lvMenu";
      ListView lvMenu = rootView.findViewById(R.id.lv_menu);
      if (lvMenu == null) {
        break missingId;
      }

      missingId = "mainContainer";
      FrameLayout mainContainer = rootView.findViewById(R.id.main_container);
      if (mainContainer == null) {
        break missingId;
      }

      missingId = "rrSearch";
      RadiusRelativeLayout rrSearch = rootView.findViewById(R.id.rr_search);
      if (rrSearch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout top element, matching rootView's declared type.
      return new ActivityShopclassBinding((LinearLayout) rootView, btnClear, etSearch, lvMenu,
          mainContainer, rrSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
