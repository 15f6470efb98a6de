/*
 * Holds typed references to the LinearLayout root of the include_empty layout and its single
 * TextView. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind, which finds the TextView by id and throws if it is absent.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class IncludeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInclu;

  /**
   * Only bind calls this, once the TextView has been found.
   */
  private IncludeEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInclu) {
    this.rootView = rootView;
    this.tvInclu = tvInclu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root itself reaches bind.
    View root = inflater.inflate(R.layout.include_empty, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labelled block: a null lookup records the field name and breaks out to the throw, while a
    // found view reaches the return.
    missingId: {
      id = R.id.tv_inclu;
      TextView tvInclu = rootView.findViewById(id);
      if (tvInclu == null) {
        missingId = "tvInclu";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IncludeEmptyBinding((LinearLayout) rootView, tvInclu);
    }
    // The message names the field, "tvInclu", not the id tv_inclu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
