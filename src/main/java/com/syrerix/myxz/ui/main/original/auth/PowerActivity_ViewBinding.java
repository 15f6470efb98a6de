/*
 * Binds PowerActivity's two top LinearLayout fields by id from its window, and nulls them on
 * unbind; a second unbind throws.
 */
package com.syrerix.myxz.ui.main.original.auth;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;

public class PowerActivity_ViewBinding implements Unbinder {
  private PowerActivity target;

  public PowerActivity_ViewBinding(PowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerActivity_ViewBinding(PowerActivity target, View source) {
    this.target = target;

    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    // Both ids must exist as LinearLayout views, or construction throws before it completes.
    target.layout_top1 = Utils.findRequiredViewAsType(source, R.id.layout_top1, "field 'layout_top1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.layout_top = null;
    target.layout_top1 = null;
  }
}
