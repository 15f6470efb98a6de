/*
 * Maps the rv_item_fans layout, whose root is a LinearLayout, onto seven view fields: an
 * ImageView, four TextViews, a RoundedImageView and a nested LinearLayout. Both inflate overloads
 * end in bind. bind looks the views up by ID in field order and passes them all to the private
 * constructor only when every one is found. The first ID that finds no view ends the search with a
 * NullPointerException naming its field.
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

public final class RvItemFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView despite the btn prefix; the lookup below casts to ImageView.
   */
  @NonNull
  public final ImageView btnMore;

  /**
   * Looked up as a TextView, so the view under btn_status must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * A LinearLayout nested somewhere under the root, found by the same recursive findViewById
   * search.
   */
  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RvItemFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull TextView btnStatus, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout layoutRight, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnStatus = btnStatus;
    this.ivHead = ivHead;
    this.layoutRight = layoutRight;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and free of parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment, when requested, is done below by addView and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // Seven lookups run in this order. A missing btn_more stops bind before any other ID is
      // searched.
      id = R.id.btn_more;
      missingId = "btnMore";
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_status;
      missingId = "btnStatus";
      // The implicit cast from the generic findViewById means a non-TextView under btn_status
      // throws ClassCastException, not the NullPointerException below.
      TextView btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_right;
      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only the root is cast here. A root that is not a LinearLayout throws ClassCastException
      // after all seven lookups have succeeded.
      return new RvItemFansBinding((LinearLayout) rootView, btnMore, btnStatus, ivHead, layoutRight,
          tvInfo, tvName, tvTime);
    }
    // For example, with the first five views present and tv_name missing, the message ends in
    // "tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
