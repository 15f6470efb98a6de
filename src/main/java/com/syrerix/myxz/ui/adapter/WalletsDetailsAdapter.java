/*
 * Binds one withdrawal-record response to the rows of a RecyclerView, one row per entry in its
 * data list. The row count and each bound row both read that same list, and every row shows the
 * entry's time, status and amount.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.msg.TixianBean;
import com.syrerix.myxz.databinding.RvItemWalletDetails2Binding;

import java.math.BigDecimal;

public class WalletsDetailsAdapter extends RecyclerView.Adapter<WalletsDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the whole response, so it must carry data and a list before the adapter is attached.
     */
    private TixianBean bean;



    public WalletsDetailsAdapter(Context context,TixianBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemWalletDetails2Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TixianBean.DataDTO.ListDTO listDTO = bean.getData().getList().get(position);
        if (bean!=null){
            holder.tv_time.setText(TextUtils.isEmpty(listDTO.getCreateTime()) ? "" : listDTO.getCreateTime());
            // The title is the response-level name, so every row shows the same text.
            holder.tv_title.setText(TextUtils.isEmpty(bean.getData().getName()) ? "" : bean.getData().getName());

            // The state picks the label, text color and background: 0 pending, 1 succeeded, 2
            // failed.
            if (listDTO.getState()==0){
                // 申请中
                holder.tv_type.setText("申请中");
                // Eight hex digits are read as ARGB, so this grey is drawn partly transparent.
                holder.tv_type.setTextColor(Color.parseColor("#50555555"));
                holder.tv_type.setBackgroundResource(R.drawable.tixian1);
            }else if(listDTO.getState()==1){
                // 提现成功
                holder.tv_type.setText("提现成功");
                holder.tv_type.setTextColor(Color.parseColor("#28c840"));
                holder.tv_type.setBackgroundResource(R.drawable.tixian2);
            }else if (listDTO.getState()==2){
                // 失败
                holder.tv_type.setText("提现失败");
                holder.tv_type.setTextColor(Color.parseColor("#ff5f58"));
                holder.tv_type.setBackgroundResource(R.drawable.tixian3);
            }

            try {
                // The amount goes through a double, and trailing zeros are stripped; toPlainString
                // avoids exponent form, so 100.0 becomes 1E+2 and prints as 100, and 12.50 prints
                // as 12.5.
                BigDecimal dou = BigDecimal.valueOf(listDTO.getMoney().doubleValue()).stripTrailingZeros();
                BigDecimal sou2 = new BigDecimal("0");
                int max = dou.compareTo(sou2);
                // Positive and negative amounts both print their absolute value, so -3.5 shows as
                // ¥3.5; only an exact zero gets the fixed ¥0 text.
                if (max == 1) {
                    holder.tv_money.setText("¥" + dou.abs().toPlainString());
                } else if (max == -1) {
                    holder.tv_money.setText("¥" + dou.abs().toPlainString());
                } else {
                    holder.tv_money.setText("¥0");
                }
            } catch (Exception e) {
                // Any exception while reading or formatting the amount, such as a null money
                // value, leaves the amount blank.
                holder.tv_money.setText("");
            }
        }

    }

    @Override
    public int getItemCount() {
        return bean.getData().getList().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_time;
        TextView tv_money;
        TextView tv_title;
        TextView tv_type;
        public ViewHolder(RvItemWalletDetails2Binding binding) {
            super(binding.getRoot());
            tv_time = binding.tvTime;
            tv_money = binding.tvMoney;
            tv_title = binding.tvTitle;
            // The status label is the rtvMoney view of the row layout.
            tv_type = binding.rtvMoney;
        }
    }
}
