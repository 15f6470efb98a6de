/*
 * Holds typed references to the dialog_diaocha layout: three ImageViews, a RecyclerView and a
 * TextView under a RelativeLayout root. inflate builds the tree and hands its root to bind. bind
 * resolves the five views by id in field order and only then calls the private constructor. No
 * adapter, data or listener is set here; the binding only exposes views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class DialogDiaochaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  /**
   * Handed over exactly as bind found it; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rvCause;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so every instance comes from bind with all five views already null-checked.
   */
  private DialogDiaochaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg, @NonNull RecyclerView rvCause,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.rvCause = rvCause;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaochaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaochaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_diaocha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaochaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "rvCause";
      RecyclerView rvCause = rootView.findViewById(R.id.rv_cause);
      if (rvCause == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new DialogDiaochaBinding((RelativeLayout) rootView, ivBg, ivClose, ivImg, rvCause,
          tv1);
    }
    // For example, if iv_bg, iv_close and iv_img are found but rv_cause is not, the message ends
    // in "rvCause" and tv1 is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
