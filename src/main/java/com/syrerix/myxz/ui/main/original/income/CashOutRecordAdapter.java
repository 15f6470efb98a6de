/*
 * RecyclerView adapter that shows each withdrawal record as a row of four text views: account,
 * time, amount and a status label. It keeps the list passed in by reference, so changes the owner
 * makes show once it calls a notify method.
 */
package com.syrerix.myxz.ui.main.original.income;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.databinding.ItemCashOutRecordBinding;

import java.util.List;

public class CashOutRecordAdapter extends RecyclerView.Adapter<CashOutRecordAdapter.ViewHolder> {
    private Context context;
    private List<CashRecordBean> recordBeans;

    public CashOutRecordAdapter(Context context, List<CashRecordBean> recordBeans) {
        this.context = context;
        this.recordBeans = recordBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCashOutRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CashRecordBean recordBean = recordBeans.get(position);
        // A null entry is skipped, so a recycled holder keeps whatever text it showed before.
        if (recordBean != null) {
            // Null or empty fields show as empty text.
            holder.tv_wx.setText(TextUtils.isEmpty(recordBean.getWxAccount()) ? "" : recordBean.getWxAccount());
            holder.tv_time.setText(TextUtils.isEmpty(recordBean.getCreateTime()) ? "" : recordBean.getCreateTime());
            holder.tv_money.setText(TextUtils.isEmpty(recordBean.getNums()) ? "" : recordBean.getNums());
            String status =TextUtils.isEmpty(recordBean.getStatus()) ? "" :recordBean.getStatus();
            // Status "0" shows as processing, "1" as success and "2" as failure; anything else,
            // including null, clears the label.
            if (status.equals("0")){
                holder.tv_status.setText("处理中");
            }else if (status.equals("1")){
                holder.tv_status.setText("提现成功");
            }else if (status.equals("2")){
                holder.tv_status.setText("提现失败");
            }else{
                holder.tv_status.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return recordBeans == null ? 0 : recordBeans.size();
    }

    /**
     * Takes the four text views from the item binding once, so binding a row does not look them up
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_wx,tv_time,tv_status,tv_money;

        public ViewHolder(@NonNull ItemCashOutRecordBinding itemCashOutRecordBinding) {
            super(itemCashOutRecordBinding.getRoot());
            tv_wx=itemCashOutRecordBinding.tvWx;
            tv_time=itemCashOutRecordBinding.tvTime;
            tv_status=itemCashOutRecordBinding.tvStatus;
            tv_money=itemCashOutRecordBinding.tvMoney;
        }
    }

}
