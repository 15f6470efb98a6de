/*
 * Binds the activity_order_comment layout. inflate builds the tree and passes its root to bind,
 * which looks up five views by ID and stores them, with the NestedScrollView root, in final
 * fields. Creation either returns a binding with every field non-null or throws an exception that
 * names the first missing view.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

/**
 * A view binding for the layout file "activity_order_comment".
 */
public final class ActivityOrderCommentBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so this binding only works on a tree whose top
   * element is that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadiusTextView btnSubmit;

  @NonNull
  public final RadiusEditText etContent;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Only the view reference is kept. Nothing here sets an adapter or layout manager, so the caller
   * must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvGoodsName;

  private ActivityOrderCommentBinding(@NonNull NestedScrollView rootView,
      @NonNull RadiusTextView btnSubmit, @NonNull RadiusEditText etContent,
      @NonNull RoundedImageView ivImg, @NonNull RecyclerView rvImg,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivImg = ivImg;
    this.rvImg = rvImg;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params; attaching is done separately
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Lookups run in field order, and the first null breaks to the throw below. So if both
    // et_content and rv_img are absent, the message names etContent.
    missingId: {
      missingId = "btnSubmit";
      RadiusTextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etContent";
      RadiusEditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      missingId = "ivImg";
      RoundedImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "rvImg";
      RecyclerView rvImg = rootView.findViewById(R.id.rv_img);
      if (rvImg == null) {
        break missingId;
      }

      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ActivityOrderCommentBinding((NestedScrollView) rootView, btnSubmit, etContent,
          ivImg, rvImg, tvGoodsName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
