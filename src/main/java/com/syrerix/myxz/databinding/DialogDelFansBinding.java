/*
 * Holds typed references to the dialog_del_fans layout: two RadiusTextViews from the com.aries.ui
 * library under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * finds btn_cancel and then btn_del by id and builds the instance only when both exist.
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

public final class DialogDelFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadiusTextView, so the view with id btn_cancel must be of that type or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView btnCancel;

  @NonNull
  public final RadiusTextView btnDel;

  private DialogDelFansBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView btnCancel,
      @NonNull RadiusTextView btnDel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_del_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelFansBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      RadiusTextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnDel";
      RadiusTextView btnDel = rootView.findViewById(R.id.btn_del);
      if (btnDel == null) {
        break missingId;
      }

      return new DialogDelFansBinding((LinearLayout) rootView, btnCancel, btnDel);
    }
    // For example, with btn_cancel found and btn_del absent, the message reads "Missing required
    // view with ID: btnDel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
