/*
 * Wraps the activity_edit_sex layout: a LinearLayout root holding two TextViews, tvFemale and
 * tvMale. Each inflate overload ends in bind, which finds both children by ID. The binding is
 * created only when both exist; otherwise bind throws NullPointerException with the missing
 * field's name.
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

public final class ActivityEditSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private ActivityEditSexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFemale,
      @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; it is attached by hand
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_edit_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSexBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // tvFemale is looked up first, so if both views are missing the message reads "Missing
    // required view with ID: tvFemale".
    missingId: {
      missingId = "tvFemale";
      TextView tvFemale = (TextView) rootView.findViewById(R.id.tv_female);
      if (tvFemale == null) {
        break missingId;
      }

      missingId = "tvMale";
      TextView tvMale = (TextView) rootView.findViewById(R.id.tv_male);
      if (tvMale == null) {
        break missingId;
      }

      // Assumes the top view of the layout is a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityEditSexBinding((LinearLayout) rootView, tvFemale, tvMale);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
