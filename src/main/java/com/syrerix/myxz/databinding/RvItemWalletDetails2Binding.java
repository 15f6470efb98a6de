/*
 * Wraps the rv_item_wallet_details2 layout and keeps five final child references: the llMoney
 * container and the rtvMoney, tvMoney, tvTime and tvTitle texts. The inflate overloads build the
 * view tree and pass it to bind. bind checks every child before building an instance, so a
 * finished binding has all five.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class RvItemWalletDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView rtvMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RvItemWalletDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoney, @NonNull TextView rtvMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.rtvMoney = rtvMoney;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemWalletDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemWalletDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done by the branch below and only
    // when requested, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_wallet_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemWalletDetails2Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups go llMoney, rtvMoney, tvMoney, tvTime, tvTitle, and each one stores its name first.
    // If only tvTime and tvTitle are absent, the thrown message names tvTime.
    missingId: {
      missingId = "llMoney";
      LinearLayout llMoney = rootView.findViewById(R.id.ll_money);
      if (llMoney == null) {
        break missingId;
      }

      missingId = "rtvMoney";
      // rtvMoney is typed as TextView, so any TextView subclass with this ID satisfies the lookup.
      TextView rtvMoney = rootView.findViewById(R.id.rtv_money);
      if (rtvMoney == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout for the cast.
      return new RvItemWalletDetails2Binding((LinearLayout) rootView, llMoney, rtvMoney, tvMoney,
          tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
