/*
 * Binds layout pop_rule to typed fields: a RelativeLayout root with sdsda and tvIknow. bind
 * resolves both children, throws with the name of the first one not found, and builds the instance
 * only when both exist. The inflate overloads just create the tree and hand it to bind.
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

public final class PopRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvIknow;

  private PopRuleBinding(@NonNull RelativeLayout rootView, @NonNull RadiusLinearLayout sdsda,
      @NonNull RadiusTextView tvIknow) {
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
  public static PopRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout's own root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.pop_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRuleBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups succeed; the root cast throws ClassCastException for views
      // that are not RelativeLayouts.
      return new PopRuleBinding((RelativeLayout) rootView, sdsda, tvIknow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
