package com.syrerix.myxz.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager as tall as the page it shows, for use inside a scrolling parent. Each page
 * registers its root with {@link #setObjectForPosition}; {@link #resetHeight} makes the pager
 * take the height of that position's page. Until a position's page is registered, the pager is
 * as tall as its tallest child. {@link #setScrollble(boolean)} turns swiping on or off.
 */
public class WrapContentHeightViewPager extends ViewPager {

    private final Map<Integer, View> pages = new HashMap<>();
    private int heightPosition;
    private boolean scrollable = true;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Remembers the page view shown at position (null forgets it). */
    public void setObjectForPosition(View view, int position) {
        if (view == null) {
            pages.remove(position);
        } else {
            pages.put(position, view);
        }
    }

    /** Resizes the pager to the height of the page at position. */
    public void resetHeight(int position) {
        heightPosition = position;
        requestLayout();
    }

    /** Whether the user may swipe between pages. */
    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int childWidthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int height = -1;
            View page = pages.get(heightPosition);
            if (page != null && page.getParent() == this) {
                page.measure(childWidthSpec, unspecified);
                height = page.getMeasuredHeight();
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(childWidthSpec, unspecified);
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
            if (height >= 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
