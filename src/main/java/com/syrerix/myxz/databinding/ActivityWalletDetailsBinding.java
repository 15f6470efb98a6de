/*
 * Binds the activity_wallet_details layout to its child views, one of them an included layout that
 * is wrapped in its own IncludeEmptyBinding. inflate builds the tree and calls bind, which looks
 * up each ID in order and constructs the binding only when all are present. Unlike the other
 * fields, layoutEmpty holds a nested binding rather than a view, so its children are reached
 * through that object.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityWalletDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMonth;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * Holds the result of IncludeEmptyBinding.bind on the view found under layout_empty, not that
   * view itself.
   */
  @NonNull
  public final IncludeEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ActivityWalletDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMonth, @NonNull LinearLayout layoutData,
      @NonNull IncludeEmptyBinding layoutEmpty, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlMonth, @NonNull RecyclerView rvDetails, @NonNull TextView tvMonth,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnMonth = btnMonth;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.llDetail = llDetail;
    this.rlMonth = rlMonth;
    this.rvDetails = rvDetails;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.activity_wallet_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "btnMonth";
      ImageView btnMonth = rootView.findViewById(R.id.btn_month);
      if (btnMonth == null) {
        break missingId;
      }

      missingId = "layoutData";
      LinearLayout layoutData = rootView.findViewById(R.id.layout_data);
      if (layoutData == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are handled by the nested bind call below.
      View layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this call throws, its exception propagates and
      // the later views are never checked.
      IncludeEmptyBinding binding_layoutEmpty = IncludeEmptyBinding.bind(layoutEmpty);

      missingId = "llDetail";
      LinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      missingId = "rlMonth";
      RelativeLayout rlMonth = rootView.findViewById(R.id.rl_month);
      if (rlMonth == null) {
        break missingId;
      }

      missingId = "rvDetails";
      RecyclerView rvDetails = rootView.findViewById(R.id.rv_details);
      if (rvDetails == null) {
        break missingId;
      }

      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw layout_empty view, into the constructor; the root
      // cast requires a RelativeLayout.
      return new ActivityWalletDetailsBinding((RelativeLayout) rootView, btnMonth, layoutData,
          binding_layoutEmpty, llDetail, rlMonth, rvDetails, tvMonth, tvTotal);
    }
    // Names only the first missing field; for example, a missing rl_month yields a message ending
    // in rlMonth even if tv_total is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
