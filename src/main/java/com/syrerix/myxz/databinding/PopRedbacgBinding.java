/*
 * Binds layout pop_redbacg to typed fields: a RelativeLayout root with rlPopRedbakg and tvOpen.
 * Both inflate overloads end in bind, which looks up the two children by ID. bind throws naming
 * whichever child is missing first, and otherwise wraps the root and children in a new instance.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class PopRedbacgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  private PopRedbacgBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusRelativeLayout rlPopRedbakg, @NonNull RadiusTextView tvOpen) {
    this.rootView = rootView;
    this.rlPopRedbakg = rlPopRedbakg;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedbacgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedbacgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_redbacg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root is appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedbacgBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // If rl_pop_redbakg is absent, the break fires with missingId set to rlPopRedbakg and the
    // tvOpen lookup never runs.
    missingId: {
      missingId = "rlPopRedbakg";
      RadiusRelativeLayout rlPopRedbakg = rootView.findViewById(R.id.rl_pop_redbakg);
      if (rlPopRedbakg == null) {
        break missingId;
      }

      missingId = "tvOpen";
      RadiusTextView tvOpen = rootView.findViewById(R.id.tv_open);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new PopRedbacgBinding((RelativeLayout) rootView, rlPopRedbakg, tvOpen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
