/*
 * Holds typed references to the LinearLayout root of the include_goods layout and the single
 * TextView inside it. Its members match those bound for include_empty, but it inflates and binds
 * only include_goods. inflate hands the inflated root to bind, which throws if tv_inclu is absent
 * from the tree.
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

public final class IncludeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInclu;

  /**
   * Called only from bind, after the lookup has succeeded.
   */
  private IncludeGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInclu) {
    this.rootView = rootView;
    this.tvInclu = tvInclu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving the attach to the code below keeps the returned view as the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.include_goods, parent, false);
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup stores the field name and breaks to the throw; otherwise the return inside
    // ends the method.
    missingId: {
      id = R.id.tv_inclu;
      TextView tvInclu = rootView.findViewById(id);
      if (tvInclu == null) {
        missingId = "tvInclu";
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new IncludeGoodsBinding((LinearLayout) rootView, tvInclu);
    }
    // Reached only after the TextView was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
