/*
 * Binds the activity_invite layout. bind requires a RoundedImageView with ID iv_qr and an
 * ImageView with ID iv_share under a RelativeLayout root. Both inflate overloads route through
 * bind, so either one throws a NullPointerException that names the first missing field.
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

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivQr;

  @NonNull
  public final ImageView ivShare;

  private ActivityInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivQr, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params while leaving attachment to the addView
    // below.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // iv_qr is checked first, so if both views are missing the message names "ivQr".
      missingId = "ivQr";
      // A view under this ID that is not a RoundedImageView throws ClassCastException at this
      // assignment.
      RoundedImageView ivQr = rootView.findViewById(R.id.iv_qr);
      if (ivQr == null) {
        break missingView;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingView;
      }

      // The cast requires the given root to be a RelativeLayout.
      return new ActivityInviteBinding((RelativeLayout) rootView, ivQr, ivShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
