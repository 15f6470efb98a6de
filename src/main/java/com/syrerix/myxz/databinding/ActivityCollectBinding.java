/*
 * Binds the views of the activity_collect layout, a MagicIndicator and a ViewPager under a
 * LinearLayout root. Both inflate overloads end in bind, which checks each child and throws if one
 * is absent, so a returned binding never holds a null view.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrerix.myxz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magic,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magic = magic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that this returns the inflated root itself and not the
    // parent; parent, when given, only supplies layout params. The attaching is done below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Each lookup records the field name it belongs to, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "magic";
      MagicIndicator magic = rootView.findViewById(R.id.magic);
      if (magic == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException even when
      // both children were found.
      return new ActivityCollectBinding((LinearLayout) rootView, magic, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
