/*
 * Gives typed access to the rvContent list and tvName label of the rv_item_report_type row, so one
 * row can hold a nested RecyclerView. inflate builds the layout and hands its root to bind, which
 * finds both views or throws naming the first one absent.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class RvItemReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as found; nothing here sets an adapter or layout manager, so the caller must configure
   * it before it shows items.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  private RvItemReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.rv_item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReportTypeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookups run rvContent then tvName, so if both IDs are absent only rvContent is reported.
    missingId: {
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new RvItemReportTypeBinding((LinearLayout) rootView, rvContent, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
