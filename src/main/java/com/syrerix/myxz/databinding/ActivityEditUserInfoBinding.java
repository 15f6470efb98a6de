/*
 * Inflates or wraps the activity_edit_user_info layout, whose root is a NestedScrollView, and
 * exposes sixteen child views as final fields. These are a mix of clickable containers, text views
 * and two image views. The inflate overloads delegate to bind. bind looks each view up by ID in a
 * fixed order and constructs the binding only when all sixteen are found. A missing view aborts
 * with a NullPointerException carrying the field name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, so callers get the scroll container without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field's declared type must match the layout, because bind casts to it. btnAddressManage
   * is a TextView, btnHead a RelativeLayout, and the other btn fields LinearLayouts.
   */
  @NonNull
  public final TextView btnAddressManage;

  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final RelativeLayout btnHead;

  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final LinearLayout btnNickname;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * Takes the root plus sixteen views in the order bind passes them. Adding or removing a view
   * means changing the field, this signature, the lookup and the constructor call together.
   */
  private ActivityEditUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnAddressManage, @NonNull LinearLayout btnBirthday,
      @NonNull LinearLayout btnCity, @NonNull RelativeLayout btnHead, @NonNull LinearLayout btnInfo,
      @NonNull LinearLayout btnNickname, @NonNull LinearLayout btnSex, @NonNull ImageView iv1,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout layoutCompany,
      @NonNull TextView tvBirthday, @NonNull TextView tvCity, @NonNull TextView tvCompany,
      @NonNull TextView tvInfo, @NonNull TextView tvNickname, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnAddressManage = btnAddressManage;
    this.btnBirthday = btnBirthday;
    this.btnCity = btnCity;
    this.btnHead = btnHead;
    this.btnInfo = btnInfo;
    this.btnNickname = btnNickname;
    this.btnSex = btnSex;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.layoutCompany = layoutCompany;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent only provides layout params, and the root is
    // added by hand afterwards. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Sixteen lookups run in declaration order, each setting missingId first so a break reports
    // the right name. If both tv_city and tv_info were absent, the lookup stops at tvCity and the
    // later ones never run.
    missingId: {
      missingId = "btnAddressManage";
      TextView btnAddressManage = (TextView) rootView.findViewById(R.id.btn_address_manage);
      if (btnAddressManage == null) {
        break missingId;
      }

      missingId = "btnBirthday";
      LinearLayout btnBirthday = (LinearLayout) rootView.findViewById(R.id.btn_birthday);
      if (btnBirthday == null) {
        break missingId;
      }

      missingId = "btnCity";
      LinearLayout btnCity = (LinearLayout) rootView.findViewById(R.id.btn_city);
      if (btnCity == null) {
        break missingId;
      }

      missingId = "btnHead";
      RelativeLayout btnHead = (RelativeLayout) rootView.findViewById(R.id.btn_head);
      if (btnHead == null) {
        break missingId;
      }

      missingId = "btnInfo";
      LinearLayout btnInfo = (LinearLayout) rootView.findViewById(R.id.btn_info);
      if (btnInfo == null) {
        break missingId;
      }

      missingId = "btnNickname";
      LinearLayout btnNickname = (LinearLayout) rootView.findViewById(R.id.btn_nickname);
      if (btnNickname == null) {
        break missingId;
      }

      missingId = "btnSex";
      LinearLayout btnSex = (LinearLayout) rootView.findViewById(R.id.btn_sex);
      if (btnSex == null) {
        break missingId;
      }

      missingId = "iv1";
      ImageView iv1 = (ImageView) rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "ivHead";
      // ivHead must be a RoundedImageView or a subclass in the layout; a plain ImageView at
      // iv_head makes this cast throw ClassCastException.
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "layoutCompany";
      LinearLayout layoutCompany = (LinearLayout) rootView.findViewById(R.id.layout_company);
      if (layoutCompany == null) {
        break missingId;
      }

      missingId = "tvBirthday";
      TextView tvBirthday = (TextView) rootView.findViewById(R.id.tv_birthday);
      if (tvBirthday == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = (TextView) rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = (TextView) rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = (TextView) rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = (TextView) rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root cast needs the layout's top
      // view to be a NestedScrollView.
      return new ActivityEditUserInfoBinding((NestedScrollView) rootView, btnAddressManage,
          btnBirthday, btnCity, btnHead, btnInfo, btnNickname, btnSex, iv1, ivHead, layoutCompany,
          tvBirthday, tvCity, tvCompany, tvInfo, tvNickname, tvSex);
    }
    // Builds the message by appending the field name, not the resource name. A missing btn_sex
    // gives "Missing required view with ID: btnSex".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
