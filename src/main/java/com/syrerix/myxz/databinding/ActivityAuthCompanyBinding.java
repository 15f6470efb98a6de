/*
 * Gives typed access to the views of the activity_auth_company layout, so callers read fields
 * instead of looking each view up. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * finds fourteen child views by ID in a fixed order and stops at the first one that is absent.
 * Only when all fourteen are found does the private constructor store them with the root in final
 * fields, so a returned instance has every field set. getRoot returns that root as a
 * RelativeLayout.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class ActivityAuthCompanyBinding implements ViewBinding {
  /**
   * The view that bind was given, kept under its narrowed type; getRoot hands back this same
   * object each time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyNo;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthErr;

  @NonNull
  public final TextView tvAuthIng;

  /**
   * Typed as RadiusTextView, so the view under tv_resubmit must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvResubmit;

  /**
   * Private, so bind is the only way to build an instance, and bind checks every argument for null
   * before calling here.
   */
  private ActivityAuthCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompanyName, @NonNull EditText etCompanyNo, @NonNull EditText etIdcard,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull LinearLayout layoutTop,
      @NonNull TextView tv, @NonNull TextView tvAuth, @NonNull TextView tvAuthErr,
      @NonNull TextView tvAuthIng, @NonNull RadiusTextView tvResubmit) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etCompanyNo = etCompanyNo;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.layoutTop = layoutTop;
    this.tv = tv;
    this.tvAuth = tvAuth;
    this.tvAuthErr = tvAuthErr;
    this.tvAuthIng = tvAuthIng;
    this.tvResubmit = tvResubmit;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching; with no parent, LayoutInflater ignores the root
   * element's layout_ attributes, so whoever adds the root somewhere must supply its layout
   * params.
   */
  @NonNull
  public static ActivityAuthCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. With attachToRoot
    // true, inflate would return the parent rather than the new layout, and bind's cast to
    // RelativeLayout would then apply to the wrong view. A non-null parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_auth_company, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthCompanyBinding bind(@NonNull View rootView) {
    // Each lookup sits inside the labeled block, and a null result records that field's name and
    // breaks out, skipping the constructor. For example, if et_company_no and et_phone are both
    // absent, the message names only etCompanyNo, because the search stops at the second lookup.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_company_name;
      // findViewById searches rootView and its descendants. Its result is cast to the local's
      // declared type, so a view of an unrelated class under this ID raises ClassCastException,
      // not the missing-view error.
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        missingId = "etCompanyName";
        break missingId;
      }

      id = R.id.et_company_no;
      EditText etCompanyNo = rootView.findViewById(id);
      if (etCompanyNo == null) {
        missingId = "etCompanyNo";
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        missingId = "etIdcard";
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        missingId = "etPhone";
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        missingId = "ivAdd";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        missingId = "tvAuth";
        break missingId;
      }

      id = R.id.tv_auth_err;
      TextView tvAuthErr = rootView.findViewById(id);
      if (tvAuthErr == null) {
        missingId = "tvAuthErr";
        break missingId;
      }

      id = R.id.tv_auth_ing;
      TextView tvAuthIng = rootView.findViewById(id);
      if (tvAuthIng == null) {
        missingId = "tvAuthIng";
        break missingId;
      }

      id = R.id.tv_resubmit;
      RadiusTextView tvResubmit = rootView.findViewById(id);
      if (tvResubmit == null) {
        missingId = "tvResubmit";
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; a root of another type passes every
      // lookup and then fails here with ClassCastException.
      return new ActivityAuthCompanyBinding((RelativeLayout) rootView, etCompanyName, etCompanyNo,
          etIdcard, etName, etPhone, ivAdd, ivBack, ivImg, layoutTop, tv, tvAuth, tvAuthErr,
          tvAuthIng, tvResubmit);
    }
    // Reachable only through a break, so missingId has always been set by this point, giving a
    // message such as "Missing required view with ID: etIdcard".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
