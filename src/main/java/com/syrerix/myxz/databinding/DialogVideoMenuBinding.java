/*
 * Binds the dialog_video_menu layout: a RadiusLinearLayout root holding two close and edit images,
 * a right-side LinearLayout, two RecyclerViews and three TextViews. inflate builds the view tree
 * and delegates to bind. bind checks all eight children before calling the private constructor, so
 * a binding never exists with a child missing. Setting up the RecyclerViews, such as adapters, is
 * left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.syrerix.myxz.R;

public final class DialogVideoMenuBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Only the view is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvMenu1;

  @NonNull
  public final RecyclerView rvMenu2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEdit;

  private DialogVideoMenuBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivEdit, @NonNull LinearLayout layoutRight,
      @NonNull RecyclerView rvMenu1, @NonNull RecyclerView rvMenu2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivEdit = ivEdit;
    this.layoutRight = layoutRight;
    this.rvMenu1 = rvMenu1;
    this.rvMenu2 = rvMenu2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root has parent-derived layout params but no parent.
   * With true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMenuBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Each miss breaks out with missingId already set. For example, if rv_menu2 and tv_edit are
    // both absent, only rvMenu2 is reported, because the search stops there.
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "rvMenu1";
      RecyclerView rvMenu1 = rootView.findViewById(R.id.rv_menu1);
      if (rvMenu1 == null) {
        break missingId;
      }

      missingId = "rvMenu2";
      RecyclerView rvMenu2 = rootView.findViewById(R.id.rv_menu2);
      if (rvMenu2 == null) {
        break missingId;
      }

      missingId = "tv1";
      // tv1 and tv2 share the same naming style as their resource ids, so their field names match
      // the ids directly.
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires a RadiusLinearLayout root; a different root type throws
      // ClassCastException after all lookups have passed.
      return new DialogVideoMenuBinding((RadiusLinearLayout) rootView, btnClose, ivEdit, layoutRight,
          rvMenu1, rvMenu2, tv1, tv2, tvEdit);
    }
    // The message names the field, not the resource, for example "Missing required view with ID:
    // layoutRight" for R.id.layout_right.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
