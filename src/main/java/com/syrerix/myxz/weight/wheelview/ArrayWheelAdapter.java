/*
 * Serves wheel rows straight from the array it is given, one row per element.
 */
package com.syrerix.myxz.weight.wheelview;

import android.content.Context;

/** Wheel items from an array; each item shows its toString(). */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // No array means no rows.
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside the array gives null, and a null element gives an empty row.
        if (items == null || index < 0 || index >= items.length) return null;
        T item = items[index];
        return item == null ? "" : item.toString();
    }
}
