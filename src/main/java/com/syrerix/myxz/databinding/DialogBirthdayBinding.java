/*
 * Binds the dialog_birthday layout: a LinearLayout root with three TextViews and three WheelViews
 * (wv1, wv2, wv3). The inflate overloads create the root and pass it to bind, which looks up the
 * six ids in a fixed order and stops at the first absent one with a NullPointerException naming
 * it. A holder exists only when all six views were found, so its fields are never null.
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

public final class DialogBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * wv1, wv2 and wv3 are bound only by id; what each wheel lists is set by the caller, not here.
   */
  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  @NonNull
  public final WheelView wv3;

  /**
   * Three TextView and three WheelView parameters of matching types sit side by side, so arguments
   * passed in the wrong order compile without error and bind the wrong views.
   */
  private DialogBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull WheelView wv1,
      @NonNull WheelView wv2, @NonNull WheelView wv3) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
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
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String name;
    missingId: {
      // The lookups run cancel, confirm, title, then the three wheels; that order decides which
      // name is reported when several views are missing.
      id = R.id.tv_cancel;
      name = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      name = "tvConfirm";
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Example: with tv_title absent, name is "tvTitle" when the break happens, the wheels are
      // never searched, and the message ends in "tvTitle".
      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv1;
      name = "wv1";
      // Each lookup searches the root and all descendants; a non-WheelView under id wv1 throws
      // ClassCastException instead of reaching the null check.
      WheelView wv1 = (WheelView) rootView.findViewById(id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      name = "wv2";
      WheelView wv2 = (WheelView) rootView.findViewById(id);
      if (wv2 == null) {
        break missingId;
      }

      id = R.id.wv3;
      name = "wv3";
      WheelView wv3 = (WheelView) rootView.findViewById(id);
      if (wv3 == null) {
        break missingId;
      }

      // Built only after all six checks pass; the root must be a LinearLayout or this cast throws.
      return new DialogBirthdayBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvTitle, wv1,
          wv2, wv3);
    }
    // Only a break reaches this line, so name always holds the label of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
