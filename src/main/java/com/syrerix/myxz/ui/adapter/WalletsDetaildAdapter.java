/*
 * Renders money detail entries with a time, a state name and an amount prefixed by "¥". The view
 * bound as tv_type is hidden on every bind, so that part of the layout never appears. Rows carry
 * no tag and no click handling.
 */
package com.syrerix.myxz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.MoneyMxBean;
import com.syrerix.myxz.databinding.RvItemWalletDetails2Binding;

import java.util.List;

public class WalletsDetaildAdapter extends RecyclerView.Adapter<WalletsDetaildAdapter.ViewHolder> {

    private Context context;
    private List<MoneyMxBean.DataDTO> detailsBeans;

    public WalletsDetaildAdapter(Context context, List<MoneyMxBean.DataDTO> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //此处返回页面
        return new ViewHolder(RvItemWalletDetails2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //此处填充数据
        MoneyMxBean.DataDTO bean = detailsBeans.get(position);
        // A null entry leaves the recycled row's earlier texts in place.
        if (bean != null) {
            // Null or empty time and state names become blank text.
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime());
            holder.tv_title.setText(TextUtils.isEmpty(bean.getStateName()) ? "" : bean.getStateName());
            holder.tv_type.setVisibility(View.GONE);
            // The amount is joined to the prefix as returned, so a value of 12.5 shows as "¥12.5";
            // no rounding or sign is added.
            holder.tv_money.setText("¥" + bean.getMoney());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_money, tv_title, tv_type;

        public ViewHolder(RvItemWalletDetails2Binding binding) {
            super(binding.getRoot());
            tv_time = binding.tvTime;
            tv_money = binding.tvMoney;
            tv_title = binding.tvTitle;
            // The field named tv_type holds the layout's rtvMoney view.
            tv_type=binding.rtvMoney;
        }

    }

    @Override
    public int getItemCount() {
        return detailsBeans.size();
    }

}
