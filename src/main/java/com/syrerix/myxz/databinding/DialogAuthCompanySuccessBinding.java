/*
 * Holds the views of the dialog_auth_company_success layout: a LinearLayout root and one confirm
 * button of the aries RadiusTextView type. inflate creates the root and defers to bind, which
 * finds tv_confirm beneath it; the holder exists only when that view is found, otherwise a
 * NullPointerException names "tvConfirm".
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

public final class DialogAuthCompanySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id tv_confirm; click handling is not set here and is left to whoever shows the
   * dialog.
   */
  @NonNull
  public final RadiusTextView tvConfirm;

  private DialogAuthCompanySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthCompanySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthCompanySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the optional attach below is the only place the view
    // joins the parent.
    View root = inflater.inflate(R.layout.dialog_auth_company_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthCompanySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.tv_confirm;
      name = "tvConfirm";
      // The search includes the root and all its descendants; an id match of a type other than
      // RadiusTextView throws ClassCastException.
      RadiusTextView tvConfirm = (RadiusTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even though the button was found.
      return new DialogAuthCompanySuccessBinding((LinearLayout) rootView, tvConfirm);
    }
    // Only the break leads here, with name set to "tvConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
