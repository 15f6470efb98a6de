/*
 * Gives typed access to the ivHead, tvMoney, tvNickname and tvTime children of the
 * rv_item_red_get_info row, whose root is a LinearLayout. inflate builds the layout and passes its
 * root to bind. bind looks the four views up in that order, throws at the first absent one, and
 * otherwise builds an instance whose final fields never change.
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
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class RvItemRedGetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private RvItemRedGetInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvMoney, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRedGetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout attributes are not applied and nothing is attached,
    // leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRedGetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_red_get_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRedGetInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step assigns missingId before its lookup, so breaking out reports the view currently
    // sought: if iv_head and tv_money exist but tv_nickname does not, the message ends in
    // tvNickname.
    missingId: {
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RvItemRedGetInfoBinding((LinearLayout) rootView, ivHead, tvMoney, tvNickname,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
