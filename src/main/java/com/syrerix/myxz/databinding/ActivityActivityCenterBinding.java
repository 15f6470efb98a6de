/*
 * Binds R.layout.activity_activity_center to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds one RecyclerView and two TextViews by id. Callers can also call
 * bind directly on a tree they already have.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

/**
 * Holds the views of R.layout.activity_activity_center. Every field is set once and is never null, because
 * bind is the only path to the private constructor.
 */
public final class ActivityActivityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TextView tvMeishi;

  @NonNull
  public final TextView tvStatu;

  private ActivityActivityCenterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvActivity, @NonNull TextView tvMeishi, @NonNull TextView tvStatu) {
    this.rootView = rootView;
    this.rvActivity = rvActivity;
    this.tvMeishi = tvMeishi;
    this.tvStatu = tvStatu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params, then attaches by hand
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityCenterBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the first view not found.
    // For example, with no tv_meishi in the tree the message ends in tvMeishi.
    missingId: {
      missingId = "rvActivity";
      RecyclerView rvActivity = rootView.findViewById(R.id.rv_activity);
      if (rvActivity == null) {
        break missingId;
      }

      missingId = "tvMeishi";
      TextView tvMeishi = rootView.findViewById(R.id.tv_meishi);
      if (tvMeishi == null) {
        break missingId;
      }

      missingId = "tvStatu";
      TextView tvStatu = rootView.findViewById(R.id.tv_statu);
      if (tvStatu == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityActivityCenterBinding((LinearLayout) rootView, rvActivity, tvMeishi, tvStatu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
