/*
 * Shows report categories, each row a title above a nested vertical list of that category's
 * content strings, drawn by ReportTypeContentAdapter. A tap on an inner entry reaches this
 * adapter's listener with the outer row position plus the inner index, so the caller learns both
 * the category and the entry. Each holder sets up its inner layout manager once, and the inner
 * adapter is rebuilt on every bind.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.ReportTypeBean;
import com.syrerix.myxz.databinding.RvItemReportTypeBinding;
import com.syrerix.myxz.impl.MyItemOnClickListener;

import java.util.List;

public class ReportTypeAdapter extends RecyclerView.Adapter<ReportTypeAdapter.ViewHolder> {
    private MyItemOnClickListener itemOnClickListener;
    private Context context;
    private List<ReportTypeBean> types;

    public ReportTypeAdapter(Context context, List<ReportTypeBean> types, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.types = types;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RvItemReportTypeBinding binding = RvItemReportTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_name.setText(types.get(position).getTitle());
        // A fresh inner adapter per bind captures this row's position in the lambda, so a recycled
        // inner list reports the category it now shows. The lambda's second argument is the inner
        // index that ReportTypeContentAdapter reads from its row tag.
        ReportTypeContentAdapter contentAdapter = new ReportTypeContentAdapter(context, types.get(position).getContents(), (v, items) -> {
            itemOnClickListener.onClickListener(v, position, items);
        });
        holder.rv_content.setAdapter(contentAdapter);
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the types list must be non-null.
        return types.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RecyclerView rv_content;

        public ViewHolder(@NonNull RvItemReportTypeBinding binding) {
            super(binding.getRoot());
            tv_name = binding.tvName;
            rv_content = binding.rvContent;

            // Done once per holder, since a RecyclerView needs a layout manager before it can lay
            // out rows; it uses the outer adapter's context field.
            rv_content.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }
}
