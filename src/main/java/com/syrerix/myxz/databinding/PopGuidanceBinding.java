/*
 * Binds layout pop_guidance to typed fields: a RelativeLayout root with five children, among them
 * the RoundedImageView ivVideoImgPop and the ImageView btnPlay. inflate creates the tree and
 * defers to bind. bind resolves btnPlay, ivVideoImgPop, sdsda, tvIknow and tvKefu in that order
 * and throws on the first missing one. Only a fully resolved tree reaches the private constructor,
 * so no field is ever null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class PopGuidanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RoundedImageView ivVideoImgPop;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvIknow;

  @NonNull
  public final TextView tvKefu;

  private PopGuidanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull RoundedImageView ivVideoImgPop, @NonNull RadiusLinearLayout sdsda,
      @NonNull RadiusTextView tvIknow, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivVideoImgPop = ivVideoImgPop;
    this.sdsda = sdsda;
    this.tvIknow = tvIknow;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps it from
    // adding the view; the branch below does the adding.
    View root = inflater.inflate(R.layout.pop_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuidanceBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // With five lookups, a layout missing both btn_play and tv_kefu reports only btnPlay, because
    // the first break ends the search.
    missingId: {
      missingId = "btnPlay";
      ImageView btnPlay = rootView.findViewById(R.id.btn_play);
      if (btnPlay == null) {
        break missingId;
      }

      missingId = "ivVideoImgPop";
      RoundedImageView ivVideoImgPop = rootView.findViewById(R.id.iv_video_img_pop);
      if (ivVideoImgPop == null) {
        break missingId;
      }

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

      missingId = "tvKefu";
      TextView tvKefu = rootView.findViewById(R.id.tv_kefu);
      if (tvKefu == null) {
        break missingId;
      }

      // The cast succeeds only if the supplied root is a RelativeLayout; any other view type
      // throws ClassCastException here.
      return new PopGuidanceBinding((RelativeLayout) rootView, btnPlay, ivVideoImgPop, sdsda,
          tvIknow, tvKefu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
