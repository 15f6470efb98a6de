/*
 * Binds the activity_coupons layout: a LinearLayout and a ListView under a RelativeLayout root.
 * inflate passes the root to bind, which returns a binding only when both views are found and
 * otherwise throws, naming the first one that is absent.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final ListView lvCoup;

  private ActivityCouponsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNone,
      @NonNull ListView lvCoup) {
    this.rootView = rootView;
    this.llNone = llNone;
    this.lvCoup = lvCoup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root itself; attachToParent true then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name it belongs to, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "llNone";
      // If ll_none is absent, missingId stays "llNone", the lv_coup lookup never runs, and the
      // message reads "Missing required view with ID: llNone".
      LinearLayout llNone = rootView.findViewById(R.id.ll_none);
      if (llNone == null) {
        break missingId;
      }

      missingId = "lvCoup";
      ListView lvCoup = rootView.findViewById(R.id.lv_coup);
      if (lvCoup == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ActivityCouponsBinding((RelativeLayout) rootView, llNone, lvCoup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
