package com.syrerix.myxz.ui.main.original;

import com.syrerix.myxz.weight.wheelview.OnWheelChangedListener;
import com.syrerix.myxz.weight.wheelview.WheelView;

/**
 * Same forwarding as ShowTimeWheelListener, but it targets onShowTimeWheelChangedSecond. Both
 * listeners pass the activity the same fixed wheels and indices plus the changed wheel, so only
 * the handler they reach differs.
 */
public final class ShowTimeWheelListener2 implements OnWheelChangedListener {

    private final DataAnalysisActivity activity;
    private final WheelView wheel1;
    private final int index1;
    private final WheelView wheel2;
    private final int index2;
    private final int index3;
    private final int index4;
    private final WheelView wheel3;

    public ShowTimeWheelListener2(DataAnalysisActivity activity, WheelView wheel111, int index1, WheelView wheel222, int index2, int index3, int index4, WheelView wheel333) {
        this.activity = activity;
        this.wheel1 = wheel111;
        this.index1 = index1;
        this.wheel2 = wheel222;
        this.index2 = index2;
        this.index3 = index3;
        this.index4 = index4;
        this.wheel3 = wheel333;
    }


    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        activity.onShowTimeWheelChangedSecond(wheel1, index1, wheel2, index2, index3, index4, wheel3, wheel, oldValue, newValue);
    }
}
