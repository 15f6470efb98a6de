/*
 * Binds the activity_history layout. inflate builds the tree, and bind requires one RecyclerView
 * with ID rlv_history under a LinearLayout root. If that view is absent, bind throws a
 * NullPointerException that names the field.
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

import com.syrerix.myxz.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvHistory;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvHistory) {
    this.rootView = rootView;
    this.rlvHistory = rlvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from parent without attaching; attachment is
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "rlvHistory";
      // Searches the root and its descendants and returns null if no view has this ID.
      RecyclerView rlvHistory = rootView.findViewById(R.id.rlv_history);
      if (rlvHistory == null) {
        break missingView;
      }

      // Succeeds only when the given root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityHistoryBinding((LinearLayout) rootView, rlvHistory);
    }
    // Reached only when rlv_history is missing, so the message always names "rlvHistory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
