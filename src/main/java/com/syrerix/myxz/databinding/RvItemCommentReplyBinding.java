/*
 * Maps the rv_item_comment_reply layout, whose root is a LinearLayout, onto four typed final view
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by ID in field order and builds the instance through the private constructor. The first
 * view it cannot find stops the lookups and throws a NullPointerException that names the field, so
 * a returned binding holds no null view.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class RvItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickname;

  private RvItemCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull RelativeLayout layoutUser,
      @NonNull TextView tvComment, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutUser = layoutUser;
    this.tvComment = tvComment;
    this.tvNickname = tvNickname;
  }

  /**
   * Covariant override: ViewBinding declares a View return, and this narrows it to the
   * LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so passing true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCommentReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // The label and the String share the name missingId, which Java allows because labels live in
    // their own namespace.
    missingId: {
      id = R.id.iv_head;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_user;
      missingId = "layoutUser";
      RelativeLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed. A root of another type throws
      // ClassCastException rather than the NullPointerException below.
      return new RvItemCommentReplyBinding((LinearLayout) rootView, ivHead, layoutUser, tvComment,
          tvNickname);
    }
    // Reached only through a break. For example, if iv_head is found but layout_user is not, the
    // message ends in "layoutUser".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
