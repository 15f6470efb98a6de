/*
 * Holds a typed reference to the single RoundProgressBar in the dialog_down layout, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the bar by id
 * and builds the instance only if it is present.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.RoundProgressBar;

public final class DialogDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundProgressBar progressBar;

  /**
   * Private, so the only way in is bind, which guarantees progressBar is not null.
   */
  private DialogDownBinding(@NonNull LinearLayout rootView,
      @NonNull RoundProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // below.
    View root = inflater.inflate(R.layout.dialog_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it is reported by name.
    String missingId;
    // Uses the same labeled-block shape as the bindings with several views even though there is
    // one lookup; break skips the return and falls through to the throw.
    missingId: {
      missingId = "progressBar";
      RoundProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogDownBinding((LinearLayout) rootView, progressBar);
    }
    // With no progressBar id in the tree, the message reads "Missing required view with ID:
    // progressBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
