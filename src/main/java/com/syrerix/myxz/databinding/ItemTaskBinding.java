/*
 * Holds typed references to the seven child views of the item_task layout and its RelativeLayout
 * root. Callers inflate through either overload or bind an existing view. Both paths end in bind,
 * which checks the children in a fixed order and throws on the first ID it cannot find. The
 * resulting instance exposes the children as final public fields.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout to match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTaskPic;

  @NonNull
  public final RelativeLayout rlTixian;

  @NonNull
  public final TextView tvTaskGo;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskJindu;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Typed as plain View, so any view class carrying the view1 ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTaskPic,
      @NonNull RelativeLayout rlTixian, @NonNull TextView tvTaskGo, @NonNull TextView tvTaskInfo,
      @NonNull TextView tvTaskJindu, @NonNull TextView tvTaskName, @NonNull View view1) {
    this.rootView = rootView;
    this.ivTaskPic = ivTaskPic;
    this.rlTixian = rlTixian;
    this.tvTaskGo = tvTaskGo;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskJindu = tvTaskJindu;
    this.tvTaskName = tvTaskName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout parameters. The manual
    // addView then attaches the root only when asked, and it needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The labeled block lets any failed lookup jump straight to the throw, with missingName
    // already set for that lookup. For example, if the first two views exist but tv_task_go does
    // not, the exception names tvTaskGo and the four later lookups never run.
    missingId: {
      id = R.id.iv_task_pic;
      missingName = "ivTaskPic";
      ImageView ivTaskPic = rootView.findViewById(id);
      if (ivTaskPic == null) {
        break missingId;
      }

      id = R.id.rl_tixian;
      missingName = "rlTixian";
      // rl_tixian is resolved as a RelativeLayout, so a view of another class with this ID throws
      // ClassCastException here.
      RelativeLayout rlTixian = rootView.findViewById(id);
      if (rlTixian == null) {
        break missingId;
      }

      id = R.id.tv_task_go;
      missingName = "tvTaskGo";
      TextView tvTaskGo = rootView.findViewById(id);
      if (tvTaskGo == null) {
        break missingId;
      }

      id = R.id.tv_task_info;
      missingName = "tvTaskInfo";
      TextView tvTaskInfo = rootView.findViewById(id);
      if (tvTaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_task_jindu;
      missingName = "tvTaskJindu";
      TextView tvTaskJindu = rootView.findViewById(id);
      if (tvTaskJindu == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      missingName = "tvTaskName";
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.view1;
      missingName = "view1";
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // All seven children were found non-null to reach this line; a root that is not a
      // RelativeLayout fails the cast.
      return new ItemTaskBinding((RelativeLayout) rootView, ivTaskPic, rlTixian, tvTaskGo,
          tvTaskInfo, tvTaskJindu, tvTaskName, view1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
