/*
 * Binds the banner_publish_topic layout, whose root is a RelativeLayout holding one RecyclerView.
 * Each inflate overload inflates the layout and calls bind, which finds rv_topic under the root;
 * the holder is built only when it exists, and otherwise a NullPointerException names "rvTopic".
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class BannerPublishTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list found by id rv_topic; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvTopic;

  private BannerPublishTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPublishTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the result has no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches below only if attachToParent is
    // true; a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.banner_publish_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPublishTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.rv_topic;
      name = "rvTopic";
      RecyclerView rvTopic = (RecyclerView) rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here; a root of another type throws ClassCastException
      // after the list was found.
      return new BannerPublishTopicBinding((RelativeLayout) rootView, rvTopic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
