/*
 * Connects a BaseTitleActivity to the views in its layout. The constructor looks up each required
 * id under a root view and writes the result into the activity's fields. Two image buttons and two
 * side text views also get click listeners that pass the clicked view to the activity's onClick.
 * Those four views are kept in this object so their listeners can be removed later. unbind clears
 * the activity's fields and the listeners, and it may run only once.
 */
package com.syrerix.myxz.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;

public class BaseTitleActivity_ViewBinding implements Unbinder {
  private BaseTitleActivity target;

  private View ibtnLeftView;

  private View ibtnRightView;

  private View tvLeftView;

  private View tvRightView;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * before this binding is created.
   */
  public BaseTitleActivity_ViewBinding(BaseTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseTitleActivity_ViewBinding(final BaseTitleActivity target, View source) {
    this.target = target;

    View view;
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // Throws if the id is absent from the tree; the description string is quoted in that error.
    view = Utils.findRequiredView(source, R.id.ibtn_base_left, "field 'ibtn_left' and method 'onClick'");
    target.ibtn_left = Utils.castView(view, R.id.ibtn_base_left, "field 'ibtn_left'", ImageView.class);
    ibtnLeftView = view;
    // Repeated taps in quick succession are suppressed before onClick runs; all four views share
    // one onClick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_base_right, "field 'ibtn_right' and method 'onClick'");
    target.ibtn_right = Utils.castView(view, R.id.ibtn_base_right, "field 'ibtn_right'", ImageView.class);
    ibtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_base_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_base_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseTitleActivity target = this.target;
    // A second unbind reaches this check and throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_title = null;
    target.ibtn_left = null;
    target.ibtn_right = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tv_title = null;

    // The listeners are detached through the views kept in this object, because the activity's own
    // fields were already set to null above.
    ibtnLeftView.setOnClickListener(null);
    ibtnLeftView = null;
    ibtnRightView.setOnClickListener(null);
    ibtnRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
