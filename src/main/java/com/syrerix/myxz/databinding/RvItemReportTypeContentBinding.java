/*
 * Gives typed access to the single tvName child of the rv_item_report_type_content layout, whose
 * root is a LinearLayout; inflate builds the layout and bind finds tvName or throws.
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

public final class RvItemReportTypeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private RvItemReportTypeContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static RvItemReportTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes go unresolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReportTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_report_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReportTypeContentBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // With only one lookup, the only name the throw below can report is tvName.
    missingId: {
      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException at this cast.
      return new RvItemReportTypeContentBinding((LinearLayout) rootView, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
