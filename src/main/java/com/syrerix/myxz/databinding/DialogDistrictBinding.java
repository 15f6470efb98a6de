/*
 * Holds typed references to the dialog_district layout: a cancel and a confirm TextView plus three
 * WheelViews under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves the five views by id in field order and builds the instance only when all five are
 * present. Unlike the dialog_city binding, this one has no title view and has a third WheelView.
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

public final class DialogDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * wv1, wv2 and wv3 are named after the ids R.id.wv1 to R.id.wv3, and bind requires all three.
   */
  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  @NonNull
  public final WheelView wv3;

  /**
   * Private; only bind creates instances, after null-checking each argument.
   */
  private DialogDistrictBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelView wv1, @NonNull WheelView wv2,
      @NonNull WheelView wv3) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wv1 = wv1;
    this.wv2 = wv2;
    this.wv3 = wv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistrictBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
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

      missingId = "wv2";
      WheelView wv2 = rootView.findViewById(R.id.wv2);
      if (wv2 == null) {
        break missingId;
      }

      missingId = "wv3";
      WheelView wv3 = rootView.findViewById(R.id.wv3);
      if (wv3 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, or a ClassCastException is
      // thrown here.
      return new DialogDistrictBinding((LinearLayout) rootView, tvCancel, tvConfirm, wv1, wv2, wv3);
    }
    // For example, if wv1 and wv2 are found but wv3 is not, the message reads "Missing required
    // view with ID: wv3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
