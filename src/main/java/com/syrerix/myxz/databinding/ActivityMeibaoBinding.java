/*
 * Wraps the activity_meibao layout, whose root is a RelativeLayout, and gives typed references to
 * its back button, cash button, two balance-details rows, two balance texts and the containers
 * around them. An instance comes from inflate, which inflates and then calls bind, or from bind
 * alone on an existing tree. Eight children are looked up in a fixed order before the private
 * constructor runs. So every public field is non-null whenever an instance exists, and a layout
 * that lacks any of them fails at once with the name of the first one missing.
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

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.syrerix.myxz.R;

public final class ActivityMeibaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RadiusLinearLayout btnBalanceDetails;

  @NonNull
  public final TextView btnCash;

  @NonNull
  public final RadiusLinearLayout btnRedBalanceDetails;

  @NonNull
  public final RadiusLinearLayout layout1;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceRed;

  private ActivityMeibaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RadiusLinearLayout btnBalanceDetails, @NonNull TextView btnCash,
      @NonNull RadiusLinearLayout btnRedBalanceDetails, @NonNull RadiusLinearLayout layout1,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvBalance, @NonNull TextView tvBalanceRed) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBalanceDetails = btnBalanceDetails;
    this.btnCash = btnCash;
    this.btnRedBalanceDetails = btnRedBalanceDetails;
    this.layout1 = layout1;
    this.layoutTop = layoutTop;
    this.tvBalance = tvBalance;
    this.tvBalanceRed = tvBalanceRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeibaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching happens only through addView,
    // so the root is added to parent once even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meibao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeibaoBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw and skip the
    // constructor. For example, if btn_back is found but btn_balance_details is not, the message
    // ends in "btnBalanceDetails" and the six later views are never searched.
    missingId: {
      missingId = "btnBack";
      // findViewById searches rootView and all its descendants. A view that exists under this id
      // but has another type throws ClassCastException on assignment instead of reaching the null
      // check.
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnBalanceDetails";
      RadiusLinearLayout btnBalanceDetails = rootView.findViewById(R.id.btn_balance_details);
      if (btnBalanceDetails == null) {
        break missingId;
      }

      missingId = "btnCash";
      TextView btnCash = rootView.findViewById(R.id.btn_cash);
      if (btnCash == null) {
        break missingId;
      }

      missingId = "btnRedBalanceDetails";
      RadiusLinearLayout btnRedBalanceDetails = rootView.findViewById(R.id.btn_red_balance_details);
      if (btnRedBalanceDetails == null) {
        break missingId;
      }

      missingId = "layout1";
      RadiusLinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      missingId = "tvBalanceRed";
      TextView tvBalanceRed = rootView.findViewById(R.id.tv_balance_red);
      if (tvBalanceRed == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout. Any other root type throws ClassCastException
      // here, even after all eight children were found.
      return new ActivityMeibaoBinding((RelativeLayout) rootView, btnBack, btnBalanceDetails,
          btnCash, btnRedBalanceDetails, layout1, layoutTop, tvBalance, tvBalanceRed);
    }
    // The message names the field, not the resource id, so a missing btn_red_balance_details is
    // reported as "btnRedBalanceDetails".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
