/*
 * Binds a ChatActivity's chat layout, attention bar and attention button on top of the title bar
 * bindings its superclass makes. The button's clicks are routed to the activity's onClick. unbind
 * clears this class's fields and listener, then delegates to the superclass.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity_ViewBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class ChatActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ChatActivity target;

  private View view629f;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    // The base bindings are made first, so any view the superclass requires is checked before
    // these.
    super(target, source);

    this.target = target;

    View view;
    target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", ChatLayout.class);
    target.layout_attention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layout_attention'", RelativeLayout.class);
    // The attention button is bound only for its click; view629f keeps it so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_attention, "method 'onClick'");
    view629f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_layout = null;
    target.layout_attention = null;

    view629f.setOnClickListener(null);
    view629f = null;

    // Called last, after this class's own state is cleared. On a repeated call, the null check
    // above throws before reaching this line.
    super.unbind();
  }
}
