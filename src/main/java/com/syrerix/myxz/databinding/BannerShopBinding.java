/*
 * Turns the banner_shop layout into a holder exposing its rounded image as a non-null field.
 * Inflation and binding share one path: inflate creates the root, optionally attaches it, and bind
 * resolves iv_img or throws a NullPointerException whose message carries the field name.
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

public final class BannerShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Reachable only through bind, which guarantees both arguments are non-null.
   */
  private BannerShopBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching to it is left to the branch below.
    View root = inflater.inflate(R.layout.banner_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.iv_img;
      name = "ivImg";
      // A view with this id that is not a RoundedImageView throws ClassCastException rather than
      // taking the missing-view path.
      RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a LinearLayout as its argument.
      return new BannerShopBinding((LinearLayout) rootView, ivImg);
    }
    // Reached only by the break above; the message ends with "ivImg" so the failing field is named
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
