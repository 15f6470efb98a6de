/*
 * Binds AuthManageActivity's top layout and two text views by id, and clears them on unbind, which
 * may be called only once.
 */
package com.syrerix.myxz.ui.main.original.auth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;

public class AuthManageActivity_ViewBinding implements Unbinder {
  private AuthManageActivity target;

  public AuthManageActivity_ViewBinding(AuthManageActivity target) {
    // The decor view root means the content view must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AuthManageActivity_ViewBinding(AuthManageActivity target, View source) {
    this.target = target;

    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_auth1 = Utils.findRequiredViewAsType(source, R.id.tv_auth1, "field 'tv_auth1'", TextView.class);
    target.tv_auth2 = Utils.findRequiredViewAsType(source, R.id.tv_auth2, "field 'tv_auth2'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthManageActivity target = this.target;
    // A repeat unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.tv_auth1 = null;
    target.tv_auth2 = null;
  }
}
