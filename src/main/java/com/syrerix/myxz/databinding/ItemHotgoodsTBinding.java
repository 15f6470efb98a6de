/*
 * Gives typed access to the views of the item_hotgoods_t layout. The inflate methods build the
 * tree and pass its root to bind, which looks up five child views in a fixed order and throws on
 * the first that is absent. Otherwise bind stores them, with the root cast to LinearLayout, in
 * final fields that never change.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ItemHotgoodsTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLookDetail1;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is bound to R.id.riv_pic_1, an ID with an underscore before the 1, unlike the
   * riv_pic1 used by the item_hotgoods binding.
   */
  @NonNull
  public final RoundedImageView rivPic1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemHotgoodsTBinding(@NonNull LinearLayout rootView, @NonNull Button btnLookDetail1,
      @NonNull ImageView ivClose, @NonNull RoundedImageView rivPic1, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnLookDetail1 = btnLookDetail1;
    this.ivClose = ivClose;
    this.rivPic1 = rivPic1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotgoodsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotgoodsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent. Attaching
    // happens below, and only when asked for.
    View root = inflater.inflate(R.layout.item_hotgoods_t, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotgoodsTBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The break statements jump past the return to the throw. For example, if iv_close is missing,
    // missingId is "ivClose" when control leaves the block.
    missingId: {
      missingId = "btnLookDetail1";
      Button btnLookDetail1 = rootView.findViewById(R.id.btn_look_detail_1);
      if (btnLookDetail1 == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rivPic1";
      RoundedImageView rivPic1 = rootView.findViewById(R.id.riv_pic_1);
      if (rivPic1 == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new ItemHotgoodsTBinding((LinearLayout) rootView, btnLookDetail1, ivClose, rivPic1,
          tvName, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
