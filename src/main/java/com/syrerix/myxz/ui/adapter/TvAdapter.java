/*
 * Shows numbered items in a RecyclerView and marks one selected position with a different stroke
 * background. The selection is held in choose, which defaults to 0, so the first item is
 * highlighted until setChoose is called. A tap on the number text passes its tagged position to
 * the MyOnClickListener. The adapter does not change the selection by itself on click.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.video.TvBean;
import com.syrerix.myxz.databinding.RvItemTvBinding;
import com.syrerix.myxz.impl.MyOnClickListener;

import java.util.List;

public class TvAdapter extends RecyclerView.Adapter<TvAdapter.ViewHolder> {

    private Context context;
    private List<TvBean> tvBeans;
    private int choose;
    private com.syrerix.myxz.impl.MyOnClickListener itemOnClickListener;

    public TvAdapter(Context context, List<TvBean> tvBeans, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.tvBeans = tvBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //此处返回页面
        return new ViewHolder(RvItemTvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //此处填充数据
        holder.tv_number.setTag(position);
        TvBean bean = tvBeans.get(position);
        // A null entry skips only the text; the background below is still set.
        if (bean != null) {
            holder.tv_number.setText(TextUtils.isEmpty(bean.getNumber()) ? "" : bean.getNumber());
        }
        // Both branches set a background so a recycled holder loses any earlier highlight.
        if (choose == position) {
            holder.tv_number.setBackgroundResource(R.drawable.round_stroke_fd4341_4);
        } else {
            holder.tv_number.setBackgroundResource(R.drawable.round_stroke_cccccc_4);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number;

        public ViewHolder(RvItemTvBinding binding) {
            super(binding.getRoot());
            tv_number = binding.tvNumber;
            tv_number.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }

    }

    @Override
    public int getItemCount() {
        return tvBeans == null ? 0 : tvBeans.size();
    }

    public int getChoose() {
        return choose;
    }

    /**
     * notifyDataSetChanged rebinds every row. This is needed because both the old and the new
     * selected rows change appearance.
     */
    public void setChoose(int choose) {
        this.choose = choose;
        notifyDataSetChanged();
    }
}
