/*
 * Inflates or wraps the activity_feedback layout and exposes an EditText, a TextView and a
 * RadiusTextView under a RelativeLayout root. The inflate overloads funnel into bind. bind
 * resolves the three views by ID and builds the binding only if none is missing, throwing
 * NullPointerException with the field name otherwise.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvLength;

  /**
   * bind casts the view at tv_submit to RadiusTextView, so the layout must use that class there.
   */
  @NonNull
  public final RadiusTextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvLength, @NonNull RadiusTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the root is attached by hand and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is assigned before each lookup, so a missing tv_length yields "Missing required
    // view with ID: tvLength".
    missingId: {
      missingId = "etContent";
      EditText etContent = (EditText) rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      missingId = "tvLength";
      TextView tvLength = (TextView) rootView.findViewById(R.id.tv_length);
      if (tvLength == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      RadiusTextView tvSubmit = (RadiusTextView) rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException on this
      // cast.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, etContent, tvLength, tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
