/*
 * Gives typed access to the six child views of the rv_item_system_msg row layout: an ImageView, a
 * RadiusTextView and four TextViews. Both inflate overloads build the layout and pass its root to
 * bind. bind looks the views up in field order, throws for the first absent one, and otherwise
 * builds an instance through the private constructor, so no field is ever null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class RvItemSystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RadiusTextView rtvDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the call in bind; four arguments are plain TextViews, so a swap
   * would compile and silently bind the wrong views.
   */
  private RvItemSystemMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull RadiusTextView rtvDot, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.rtvDot = rtvDot;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout parameters; addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSystemMsgBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "iv1";
      // The ID constant here is R.id.iv1, the same text as the field name, unlike the other
      // lookups, whose IDs use underscores.
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "rtvDot";
      RadiusTextView rtvDot = rootView.findViewById(R.id.rtv_dot);
      if (rtvDot == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new RvItemSystemMsgBinding((LinearLayout) rootView, iv1, rtvDot, tvContent, tvTime,
          tvTitle, tvType);
    }
    // The message carries a field name such as rtvDot, not its resource ID rtv_dot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
