/*
 * Binds CollectActivity's MagicIndicator and ViewPager on top of the base title-activity bindings.
 * In unbind it releases these two first and then the base ones.
 */
package com.syrerix.myxz.ui.main.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollectActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CollectActivity target;

  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the lookups of magic and viewPager to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    // The superclass binds first from the same source; if it throws, none of this class's fields
    // are assigned.
    super(target, source);

    this.target = target;

    target.magic = Utils.findRequiredViewAsType(source, R.id.magic, "field 'magic'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic = null;
    target.viewPager = null;

    // super.unbind runs last, after this class has checked and cleared its own target.
    super.unbind();
  }
}
