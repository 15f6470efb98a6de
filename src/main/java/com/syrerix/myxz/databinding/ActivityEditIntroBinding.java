/*
 * Binds the activity_edit_intro layout, a LinearLayout root with one EditText, so callers read and
 * write that field directly. inflate builds the layout and calls bind, which looks up et_intro and
 * throws a NullPointerException naming "etIntro" if it is absent; otherwise it wraps both views.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityEditIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntro;

  private ActivityEditIntroBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntro) {
    this.rootView = rootView;
    this.etIntro = etIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the inflater returns the LinearLayout itself. If
   * attachToParent is true with a null parent, the call fails at parent.addView.
   */
  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntroBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing it is reported by its field name.
    String missingId;
    missingId: {
      missingId = "etIntro";
      EditText etIntro = rootView.findViewById(R.id.et_intro);
      if (etIntro == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout; the lookup
      // above does not check the root's class.
      return new ActivityEditIntroBinding((LinearLayout) rootView, etIntro);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
