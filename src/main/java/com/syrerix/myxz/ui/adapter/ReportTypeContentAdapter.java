/*
 * Renders a list of strings, one text row each, and reports taps to the constructor's listener as
 * a view and an index. The index is stored in the row's tag on every bind and read back by a click
 * listener set once per holder, so recycled rows report the item they now show. ReportTypeAdapter
 * creates one of these for each category row.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.databinding.RvItemReportTypeContentBinding;
import com.syrerix.myxz.impl.MyOnClickListener;

import java.util.List;

public class ReportTypeContentAdapter extends RecyclerView.Adapter<ReportTypeContentAdapter.ViewHolder> {
    private MyOnClickListener itemOnClickListener;
    private Context context;
    private List<String> strings;

    public ReportTypeContentAdapter(Context context, List<String> strings, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.strings = strings;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RvItemReportTypeContentBinding binding = RvItemReportTypeContentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportTypeContentAdapter.ViewHolder holder, int position) {
        // Must be set before any tap, because the click listener casts this tag to int.
        holder.itemView.setTag(position);
        holder.tv_name.setText(strings.get(position));
    }

    @Override
    public int getItemCount() {
        // The strings list must be non-null; it is used without a check.
        return strings.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(@NonNull RvItemReportTypeContentBinding binding) {
            super(binding.getRoot());
            tv_name = binding.tvName;

            binding.getRoot().setOnClickListener(v -> {
                itemOnClickListener.onClickListener(v, (int)v.getTag());
            });
        }
    }
}
