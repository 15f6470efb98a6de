/*
 * Binds the dialog_auth_success layout, a RelativeLayout root with a single TextView found by id
 * tv_ok. Both inflate overloads build the root and pass it to bind, which returns a holder with
 * that view or throws a NullPointerException naming "tvOk".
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

public final class DialogAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null on every instance, because bind checks it before calling the constructor.
   */
  @NonNull
  public final TextView tvOk;

  private DialogAuthSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides inflation; attaching needs attachToParent true and then a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.tv_ok;
      name = "tvOk";
      // A TextView subclass with id tv_ok also passes this cast; a non-TextView throws
      // ClassCastException.
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Binding needs a RelativeLayout root; any other type fails on this cast.
      return new DialogAuthSuccessBinding((RelativeLayout) rootView, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
