/*
 * Binds OriginalCenterActivity's layout, text, image, list, scroll and refresh view fields to
 * views found by id, and clears them again through the Unbinder contract. It has no parent
 * binding, so the constructor's lookups and unbind's clearing are all the work it does. The fields
 * are usable between construction and unbind, and unbind works only once.
 */
package com.syrerix.myxz.ui.main.original;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OriginalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null means the bindings are already cleared.
   */
  private OriginalCenterActivity target;

  public OriginalCenterActivity_ViewBinding(OriginalCenterActivity target) {
    // Searches the whole window through its decor view, so call it only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OriginalCenterActivity_ViewBinding(OriginalCenterActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view throws; any field after it
    // stays unassigned.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_top1 = Utils.findRequiredViewAsType(source, R.id.layout_top1, "field 'layout_top1'", LinearLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_attention_count = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tv_attention_count'", TextView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_flag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'iv_flag'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.rv_video_study = Utils.findRequiredViewAsType(source, R.id.rv_video_study, "field 'rv_video_study'", RecyclerView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    OriginalCenterActivity target = this.target;
    // A repeat call throws here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here, so a field added to one list must also be
    // added to the other.
    target.layout_top = null;
    target.layout_top1 = null;
    target.layout_empty = null;
    target.layout_data = null;
    target.tv_nickname = null;
    target.tv_sex = null;
    target.tv_city = null;
    target.tv_intro = null;
    target.tv_fans_count = null;
    target.tv_attention_count = null;
    target.tv_like_count = null;
    target.iv_head = null;
    target.iv_flag = null;
    target.iv_sex = null;
    target.rv_video = null;
    target.rv_video_study = null;
    target.scroll_view = null;
    target.refresh = null;
  }
}
