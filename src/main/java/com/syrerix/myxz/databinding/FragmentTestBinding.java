/*
 * Holds typed references to the RelativeLayout root of the fragment_test layout and to three views
 * inside it: a FrameLayout, a SmartRefreshLayout and a RecyclerView. inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind finds the three views by id,
 * throws on the first one missing, and builds the holder through the private constructor.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGoodsitem;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Private, so every instance passes the null checks in bind first.
   */
  private FragmentTestBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flGoodsitem,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.flGoodsitem = flGoodsitem;
    this.refresh = refresh;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. With true, the inflater
    // would return the parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_goodsitem;
      FrameLayout flGoodsitem = rootView.findViewById(id);
      if (flGoodsitem == null) {
        missingId = "flGoodsitem";
        break missingId;
      }

      // A SmartRefreshLayout with this id must exist; a view of another class fails the typed
      // assignment with ClassCastException instead of producing the missing-view message.
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        missingId = "rvVideo";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new FragmentTestBinding((RelativeLayout) rootView, flGoodsitem, refresh, rvVideo);
    }
    // For example, with no view of id rv_video, the message ends with "rvVideo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
