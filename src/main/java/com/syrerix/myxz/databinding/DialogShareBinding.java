/*
 * Binds the dialog_share layout: a RadiusLinearLayout root with a cancel TextView, ten numbered
 * share controls, and an icon and a label for the ninth. inflate creates the tree and delegates to
 * bind. bind checks thirteen children in a fixed order and returns only when all are present. It
 * throws NullPointerException naming the first child it could not find. Unlike its neighbours, the
 * ninth share control is a LinearLayout, so callers that handle all share controls the same way
 * must treat it as a View rather than a TextView.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.syrerix.myxz.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnShare1;

  @NonNull
  public final TextView btnShare10;

  @NonNull
  public final TextView btnShare2;

  @NonNull
  public final TextView btnShare3;

  @NonNull
  public final TextView btnShare4;

  @NonNull
  public final TextView btnShare5;

  @NonNull
  public final TextView btnShare6;

  @NonNull
  public final TextView btnShare7;

  @NonNull
  public final TextView btnShare8;

  /**
   * A LinearLayout rather than a TextView. It contains its own icon and text, which are exposed
   * separately as ivShare9 and tvShare9.
   */
  @NonNull
  public final LinearLayout btnShare9;

  /**
   * Looked up from the root, not from btnShare9, so this only requires the id to exist somewhere
   * in the tree.
   */
  @NonNull
  public final ImageView ivShare9;

  @NonNull
  public final TextView tvShare9;

  private DialogShareBinding(@NonNull RadiusLinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnShare1, @NonNull TextView btnShare10, @NonNull TextView btnShare2,
      @NonNull TextView btnShare3, @NonNull TextView btnShare4, @NonNull TextView btnShare5,
      @NonNull TextView btnShare6, @NonNull TextView btnShare7, @NonNull TextView btnShare8,
      @NonNull LinearLayout btnShare9, @NonNull ImageView ivShare9, @NonNull TextView tvShare9) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare1 = btnShare1;
    this.btnShare10 = btnShare10;
    this.btnShare2 = btnShare2;
    this.btnShare3 = btnShare3;
    this.btnShare4 = btnShare4;
    this.btnShare5 = btnShare5;
    this.btnShare6 = btnShare6;
    this.btnShare7 = btnShare7;
    this.btnShare8 = btnShare8;
    this.btnShare9 = btnShare9;
    this.ivShare9 = ivShare9;
    this.tvShare9 = tvShare9;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * the returned root is detached and the caller must place it, for example as a dialog's content.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // The lookup order follows the field order, not the numbering: btnShare10 is checked right
    // after btnShare1. So if both btn_share2 and btn_share10 are absent, the error names
    // btnShare10.
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnShare1";
      TextView btnShare1 = rootView.findViewById(R.id.btn_share1);
      if (btnShare1 == null) {
        break missingId;
      }

      missingId = "btnShare10";
      TextView btnShare10 = rootView.findViewById(R.id.btn_share10);
      if (btnShare10 == null) {
        break missingId;
      }

      missingId = "btnShare2";
      TextView btnShare2 = rootView.findViewById(R.id.btn_share2);
      if (btnShare2 == null) {
        break missingId;
      }

      missingId = "btnShare3";
      TextView btnShare3 = rootView.findViewById(R.id.btn_share3);
      if (btnShare3 == null) {
        break missingId;
      }

      missingId = "btnShare4";
      TextView btnShare4 = rootView.findViewById(R.id.btn_share4);
      if (btnShare4 == null) {
        break missingId;
      }

      missingId = "btnShare5";
      TextView btnShare5 = rootView.findViewById(R.id.btn_share5);
      if (btnShare5 == null) {
        break missingId;
      }

      missingId = "btnShare6";
      TextView btnShare6 = rootView.findViewById(R.id.btn_share6);
      if (btnShare6 == null) {
        break missingId;
      }

      missingId = "btnShare7";
      TextView btnShare7 = rootView.findViewById(R.id.btn_share7);
      if (btnShare7 == null) {
        break missingId;
      }

      missingId = "btnShare8";
      TextView btnShare8 = rootView.findViewById(R.id.btn_share8);
      if (btnShare8 == null) {
        break missingId;
      }

      // The declared local type must match the widget in the layout, since findViewById's generic
      // result is cast on assignment and a mismatch throws ClassCastException.
      missingId = "btnShare9";
      LinearLayout btnShare9 = rootView.findViewById(R.id.btn_share9);
      if (btnShare9 == null) {
        break missingId;
      }

      missingId = "ivShare9";
      ImageView ivShare9 = rootView.findViewById(R.id.iv_share9);
      if (ivShare9 == null) {
        break missingId;
      }

      missingId = "tvShare9";
      TextView tvShare9 = rootView.findViewById(R.id.tv_share9);
      if (tvShare9 == null) {
        break missingId;
      }

      // Reaching this call means all thirteen lookups succeeded. The cast then requires a
      // RadiusLinearLayout root.
      return new DialogShareBinding((RadiusLinearLayout) rootView, btnCancel, btnShare1, btnShare10,
          btnShare2, btnShare3, btnShare4, btnShare5, btnShare6, btnShare7, btnShare8, btnShare9,
          ivShare9, tvShare9);
    }
    // Only reached through a break, with missingId naming the view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
