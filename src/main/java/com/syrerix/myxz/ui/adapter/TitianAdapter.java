package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syrerix.myxz.tim.MoneyInterface;

public class TitianAdapter extends BaseAdapter {
    private final String[] labels;

    public TitianAdapter(Context context, String[] labels, MoneyInterface moneyInterface) {
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return new View(parent.getContext());
    }
}
