/*
 * Holds typed references to the three child views of the item_wechatlist layout and its
 * LinearLayout root. Inflation goes through bind, which looks up the children in order and throws
 * on the first missing ID. One child is typed as RadiusTextView from the com.aries.ui library
 * rather than a plain TextView.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class ItemWechatlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind requires the view with ID tv_itemkefu_copy to be a RadiusTextView; any
   * other class throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvItemkefuCopy;

  @NonNull
  public final TextView tvItemkefuId;

  @NonNull
  public final TextView tvItemkefuName;

  private ItemWechatlistBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView tvItemkefuCopy, @NonNull TextView tvItemkefuId,
      @NonNull TextView tvItemkefuName) {
    this.rootView = rootView;
    this.tvItemkefuCopy = tvItemkefuCopy;
    this.tvItemkefuId = tvItemkefuId;
    this.tvItemkefuName = tvItemkefuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWechatlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWechatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving attachment to the explicit addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wechatlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWechatlistBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName is set before each search, so the thrown message names the first view not found.
    // For example, with tv_itemkefu_copy present but tv_itemkefu_id absent, it ends in
    // tvItemkefuId.
    missingId: {
      id = R.id.tv_itemkefu_copy;
      missingName = "tvItemkefuCopy";
      RadiusTextView tvItemkefuCopy = rootView.findViewById(id);
      if (tvItemkefuCopy == null) {
        break missingId;
      }

      id = R.id.tv_itemkefu_id;
      missingName = "tvItemkefuId";
      TextView tvItemkefuId = rootView.findViewById(id);
      if (tvItemkefuId == null) {
        break missingId;
      }

      id = R.id.tv_itemkefu_name;
      missingName = "tvItemkefuName";
      TextView tvItemkefuName = rootView.findViewById(id);
      if (tvItemkefuName == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout for this cast to succeed.
      return new ItemWechatlistBinding((LinearLayout) rootView, tvItemkefuCopy, tvItemkefuId,
          tvItemkefuName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
