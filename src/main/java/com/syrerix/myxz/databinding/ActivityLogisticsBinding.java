/*
 * Binds the activity_logistics layout to a RecyclerView and two TextViews under a LinearLayout
 * root. inflate builds the tree and delegates to bind, which finds the three views by ID. bind
 * constructs the binding only if all three exist; otherwise it throws, naming the missing one.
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

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNo;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLogistics, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.rvLogistics = rvLogistics;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. The optional attach below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String id;
    // Lookups run in the order rvLogistics, tvGoodsName, tvOrderNo. For example, if tv_goods_name
    // is missing, the message ends in tvGoodsName and tv_order_no is never searched.
    missingId: {
      id = "rvLogistics";
      RecyclerView rvLogistics = rootView.findViewById(R.id.rv_logistics);
      if (rvLogistics == null) {
        break missingId;
      }

      id = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityLogisticsBinding((LinearLayout) rootView, rvLogistics, tvGoodsName,
          tvOrderNo);
    }
    // Reached only through a break, with id still holding the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
