/*
 * Extends the base title-activity binding to also bind ActivityCenterActivity's rv_activity list,
 * first letting the superclass bind its own views from the same root.
 */
package com.syrerix.myxz.ui.main.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity_ViewBinding;

public class ActivityCenterActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ActivityCenterActivity target;

  /**
   * With no explicit root, the window's decor view is searched, so the activity's content must
   * already be set for rv_activity to be found.
   */
  public ActivityCenterActivity_ViewBinding(ActivityCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCenterActivity_ViewBinding(ActivityCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_activity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rv_activity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears only this class's own target and field, then calls super.unbind so the base binding
    // releases its views as well.
    this.target = null;

    target.rv_activity = null;

    super.unbind();
  }
}
