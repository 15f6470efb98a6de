/*
 * Wraps the activity_splash layout, a FrameLayout root holding three more FrameLayouts, and
 * resolves them through bind, which returns a binding only when all three IDs are found. The
 * binding places nothing in the containers; it only hands out references.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentSplashAdContainer;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final FrameLayout splashAdEmpty;

  /**
   * All four parameters are FrameLayouts and matched by position, so a swapped argument in bind
   * compiles but assigns a container to the wrong field.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentSplashAdContainer, @NonNull FrameLayout splashAdContainer,
      @NonNull FrameLayout splashAdEmpty) {
    this.rootView = rootView;
    this.contentSplashAdContainer = contentSplashAdContainer;
    this.splashAdContainer = splashAdContainer;
    this.splashAdEmpty = splashAdEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // Checks run contentSplashAdContainer, then splashAdContainer, then splashAdEmpty; if the
    // first and last are missing, the message names only contentSplashAdContainer.
    missingId: {
      missingId = "contentSplashAdContainer";
      FrameLayout contentSplashAdContainer = rootView.findViewById(R.id.content_splash_ad_container);
      if (contentSplashAdContainer == null) {
        break missingId;
      }

      missingId = "splashAdContainer";
      FrameLayout splashAdContainer = rootView.findViewById(R.id.splash_ad_container);
      if (splashAdContainer == null) {
        break missingId;
      }

      missingId = "splashAdEmpty";
      FrameLayout splashAdEmpty = rootView.findViewById(R.id.splash_ad_empty);
      if (splashAdEmpty == null) {
        break missingId;
      }

      // The cast requires a FrameLayout top element to match rootView's type.
      return new ActivitySplashBinding((FrameLayout) rootView, contentSplashAdContainer,
          splashAdContainer, splashAdEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
