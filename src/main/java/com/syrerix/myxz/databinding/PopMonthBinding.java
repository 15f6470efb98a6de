/*
 * Binds layout pop_month to typed fields: a LinearLayout root holding the RadiusTextView
 * btnConfirm and two WheelView instances, wheel1 and wheel2. inflate builds the tree and calls
 * bind. bind finds the three children by ID, throws naming the first absent one, and otherwise
 * constructs the binding around the same root.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.wheelview.WheelView;

public final class PopMonthBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts the root view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView btnConfirm;

  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  private PopMonthBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView btnConfirm,
      @NonNull WheelView wheel1, @NonNull WheelView wheel2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; a true value with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMonthBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "btnConfirm";
      RadiusTextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "wheel1";
      WheelView wheel1 = rootView.findViewById(R.id.wheel1);
      if (wheel1 == null) {
        break missingId;
      }

      missingId = "wheel2";
      WheelView wheel2 = rootView.findViewById(R.id.wheel2);
      if (wheel2 == null) {
        break missingId;
      }

      // A root view of another type throws ClassCastException here, after all three children were
      // found.
      return new PopMonthBinding((LinearLayout) rootView, btnConfirm, wheel1, wheel2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
