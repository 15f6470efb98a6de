/*
 * Binds a RedBagActivity's amount and message inputs, an amount label and a send view on top of
 * the superclass's title bar bindings. Only the send view gets a click listener, which forwards to
 * the activity's onClick. The other fields are plain references that the activity reads itself.
 * unbind nulls all four fields, detaches that listener and then delegates to the superclass.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity_ViewBinding;

public class RedBagActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RedBagActivity target;

  private View view63dc;

  public RedBagActivity_ViewBinding(RedBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedBagActivity_ViewBinding(final RedBagActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The send view is found once as a View and cast for the tv_send field. The raw view is kept
    // in view63dc for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view63dc = view;
    // The debouncing listener ignores repeat taps until the main thread has run again, so a quick
    // double tap on send calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    RedBagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_send = null;
    target.et_money = null;
    target.et_content = null;
    target.tv_money = null;

    // Removing the listener drops the reference to target that the anonymous listener captured and
    // the view was holding.
    view63dc.setOnClickListener(null);
    view63dc = null;

    super.unbind();
  }
}
