/*
 * Binds the fragment_goodslist layout: a RelativeLayout root and one NoScrollGridView under
 * nsgv_hotgoods1. inflate creates the tree, and bind checks for the grid before wrapping both
 * views.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.NoScrollGridView;

public final class FragmentGoodslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by its own id nsgv_hotgoods1, separate from the nsgv_hotgoods id that the
   * goods-class layout uses.
   */
  @NonNull
  public final NoScrollGridView nsgvHotgoods1;

  private FragmentGoodslistBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView nsgvHotgoods1) {
    this.rootView = rootView;
    this.nsgvHotgoods1 = nsgvHotgoods1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodslistBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first missing view is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.nsgv_hotgoods1;
      missingId = "nsgvHotgoods1";
      NoScrollGridView nsgvHotgoods1 = rootView.findViewById(id);
      if (nsgvHotgoods1 == null) {
        break missingId;
      }

      // The cast and the constructor run only after the grid is found; a root that is not a
      // RelativeLayout still throws ClassCastException.
      return new FragmentGoodslistBinding((RelativeLayout) rootView, nsgvHotgoods1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
