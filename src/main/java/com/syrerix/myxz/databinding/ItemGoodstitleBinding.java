/*
 * Binds the item_goodstitle layout, a LinearLayout root with two TextViews, to final fields. bind
 * searches for tv_item_title1 and then tv_item_title2 and throws on the first one it cannot find.
 * Both inflate overloads create the tree and then call bind, so the same checks apply to new and
 * reused views.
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

public final class ItemGoodstitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvItemTitle2;

  private ItemGoodstitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTitle1, @NonNull TextView tvItemTitle2) {
    this.rootView = rootView;
    this.tvItemTitle1 = tvItemTitle1;
    this.tvItemTitle2 = tvItemTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodstitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodstitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; with true it would be parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_goodstitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodstitleBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing field.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_item_title1;
      TextView tvItemTitle1 = rootView.findViewById(id);
      if (tvItemTitle1 == null) {
        missingId = "tvItemTitle1";
        break missingId;
      }

      id = R.id.tv_item_title2;
      TextView tvItemTitle2 = rootView.findViewById(id);
      if (tvItemTitle2 == null) {
        missingId = "tvItemTitle2";
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new ItemGoodstitleBinding((LinearLayout) rootView, tvItemTitle1, tvItemTitle2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
