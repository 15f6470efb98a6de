/*
 * Turns the item_hotgoods layout into one object that holds typed references to its views, so
 * callers can use them without their own lookups. Either inflate method builds the view tree and
 * passes its root to bind. bind finds fourteen child views by ID and stops at the first one that
 * is absent; if all are found, it wraps them around the root cast to LinearLayout. All fields are
 * final and set once, so a binding always points at the views of the tree it was made from.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ItemHotgoodsBinding implements ViewBinding {
  /**
   * Not found by ID: this is the view handed to bind, and getRoot exposes it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainer1;

  @NonNull
  public final ImageView ivIsactivity;

  /**
   * Fields ending in 1 are bound to their own IDs with a 1 suffix (tvPrice1 to R.id.tv_price1), so
   * each is a separate view from its unsuffixed counterpart, not a second reference to it.
   */
  @NonNull
  public final ImageView ivIsactivity1;

  @NonNull
  public final LinearLayout llGoodsitem;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final RoundedImageView rivPic1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOldprice;

  @NonNull
  public final TextView tvOldprice1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvZekou;

  @NonNull
  public final TextView tvZekou1;

  private ItemHotgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainer1, @NonNull ImageView ivIsactivity,
      @NonNull ImageView ivIsactivity1, @NonNull LinearLayout llGoodsitem,
      @NonNull RoundedImageView rivPic, @NonNull RoundedImageView rivPic1, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvOldprice, @NonNull TextView tvOldprice1,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvZekou,
      @NonNull TextView tvZekou1) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so no field of
    // a built binding is ever null.
    this.rootView = rootView;
    this.feedContainer1 = feedContainer1;
    this.ivIsactivity = ivIsactivity;
    this.ivIsactivity1 = ivIsactivity1;
    this.llGoodsitem = llGoodsitem;
    this.rivPic = rivPic;
    this.rivPic1 = rivPic1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOldprice = tvOldprice;
    this.tvOldprice1 = tvOldprice1;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvZekou = tvZekou;
    this.tvZekou1 = tvZekou1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not resolve the root's layout_ attributes against a
    // parent, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with attachToRoot true returns the
    // parent rather than the new root, and bind needs the root. Passing parent still lets the
    // inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.item_hotgoods, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotgoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside
    // the block runs only when all lookups pass, so the throw is reached only with a missing view.
    missingId: {
      missingId = "feedContainer1";
      // findViewById searches rootView and its descendants. Lookups run in field order, so the
      // first absent view decides the error.
      FrameLayout feedContainer1 = rootView.findViewById(R.id.feed_container1);
      if (feedContainer1 == null) {
        break missingId;
      }

      missingId = "ivIsactivity";
      ImageView ivIsactivity = rootView.findViewById(R.id.iv_isactivity);
      if (ivIsactivity == null) {
        break missingId;
      }

      missingId = "ivIsactivity1";
      ImageView ivIsactivity1 = rootView.findViewById(R.id.iv_isactivity1);
      if (ivIsactivity1 == null) {
        break missingId;
      }

      missingId = "llGoodsitem";
      LinearLayout llGoodsitem = rootView.findViewById(R.id.ll_goodsitem);
      if (llGoodsitem == null) {
        break missingId;
      }

      missingId = "rivPic";
      RoundedImageView rivPic = rootView.findViewById(R.id.riv_pic);
      if (rivPic == null) {
        break missingId;
      }

      missingId = "rivPic1";
      RoundedImageView rivPic1 = rootView.findViewById(R.id.riv_pic1);
      if (rivPic1 == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvName1";
      TextView tvName1 = rootView.findViewById(R.id.tv_name1);
      if (tvName1 == null) {
        break missingId;
      }

      missingId = "tvOldprice";
      TextView tvOldprice = rootView.findViewById(R.id.tv_oldprice);
      if (tvOldprice == null) {
        break missingId;
      }

      missingId = "tvOldprice1";
      TextView tvOldprice1 = rootView.findViewById(R.id.tv_oldprice1);
      if (tvOldprice1 == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvPrice1";
      TextView tvPrice1 = rootView.findViewById(R.id.tv_price1);
      if (tvPrice1 == null) {
        break missingId;
      }

      missingId = "tvZekou";
      TextView tvZekou = rootView.findViewById(R.id.tv_zekou);
      if (tvZekou == null) {
        break missingId;
      }

      missingId = "tvZekou1";
      TextView tvZekou1 = rootView.findViewById(R.id.tv_zekou1);
      if (tvZekou1 == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemHotgoodsBinding((LinearLayout) rootView, feedContainer1, ivIsactivity,
          ivIsactivity1, llGoodsitem, rivPic, rivPic1, tvName, tvName1, tvOldprice, tvOldprice1,
          tvPrice, tvPrice1, tvZekou, tvZekou1);
    }
    // The message carries the field name, not the resource name. Example: if tv_price1 is absent
    // and all earlier views exist, missingId was last set to "tvPrice1", giving "Missing required
    // view with ID: tvPrice1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
