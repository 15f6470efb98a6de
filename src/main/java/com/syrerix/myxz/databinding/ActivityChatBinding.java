/*
 * Binds the chat screen's root LinearLayout and two views found under it. inflate builds the tree
 * from R.layout.activity_chat and passes its root to bind, which returns the binding or throws,
 * naming the first view it could not find.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so bind throws ClassCastException if the view with this id is of
   * another type.
   */
  @NonNull
  public final LinearLayout btnAttention;

  @NonNull
  public final RelativeLayout layoutAttention;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAttention,
      @NonNull RelativeLayout layoutAttention) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.layoutAttention = layoutAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root for bind, while a given parent still
    // sets its layout params.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // btnAttention is checked first, so when both views are absent the message names btnAttention.
    missingId: {
      missingId = "btnAttention";
      LinearLayout btnAttention = rootView.findViewById(R.id.btn_attention);
      if (btnAttention == null) {
        break missingId;
      }

      missingId = "layoutAttention";
      RelativeLayout layoutAttention = rootView.findViewById(R.id.layout_attention);
      if (layoutAttention == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, btnAttention, layoutAttention);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
