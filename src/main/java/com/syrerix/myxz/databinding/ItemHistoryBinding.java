/*
 * Binds the item_history layout, holding a RoundedImageView and two TextViews under a LinearLayout
 * root, into final fields. inflate builds the tree without attaching it, optionally adds it to
 * parent, then calls bind. bind checks iv_history_pic, tv_history_name and tv_history_price in
 * that order and constructs the binding only when all three are found.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHistoryPic;

  @NonNull
  public final TextView tvHistoryName;

  @NonNull
  public final TextView tvHistoryPrice;

  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHistoryPic, @NonNull TextView tvHistoryName,
      @NonNull TextView tvHistoryPrice) {
    this.rootView = rootView;
    this.ivHistoryPic = ivHistoryPic;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryPrice = tvHistoryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the view is detached and the root's layout
    // attributes are not turned into layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // parent is marked nullable but must be non-null here, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing field.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_history_pic;
      RoundedImageView ivHistoryPic = rootView.findViewById(id);
      if (ivHistoryPic == null) {
        missingId = "ivHistoryPic";
        break missingId;
      }

      // Reached only if iv_history_pic was found; a miss here gives a message ending in
      // tvHistoryName and skips tv_history_price.
      id = R.id.tv_history_name;
      TextView tvHistoryName = rootView.findViewById(id);
      if (tvHistoryName == null) {
        missingId = "tvHistoryName";
        break missingId;
      }

      id = R.id.tv_history_price;
      TextView tvHistoryPrice = rootView.findViewById(id);
      if (tvHistoryPrice == null) {
        missingId = "tvHistoryPrice";
        break missingId;
      }

      // Requires rootView to be a LinearLayout, else ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, ivHistoryPic, tvHistoryName,
          tvHistoryPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
