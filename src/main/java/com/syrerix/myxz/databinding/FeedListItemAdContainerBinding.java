/*
 * Wraps the feed_list_item_ad_container layout, whose root and only bound child are both
 * FrameLayouts; inflate builds the tree, and bind finds the child and stores both in final fields.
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

public final class FeedListItemAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds whatever view is found under feed_container; findViewById also checks the root itself,
   * so this is the root if the root carries that id.
   */
  @NonNull
  public final FrameLayout feedContainer;

  private FeedListItemAdContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedContainer) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListItemAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedListItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_list_item_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListItemAdContainerBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first missing view is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.feed_container;
      missingId = "feedContainer";
      FrameLayout feedContainer = rootView.findViewById(id);
      if (feedContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FeedListItemAdContainerBinding((FrameLayout) rootView, feedContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
