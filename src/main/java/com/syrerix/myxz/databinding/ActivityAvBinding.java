/*
 * Wraps the activity_av layout, whose RelativeLayout root holds a single SuperPlayerView. The
 * inflate overloads and bind check for that one view and then return a binding with both the root
 * and the player set.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityAvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperPlayerView videoPlayer;

  private ActivityAvBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperPlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout itself; attaching, if asked, happens
    // next by hand, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_av, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Looks the player up directly by ID. A view under video_player that is not a
      // SuperPlayerView raises ClassCastException instead of the missing-view error.
      SuperPlayerView videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        missingId = "videoPlayer";
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAvBinding((RelativeLayout) rootView, videoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
