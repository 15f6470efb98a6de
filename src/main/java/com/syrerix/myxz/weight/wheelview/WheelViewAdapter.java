package com.syrerix.myxz.weight.wheelview;

/** The items a WheelView shows: a count and the text of each item. */
public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
