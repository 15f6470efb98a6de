/*
 * Binds layout pop_get_redbacg to typed fields: a RelativeLayout root with ivCloseRedpop,
 * rlPopRedbakg, tvOpen and tvPricePop. The two inflate overloads funnel into bind, which also
 * accepts a tree inflated elsewhere. bind resolves all four children by ID, throws naming the
 * first one absent, and otherwise calls the private constructor. The fields are final and set
 * once, so a binding always reflects the tree it was built from.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class PopGetRedbacgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRedpop;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  @NonNull
  public final TextView tvPricePop;

  private PopGetRedbacgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseRedpop,
      @NonNull RadiusRelativeLayout rlPopRedbakg, @NonNull RadiusTextView tvOpen,
      @NonNull TextView tvPricePop) {
    this.rootView = rootView;
    this.ivCloseRedpop = ivCloseRedpop;
    this.rlPopRedbakg = rlPopRedbakg;
    this.tvOpen = tvOpen;
    this.tvPricePop = tvPricePop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetRedbacgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetRedbacgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_get_redbacg, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetRedbacgBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "ivCloseRedpop";
      // findViewById searches rootView and all its descendants, so the child can sit at any depth
      // under the root.
      ImageView ivCloseRedpop = rootView.findViewById(R.id.iv_close_redpop);
      if (ivCloseRedpop == null) {
        break missingId;
      }

      missingId = "rlPopRedbakg";
      RadiusRelativeLayout rlPopRedbakg = rootView.findViewById(R.id.rl_pop_redbakg);
      if (rlPopRedbakg == null) {
        break missingId;
      }

      missingId = "tvOpen";
      RadiusTextView tvOpen = rootView.findViewById(R.id.tv_open);
      if (tvOpen == null) {
        break missingId;
      }

      missingId = "tvPricePop";
      TextView tvPricePop = rootView.findViewById(R.id.tv_price_pop);
      if (tvPricePop == null) {
        break missingId;
      }

      return new PopGetRedbacgBinding((RelativeLayout) rootView, ivCloseRedpop, rlPopRedbakg,
          tvOpen, tvPricePop);
    }
    // Only a break from the labelled block reaches this throw; the normal path returns inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
