/*
 * Exposes the dialog_share1 layout as a RadiusLinearLayout root plus seven TextViews: a cancel
 * control and six numbered share controls. The inflate overloads create the view tree and pass it
 * to bind, while bind alone attaches to a tree built elsewhere. bind searches for each child in a
 * fixed order, then builds the object through the private constructor. Because of that, every
 * instance holds all seven views, and none of the fields is null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.syrerix.myxz.R;

/**
 * All fields are final and set once, so a binding stays tied to the single view tree it was
 * created from; re-inflating the layout needs a new binding.
 */
public final class DialogShare1Binding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnShare1;

  @NonNull
  public final TextView btnShare2;

  @NonNull
  public final TextView btnShare3;

  @NonNull
  public final TextView btnShare4;

  @NonNull
  public final TextView btnShare5;

  @NonNull
  public final TextView btnShare6;

  private DialogShare1Binding(@NonNull RadiusLinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnShare1, @NonNull TextView btnShare2, @NonNull TextView btnShare3,
      @NonNull TextView btnShare4, @NonNull TextView btnShare5, @NonNull TextView btnShare6) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare1 = btnShare1;
    this.btnShare2 = btnShare2;
    this.btnShare3 = btnShare3;
    this.btnShare4 = btnShare4;
    this.btnShare5 = btnShare5;
    this.btnShare6 = btnShare6;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShare1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater derive layout params from it without
   * adding the view; the manual addView afterwards does the attaching, and needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static DialogShare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShare1Binding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Lookups stop at the first miss, so only one name is ever reported: if btn_share3 and
    // btn_share5 are both absent, the message names only btnShare3, and fixing it reveals the next
    // one.
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnShare1";
      TextView btnShare1 = rootView.findViewById(R.id.btn_share1);
      if (btnShare1 == null) {
        break missingId;
      }

      missingId = "btnShare2";
      TextView btnShare2 = rootView.findViewById(R.id.btn_share2);
      if (btnShare2 == null) {
        break missingId;
      }

      missingId = "btnShare3";
      TextView btnShare3 = rootView.findViewById(R.id.btn_share3);
      if (btnShare3 == null) {
        break missingId;
      }

      missingId = "btnShare4";
      TextView btnShare4 = rootView.findViewById(R.id.btn_share4);
      if (btnShare4 == null) {
        break missingId;
      }

      missingId = "btnShare5";
      TextView btnShare5 = rootView.findViewById(R.id.btn_share5);
      if (btnShare5 == null) {
        break missingId;
      }

      missingId = "btnShare6";
      TextView btnShare6 = rootView.findViewById(R.id.btn_share6);
      if (btnShare6 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RadiusLinearLayout, otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogShare1Binding((RadiusLinearLayout) rootView, btnCancel, btnShare1, btnShare2,
          btnShare3, btnShare4, btnShare5, btnShare6);
    }
    // The message uses the field name rather than the resource name, for example "Missing required
    // view with ID: btnShare4" when R.id.btn_share4 is not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
