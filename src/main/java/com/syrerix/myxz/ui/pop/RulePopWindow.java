package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.widget.PopupWindow;

public class RulePopWindow extends PopupWindow {

    public RulePopWindow(Activity activity) {
        super(activity);
    }
}
