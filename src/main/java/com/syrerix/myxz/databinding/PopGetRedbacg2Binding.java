/*
 * Binds layout pop_get_redbacg2 to typed fields: a RelativeLayout root with rlPopRedbakg, tvOpen
 * and the plain TextView tvPricePop. inflate builds the tree and defers to bind. bind checks the
 * children in declaration order and throws before construction if any is missing, so the public
 * fields are never null.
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

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class PopGetRedbacg2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  @NonNull
  public final TextView tvPricePop;

  private PopGetRedbacg2Binding(@NonNull RelativeLayout rootView,
      @NonNull RadiusRelativeLayout rlPopRedbakg, @NonNull RadiusTextView tvOpen,
      @NonNull TextView tvPricePop) {
    this.rootView = rootView;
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
  public static PopGetRedbacg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetRedbacg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The parent, if any, only provides layout params,
    // and adding happens in the step below.
    View root = inflater.inflate(R.layout.pop_get_redbacg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetRedbacg2Binding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // If several children are missing, only the first in this order is reported; with tv_open and
    // tv_price_pop both absent, the message ends in tvOpen.
    missingId: {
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

      return new PopGetRedbacg2Binding((RelativeLayout) rootView, rlPopRedbakg, tvOpen, tvPricePop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
