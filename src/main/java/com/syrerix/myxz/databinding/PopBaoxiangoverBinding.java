/*
 * Binds the pop_baoxiangover layout: its RelativeLayout root plus a RadiusLinearLayout and a
 * RadiusTextView. Both inflate overloads reach bind, which resolves the two children by ID and
 * throws a NullPointerException naming the first missing one. A returned binding always holds both
 * children.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class PopBaoxiangoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvLookNow;

  /**
   * Private, so instances come only from bind with both views already checked for null.
   */
  private PopBaoxiangoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusLinearLayout sdsda, @NonNull RadiusTextView tvLookNow) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvLookNow = tvLookNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBaoxiangoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBaoxiangoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; when attachToParent is true,
    // it is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pop_baoxiangover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBaoxiangoverBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // The lookups run in order and a missing view breaks out of the block. If sdsda is found but
    // R.id.tv_look_now is not, the message ends in "tvLookNow".
    missingId: {
      id = R.id.sdsda;
      missingId = "sdsda";
      RadiusLinearLayout sdsda = rootView.findViewById(id);
      if (sdsda == null) {
        break missingId;
      }

      id = R.id.tv_look_now;
      missingId = "tvLookNow";
      RadiusTextView tvLookNow = rootView.findViewById(id);
      if (tvLookNow == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new PopBaoxiangoverBinding((RelativeLayout) rootView, sdsda, tvLookNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
