/*
 * Binds layout rv_item_img, whose LinearLayout root holds one required RoundedImageView. The
 * inflate methods inflate the layout and call bind, which returns the binding or throws if the
 * image is absent.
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

public final class RvItemImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  private RvItemImgBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; when attachToParent is true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.rv_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemImgBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. A view that is found but is not a RoundedImageView
    // fails here with a ClassCastException.
    RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(R.id.iv_img);
    if (ivImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivImg"));
    }
    return new RvItemImgBinding((LinearLayout) rootView, ivImg);
  }
}
