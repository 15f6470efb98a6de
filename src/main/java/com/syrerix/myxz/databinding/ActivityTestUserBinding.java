/*
 * Binds the activity_test_user layout, whose root is a RelativeLayout holding four required views,
 * to typed final fields. Either inflate method builds the tree and passes its root to bind. bind
 * looks up ivBack, layoutTop, refresh and rvVideo in that order and constructs the binding only if
 * all four are found; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTestUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh library. The layout has to use that
   * class or a subclass under the refresh id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  private ActivityTestUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutTop, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.refresh = refresh;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for building layout params, and the root is
    // attached separately. That happens only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_test_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestUserBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is named in the exception.
    String missingId;
    missingId: {
      // For example, if rv_video is absent, the first three lookups pass, missingId ends as
      // rvVideo, and the message reads Missing required view with ID: rvVideo.
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "rvVideo";
      RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
      if (rvVideo == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout's root is any
      // other class.
      return new ActivityTestUserBinding((RelativeLayout) rootView, ivBack, layoutTop, refresh,
          rvVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
