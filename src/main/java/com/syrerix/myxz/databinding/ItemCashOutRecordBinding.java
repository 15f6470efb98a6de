/*
 * Holds typed references to the LinearLayout root of the item_cash_out_record layout and its four
 * TextViews. inflate inflates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up tv_money, tv_status, tv_time and tv_wx in that order, throws naming the
 * first one absent, and otherwise passes all four to the private constructor.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ItemCashOutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so each instance comes from bind with every TextView already checked for null.
   */
  private ItemCashOutRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached by the inflater so that the layout root, not the parent, is bound.
    View root = inflater.inflate(R.layout.item_cash_out_record, parent, false);
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // If tv_money is present but tv_status and tv_wx are missing, the exception names "tvStatus"
      // and tv_wx is never looked up.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        missingId = "tvMoney";
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        missingId = "tvWx";
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemCashOutRecordBinding((LinearLayout) rootView, tvMoney, tvStatus, tvTime, tvWx);
    }
    // missingId is always set on this path, since only a break reaches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
