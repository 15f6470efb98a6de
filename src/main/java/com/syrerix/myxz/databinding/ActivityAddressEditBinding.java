/*
 * Binds R.layout.activity_address_edit to typed fields: a confirm TextView, a LinearLayout, three
 * EditTexts, an ImageView and a city TextView. Both inflate overloads end in bind, which finds
 * each view by id below the given root. getRoot returns that root as a LinearLayout. Callers with
 * an existing tree can call bind directly.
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
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

/**
 * Holds the views of R.layout.activity_address_edit. Every field is set once and is never null, because
 * bind is the only path to the private constructor.
 */
public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnDefault;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCity;

  private ActivityAddressEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull LinearLayout btnDefault, @NonNull EditText etAddress, @NonNull EditText etMobile, @NonNull EditText etName, @NonNull ImageView ivCheck, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDefault = btnDefault;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivCheck = ivCheck;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root have no container to resolve
    // against, so LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    String missingId;
    // The seven lookups run in a fixed order, and missingId is updated before each one, so a break
    // reports the first view that is absent. For example, if et_address and tv_city are both
    // missing, the lookup stops at etAddress and the message names only etAddress. tvCity is never
    // checked.
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnDefault";
      LinearLayout btnDefault = rootView.findViewById(R.id.btn_default);
      if (btnDefault == null) {
        break missingId;
      }

      missingId = "etAddress";
      EditText etAddress = rootView.findViewById(R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      missingId = "etMobile";
      EditText etMobile = rootView.findViewById(R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException instead of the missing-view error.
      return new ActivityAddressEditBinding((LinearLayout) rootView, btnConfirm, btnDefault, etAddress, etMobile, etName, ivCheck, tvCity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
