/*
 * Connects a DataAnalysisActivity's view fields to the views in its layout, and later disconnects
 * them. The constructor looks up each view by resource id under a root view, casts it to the
 * field's type and stores it in the activity. unbind sets those fields back to null. It extends
 * BaseTitleActivity_ViewBinding, so the parent constructor runs before these lookups and the
 * parent unbind runs after these fields are cleared.
 */
package com.syrerix.myxz.ui.main.original;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity_ViewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DataAnalysisActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value here marks the binding as already cleared.
   */
  private DataAnalysisActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the content view must already be set or the required lookups fail.
   */
  public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target, View source) {
    // The parent constructor runs first with the same target and root, before any field below is
    // assigned.
    super(target, source);

    this.target = target;

    // Each lookup finds the view with this id under source and checks it against the given class;
    // a missing or mistyped view raises an exception naming the quoted field, and the lookups
    // after it never run.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.tv_total_play_count = Utils.findRequiredViewAsType(source, R.id.tv_total_play_count, "field 'tv_total_play_count'", TextView.class);
    target.tv_total_like_count = Utils.findRequiredViewAsType(source, R.id.tv_total_like_count, "field 'tv_total_like_count'", TextView.class);
    target.tv_total_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_total_comment_count, "field 'tv_total_comment_count'", TextView.class);
    target.tv_yesterday_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_comment_count, "field 'tv_yesterday_comment_count'", TextView.class);
    target.tv_yesterday_like_count = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_like_count, "field 'tv_yesterday_like_count'", TextView.class);
    target.tv_yesterday_comment_add_num = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_comment_add_num, "field 'tv_yesterday_comment_add_num'", TextView.class);
    target.tv_yesterday_like_add_num = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_like_add_num, "field 'tv_yesterday_like_add_num'", TextView.class);
    target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_today_fans_add_num = Utils.findRequiredViewAsType(source, R.id.tv_today_fans_add_num, "field 'tv_today_fans_add_num'", TextView.class);
    target.tv_cancel_attention_count = Utils.findRequiredViewAsType(source, R.id.tv_cancel_attention_count, "field 'tv_cancel_attention_count'", TextView.class);
    target.tv_today_cancel_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_today_cancel_attention_num, "field 'tv_today_cancel_attention_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_30 = Utils.findRequiredViewAsType(source, R.id.tv_30, "field 'tv_30'", TextView.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tv_video_count'", TextView.class);
  }

  @Override
  public void unbind() {
    DataAnalysisActivity target = this.target;
    // A second unbind reaches here with null and throws, because the line below nulls the field on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even while the activity object stays
    // reachable.
    target.refresh = null;
    target.rv_video = null;
    target.tv_total_play_count = null;
    target.tv_total_like_count = null;
    target.tv_total_comment_count = null;
    target.tv_yesterday_comment_count = null;
    target.tv_yesterday_like_count = null;
    target.tv_yesterday_comment_add_num = null;
    target.tv_yesterday_like_add_num = null;
    target.tv_fans_count = null;
    target.tv_today_fans_add_num = null;
    target.tv_cancel_attention_count = null;
    target.tv_today_cancel_attention_num = null;
    target.tv_time = null;
    target.tv_30 = null;
    target.tv_video_count = null;

    // The parent unbind runs last, which reverses the constructor's order.
    super.unbind();
  }
}
