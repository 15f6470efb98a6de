/*
 * Wraps the dialog_yindao layout, exposing a RelativeLayout root and three ImageViews: next, over
 * and pic. inflate builds the tree and calls bind. bind looks each image up by id in field order,
 * and returns only when all three are present. Otherwise it throws NullPointerException naming the
 * first image that is missing.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class DialogYindaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogNext;

  @NonNull
  public final ImageView ivDialogOver;

  @NonNull
  public final ImageView ivDialogPic;

  /**
   * Private, so a binding can only come from bind, which guarantees every argument was found.
   */
  private DialogYindaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogNext,
      @NonNull ImageView ivDialogOver, @NonNull ImageView ivDialogPic) {
    this.rootView = rootView;
    this.ivDialogNext = ivDialogNext;
    this.ivDialogOver = ivDialogOver;
    this.ivDialogPic = ivDialogPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYindaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added through addView after inflation, so parent must
   * not be null then.
   */
  @NonNull
  public static DialogYindaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yindao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYindaoBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Lookups follow field order. If R.id.iv_dialog_over and R.id.iv_dialog_pic are both absent,
    // the message names only ivDialogOver.
    missingId: {
      missingId = "ivDialogNext";
      ImageView ivDialogNext = rootView.findViewById(R.id.iv_dialog_next);
      if (ivDialogNext == null) {
        break missingId;
      }

      missingId = "ivDialogOver";
      ImageView ivDialogOver = rootView.findViewById(R.id.iv_dialog_over);
      if (ivDialogOver == null) {
        break missingId;
      }

      missingId = "ivDialogPic";
      ImageView ivDialogPic = rootView.findViewById(R.id.iv_dialog_pic);
      if (ivDialogPic == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new DialogYindaoBinding((RelativeLayout) rootView, ivDialogNext, ivDialogOver,
          ivDialogPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
