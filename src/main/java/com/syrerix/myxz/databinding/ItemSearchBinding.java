/*
 * Holds typed references to the views of the item_search layout, so callers can reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind finds
 * each required child by ID and fails on the first one that is absent. Otherwise it builds an
 * instance whose fields are final and never reassigned.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutDel;

  @NonNull
  public final TextView tvName;

  private ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutDel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.layout1 = layout1;
    this.layoutDel = layoutDel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is left to the addView call below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records its ID and field name before looking it up, so a break leaves missingName
    // holding the first view not found. For example, with iv_del and layout1 present but
    // layout_del absent, the message ends in layoutDel and tv_name is never searched.
    missingId: {
      id = R.id.iv_del;
      missingName = "ivDel";
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.layout1;
      missingName = "layout1";
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_del;
      missingName = "layoutDel";
      LinearLayout layoutDel = rootView.findViewById(id);
      if (layoutDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemSearchBinding((RelativeLayout) rootView, ivDel, layout1, layoutDel, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
