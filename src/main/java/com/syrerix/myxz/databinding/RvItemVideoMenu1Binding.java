/*
 * Wraps the rv_item_video_menu1 layout, whose root is a RelativeLayout, and keeps its ivDel image
 * and tvName text children. inflate builds the tree and hands it to bind, which resolves both
 * children by ID. A missing child makes bind throw instead of returning a partial binding.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class RvItemVideoMenu1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvName;

  private RvItemVideoMenu1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemVideoMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVideoMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The root is added to parent below only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_item_video_menu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVideoMenu1Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // ivDel is looked up before tvName. If both are missing, the message names ivDel, because each
    // name is stored before its own search.
    missingId: {
      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root, unlike the LinearLayout roots used by most bindings
      // in this package. It matches the type of the rootView field and of getRoot.
      return new RvItemVideoMenu1Binding((RelativeLayout) rootView, ivDel, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
