/*
 * Binds the views of a MainTab4Fragment layout into the fragment's fields and sends clicks on ten
 * of them to the fragment's single onClick method. Because every clickable view calls the same
 * onClick, that method has to tell them apart by the View it receives. The constructor looks up
 * each view under the given root. It also keeps every clickable view in a private field of its own
 * so unbind can detach its listener later. unbind may run only once; afterwards the fragment's
 * view fields are null, and a second call throws.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MainTab4Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private MainTab4Fragment target;

  /**
   * Kept only so unbind can remove the click listener from the tv_fans_count view; the view fields
   * below do the same for the other clickable views.
   */
  private View view7f090398;

  private View view7f0903ab;

  private View view7f0900ae;

  private View view7f0900af;

  private View view7f0900b0;

  private View view7f0900a0;

  private View view7f0900b5;

  private View view7f090094;

  private View view7f090353;

  private View view7f090354;

  /**
   * target is final because every anonymous listener captures it and calls target.onClick. Each
   * lookup throws an exception naming the field when source has no view with that id or the view
   * has another type, so binding stops at the first missing id.
   */
  public MainTab4Fragment_ViewBinding(final MainTab4Fragment target, View source) {
    this.target = target;

    View view;
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.iv_tab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'iv_tab1'", ImageView.class);
    target.iv_tab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'iv_tab2'", ImageView.class);
    target.iv_tab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'iv_tab3'", ImageView.class);
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    // The description names both the field and the method because this view is assigned to
    // tv_fans_count and also gets the onClick listener. findRequiredView returns it untyped, and
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_fans_count, "field 'tv_fans_count' and method 'onClick'");
    target.tv_fans_count = Utils.castView(view, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    view7f090398 = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tv_like_count' and method 'onClick'");
    target.tv_like_count = Utils.castView(view, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_praise_count = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tv_praise_count'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    // From here on the views are click targets only: the fragment has no field for them, so each
    // view is kept just in this binding's private field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_tab1, "method 'onClick'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab2, "method 'onClick'");
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab3, "method 'onClick'");
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setup, "method 'onClick'");
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet, "method 'onClick'");
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onClick'");
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onClick'");
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onClick'");
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a second call hits
    // the null check and throws IllegalStateException instead of touching the views again.
    MainTab4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_video = null;
    target.layout_top = null;
    target.appbar = null;
    target.iv_tab1 = null;
    target.iv_tab2 = null;
    target.iv_tab3 = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.refresh = null;
    target.tv_fans_count = null;
    target.tv_like_count = null;
    target.tv_praise_count = null;
    target.tv_nickname = null;
    target.tv_info = null;
    target.iv_head = null;
    target.layout_empty = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the fragment, so the views no longer keep the fragment reachable. The field is then nulled
    // so this binding drops the view as well.
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
  }
}
