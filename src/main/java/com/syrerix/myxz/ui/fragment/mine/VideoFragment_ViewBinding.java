/*
 * Binds a VideoFragment's list (held in its rv_fans field), refresh layout and empty-state layout
 * from its root view; unbind nulls them and may be called only once.
 */
package com.syrerix.myxz.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // The view with id rv_fans must be a RecyclerView; a missing or mistyped view makes the lookup
    // throw with the field name.
    target.rv_fans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'rv_fans'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared; no listeners were attached, so there is nothing else
    // to release.
    target.rv_fans = null;
    target.refresh = null;
    target.layout_empty = null;
  }
}
