/*
 * Adds one required lookup, the activity's conversation list, to the title bar bindings of its
 * superclass. unbind clears that field and then delegates to the superclass.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.view.View;

import butterknife.internal.Utils;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity_ViewBinding;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public class ChatListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ChatListActivity target;

  public ChatListActivity_ViewBinding(ChatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the layout has no conversation_list view or that view is not
    // a ConversationListLayout.
    target.conversation_list = Utils.findRequiredViewAsType(source, R.id.conversation_list, "field 'conversation_list'", ConversationListLayout.class);
  }

  @Override
  public void unbind() {
    ChatListActivity target = this.target;
    // A second unbind throws here, before the superclass's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversation_list = null;

    super.unbind();
  }
}
