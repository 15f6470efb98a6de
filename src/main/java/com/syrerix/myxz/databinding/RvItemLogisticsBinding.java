/*
 * Binds layout rv_item_logistics, a LinearLayout root with one ImageView and two TextView
 * children, all required. The inflate methods inflate the layout and call bind; bind finds each
 * view by ID in order and throws, naming the first one absent.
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

public final class RvItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this. tvLocation and tvTime share a type, so swapping them in that call would
   * still compile.
   */
  private RvItemLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLocation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. With attachToParent true, it must be non-null for
    // addView, and bind runs after the root is attached.
    View root = inflater.inflate(R.layout.rv_item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLogisticsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // id names the step being tried, so if iv_icon is found but tv_location is not, the exception
    // ends in tvLocation and tv_time is never searched.
    missingId: {
      id = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = "tvLocation";
      TextView tvLocation = (TextView) rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new RvItemLogisticsBinding((LinearLayout) rootView, ivIcon, tvLocation, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
