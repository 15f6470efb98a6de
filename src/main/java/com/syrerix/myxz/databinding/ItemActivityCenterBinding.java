/*
 * Holds typed references to the LinearLayout root of the item_activity_center layout and a
 * RoundedImageView inside it. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the image by id, throws if it is absent, and otherwise
 * builds the holder.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ItemActivityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Only bind constructs instances, after the lookup has succeeded.
   */
  private ItemActivityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_activity_center, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCenterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On a null lookup the field name is stored and the break skips to the throw.
    missingId: {
      id = R.id.iv_img;
      // A view with id iv_img but of another class fails this typed assignment with
      // ClassCastException.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }

      // Requires a LinearLayout root.
      return new ItemActivityCenterBinding((LinearLayout) rootView, ivImg);
    }
    // The message names "ivImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
