/*
 * Binds the fans list, the refresh layout and the empty-state layout from a FansFragment's view
 * into its fields, and clears them again in unbind.
 */
package com.syrerix.myxz.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FansFragment_ViewBinding implements Unbinder {
  private FansFragment target;

  public FansFragment_ViewBinding(FansFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view is not of the
    // requested type.
    target.rv_fans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'rv_fans'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FansFragment target = this.target;
    // A null target means unbind has already run, so a second call throws rather than quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fans = null;
    target.refresh = null;
    target.layout_empty = null;
  }
}
