/*
 * Binds the activity_bind_mobile layout, a NestedScrollView holding mobile and code inputs, two
 * text buttons, a choose row with an image, and an agreement text. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the seven children in order and throws on
 * the first one that is absent. Otherwise it builds an instance whose final fields are all set,
 * and getRoot returns the NestedScrollView root.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityBindMobileBinding implements ViewBinding {
  /**
   * The root given to bind, typed as NestedScrollView; getRoot returns this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TextView, so the view under btn_bind may be a TextView or any subclass of it, such as
   * Button, and still pass bind's cast.
   */
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout layoutChoose;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private; instances exist only through bind, after every argument has been checked for null.
   */
  private ActivityBindMobileBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnBind,
      @NonNull TextView btnCode, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull ImageView ivChoose, @NonNull LinearLayout layoutChoose,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnCode = btnCode;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivChoose = ivChoose;
    this.layoutChoose = layoutChoose;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only on request, so bind receives the layout root
   * and not parent. If attachToParent is true with a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks btn_bind, btn_code, et_code, et_mobile, iv_choose, layout_choose and tv_agreement in
    // that order. A null result stores that field's name and leaves the block. For example, a
    // missing et_code gives "Missing required view with ID: etCode", and the later views are never
    // looked up.
    missingId: {
      id = R.id.btn_bind;
      TextView btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        missingId = "btnBind";
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        missingId = "btnCode";
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        missingId = "etCode";
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        missingId = "etMobile";
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        missingId = "ivChoose";
        break missingId;
      }

      id = R.id.layout_choose;
      LinearLayout layoutChoose = rootView.findViewById(id);
      if (layoutChoose == null) {
        missingId = "layoutChoose";
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        missingId = "tvAgreement";
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityBindMobileBinding((NestedScrollView) rootView, btnBind, btnCode, etCode,
          etMobile, ivChoose, layoutChoose, tvAgreement);
    }
    // Only a break reaches this line, so exactly one field name, the first missing one, appears in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
