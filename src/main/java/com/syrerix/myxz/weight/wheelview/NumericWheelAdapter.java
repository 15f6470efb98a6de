/*
 * Maps each row index to minValue plus that index, turns the number into text with the optional
 * format and appends the label.
 */
package com.syrerix.myxz.weight.wheelview;

import android.content.Context;

import java.util.Locale;

/** Wheel items for the whole numbers min..max, optionally formatted ("%02d") and labelled. */
public class NumericWheelAdapter implements WheelViewAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /** Text put after each number (e.g. "年"); empty or null for none. */
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive: 1..12 gives 12 rows, and a max below the min gives 0 rather than
        // a negative count.
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) return null;
        // E.g. with a min of 1990, row 3 is 1993.
        int value = minValue + index;
        // Format "%02d" turns 5 into "05"; without a format the number is plain decimal. The
        // default locale decides how digits are written.
        String text = format != null ? String.format(Locale.getDefault(), format, value) : Integer.toString(value);
        return label == null || label.isEmpty() ? text : text + label;
    }
}
