/*
 * Wraps the activity_meibao1 layout, whose root is a LinearLayout, and gives typed references to
 * its back button, balance-details row, top bar and balance text. Both inflate overloads build the
 * view tree and pass it to bind, and callers can also call bind on a tree that already exists.
 * bind looks each view up once, so the references stay fixed for the life of the instance, and a
 * missing view fails at bind time rather than later as a null.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.syrerix.myxz.R;

public final class ActivityMeibao1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RadiusLinearLayout btnBalanceDetails;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvBalance;

  private ActivityMeibao1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RadiusLinearLayout btnBalanceDetails, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBalanceDetails = btnBalanceDetails;
    this.layoutTop = layoutTop;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeibao1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeibao1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params, because false is always passed here.
    // The addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meibao1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeibao1Binding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    // Each lookup sets missingId first, so a break reports the first view that is absent.
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnBalanceDetails";
      RadiusLinearLayout btnBalanceDetails = rootView.findViewById(R.id.btn_balance_details);
      if (btnBalanceDetails == null) {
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

      return new ActivityMeibao1Binding((LinearLayout) rootView, btnBack, btnBalanceDetails,
          layoutTop, tvBalance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
