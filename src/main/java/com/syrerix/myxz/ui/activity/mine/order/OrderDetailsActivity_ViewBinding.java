/*
 * Connects an OrderDetailsActivity to the views of its layout. The constructor looks up each id
 * under a root view and stores it into the activity's fields. It attaches click listeners that all
 * forward to the activity's single onClick(View), which must tell the buttons apart by id. The
 * view fields keep references to every clickable view so that unbind can detach the same listeners
 * later. unbind is meant to run once after construction; it clears both the activity's fields and
 * the listeners, and a second call throws.
 */
package com.syrerix.myxz.ui.activity.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderDetailsActivity target;

  /**
   * Keeps the cancel button so unbind can remove its listener. The other view fields below do the
   * same, in order, for the pay, wake-up, logistics, receive, after-sale, comment, copy and back
   * views.
   */
  private View view5afc;

  private View view617e;

  private View view6583;

  private View view664f;

  private View view6880;

  private View view6e37;

  private View view6de6;

  private View view653c;

  private View view65df;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs; otherwise the required lookups fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of the wrong class, throws
   * IllegalStateException with the description string naming the field. A layout that lacks any of
   * these ids therefore fails at binding time instead of leaving a null field.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_spec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tv_goods_spec'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_total_pay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tv_total_pay'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_info = Utils.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tv_status_info'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // to TextView for the field. The uncast reference is what gets kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    view5afc = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // step it posts. A fast double tap on a button such as pay therefore reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same target.onClick, so per-button handling happens there,
        // keyed on v's id. The target parameter is final so the anonymous class can capture it.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    view617e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wake_up, "field 'btn_wake_up' and method 'onClick'");
    target.btn_wake_up = Utils.castView(view, R.id.btn_wake_up, "field 'btn_wake_up'", TextView.class);
    view6583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logistics, "field 'btn_logistics' and method 'onClick'");
    target.btn_logistics = Utils.castView(view, R.id.btn_logistics, "field 'btn_logistics'", TextView.class);
    view664f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btn_receive' and method 'onClick'");
    target.btn_receive = Utils.castView(view, R.id.btn_receive, "field 'btn_receive'", TextView.class);
    view6880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sale_after, "field 'btn_sale_after' and method 'onClick'");
    target.btn_sale_after = Utils.castView(view, R.id.btn_sale_after, "field 'btn_sale_after'", TextView.class);
    view6e37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btn_comment' and method 'onClick'");
    target.btn_comment = Utils.castView(view, R.id.btn_comment, "field 'btn_comment'", TextView.class);
    view6de6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_refund_type = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tv_refund_type'", TextView.class);
    target.tv_refund_cause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tv_refund_cause'", TextView.class);
    target.rv_refund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rv_refund'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    target.layout_refund = Utils.findRequiredViewAsType(source, R.id.layout_refund, "field 'layout_refund'", LinearLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The copy and back views are bound only for their clicks. The activity has no field for them,
    // so only these view fields reach them.
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    view653c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view65df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing anything. A second call then
   * hits the null check and throws rather than touching the views again.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity instance
    // outlives its layout.
    target.tv_name = null;
    target.tv_mobile = null;
    target.tv_address = null;
    target.tv_goods_name = null;
    target.tv_goods_spec = null;
    target.tv_num = null;
    target.tv_price = null;
    target.tv_discount = null;
    target.tv_freight = null;
    target.tv_total_pay = null;
    target.tv_order_no = null;
    target.tv_create_time = null;
    target.tv_status = null;
    target.tv_status_info = null;
    target.btn_cancel = null;
    target.btn_pay = null;
    target.btn_wake_up = null;
    target.btn_logistics = null;
    target.btn_receive = null;
    target.btn_sale_after = null;
    target.btn_comment = null;
    target.tv_refund_type = null;
    target.tv_refund_cause = null;
    target.rv_refund = null;
    target.iv_img = null;
    target.layout_bottom = null;
    target.layout_refund = null;
    target.layout_top = null;
    target.scrollView = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures target. A view that outlived the binding would otherwise keep the activity
    // reachable. The constructor set all of these fields unconditionally, so none is null here.
    view5afc.setOnClickListener(null);
    view5afc = null;
    view617e.setOnClickListener(null);
    view617e = null;
    view6583.setOnClickListener(null);
    view6583 = null;
    view664f.setOnClickListener(null);
    view664f = null;
    view6880.setOnClickListener(null);
    view6880 = null;
    view6e37.setOnClickListener(null);
    view6e37 = null;
    view6de6.setOnClickListener(null);
    view6de6 = null;
    view653c.setOnClickListener(null);
    view653c = null;
    view65df.setOnClickListener(null);
    view65df = null;
  }
}
