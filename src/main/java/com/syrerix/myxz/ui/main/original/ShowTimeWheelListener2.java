/*
 * Passes each change of a wheel to DataAnalysisActivity.onShowTimeWheelChangedSecond. The three
 * wheels, year, month, day and index4 are captured when the listener is built, so between calls
 * only the moved wheel and its old and new positions vary.
 */
package com.syrerix.myxz.ui.main.original;

import com.syrerix.myxz.weight.wheelview.OnWheelChangedListener;
import com.syrerix.myxz.weight.wheelview.WheelView;

public final class ShowTimeWheelListener2 implements OnWheelChangedListener {

    private final DataAnalysisActivity activity;
    private final WheelView wv1;
    private final int curYear;
    private final WheelView wv2;
    private final int curMonth;
    private final int curDay;
    private final int index4;
    private final WheelView wv3;

    public ShowTimeWheelListener2(DataAnalysisActivity activity, WheelView wv1, int curYear, WheelView wv2, int curMonth, int curDay, int index4, WheelView wv3) {
        this.activity = activity;
        this.wv1 = wv1;
        this.curYear = curYear;
        this.wv2 = wv2;
        this.curMonth = curMonth;
        this.curDay = curDay;
        this.index4 = index4;
        this.wv3 = wv3;
    }


    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The arguments match the first-step listener; only the activity method that receives them
        // differs.
        activity.onShowTimeWheelChangedSecond(wv1, curYear, wv2, curMonth, curDay, index4, wv3, wheel, oldValue, newValue);
    }
}
