/*
 * Holds typed references to the dialog_disscount layout: three ImageViews, two nested
 * LinearLayouts, a RadiusTextView and a TextView under a LinearLayout root. Both inflate overloads
 * end in bind. bind looks up all seven views by id in a fixed order and calls the private
 * constructor only when each one is present. The class holds no selection state or logic; it only
 * exposes the views to its caller.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class DialogDisscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivChoose1, ivChoose2, layoutChoose1 and layoutChoose2 are matched only by the numbers in their
   * ids; no code here links them.
   */
  @NonNull
  public final ImageView ivChoose1;

  @NonNull
  public final ImageView ivChoose2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChoose1;

  @NonNull
  public final LinearLayout layoutChoose2;

  /**
   * Typed as RadiusTextView, unlike the plain TextView tvConfirm in the other dialog bindings, so
   * the tv_confirm view in this layout must be that type or bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Private, so instances exist only through bind, which has already checked every view for null.
   */
  private DialogDisscountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose1,
      @NonNull ImageView ivChoose2, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutChoose1, @NonNull LinearLayout layoutChoose2,
      @NonNull RadiusTextView tvConfirm, @NonNull TextView tvDiscountPrice) {
    this.rootView = rootView;
    this.ivChoose1 = ivChoose1;
    this.ivChoose2 = ivChoose2;
    this.ivClose = ivClose;
    this.layoutChoose1 = layoutChoose1;
    this.layoutChoose2 = layoutChoose2;
    this.tvConfirm = tvConfirm;
    this.tvDiscountPrice = tvDiscountPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is required, since parent.addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_disscount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisscountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ivChoose1";
      ImageView ivChoose1 = rootView.findViewById(R.id.iv_choose1);
      if (ivChoose1 == null) {
        break missingId;
      }

      missingId = "ivChoose2";
      ImageView ivChoose2 = rootView.findViewById(R.id.iv_choose2);
      if (ivChoose2 == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "layoutChoose1";
      LinearLayout layoutChoose1 = rootView.findViewById(R.id.layout_choose1);
      if (layoutChoose1 == null) {
        break missingId;
      }

      missingId = "layoutChoose2";
      LinearLayout layoutChoose2 = rootView.findViewById(R.id.layout_choose2);
      if (layoutChoose2 == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      RadiusTextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvDiscountPrice";
      TextView tvDiscountPrice = rootView.findViewById(R.id.tv_discount_price);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every public field of the result
      // is set.
      return new DialogDisscountBinding((LinearLayout) rootView, ivChoose1, ivChoose2, ivClose,
          layoutChoose1, layoutChoose2, tvConfirm, tvDiscountPrice);
    }
    // For example, if the first five views are found and tv_confirm is absent, the message ends in
    // "tvConfirm" and tv_discount_price is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
