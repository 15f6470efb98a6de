/*
 * Gives typed access to the views of layout pop_get_invite: a RelativeLayout root holding
 * ivCloseRedpop, rlPopRedbakg and tvOpen. Callers either inflate a new tree or bind an existing
 * one. bind resolves the three children in a fixed order, throws on the first absent one, and
 * constructs the binding only when all are present; getRoot hands back the exact view given to
 * bind.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class PopGetInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRedpop;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  private PopGetInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseRedpop,
      @NonNull RadiusRelativeLayout rlPopRedbakg, @NonNull RadiusTextView tvOpen) {
    this.rootView = rootView;
    this.ivCloseRedpop = ivCloseRedpop;
    this.rlPopRedbakg = rlPopRedbakg;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_get_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetInviteBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Each break skips the constructor call and jumps straight to the throw after this block, with
    // missingId still set to the name just tried.
    missingId: {
      missingId = "ivCloseRedpop";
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

      // The root is cast only after the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when all three children were found.
      return new PopGetInviteBinding((RelativeLayout) rootView, ivCloseRedpop, rlPopRedbakg,
          tvOpen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
