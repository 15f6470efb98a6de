/*
 * Binds layout pop_get_reward to typed fields: a RelativeLayout root with rlPopRedbakg, tvOpen and
 * two plain TextViews, tvPricePop and tvRanksPop. Inflation goes through bind, which checks the
 * four children one by one in a labelled block. It reaches the private constructor only when every
 * lookup returned a view, and otherwise throws with the missing field's name.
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

public final class PopGetRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  @NonNull
  public final TextView tvPricePop;

  @NonNull
  public final TextView tvRanksPop;

  private PopGetRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusRelativeLayout rlPopRedbakg, @NonNull RadiusTextView tvOpen,
      @NonNull TextView tvPricePop, @NonNull TextView tvRanksPop) {
    this.rootView = rootView;
    this.rlPopRedbakg = rlPopRedbakg;
    this.tvOpen = tvOpen;
    this.tvPricePop = tvPricePop;
    this.tvRanksPop = tvRanksPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the caller supplies
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_get_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetRewardBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Each lookup overwrites missingId before it runs, so the name reported is the last one tried.
    // A layout that lacks only tv_ranks_pop gives a message ending in tvRanksPop.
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

      missingId = "tvRanksPop";
      TextView tvRanksPop = rootView.findViewById(R.id.tv_ranks_pop);
      if (tvRanksPop == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast assumes the layout's root element is a
      // RelativeLayout.
      return new PopGetRewardBinding((RelativeLayout) rootView, rlPopRedbakg, tvOpen, tvPricePop,
          tvRanksPop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
