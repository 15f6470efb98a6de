/*
 * Binds the activity_connection layout, whose LinearLayout root holds an ImageView, a nested
 * LinearLayout, a TextView, a WebView and a NoScrollGridView. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks the five views in order and returns a binding only
 * when all are found; otherwise it throws, naming the first one that is absent.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.NoScrollGridView;

public final class ActivityConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final WebView wvRule;

  @NonNull
  public final NoScrollGridView ylvKefuWeixin;

  private ActivityConnectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTest,
      @NonNull LinearLayout llCall, @NonNull TextView tvShuoming, @NonNull WebView wvRule,
      @NonNull NoScrollGridView ylvKefuWeixin) {
    this.rootView = rootView;
    this.ivTest = ivTest;
    this.llCall = llCall;
    this.tvShuoming = tvShuoming;
    this.wvRule = wvRule;
    this.ylvKefuWeixin = ylvKefuWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is the layout root; attaching is done by
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name it belongs to, so a missing view can be reported by name.
    String missingId;
    missingId: {
      // With ll_call absent, ivTest is found, missingId becomes "llCall", the break skips the last
      // three lookups and the return, and the thrown message ends with llCall.
      missingId = "ivTest";
      ImageView ivTest = rootView.findViewById(R.id.iv_test);
      if (ivTest == null) {
        break missingId;
      }

      missingId = "llCall";
      LinearLayout llCall = rootView.findViewById(R.id.ll_call);
      if (llCall == null) {
        break missingId;
      }

      missingId = "tvShuoming";
      TextView tvShuoming = rootView.findViewById(R.id.tv_shuoming);
      if (tvShuoming == null) {
        break missingId;
      }

      missingId = "wvRule";
      WebView wvRule = rootView.findViewById(R.id.wv_rule);
      if (wvRule == null) {
        break missingId;
      }

      missingId = "ylvKefuWeixin";
      // If a view with id ylv_kefu_weixin exists but is not a NoScrollGridView, this generic
      // assignment throws ClassCastException instead of reaching the null check.
      NoScrollGridView ylvKefuWeixin = rootView.findViewById(R.id.ylv_kefu_weixin);
      if (ylvKefuWeixin == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout, or the cast throws ClassCastException after
      // all five lookups have succeeded.
      return new ActivityConnectionBinding((LinearLayout) rootView, ivTest, llCall, tvShuoming,
          wvRule, ylvKefuWeixin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
