/*
 * Binds the activity_launcher layout. bind requires a LinearLayout with ID flash_view under a
 * LinearLayout root. Both inflate overloads pass their tree to bind, which throws a
 * NullPointerException naming "flashView" when that view is missing.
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

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flashView;

  private ActivityLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flashView) {
    this.rootView = rootView;
    this.flashView = flashView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params from parent while attachment is done below.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "flashView";
      // The view must exist and be a LinearLayout, or the lookup fails.
      LinearLayout flashView = rootView.findViewById(R.id.flash_view);
      if (flashView == null) {
        break missingView;
      }

      // The cast requires the given root to be a LinearLayout.
      return new ActivityLauncherBinding((LinearLayout) rootView, flashView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
