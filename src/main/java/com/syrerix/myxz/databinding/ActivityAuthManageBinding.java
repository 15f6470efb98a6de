/*
 * Gives typed access to the activity_auth_manage layout, which has a back image, a top bar and
 * three RadiusLinearLayout rows, each paired with a TextView. The inflate overloads inflate the
 * layout and pass it to bind, and bind resolves eight child views by ID in order. The private
 * constructor runs only once all eight are found, so each final field of a returned instance is
 * set. getRoot returns the RelativeLayout root it was given.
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

public final class ActivityAuthManageBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a RelativeLayout; the same object is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The three layoutAuth fields require RadiusLinearLayout or a subclass under their IDs. A plain
   * LinearLayout there fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final RadiusLinearLayout layoutAuth1;

  @NonNull
  public final RadiusLinearLayout layoutAuth2;

  @NonNull
  public final RadiusLinearLayout layoutAuth3;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvAuth1;

  @NonNull
  public final TextView tvAuth2;

  @NonNull
  public final TextView tvAuth3;

  /**
   * Reachable only from bind, which has already rejected any null view.
   */
  private ActivityAuthManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RadiusLinearLayout layoutAuth1, @NonNull RadiusLinearLayout layoutAuth2,
      @NonNull RadiusLinearLayout layoutAuth3, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvAuth1, @NonNull TextView tvAuth2, @NonNull TextView tvAuth3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutAuth1 = layoutAuth1;
    this.layoutAuth2 = layoutAuth2;
    this.layoutAuth3 = layoutAuth3;
    this.layoutTop = layoutTop;
    this.tvAuth1 = tvAuth1;
    this.tvAuth2 = tvAuth2;
    this.tvAuth3 = tvAuth3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root element's layout_ attributes are not applied to the result.
   */
  @NonNull
  public static ActivityAuthManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not the parent.
    // Passing parent still lets the inflater compute the root's layout params.
    View root = inflater.inflate(R.layout.activity_auth_manage, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthManageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in field order, and the first null one ends the block with that field's name
    // in missingId. For example, if layout_auth2 is absent, bind throws naming layoutAuth2 without
    // looking up the later views.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.layout_auth1;
      RadiusLinearLayout layoutAuth1 = rootView.findViewById(id);
      if (layoutAuth1 == null) {
        missingId = "layoutAuth1";
        break missingId;
      }

      id = R.id.layout_auth2;
      RadiusLinearLayout layoutAuth2 = rootView.findViewById(id);
      if (layoutAuth2 == null) {
        missingId = "layoutAuth2";
        break missingId;
      }

      id = R.id.layout_auth3;
      RadiusLinearLayout layoutAuth3 = rootView.findViewById(id);
      if (layoutAuth3 == null) {
        missingId = "layoutAuth3";
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.tv_auth1;
      TextView tvAuth1 = rootView.findViewById(id);
      if (tvAuth1 == null) {
        missingId = "tvAuth1";
        break missingId;
      }

      id = R.id.tv_auth2;
      TextView tvAuth2 = rootView.findViewById(id);
      if (tvAuth2 == null) {
        missingId = "tvAuth2";
        break missingId;
      }

      id = R.id.tv_auth3;
      TextView tvAuth3 = rootView.findViewById(id);
      if (tvAuth3 == null) {
        missingId = "tvAuth3";
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here after all lookups succeed.
      return new ActivityAuthManageBinding((RelativeLayout) rootView, ivBack, layoutAuth1,
          layoutAuth2, layoutAuth3, layoutTop, tvAuth1, tvAuth2, tvAuth3);
    }
    // Only a break leads here, so the message always names exactly one field, the first one
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
