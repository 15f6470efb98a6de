/*
 * Renders balance history entries with a time, status name and signed amount. The amount is parsed
 * as a BigDecimal and compared with zero. It is then written as a sign followed by its absolute
 * value, so the sign shown comes from the comparison rather than from the raw string. Rows have no
 * click handling.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.mine.BalanceDetailsBean;
import com.syrerix.myxz.databinding.RvItemWalletDetailsBinding;

import java.math.BigDecimal;
import java.util.List;

public class WalletDetailsAdapter extends RecyclerView.Adapter<WalletDetailsAdapter.ViewHolder> {

    private Context context;
    private List<BalanceDetailsBean> detailsBeans;

    public WalletDetailsAdapter(Context context, List<BalanceDetailsBean> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //此处返回页面
        return new ViewHolder(RvItemWalletDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //此处填充数据
        BalanceDetailsBean bean = detailsBeans.get(position);
        // A null entry skips every setter, so the recycled row keeps its previous texts.
        if (bean != null) {
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime());
            holder.tv_title.setText(TextUtils.isEmpty(bean.getStatusName()) ? "" : bean.getStatusName());

            try {
                // getNums is parsed as a BigDecimal. Null or non-numeric input throws, and the
                // catch clears tv_money.
                BigDecimal bigDecimal = new BigDecimal(bean.getNums());
                // BigDecimal.compareTo returns exactly -1, 0 or 1, so the three branches cover
                // every parsed value. "-12.50" gives -1 and shows "- 12.50美币"; "3" gives 1 and
                // shows "+ 3美币".
                int compare = bigDecimal.compareTo(new BigDecimal("0"));
                if (compare == 1) {
                    holder.tv_money.setText("+ " + bigDecimal.abs() + "美币");
                } else if (compare == -1) {
                    holder.tv_money.setText("- " + bigDecimal.abs() + "美币");
                } else {
                    // compareTo ignores scale, so both "0" and "0.00" land here.
                    holder.tv_money.setText("¥0");
                }
            } catch (Exception e) {
                holder.tv_money.setText("");
            }

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_money, tv_title;

        public ViewHolder(RvItemWalletDetailsBinding binding) {
            super(binding.getRoot());
            tv_time = binding.tvTime;
            tv_money = binding.tvMoney;
            tv_title = binding.tvTitle;
        }
    }

    @Override
    public int getItemCount() {
        return detailsBeans == null ? 0 : detailsBeans.size();
    }

}
