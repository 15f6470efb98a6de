// Stand-in for TUIKit's ConversationListLayout (the kit is not served): a plain FrameLayout; the app only binds it by id.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConversationListLayout extends FrameLayout {

    public ConversationListLayout(Context context) {
        super(context);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
