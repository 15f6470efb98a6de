/*
 * Holds typed references to the FrameLayout root of the image_detail_pager layout and four views
 * in it: a TextView, an ImageView, a LinearLayout and a CusViewPager from the app's image
 * utilities. Callers use inflate, which inflates the layout and calls bind, or call bind on a tree
 * they already hold. bind resolves the four ids in order and builds the holder through the private
 * constructor, so no field is null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.utils.Image.CusViewPager;

public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final CusViewPager pager;

  /**
   * Private; bind is the only caller and has checked each view for null.
   */
  private ImageDetailPagerBinding(@NonNull FrameLayout rootView, @NonNull TextView indicator,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutTop, @NonNull CusViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached by the inflater so the returned view is the layout root; it is added to
    // parent below when requested.
    View root = inflater.inflate(R.layout.image_detail_pager, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Order matters for error reporting: if both indicator and pager are missing, only
      // "indicator" is named.
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        missingId = "indicator";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.pager;
      CusViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        missingId = "pager";
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ImageDetailPagerBinding((FrameLayout) rootView, indicator, ivBack, layoutTop,
          pager);
    }
    // missingId is always set here, since the block is left only by a break once a lookup has
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
