/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to nineteen child views. Among
 * them are five numbered tab buttons, each with an ImageView and a TextView of the same number.
 * inflate builds the tree from XML and passes its root to bind, which looks each view up by ID in
 * a fixed order. A binding is constructed only when every lookup succeeds; the first missing view
 * aborts with an exception naming it. All fields are final and set once by the private
 * constructor.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnTab1;

  @NonNull
  public final LinearLayout btnTab2;

  @NonNull
  public final LinearLayout btnTab3;

  /**
   * Unlike the other four tab buttons, this one is a RelativeLayout. Code treating all five alike
   * must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout btnTab4;

  @NonNull
  public final LinearLayout btnTab5;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  /**
   * Declared as RoundedImageView rather than ImageView, so its own methods are available without a
   * cast.
   */
  @NonNull
  public final RoundedImageView ivUnread;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Taken from the layout's main_container ID; the binding holds it but adds nothing to it.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnTab1,
      @NonNull LinearLayout btnTab2, @NonNull LinearLayout btnTab3,
      @NonNull RelativeLayout btnTab4, @NonNull LinearLayout btnTab5,
      @NonNull ImageView ivBottomLine, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3, @NonNull ImageView ivTab4, @NonNull ImageView ivTab5,
      @NonNull RoundedImageView ivUnread, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout mainContainer, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTab5) {
    this.rootView = rootView;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.btnTab5 = btnTab5;
    this.ivBottomLine = ivBottomLine;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.ivUnread = ivUnread;
    this.layoutBottom = layoutBottom;
    this.mainContainer = mainContainer;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view a caller places on screen or into a container.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value, which bind's cast depends on.
    // Passing a parent still lets the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String id;
    // Nineteen lookups run in field order, and the first null breaks out with id naming it. For
    // example, a layout missing iv_tab3 reports ivTab3 even if tv_tab5 is also absent.
    missingId: {
      id = "btnTab1";
      LinearLayout btnTab1 = rootView.findViewById(R.id.btn_tab1);
      if (btnTab1 == null) {
        break missingId;
      }

      id = "btnTab2";
      LinearLayout btnTab2 = rootView.findViewById(R.id.btn_tab2);
      if (btnTab2 == null) {
        break missingId;
      }

      id = "btnTab3";
      LinearLayout btnTab3 = rootView.findViewById(R.id.btn_tab3);
      if (btnTab3 == null) {
        break missingId;
      }

      id = "btnTab4";
      // findViewById's generic return is cast to RelativeLayout on assignment. If btn_tab4 becomes
      // another view type, this throws ClassCastException instead of breaking out.
      RelativeLayout btnTab4 = rootView.findViewById(R.id.btn_tab4);
      if (btnTab4 == null) {
        break missingId;
      }

      id = "btnTab5";
      LinearLayout btnTab5 = rootView.findViewById(R.id.btn_tab5);
      if (btnTab5 == null) {
        break missingId;
      }

      id = "ivBottomLine";
      ImageView ivBottomLine = rootView.findViewById(R.id.iv_bottom_line);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = "ivTab1";
      ImageView ivTab1 = rootView.findViewById(R.id.iv_tab1);
      if (ivTab1 == null) {
        break missingId;
      }

      id = "ivTab2";
      ImageView ivTab2 = rootView.findViewById(R.id.iv_tab2);
      if (ivTab2 == null) {
        break missingId;
      }

      id = "ivTab3";
      ImageView ivTab3 = rootView.findViewById(R.id.iv_tab3);
      if (ivTab3 == null) {
        break missingId;
      }

      id = "ivTab4";
      ImageView ivTab4 = rootView.findViewById(R.id.iv_tab4);
      if (ivTab4 == null) {
        break missingId;
      }

      id = "ivTab5";
      ImageView ivTab5 = rootView.findViewById(R.id.iv_tab5);
      if (ivTab5 == null) {
        break missingId;
      }

      id = "ivUnread";
      // The same unchecked assignment applies here: iv_unread must be a RoundedImageView in the
      // XML, not a plain ImageView.
      RoundedImageView ivUnread = rootView.findViewById(R.id.iv_unread);
      if (ivUnread == null) {
        break missingId;
      }

      id = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = "mainContainer";
      FrameLayout mainContainer = rootView.findViewById(R.id.main_container);
      if (mainContainer == null) {
        break missingId;
      }

      id = "tvTab1";
      TextView tvTab1 = rootView.findViewById(R.id.tv_tab1);
      if (tvTab1 == null) {
        break missingId;
      }

      id = "tvTab2";
      TextView tvTab2 = rootView.findViewById(R.id.tv_tab2);
      if (tvTab2 == null) {
        break missingId;
      }

      id = "tvTab3";
      TextView tvTab3 = rootView.findViewById(R.id.tv_tab3);
      if (tvTab3 == null) {
        break missingId;
      }

      id = "tvTab4";
      TextView tvTab4 = rootView.findViewById(R.id.tv_tab4);
      if (tvTab4 == null) {
        break missingId;
      }

      id = "tvTab5";
      TextView tvTab5 = rootView.findViewById(R.id.tv_tab5);
      if (tvTab5 == null) {
        break missingId;
      }

      // Reached only after all nineteen views are found. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, btnTab1, btnTab2, btnTab3, btnTab4,
          btnTab5, ivBottomLine, ivTab1, ivTab2, ivTab3, ivTab4, ivTab5, ivUnread, layoutBottom,
          mainContainer, tvTab1, tvTab2, tvTab3, tvTab4, tvTab5);
    }
    // Runs only after a break, so id holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
