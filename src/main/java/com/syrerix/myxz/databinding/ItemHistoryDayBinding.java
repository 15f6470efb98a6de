/*
 * Binds the item_history_day layout, a LinearLayout root holding one TextView, to final fields:
 * inflate builds the tree and hands it to bind, which finds tv_history_time or throws a
 * NullPointerException whose message ends in tvHistoryTime.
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

public final class ItemHistoryDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns; it is the view found under R.id.tv_history_time within the root.
   */
  @NonNull
  public final TextView tvHistoryTime;

  private ItemHistoryDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryTime) {
    this.rootView = rootView;
    this.tvHistoryTime = tvHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root bind expects; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDayBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing field.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_history_time;
      TextView tvHistoryTime = rootView.findViewById(id);
      if (tvHistoryTime == null) {
        missingId = "tvHistoryTime";
        break missingId;
      }

      // The only exit with a result; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ItemHistoryDayBinding((LinearLayout) rootView, tvHistoryTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
