/*
 * Inflates or wraps the activity_edit_pay_pwd layout and exposes its LinearLayout root and seven
 * child views as final fields. Both inflate overloads end in bind. bind looks up each child by ID
 * and builds an instance only when every lookup succeeds, so no field of a constructed binding is
 * null. If a view is missing, bind throws NullPointerException naming the field.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class ActivityEditPayPwdBinding implements ViewBinding {
  /**
   * Holds the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final RadiusTextView btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private ActivityEditPayPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull RadiusTextView btnConfirm, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, yet the parent still supplies
    // layout params for the root. With attachToParent true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_edit_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPayPwdBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks to the throw below. missingId is set before each lookup, so it names
    // the view that came back null. If several views are missing, only the first in this order is
    // reported: with btn_code and btn_confirm present but et_code absent, the message ends in
    // etCode.
    missingId: {
      missingId = "btnCode";
      TextView btnCode = (TextView) rootView.findViewById(R.id.btn_code);
      if (btnCode == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      RadiusTextView btnConfirm = (RadiusTextView) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = (EditText) rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etMobile";
      EditText etMobile = (EditText) rootView.findViewById(R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      missingId = "etPwd";
      EditText etPwd = (EditText) rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      missingId = "etPwdAgain";
      EditText etPwdAgain = (EditText) rootView.findViewById(R.id.et_pwd_again);
      if (etPwdAgain == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException, not
      // the NullPointerException below.
      return new ActivityEditPayPwdBinding((LinearLayout) rootView, btnCode, btnConfirm, etCode,
          etMobile, etPwd, etPwdAgain, tv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
