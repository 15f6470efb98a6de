/*
 * Wraps the test layout and keeps its tvNameMenu text and its viewMenu child, which is held as a
 * plain View. The inflate overloads create the view tree and pass it to bind. bind resolves both
 * by ID and throws on the first one missing.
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

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameMenu;

  @NonNull
  public final View viewMenu;

  private TestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameMenu,
      @NonNull View viewMenu) {
    this.rootView = rootView;
    this.tvNameMenu = tvNameMenu;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only builds layout params from parent and never attaches. Attachment is done
    // below when requested, so parent must then be non-null.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // tvNameMenu is searched before viewMenu, and each name is stored first. If both are absent,
    // the message names tvNameMenu.
    missingId: {
      missingId = "tvNameMenu";
      TextView tvNameMenu = rootView.findViewById(R.id.tv_name_menu);
      if (tvNameMenu == null) {
        break missingId;
      }

      missingId = "viewMenu";
      // Held as a plain View, so any view type with this ID satisfies the lookup and no narrower
      // type is required.
      View viewMenu = rootView.findViewById(R.id.view_menu);
      if (viewMenu == null) {
        break missingId;
      }

      return new TestBinding((LinearLayout) rootView, tvNameMenu, viewMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
