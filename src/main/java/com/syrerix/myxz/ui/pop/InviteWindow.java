package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.widget.PopupWindow;

public class InviteWindow extends PopupWindow {

    public InviteWindow(Activity activity) {
        super(activity);
    }
}
