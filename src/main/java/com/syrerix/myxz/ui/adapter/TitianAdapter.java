package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syrerix.myxz.databinding.ItemTixianBinding;
import com.syrerix.myxz.tim.MoneyInterface;

/**
 * The cash-out amount tiles, one per label. With a callback a tap reports the tile's position and
 * text to it; without one the grid's own item click handles the tap.
 */
public class TitianAdapter extends BaseAdapter {

    private final Context context;
    private final String[] labels;
    private final MoneyInterface callback;

    public TitianAdapter(Context context, String[] labels, MoneyInterface callback) {
        this.context = context;
        this.labels = labels;
        this.callback = callback;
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
        ItemTixianBinding binding;
        if (convertView != null) {
            // A recycled tile keeps its mark; its label and tap are bound again below.
            binding = ItemTixianBinding.bind(convertView);
        } else {
            binding = ItemTixianBinding.inflate(LayoutInflater.from(context), parent, false);
            // Tiles start unselected: the screen marks the one picked.
            binding.ivItemTixian.setImageDrawable(null);
            // The amount is shown, not typed: the tile takes the tap.
            binding.tvItemTixian.setFocusable(false);
            binding.tvItemTixian.setClickable(false);
        }
        binding.tvItemTixian.setText(labels[position]);
        if (callback != null) {
            binding.getRoot().setOnClickListener(v -> callback.money(position, labels[position]));
        }
        return binding.getRoot();
    }
}
