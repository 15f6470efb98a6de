/*
 * Binds the activity_base layout, whose LinearLayout root holds a top area and a RelativeLayout
 * title bar with image and text views on the left, right and centre. The inflate overloads inflate
 * the layout and hand the root to bind. bind looks up seven children by ID in order, and a binding
 * is built only if all seven exist. getRoot returns the LinearLayout root, so its fields can be
 * reached from a single instance.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other layouts here, this root is a LinearLayout, and
   * both bind's cast and getRoot's return type follow that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibtnBaseLeft;

  @NonNull
  public final ImageView ibtnBaseRight;

  /**
   * A RelativeLayout nested inside the LinearLayout root; bind requires the view under
   * layout_title to be one.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvBaseLeft;

  @NonNull
  public final TextView tvBaseRight;

  @NonNull
  public final TextView tvBaseTitle;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibtnBaseLeft,
      @NonNull ImageView ibtnBaseRight, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvBaseLeft, @NonNull TextView tvBaseRight,
      @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.ibtnBaseLeft = ibtnBaseLeft;
    this.ibtnBaseRight = ibtnBaseRight;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.tvBaseLeft = tvBaseLeft;
    this.tvBaseRight = tvBaseRight;
    this.tvBaseTitle = tvBaseTitle;
  }

  /**
   * Returns the root typed as LinearLayout, so callers can call orientation or other LinearLayout
   * methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the new root and not the parent. When
    // attachToParent is true, the view is added by hand next, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run left image, right image, title bar, top area, then the three texts. The first
    // absent one sets missingId and exits the block. For example, a layout without tv_base_right
    // fails naming tvBaseRight, even if tv_base_title is also absent.
    missingId: {
      id = R.id.ibtn_base_left;
      ImageView ibtnBaseLeft = rootView.findViewById(id);
      if (ibtnBaseLeft == null) {
        missingId = "ibtnBaseLeft";
        break missingId;
      }

      id = R.id.ibtn_base_right;
      ImageView ibtnBaseRight = rootView.findViewById(id);
      if (ibtnBaseRight == null) {
        missingId = "ibtnBaseRight";
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.tv_base_left;
      TextView tvBaseLeft = rootView.findViewById(id);
      if (tvBaseLeft == null) {
        missingId = "tvBaseLeft";
        break missingId;
      }

      id = R.id.tv_base_right;
      TextView tvBaseRight = rootView.findViewById(id);
      if (tvBaseRight == null) {
        missingId = "tvBaseRight";
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = rootView.findViewById(id);
      if (tvBaseTitle == null) {
        missingId = "tvBaseTitle";
        break missingId;
      }

      // Needs the root itself to be a LinearLayout; otherwise this cast throws ClassCastException
      // after every lookup has succeeded.
      return new ActivityBaseBinding((LinearLayout) rootView, ibtnBaseLeft, ibtnBaseRight,
          layoutTitle, layoutTop, tvBaseLeft, tvBaseRight, tvBaseTitle);
    }
    // Reached only by a break, so missingId is always assigned, and the message names the first
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
