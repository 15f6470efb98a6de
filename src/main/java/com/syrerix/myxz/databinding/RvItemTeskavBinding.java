/*
 * Wraps the rv_item_teskav layout and keeps final references to its four child views, so callers
 * don't have to repeat lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each child by ID and creates the instance, and it can also be called on a tree
 * inflated elsewhere.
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

public final class RvItemTeskavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RoundedImageView ivVideoImg;

  @NonNull
  public final TextView tvAvname;

  @NonNull
  public final TextView tvIswhach;

  private RvItemTeskavBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull RoundedImageView ivVideoImg, @NonNull TextView tvAvname,
      @NonNull TextView tvIswhach) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivVideoImg = ivVideoImg;
    this.tvAvname = tvAvname;
    this.tvIswhach = tvIswhach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTeskavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTeskavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build the root's
    // layout params from that parent. Attaching happens in the next step, and only when asked for,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_teskav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTeskavBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup stores its name before it searches, so a break leaves missingId naming the first
    // missing view in this order. If btnPlay and tvAvname are both absent, the message names
    // btnPlay.
    missingId: {
      missingId = "btnPlay";
      ImageView btnPlay = rootView.findViewById(R.id.btn_play);
      if (btnPlay == null) {
        break missingId;
      }

      missingId = "ivVideoImg";
      RoundedImageView ivVideoImg = rootView.findViewById(R.id.iv_video_img);
      if (ivVideoImg == null) {
        break missingId;
      }

      missingId = "tvAvname";
      TextView tvAvname = rootView.findViewById(R.id.tv_avname);
      if (tvAvname == null) {
        break missingId;
      }

      missingId = "tvIswhach";
      TextView tvIswhach = rootView.findViewById(R.id.tv_iswhach);
      if (tvIswhach == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast expects the root to be a LinearLayout
      // and throws ClassCastException if it is not.
      return new RvItemTeskavBinding((LinearLayout) rootView, btnPlay, ivVideoImg, tvAvname,
          tvIswhach);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
