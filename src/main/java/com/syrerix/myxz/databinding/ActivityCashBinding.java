/*
 * Binds the activity_cash layout, a NestedScrollView with inputs for name, bank, card number,
 * mobile, code and money, three text buttons, and text views for balance, fee, remaining amount
 * and related labels. The inflate overloads inflate the layout and pass it to bind. bind resolves
 * fourteen children by ID in declaration order and stops at the first absent one. The private
 * constructor is reached only after all fourteen lookups succeed, so every final field of a
 * returned binding is set. getRoot returns the NestedScrollView root.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityCashBinding implements ViewBinding {
  /**
   * The root given to bind, kept as a NestedScrollView; getRoot returns this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three btn fields are typed as TextView, so the views under their IDs may be a TextView or
   * any subclass, including Button.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  /**
   * The money input; bind requires the view under et_money to be an EditText or subclass, or it
   * raises ClassCastException.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvRemainAmount;

  /**
   * Private, so the only path to an instance is bind, which has already confirmed that all
   * fourteen views are non-null.
   */
  private ActivityCashBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnAll,
      @NonNull TextView btnCode, @NonNull TextView btnSubmit, @NonNull EditText etBank,
      @NonNull EditText etBankCardNo, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull EditText etMoney, @NonNull EditText etName, @NonNull TextView tv1,
      @NonNull TextView tvBalance, @NonNull TextView tvCash, @NonNull TextView tvFee,
      @NonNull TextView tvRemainAmount) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.etBank = etBank;
    this.etBankCardNo = etBankCardNo;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etMoney = etMoney;
    this.etName = etName;
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvCash = tvCash;
    this.tvFee = tvFee;
    this.tvRemainAmount = tvRemainAmount;
  }

  /**
   * Returns the root typed as NestedScrollView, so scrolling methods can be called without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root element's layout_ attributes are not
   * applied, and a caller adding the root elsewhere must supply layout params.
   */
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not parent,
    // which bind needs for its root cast. Any parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The buttons are looked up first, then the six inputs, then the text views. Each null result
    // records its field name and breaks out, skipping the constructor. For example, if et_money
    // and tv_fee are both absent, the error names etMoney, because tv_fee comes later and is never
    // reached.
    missingId: {
      id = R.id.btn_all;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // local's type. A wrong-class view under an ID therefore raises ClassCastException, not the
      // missing-view error.
      TextView btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        missingId = "btnAll";
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        missingId = "btnCode";
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = rootView.findViewById(id);
      if (etBank == null) {
        missingId = "etBank";
        break missingId;
      }

      id = R.id.et_bank_card_no;
      EditText etBankCardNo = rootView.findViewById(id);
      if (etBankCardNo == null) {
        missingId = "etBankCardNo";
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

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        missingId = "etMoney";
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        missingId = "tvBalance";
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        missingId = "tvCash";
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        missingId = "tvFee";
        break missingId;
      }

      id = R.id.tv_remain_amount;
      TextView tvRemainAmount = rootView.findViewById(id);
      if (tvRemainAmount == null) {
        missingId = "tvRemainAmount";
        break missingId;
      }

      // The root itself must be a NestedScrollView; any other root type throws ClassCastException
      // here after all lookups pass.
      return new ActivityCashBinding((NestedScrollView) rootView, btnAll, btnCode, btnSubmit,
          etBank, etBankCardNo, etCode, etMobile, etMoney, etName, tv1, tvBalance, tvCash, tvFee,
          tvRemainAmount);
    }
    // Only a break reaches this point, so missingId is always set and names a single field, for
    // example "Missing required view with ID: tvRemainAmount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
