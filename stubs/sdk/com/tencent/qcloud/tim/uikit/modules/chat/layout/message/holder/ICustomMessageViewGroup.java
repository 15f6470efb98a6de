// Stand-in for TUIKit's ICustomMessageViewGroup (the kit is not served): the message row a custom message draws into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    /** Puts view inside the message bubble. */
    void addMessageContentView(View view);

    /** Puts view in place of the whole message row. */
    void addMessageItemView(View view);
}
