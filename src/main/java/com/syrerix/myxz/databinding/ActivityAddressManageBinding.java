/*
 * Binds R.layout.activity_address_manage to typed fields: a SmartRefreshLayout and a RecyclerView.
 * inflate builds the tree and passes its root to bind, which finds both views by id. getRoot
 * returns the root LinearLayout.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrerix.myxz.R;

/**
 * Holds the views of R.layout.activity_address_manage. Every field is set once and is never null, because
 * bind is the only path to the private constructor.
 */
public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAddressManage;

  private ActivityAddressManageBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvAddressManage) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvAddressManage = rvAddressManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names each view just before its lookup, so the thrown message names the first
    // absent one. For example, a tree without R.id.refresh reports refresh, and rv_address_manage
    // is never looked up.
    missingId: {
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "rvAddressManage";
      RecyclerView rvAddressManage = rootView.findViewById(R.id.rv_address_manage);
      if (rvAddressManage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAddressManageBinding((LinearLayout) rootView, refresh, rvAddressManage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
