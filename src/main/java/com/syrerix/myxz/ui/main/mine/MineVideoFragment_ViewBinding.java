/*
 * Binds MineVideoFragment's refresh layout, video list and empty-state layout from an inflated
 * view, and clears those three fields again on unbind.
 */
package com.syrerix.myxz.ui.main.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MineVideoFragment_ViewBinding implements Unbinder {
  private MineVideoFragment target;

  public MineVideoFragment_ViewBinding(MineVideoFragment target, View source) {
    this.target = target;

    // Each id must exist in source with a matching type, or construction throws.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineVideoFragment target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rv_video = null;
    target.layout_empty = null;
  }
}
