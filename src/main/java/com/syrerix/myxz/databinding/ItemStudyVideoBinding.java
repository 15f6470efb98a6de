/*
 * Holds typed references to the four child views of the item_study_video layout and to its
 * LinearLayout root. The inflate overloads build the layout and delegate to bind, which resolves
 * each child by ID in turn. bind throws NullPointerException naming the first field it cannot
 * fill, so a returned instance has every reference non-null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ItemStudyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  private ItemStudyVideoBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only provides layout parameters. A
    // true attachToParent triggers addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyVideoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // id and missingName are updated before every lookup, so a break always reports the view that
    // failed. For example, if iv_img and iv_left are found but iv_right is not, the message ends
    // in ivRight.
    missingId: {
      id = R.id.iv_img;
      missingName = "ivImg";
      // The assignment casts the lookup result, so a view with ID iv_img of another class throws
      // ClassCastException.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_left;
      missingName = "ivLeft";
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingName = "ivRight";
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The given root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStudyVideoBinding((LinearLayout) rootView, ivImg, ivLeft, ivRight, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
