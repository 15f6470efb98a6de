/*
 * Adds one required lookup, a content text view, to the title bar bindings of its superclass.
 * unbind nulls that field and then delegates to the superclass.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity_ViewBinding;

public class SystemMsgActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SystemMsgActivity target;

  public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMsgActivity_ViewBinding(SystemMsgActivity target, View source) {
    // The superclass binds its own views from the same source first.
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMsgActivity target = this.target;
    // Guards against a repeated unbind: the target field is nulled before anything else is
    // cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    super.unbind();
  }
}
