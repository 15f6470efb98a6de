/*
 * Binds the activity_web layout, a LinearLayout holding a RelativeLayout under layout_title and a
 * WebView, to typed fields. inflate creates the tree and passes its root to bind. bind looks up
 * each of the seven child views and constructs the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names and reported names follow the IDs in camelCase, so ibtn_base_left_web becomes
   * ibtnBaseLeftWeb.
   */
  @NonNull
  public final ImageView ibtnBaseLeftWeb;

  @NonNull
  public final ImageView ibtnBaseRight;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvBaseLeftWeb;

  @NonNull
  public final TextView tvBaseRight;

  @NonNull
  public final TextView tvBaseTitleWeb;

  /**
   * Found under the webView1 ID, which is used as written in both the field name and the error
   * message.
   */
  @NonNull
  public final WebView webView1;

  /**
   * Several arguments share the ImageView or TextView type, so their order must match the call in
   * bind exactly, or views would be wired to the wrong fields without a compile error.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibtnBaseLeftWeb,
      @NonNull ImageView ibtnBaseRight, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView tvBaseLeftWeb, @NonNull TextView tvBaseRight,
      @NonNull TextView tvBaseTitleWeb, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.ibtnBaseLeftWeb = ibtnBaseLeftWeb;
    this.ibtnBaseRight = ibtnBaseRight;
    this.layoutTitle = layoutTitle;
    this.tvBaseLeftWeb = tvBaseLeftWeb;
    this.tvBaseRight = tvBaseRight;
    this.tvBaseTitleWeb = tvBaseTitleWeb;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's own root; returning the parent
    // instead would break the cast in bind.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ibtnBaseLeftWeb";
      ImageView ibtnBaseLeftWeb = rootView.findViewById(R.id.ibtn_base_left_web);
      if (ibtnBaseLeftWeb == null) {
        break missingId;
      }

      missingId = "ibtnBaseRight";
      ImageView ibtnBaseRight = rootView.findViewById(R.id.ibtn_base_right);
      if (ibtnBaseRight == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "tvBaseLeftWeb";
      TextView tvBaseLeftWeb = rootView.findViewById(R.id.tv_base_left_web);
      if (tvBaseLeftWeb == null) {
        break missingId;
      }

      missingId = "tvBaseRight";
      TextView tvBaseRight = rootView.findViewById(R.id.tv_base_right);
      if (tvBaseRight == null) {
        break missingId;
      }

      missingId = "tvBaseTitleWeb";
      TextView tvBaseTitleWeb = rootView.findViewById(R.id.tv_base_title_web);
      if (tvBaseTitleWeb == null) {
        break missingId;
      }

      missingId = "webView1";
      WebView webView1 = rootView.findViewById(R.id.webView1);
      if (webView1 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, ibtnBaseLeftWeb, ibtnBaseRight,
          layoutTitle, tvBaseLeftWeb, tvBaseRight, tvBaseTitleWeb, webView1);
    }
    // If tv_base_right is the first absent view, the message reads Missing required view with ID:
    // tvBaseRight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
