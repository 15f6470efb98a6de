/*
 * Binds the dialog_spec layout, exposing its RelativeLayout root and a single TextView,
 * tvConfirmS. Both inflate overloads end in bind, which returns a binding only when tvConfirmS is
 * found.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class DialogSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirmS;

  private DialogSpecBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConfirmS) {
    this.rootView = rootView;
    this.tvConfirmS = tvConfirmS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only supplies layout params and may be null. When it is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // With a single lookup, the only possible error is "Missing required view with ID:
    // tvConfirmS".
    missingId: {
      missingId = "tvConfirmS";
      TextView tvConfirmS = rootView.findViewById(R.id.tv_confirm_s);
      if (tvConfirmS == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
      return new DialogSpecBinding((RelativeLayout) rootView, tvConfirmS);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
