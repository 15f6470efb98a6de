/*
 * Fills a CollectVideoFragment's refresh layout, video list and empty-state layout fields from its
 * root view, and clears them once in unbind.
 */
package com.syrerix.myxz.ui.main.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CollectVideoFragment_ViewBinding implements Unbinder {
  private CollectVideoFragment target;

  public CollectVideoFragment_ViewBinding(CollectVideoFragment target, View source) {
    this.target = target;

    // Lookups run in the order written; the first one whose id is missing or whose view has
    // another type throws and leaves the later fields unassigned.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds references to the released views,
    // while the fragment object itself may stay alive.
    target.refresh = null;
    target.rv_video = null;
    target.layout_empty = null;
  }
}
