/*
 * Binds the dialog_baozhang layout: a RelativeLayout root and twelve child views, including a
 * FlowLayout, four plain image views, a rounded image, two RadiusTextViews and five TextViews.
 * Each inflate overload builds the root and hands it to bind, which looks the twelve ids up one
 * after another in a fixed order. Only when every lookup succeeds is the holder built; the first
 * miss stops the sequence and throws a NullPointerException carrying that view's field name, so a
 * caller gets either every field filled or no holder.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.FlowLayout;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class DialogBaozhangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FlowLayout found by id flowLayout; filling it with children is left to the caller.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivSub;

  /**
   * tvConfirm and tvNum share the RadiusTextView type, so the compiler cannot catch the two being
   * swapped in the constructor call.
   */
  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvMeibiBeishu;

  @NonNull
  public final RadiusTextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Parameters follow the field order; since five are TextView, two are RadiusTextView and four
   * are ImageView, reordering arguments at the call in bind still compiles but binds views to the
   * wrong fields.
   */
  private DialogBaozhangBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivAdd, @NonNull ImageView ivClose, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivSub, @NonNull RadiusTextView tvConfirm, @NonNull TextView tvGoodsName,
      @NonNull TextView tvLimitNum, @NonNull TextView tvMeibiBeishu, @NonNull RadiusTextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivSub = ivSub;
    this.tvConfirm = tvConfirm;
    this.tvGoodsName = tvGoodsName;
    this.tvLimitNum = tvLimitNum;
    this.tvMeibiBeishu = tvMeibiBeishu;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaozhangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the dialog root is returned detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaozhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only sets layout params; the branch below adds the view,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_baozhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaozhangBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String name;
    missingId: {
      // Each step sets name before the lookup so that a break carries the right label; moving an
      // assignment after its lookup would report the previous view instead.
      id = R.id.flowLayout;
      name = "flowLayout";
      FlowLayout flowLayout = (FlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      name = "ivAdd";
      // Every lookup searches the whole tree under rootView, so the twelve steps make twelve
      // separate searches.
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      name = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      name = "ivImg";
      RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Example: if iv_sub is absent, name is "ivSub" when the loop breaks, the message reads
      // "Missing required view with ID: ivSub", and the seven lookups after it never run, even if
      // tv_stock is missing too.
      id = R.id.iv_sub;
      name = "ivSub";
      ImageView ivSub = (ImageView) rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      name = "tvConfirm";
      RadiusTextView tvConfirm = (RadiusTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      name = "tvGoodsName";
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      name = "tvLimitNum";
      TextView tvLimitNum = (TextView) rootView.findViewById(id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_meibi_beishu;
      name = "tvMeibiBeishu";
      TextView tvMeibiBeishu = (TextView) rootView.findViewById(id);
      if (tvMeibiBeishu == null) {
        break missingId;
      }

      id = R.id.tv_num;
      name = "tvNum";
      // A view with id tv_num that is not a RadiusTextView throws ClassCastException here instead
      // of taking the missing-view path.
      RadiusTextView tvNum = (RadiusTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      name = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      name = "tvStock";
      TextView tvStock = (TextView) rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the root must be a RelativeLayout or this cast
      // throws.
      return new DialogBaozhangBinding((RelativeLayout) rootView, flowLayout, ivAdd, ivClose, ivImg,
          ivSub, tvConfirm, tvGoodsName, tvLimitNum, tvMeibiBeishu, tvNum, tvPrice, tvStock);
    }
    // Reported as a NullPointerException with the field name as set by the last step that ran
    // before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
