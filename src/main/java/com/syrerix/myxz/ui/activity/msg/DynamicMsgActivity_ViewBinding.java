/*
 * Binds a DynamicMsgActivity's message list and its refresh container on top of the superclass's
 * title bar bindings. No click listeners are set, so unbind only nulls the two fields before
 * delegating to the superclass.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity_ViewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DynamicMsgActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DynamicMsgActivity target;

  public DynamicMsgActivity_ViewBinding(DynamicMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicMsgActivity_ViewBinding(DynamicMsgActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_msg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rv_msg'", RecyclerView.class);
    // The field is typed as the RefreshLayout interface, so the view found under this id must
    // implement it or the cast check throws.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_msg = null;
    target.refresh = null;

    super.unbind();
  }
}
