package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.widget.PopupWindow;

public class GuidancePopWindow extends PopupWindow {

    public GuidancePopWindow(Activity activity) {
        super(activity);
    }
}
