/*
 * Binds the activity_video_search layout to its seven child views, including the search EditText
 * and two FlowLayout containers. inflate creates the tree and hands it to bind, which checks each
 * ID in turn and constructs the binding only once all are found. Otherwise bind throws a
 * NullPointerException that names the first missing field. The fields are final and set once in
 * the private constructor.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.FlowLayout;

public final class ActivityVideoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types must match the classes declared in the layout: btn_cancel is held as a TextView
   * and btn_clear as an ImageView, and a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout flowLayoutTopic;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvEdit;

  private ActivityVideoSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnClear, @NonNull EditText etSearch, @NonNull FlowLayout flowLayout,
      @NonNull FlowLayout flowLayoutTopic, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.flowLayoutTopic = flowLayoutTopic;
    this.layoutTop = layoutTop;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects; a
    // given parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_video_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnClear";
      ImageView btnClear = rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "flowLayout";
      FlowLayout flowLayout = rootView.findViewById(R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      missingId = "flowLayoutTopic";
      FlowLayout flowLayoutTopic = rootView.findViewById(R.id.flowLayout_topic);
      if (flowLayoutTopic == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityVideoSearchBinding((LinearLayout) rootView, btnCancel, btnClear, etSearch,
          flowLayout, flowLayoutTopic, layoutTop, tvEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
