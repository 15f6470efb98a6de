package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.widget.PopupWindow;

public class TixianSubmitWindow extends PopupWindow {

    public TixianSubmitWindow(Activity activity) {
        super(activity);
    }
}
