/*
 * Binds the activity_login layout, rooted in a NestedScrollView, to twelve view fields. inflate
 * parses the XML and hands the root to bind. bind resolves each ID in turn and either constructs
 * the binding or throws, naming the first view not found. All fields are final and assigned once
 * in the private constructor, which only bind calls.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot as the
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnWb;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVc;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout layoutChoose;

  @NonNull
  public final TextView tvAgreement;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnLogin, @NonNull TextView btnQq, @NonNull TextView btnWb,
      @NonNull TextView btnWx, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull EditText etVc, @NonNull ImageView ivChoose, @NonNull ImageView ivCode,
      @NonNull LinearLayout layoutChoose, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnQq = btnQq;
    this.btnWb = btnWb;
    this.btnWx = btnWx;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etVc = etVc;
    this.ivChoose = ivChoose;
    this.ivCode = ivCode;
    this.layoutChoose = layoutChoose;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the covariant NestedScrollView type, so callers need no cast to use its scroll
    // methods.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate; the caller adds getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, which bind
    // needs for its root cast.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching after inflation means a null parent with attachToParent true throws
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String id;
    // Each step records the name before searching, so when a lookup returns null the throw below
    // reports that view. For example, a layout without et_vc gives a message ending in etVc.
    missingId: {
      id = "btnGetCode";
      // findViewById searches the root and all its descendants, so the ID may sit at any depth of
      // the tree.
      TextView btnGetCode = rootView.findViewById(R.id.btn_get_code);
      if (btnGetCode == null) {
        break missingId;
      }

      id = "btnLogin";
      TextView btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      id = "btnQq";
      TextView btnQq = rootView.findViewById(R.id.btn_qq);
      if (btnQq == null) {
        break missingId;
      }

      id = "btnWb";
      TextView btnWb = rootView.findViewById(R.id.btn_wb);
      if (btnWb == null) {
        break missingId;
      }

      id = "btnWx";
      TextView btnWx = rootView.findViewById(R.id.btn_wx);
      if (btnWx == null) {
        break missingId;
      }

      id = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      id = "etMobile";
      EditText etMobile = rootView.findViewById(R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      id = "etVc";
      EditText etVc = rootView.findViewById(R.id.et_vc);
      if (etVc == null) {
        break missingId;
      }

      id = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      id = "ivCode";
      ImageView ivCode = rootView.findViewById(R.id.iv_code);
      if (ivCode == null) {
        break missingId;
      }

      id = "layoutChoose";
      LinearLayout layoutChoose = rootView.findViewById(R.id.layout_choose);
      if (layoutChoose == null) {
        break missingId;
      }

      id = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a NestedScrollView throws
      // ClassCastException here.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnGetCode, btnLogin, btnQq,
          btnWb, btnWx, etCode, etMobile, etVc, ivChoose, ivCode, layoutChoose, tvAgreement);
    }
    // A layout lacking a required view thus fails at bind time, not at the first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
