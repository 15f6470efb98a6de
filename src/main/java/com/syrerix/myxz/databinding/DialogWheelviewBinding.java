/*
 * Binds the dialog_wheelview layout, exposing a LinearLayout root, cancel and confirm TextViews,
 * and a WheelView from the project's weight.wheelview package. inflate creates the tree and
 * delegates to bind. bind finds the three children in order and throws, naming the first one that
 * is absent.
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
import com.syrerix.myxz.weight.wheelview.WheelView;

public final class DialogWheelviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Its declared type must match the element in the layout, because the findViewById result is
   * cast to WheelView on assignment.
   */
  @NonNull
  public final WheelView wv1;

  private DialogWheelviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelView wv1) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wv1 = wv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for the explicit addView. Otherwise the root is
   * returned detached.
   */
  @NonNull
  public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelviewBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // If tv_cancel is present but tv_confirm is missing, the break reports tvConfirm and the
    // WheelView is never looked up.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "wv1";
      WheelView wv1 = rootView.findViewById(R.id.wv1);
      if (wv1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogWheelviewBinding((LinearLayout) rootView, tvCancel, tvConfirm, wv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
