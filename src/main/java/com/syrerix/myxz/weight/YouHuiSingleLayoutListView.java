package com.syrerix.myxz.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView that does not scroll by itself: it is as tall as all its rows, for use inside a
 * scrolling parent.
 */
public class YouHuiSingleLayoutListView extends ListView {

    public YouHuiSingleLayoutListView(Context context) {
        super(context);
    }

    public YouHuiSingleLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouHuiSingleLayoutListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
