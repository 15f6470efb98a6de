/*
 * Maps the rv_item_goods_comment layout, whose root is a LinearLayout, onto seven view fields,
 * including a RecyclerView and a nested LinearLayout. Either inflate overload builds the tree and
 * passes the root to bind. bind checks each ID in field order and builds the binding through the
 * private constructor only when all seven are found. The first absent view ends construction with
 * a NullPointerException carrying its field name.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class RvItemGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * The field name keeps the spelling of its layout ID, layout_replay, which bind uses for the
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutReplay;

  /**
   * bind only looks up the RecyclerView; any adapter or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  private RvItemGoodsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout layoutReplay,
      @NonNull RecyclerView rvImg, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutReplay = layoutReplay;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGoodsCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, and the first failure skips every later one.
      id = R.id.iv_head;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_replay;
      missingId = "layoutReplay";
      LinearLayout layoutReplay = rootView.findViewById(id);
      if (layoutReplay == null) {
        break missingId;
      }

      id = R.id.rv_img;
      missingId = "rvImg";
      // The implicit cast means a view under rv_img that is not a RecyclerView throws
      // ClassCastException rather than breaking out.
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      missingId = "tvReply";
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. tvContent, tvName, tvReply and tvTime
      // are all TextViews, so swapping two would compile but fill the wrong fields.
      return new RvItemGoodsCommentBinding((LinearLayout) rootView, ivHead, layoutReplay, rvImg,
          tvContent, tvName, tvReply, tvTime);
    }
    // For example, with iv_head, layout_replay and rv_img found but tv_content missing, the
    // message ends in "tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
