/*
 * Binds the pop_baoxiang layout to typed fields: a RelativeLayout root, a RadiusLinearLayout, a
 * TextView and a RadiusTextView. Both inflate overloads end in bind, which looks up the three
 * children in order and throws a NullPointerException naming the first one that is absent. A
 * returned binding therefore always holds three non-null children.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class PopBaoxiangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final TextView tvDianhua;

  @NonNull
  public final RadiusTextView tvLookNow;

  /**
   * Private and reached only from bind, after all three lookups have succeeded.
   */
  private PopBaoxiangBinding(@NonNull RelativeLayout rootView, @NonNull RadiusLinearLayout sdsda,
      @NonNull TextView tvDianhua, @NonNull RadiusTextView tvLookNow) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvDianhua = tvDianhua;
    this.tvLookNow = tvLookNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBaoxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBaoxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching manually keeps the return value as the
    // layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_baoxiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBaoxiangBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // A failed lookup breaks out of this block, so only a complete set of views reaches the
    // return. For example, a missing tv_dianhua stops the search before tvLookNow and reports
    // "tvDianhua".
    missingId: {
      id = R.id.sdsda;
      missingId = "sdsda";
      // A view that has this ID but is not a RadiusLinearLayout throws ClassCastException instead
      // of taking the null path.
      RadiusLinearLayout sdsda = rootView.findViewById(id);
      if (sdsda == null) {
        break missingId;
      }

      id = R.id.tv_dianhua;
      missingId = "tvDianhua";
      TextView tvDianhua = rootView.findViewById(id);
      if (tvDianhua == null) {
        break missingId;
      }

      id = R.id.tv_look_now;
      missingId = "tvLookNow";
      RadiusTextView tvLookNow = rootView.findViewById(id);
      if (tvLookNow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopBaoxiangBinding((RelativeLayout) rootView, sdsda, tvDianhua, tvLookNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
