/*
 * Binds the item_home_goods layout to typed fields: a RoundedImageView and four TextViews under a
 * LinearLayout root. Both inflate overloads build the tree without attaching it, add it to parent
 * only when asked, and then delegate to bind. bind looks the five IDs up in declaration order, and
 * a binding is created only when every lookup returns a view, so callers never see a partly filled
 * instance.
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

public final class ItemHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView riGoodsPic;

  @NonNull
  public final TextView tvGoodsvideoGoodsprice;

  @NonNull
  public final TextView tvGoodsvideoName;

  @NonNull
  public final TextView tvGoodsvideoPrice;

  @NonNull
  public final TextView tvVideoGoodsid;

  private ItemHomeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView riGoodsPic, @NonNull TextView tvGoodsvideoGoodsprice,
      @NonNull TextView tvGoodsvideoName, @NonNull TextView tvGoodsvideoPrice,
      @NonNull TextView tvVideoGoodsid) {
    this.rootView = rootView;
    this.riGoodsPic = riGoodsPic;
    this.tvGoodsvideoGoodsprice = tvGoodsvideoGoodsprice;
    this.tvGoodsvideoName = tvGoodsvideoName;
    this.tvGoodsvideoPrice = tvGoodsvideoPrice;
    this.tvVideoGoodsid = tvVideoGoodsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the result the layout root; adding to parent happens once, below,
    // so the view is not added twice.
    View root = inflater.inflate(R.layout.item_home_goods, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing field.
    int id;
    String missingId;
    missingId: {
      id = R.id.ri_goods_pic;
      RoundedImageView riGoodsPic = rootView.findViewById(id);
      if (riGoodsPic == null) {
        missingId = "riGoodsPic";
        break missingId;
      }

      // tv_goodsvideo_goodsprice and tv_goodsvideo_price are separate IDs and fields; a miss on
      // the first ends the message in tvGoodsvideoGoodsprice and skips the remaining three
      // lookups.
      id = R.id.tv_goodsvideo_goodsprice;
      TextView tvGoodsvideoGoodsprice = rootView.findViewById(id);
      if (tvGoodsvideoGoodsprice == null) {
        missingId = "tvGoodsvideoGoodsprice";
        break missingId;
      }

      id = R.id.tv_goodsvideo_name;
      TextView tvGoodsvideoName = rootView.findViewById(id);
      if (tvGoodsvideoName == null) {
        missingId = "tvGoodsvideoName";
        break missingId;
      }

      id = R.id.tv_goodsvideo_price;
      TextView tvGoodsvideoPrice = rootView.findViewById(id);
      if (tvGoodsvideoPrice == null) {
        missingId = "tvGoodsvideoPrice";
        break missingId;
      }

      id = R.id.tv_video_goodsid;
      TextView tvVideoGoodsid = rootView.findViewById(id);
      if (tvVideoGoodsid == null) {
        missingId = "tvVideoGoodsid";
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view other than a
      // LinearLayout.
      return new ItemHomeGoodsBinding((LinearLayout) rootView, riGoodsPic, tvGoodsvideoGoodsprice,
          tvGoodsvideoName, tvGoodsvideoPrice, tvVideoGoodsid);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
