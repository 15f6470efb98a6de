package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.widget.PopupWindow;

public class TixianWindow extends PopupWindow {

    public TixianWindow(Activity activity, String money, String msg) {
        super(activity);
    }
}
