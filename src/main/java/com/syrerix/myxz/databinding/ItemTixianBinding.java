/*
 * Holds typed references to the three child views of the item_tixian layout and its RelativeLayout
 * root. The inflate overloads create the layout and delegate to bind, which looks up each child by
 * ID. bind throws NullPointerException naming the first absent field, so every reference it
 * returns is non-null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ItemTixianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemTixian;

  @NonNull
  public final RelativeLayout rlTixian;

  /**
   * Typed EditText, so the view with ID tv_item_tixian must be an EditText or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final EditText tvItemTixian;

  private ItemTixianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemTixian,
      @NonNull RelativeLayout rlTixian, @NonNull EditText tvItemTixian) {
    this.rootView = rootView;
    this.ivItemTixian = ivItemTixian;
    this.rlTixian = rlTixian;
    this.tvItemTixian = tvItemTixian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each lookup sets id and missingName first, so a break reports the first failure. For
    // example, a layout lacking rl_tixian yields a message ending in rlTixian, and tv_item_tixian
    // is not searched.
    missingId: {
      id = R.id.iv_item_tixian;
      missingName = "ivItemTixian";
      ImageView ivItemTixian = rootView.findViewById(id);
      if (ivItemTixian == null) {
        break missingId;
      }

      id = R.id.rl_tixian;
      missingName = "rlTixian";
      RelativeLayout rlTixian = rootView.findViewById(id);
      if (rlTixian == null) {
        break missingId;
      }

      id = R.id.tv_item_tixian;
      missingName = "tvItemTixian";
      EditText tvItemTixian = rootView.findViewById(id);
      if (tvItemTixian == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a RelativeLayout.
      return new ItemTixianBinding((RelativeLayout) rootView, ivItemTixian, rlTixian,
          tvItemTixian);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
