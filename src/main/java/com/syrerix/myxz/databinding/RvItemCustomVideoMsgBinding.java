/*
 * Maps the rv_item_custom_video_msg layout, whose root is a LinearLayout, onto a single TextView
 * field. The two inflate overloads hand the root to bind, which either finds tv_content and
 * returns the binding or throws a NullPointerException naming tvContent.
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

public final class RvItemCustomVideoMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private RvItemCustomVideoMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCustomVideoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCustomVideoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. If attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.rv_item_custom_video_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCustomVideoMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_content;
      missingId = "tvContent";
      // The assignment implies a cast to TextView, so a view of another class under this ID throws
      // ClassCastException.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new RvItemCustomVideoMsgBinding((LinearLayout) rootView, tvContent);
    }
    // The message can only end in "tvContent", the one view that is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
