/*
 * Binds the fragment_goods_info layout, whose ScrollView root holds an ImageView and a WebView.
 * bind checks the image first and the WebView second and throws with the name of the first missing
 * field; otherwise the holder keeps the root and both children.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class FragmentGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivGoodsinfo;

  @NonNull
  public final WebView webView;

  private FragmentGoodsInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView ivGoodsinfo,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivGoodsinfo = ivGoodsinfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent layout params, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsInfoBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first missing view is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_goodsinfo;
      missingId = "ivGoodsinfo";
      ImageView ivGoodsinfo = rootView.findViewById(id);
      if (ivGoodsinfo == null) {
        break missingId;
      }

      // If both views are absent the message names ivGoodsinfo, since this lookup runs only after
      // that one succeeded.
      id = R.id.webView;
      missingId = "webView";
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ScrollView; a root of any other type raises
      // ClassCastException here.
      return new FragmentGoodsInfoBinding((ScrollView) rootView, ivGoodsinfo, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
