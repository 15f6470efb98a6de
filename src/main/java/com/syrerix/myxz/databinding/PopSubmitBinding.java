/*
 * Binds layout pop_submit to typed fields: a RelativeLayout root with sdsda and tvIknow. The
 * inflate overloads build the tree and delegate to bind, which finds each child by ID in order.
 * bind throws naming the first missing child, and otherwise constructs an instance whose final
 * fields never change.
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

public final class PopSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvIknow;

  private PopSubmitBinding(@NonNull RelativeLayout rootView, @NonNull RadiusLinearLayout sdsda,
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
  public static PopSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach turned off, returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_submit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubmitBinding bind(@NonNull View rootView) {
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

      return new PopSubmitBinding((RelativeLayout) rootView, sdsda, tvIknow);
    }
    // The message carries the field name, not the resource name, for example tvIknow rather than
    // tv_iknow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
