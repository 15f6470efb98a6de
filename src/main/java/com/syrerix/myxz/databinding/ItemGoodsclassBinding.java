/*
 * Binds the item_goodsclass layout, whose LinearLayout root holds a RoundedImageView and a
 * TextView, into final fields. inflate creates the tree and delegates to bind, which looks up
 * riv_classpic and then tv_name_class and builds the binding only if both exist.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ItemGoodsclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivClasspic;

  @NonNull
  public final TextView tvNameClass;

  private ItemGoodsclassBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivClasspic, @NonNull TextView tvNameClass) {
    this.rootView = rootView;
    this.rivClasspic = rivClasspic;
    this.tvNameClass = tvNameClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsclassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goodsclass, parent, false);
    if (attachToParent) {
      // The root is added only after inflation with attachToRoot false, so bind gets the layout
      // root; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsclassBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing field.
    int id;
    String missingId;
    missingId: {
      // If riv_classpic is missing the block exits at once and tv_name_class is not looked up, so
      // the message names rivClasspic even when both are absent.
      id = R.id.riv_classpic;
      RoundedImageView rivClasspic = rootView.findViewById(id);
      if (rivClasspic == null) {
        missingId = "rivClasspic";
        break missingId;
      }

      id = R.id.tv_name_class;
      TextView tvNameClass = rootView.findViewById(id);
      if (tvNameClass == null) {
        missingId = "tvNameClass";
        break missingId;
      }

      return new ItemGoodsclassBinding((LinearLayout) rootView, rivClasspic, tvNameClass);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
