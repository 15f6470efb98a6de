/*
 * Gives typed access to the views of layout pop_couponsrule: a RelativeLayout root plus sdsda and
 * tvIknow. Both inflate overloads create the tree and pass it to bind. bind finds each child by ID
 * and only then calls the private constructor, so every instance holds non-null views.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class PopCouponsruleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvIknow;

  private PopCouponsruleBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusLinearLayout sdsda, @NonNull RadiusTextView tvIknow) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvIknow = tvIknow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCouponsruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponsruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_couponsrule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCouponsruleBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "sdsda";
      RadiusLinearLayout sdsda = rootView.findViewById(R.id.sdsda);
      if (sdsda == null) {
        break missingId;
      }

      missingId = "tvIknow";
      RadiusTextView tvIknow = rootView.findViewById(R.id.tv_iknow);
      if (tvIknow == null) {
        break missingId;
      }

      return new PopCouponsruleBinding((RelativeLayout) rootView, sdsda, tvIknow);
    }
    // Only a break reaches this throw, so the message names the first lookup that failed, for
    // example tvIknow when sdsda exists but tv_iknow does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
