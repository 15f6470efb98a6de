package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.widget.PopupWindow;

public class RewardWindow extends PopupWindow {

    public RewardWindow(Activity activity, String money, String rank) {
        super(activity);
    }
}
