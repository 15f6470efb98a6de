/*
 * Connects AuthCompanyActivity's form fields to views found by id in its layout, and resets them
 * to null on unbind. Those fields are a top layout, status and resubmit text views, five text
 * inputs and two image views. Construction fills every field, or throws at the first view that is
 * missing or has another type, and unbind may run only once.
 */
package com.syrerix.myxz.ui.main.original.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;

public class AuthCompanyActivity_ViewBinding implements Unbinder {
  private AuthCompanyActivity target;

  public AuthCompanyActivity_ViewBinding(AuthCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthCompanyActivity_ViewBinding(AuthCompanyActivity target, View source) {
    // There is no parent binding here, so nothing runs before these lookups.
    this.target = target;

    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    target.tv_auth_ing = Utils.findRequiredViewAsType(source, R.id.tv_auth_ing, "field 'tv_auth_ing'", TextView.class);
    target.tv_auth_err = Utils.findRequiredViewAsType(source, R.id.tv_auth_err, "field 'tv_auth_err'", TextView.class);
    target.tv_resubmit = Utils.findRequiredViewAsType(source, R.id.tv_resubmit, "field 'tv_resubmit'", TextView.class);
    // The inputs are checked as EditText, so each view with these ids must be an EditText or a
    // subclass, or construction throws.
    target.et_company_no = Utils.findRequiredViewAsType(source, R.id.et_company_no, "field 'et_company_no'", EditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthCompanyActivity target = this.target;
    // A second call throws here, since the line below nulls target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twelve fields the constructor set, so the activity no longer holds these
    // views.
    target.layout_top = null;
    target.tv_auth = null;
    target.tv_auth_ing = null;
    target.tv_auth_err = null;
    target.tv_resubmit = null;
    target.et_company_no = null;
    target.et_company_name = null;
    target.et_name = null;
    target.et_idcard = null;
    target.et_phone = null;
    target.iv_add = null;
    target.iv_img = null;
  }
}
