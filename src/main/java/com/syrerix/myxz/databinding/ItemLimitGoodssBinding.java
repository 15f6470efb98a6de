/*
 * Binds the item_limit_goodss layout, whose root is a RelativeLayout, to typed fields. The inflate
 * methods create the tree and delegate to bind, which looks up six children by ID in a fixed
 * order. bind stops with a NullPointerException at the first one missing; otherwise it builds an
 * immutable binding in which every field is non-null.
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
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ItemLimitGoodssBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLimtAward;

  /**
   * A RoundedImageView, so the view at R.id.riv_pic must be of that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldprice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShangchengqiandao;

  private ItemLimitGoodssBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLimtAward, @NonNull RoundedImageView rivPic, @NonNull TextView tvName,
      @NonNull TextView tvOldprice, @NonNull TextView tvPrice,
      @NonNull TextView tvShangchengqiandao) {
    this.rootView = rootView;
    this.ivLimtAward = ivLimtAward;
    this.rivPic = rivPic;
    this.tvName = tvName;
    this.tvOldprice = tvOldprice;
    this.tvPrice = tvPrice;
    this.tvShangchengqiandao = tvShangchengqiandao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitGoodssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitGoodssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. With a non-null parent, the
    // root still gets layout params built from that parent.
    View root = inflater.inflate(R.layout.item_limit_goodss, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitGoodssBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The label lets any failed lookup leave the block at once. The throw after it runs only on a
    // missing view, since the block otherwise ends in return.
    missingId: {
      missingId = "ivLimtAward";
      ImageView ivLimtAward = rootView.findViewById(R.id.iv_limt_award);
      if (ivLimtAward == null) {
        break missingId;
      }

      missingId = "rivPic";
      RoundedImageView rivPic = rootView.findViewById(R.id.riv_pic);
      if (rivPic == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOldprice";
      TextView tvOldprice = rootView.findViewById(R.id.tv_oldprice);
      if (tvOldprice == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvShangchengqiandao";
      TextView tvShangchengqiandao = rootView.findViewById(R.id.tv_shangchengqiandao);
      if (tvShangchengqiandao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemLimitGoodssBinding((RelativeLayout) rootView, ivLimtAward, rivPic, tvName,
          tvOldprice, tvPrice, tvShangchengqiandao);
    }
    // Example: if every view but tv_shangchengqiandao is present, all five earlier checks pass and
    // the message ends in "tvShangchengqiandao".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
