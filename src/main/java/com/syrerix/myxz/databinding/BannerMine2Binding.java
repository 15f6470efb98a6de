/*
 * Builds a holder for the banner_mine2 layout, exposing its rounded image view as a non-null
 * field. Inflation always routes through bind, which finds iv_img under the root and either
 * returns the holder or throws a NullPointerException naming the missing view.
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

public final class BannerMine2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Private, so bind is the only way to get an instance, and it passes nothing null.
   */
  private BannerMine2Binding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_mine2, parent, false);
    if (attachToParent) {
      // Adding the view here instead of through the inflater keeps one code path for both cases;
      // the caller must pass a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMine2Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.iv_img;
      name = "ivImg";
      // findViewById searches rootView and its descendants; a view with id iv_img of another type
      // throws ClassCastException at the cast instead of reaching the null check.
      RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new BannerMine2Binding((LinearLayout) rootView, ivImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
