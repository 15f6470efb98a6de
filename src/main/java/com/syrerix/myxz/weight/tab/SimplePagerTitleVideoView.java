package com.syrerix.myxz.weight.tab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A MagicIndicator tab title for the video categories: a SimplePagerTitleView set by setTitle.
 */
public class SimplePagerTitleVideoView extends SimplePagerTitleView {

    public SimplePagerTitleVideoView(Context context) {
        super(context);
    }

    public SimplePagerTitleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
