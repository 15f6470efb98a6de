/*
 * Connects a MainActivity to its bottom tab bar. The constructor looks up each required id under a
 * root view. It writes the icons and labels for tabs 1, 2, 4 and 5, the bottom layout and the
 * unread badge into the activity's fields. Each of the five tab buttons gets a click listener that
 * calls the activity's onClick. The tab 3 button is bound only as a click target, with no icon or
 * label field. The buttons are kept only in this object, so unbind can remove their listeners
 * after clearing the activity's fields; unbind may run only once.
 */
package com.syrerix.myxz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnTab1View;

  private View btnTab2View;

  private View btnTab3View;

  private View btnTab4View;

  private View btnTab5View;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so setContentView must already have run when this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout, quoting the description string, so
    // every listed view must exist.
    target.iv_tab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'iv_tab1'", ImageView.class);
    target.iv_tab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'iv_tab2'", ImageView.class);
    target.iv_tab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'iv_tab4'", ImageView.class);
    target.iv_tab5 = Utils.findRequiredViewAsType(source, R.id.iv_tab5, "field 'iv_tab5'", ImageView.class);
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
    target.tv_tab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tv_tab5'", TextView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    target.iv_unread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'iv_unread'", ImageView.class);
    // The button is stored only in this binding and never in the activity, because unbind needs it
    // to remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_tab1, "method 'onClick'");
    btnTab1View = view;
    // All five buttons forward to the same onClick, which must pick the tab from the clicked
    // view's id; taps in quick succession are suppressed first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab2, "method 'onClick'");
    btnTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab3, "method 'onClick'");
    btnTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab4, "method 'onClick'");
    btnTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab5, "method 'onClick'");
    btnTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Once bindings are cleared, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tab1 = null;
    target.iv_tab2 = null;
    target.iv_tab4 = null;
    target.iv_tab5 = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab4 = null;
    target.tv_tab5 = null;
    target.layout_bottom = null;
    target.iv_unread = null;

    // The activity has no fields for these buttons, so the views kept in this object are the only
    // path to detach their listeners.
    btnTab1View.setOnClickListener(null);
    btnTab1View = null;
    btnTab2View.setOnClickListener(null);
    btnTab2View = null;
    btnTab3View.setOnClickListener(null);
    btnTab3View = null;
    btnTab4View.setOnClickListener(null);
    btnTab4View = null;
    btnTab5View.setOnClickListener(null);
    btnTab5View = null;
  }
}
