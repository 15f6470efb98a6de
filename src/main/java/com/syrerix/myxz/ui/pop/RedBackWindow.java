package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.widget.PopupWindow;

public class RedBackWindow extends PopupWindow {

    public RedBackWindow(Activity activity) {
        super(activity);
    }
}
