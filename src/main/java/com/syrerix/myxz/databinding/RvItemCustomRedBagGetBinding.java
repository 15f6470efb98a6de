/*
 * Maps the rv_item_custom_red_bag_get layout, whose root is a RelativeLayout, onto one
 * RadiusTextView field. Both inflate overloads pass the inflated root to bind. bind returns a
 * binding only when tv_content is found, so tvContent is never null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class RvItemCustomRedBagGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView tvContent;

  private RvItemCustomRedBagGetBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCustomRedBagGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCustomRedBagGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rv_item_custom_red_bag_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCustomRedBagGetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_content;
      missingId = "tvContent";
      // The assignment casts the found view to RadiusTextView, so a view of another class under
      // this ID throws ClassCastException.
      RadiusTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new RvItemCustomRedBagGetBinding((RelativeLayout) rootView, tvContent);
    }
    // With a single lookup, this message can only end in "tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
