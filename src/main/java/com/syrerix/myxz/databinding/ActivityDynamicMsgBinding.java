/*
 * Binds the activity_dynamic_msg layout, a RelativeLayout root holding a SmartRefreshLayout and a
 * RecyclerView, which it exposes as final fields. inflate creates the layout and passes its root
 * to bind. bind finds both children by id, throws a NullPointerException naming the first one that
 * is absent, and otherwise builds the binding.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMsg;

  private ActivityDynamicMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMsg) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvMsg = rvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since the root is attached by
   * parent.addView after inflation rather than by the inflater, which keeps the returned view the
   * layout's own root.
   */
  @NonNull
  public static ActivityDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // Lookups run refresh first, so if both children are missing the exception names "refresh".
    // The root is cast to RelativeLayout only after both children are found.
    missingId: {
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "rvMsg";
      RecyclerView rvMsg = rootView.findViewById(R.id.rv_msg);
      if (rvMsg == null) {
        break missingId;
      }

      return new ActivityDynamicMsgBinding((RelativeLayout) rootView, refresh, rvMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
