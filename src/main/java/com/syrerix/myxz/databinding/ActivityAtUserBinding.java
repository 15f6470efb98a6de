/*
 * Binds R.layout.activity_at_user to typed fields: a SmartRefreshLayout and a RecyclerView named
 * rvUser. Both inflate overloads end in bind, which finds these views by id. getRoot returns the
 * root LinearLayout.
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
 * Holds the views of R.layout.activity_at_user. Every field is set once and is never null, because
 * bind is the only path to the private constructor.
 */
public final class ActivityAtUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvUser;

  private ActivityAtUserBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtUserBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in order, refresh first, and a break reports the last name stored. If only
    // rv_user is absent, the message ends in rvUser.
    missingId: {
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "rvUser";
      RecyclerView rvUser = rootView.findViewById(R.id.rv_user);
      if (rvUser == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAtUserBinding((LinearLayout) rootView, refresh, rvUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
