/*
 * Binds the fragment_goodsclass layout: a LinearLayout root with one NoScrollGridView found under
 * nsgv_hotgoods, exposed as a public final field next to the private root that getRoot returns.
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
import com.syrerix.myxz.weight.NoScrollGridView;

public final class FragmentGoodsclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView nsgvHotgoods;

  private FragmentGoodsclassBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView nsgvHotgoods) {
    this.rootView = rootView;
    this.nsgvHotgoods = nsgvHotgoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goodsclass, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent with a true flag fails at this
      // addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsclassBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first missing view is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.nsgv_hotgoods;
      missingId = "nsgvHotgoods";
      // The declared local type fixes the type findViewById returns, so a view of another class
      // under this id fails with ClassCastException rather than yielding null.
      NoScrollGridView nsgvHotgoods = rootView.findViewById(id);
      if (nsgvHotgoods == null) {
        // A null result means no view in the tree has this id; the block is left and the message
        // ends in nsgvHotgoods.
        break missingId;
      }

      return new FragmentGoodsclassBinding((LinearLayout) rootView, nsgvHotgoods);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
