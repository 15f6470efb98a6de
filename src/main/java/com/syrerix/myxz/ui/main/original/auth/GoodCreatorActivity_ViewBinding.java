/*
 * Wires GoodCreatorActivity's fields to its layout. There are three groups, for like, comment and
 * fans, and each has a layout, an icon, a count, a total and a rate text. A top layout and two
 * auth texts complete the set. The constructor finds, checks and stores all eighteen views by id
 * in the activity, and unbind sets the same eighteen fields to null. Construction must come before
 * the fields are used, and unbind may run only once.
 */
package com.syrerix.myxz.ui.main.original.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;

public class GoodCreatorActivity_ViewBinding implements Unbinder {
  private GoodCreatorActivity target;

  public GoodCreatorActivity_ViewBinding(GoodCreatorActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public GoodCreatorActivity_ViewBinding(GoodCreatorActivity target, View source) {
    this.target = target;

    // Each id must resolve to a view of the stated class, or an exception naming the quoted field
    // stops construction at that point.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_like = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layout_like'", LinearLayout.class);
    target.layout_comment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
    target.layout_fans = Utils.findRequiredViewAsType(source, R.id.layout_fans, "field 'layout_fans'", LinearLayout.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.iv_fans = Utils.findRequiredViewAsType(source, R.id.iv_fans, "field 'iv_fans'", ImageView.class);
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    target.tv_like_total_count = Utils.findRequiredViewAsType(source, R.id.tv_like_total_count, "field 'tv_like_total_count'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.tv_comment_total_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_total_count, "field 'tv_comment_total_count'", TextView.class);
    target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_fans_total_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_total_count, "field 'tv_fans_total_count'", TextView.class);
    target.tv_like_rate = Utils.findRequiredViewAsType(source, R.id.tv_like_rate, "field 'tv_like_rate'", TextView.class);
    target.tv_comment_rate = Utils.findRequiredViewAsType(source, R.id.tv_comment_rate, "field 'tv_comment_rate'", TextView.class);
    target.tv_fans_rate = Utils.findRequiredViewAsType(source, R.id.tv_fans_rate, "field 'tv_fans_rate'", TextView.class);
    target.tv_auth_success = Utils.findRequiredViewAsType(source, R.id.tv_auth_success, "field 'tv_auth_success'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodCreatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Throws on a second call, since target is nulled just below on the first.
    this.target = null;

    // The clearing list mirrors the constructor's assignments one for one.
    target.layout_top = null;
    target.layout_like = null;
    target.layout_comment = null;
    target.layout_fans = null;
    target.iv_like = null;
    target.iv_comment = null;
    target.iv_fans = null;
    target.tv_auth = null;
    target.tv_like_count = null;
    target.tv_like_total_count = null;
    target.tv_comment_count = null;
    target.tv_comment_total_count = null;
    target.tv_fans_count = null;
    target.tv_fans_total_count = null;
    target.tv_like_rate = null;
    target.tv_comment_rate = null;
    target.tv_fans_rate = null;
    target.tv_auth_success = null;
  }
}
