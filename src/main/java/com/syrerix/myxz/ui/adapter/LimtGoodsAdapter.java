/*
 * Binds a RecyclerView of limited-sale goods from a list of GoodsLimitListBean.DataDTO entries,
 * one row per entry. Rows are inflated through view binding. onBindViewHolder fills the name, a
 * combined price, the quantity limit and the image, then wires a tap to open GoodsDetailsActivity
 * with the entry's id.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.goods.GoodsLimitListBean;
import com.syrerix.myxz.databinding.ItemLimitgoodsBinding;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class LimtGoodsAdapter extends RecyclerView.Adapter<LimtGoodsAdapter.ViewHolder> {
    private List<GoodsLimitListBean.DataDTO> bean;
    private Context context;

    public LimtGoodsAdapter(Context context, List<GoodsLimitListBean.DataDTO> bean) {
        this.bean = bean;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLimitgoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsLimitListBean.DataDTO dataDTO = bean.get(position);
        holder.tvname.setText(dataDTO.getName());
        // Joins the yuan price and the 美币 price in one string, so 9.9 and 100 give ¥9.9+100美币.
        holder.tvprice.setText("¥" + dataDTO.getAfterPrice() + "+" + dataDTO.getMeiyinPrice() + "美币");
        // Shows the purchase limit for the activity, so 5 gives 限量5件.
        holder.tvnum.setText("限量" + dataDTO.getActiveBuyNum() + "件");
        GlideUtils.glideLoad(context, dataDTO.getImage(), holder.imageView);
        // Replaced on every bind, so a recycled row always opens the entry at its current
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dataDTO.getId() + ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    /**
     * Caches the bound child views once per row so binding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvname, tvprice, tvnum, tvbuy;
        ImageView imageView;

        public ViewHolder(ItemLimitgoodsBinding binding) {
            super(binding.getRoot());
            tvname = binding.tvName;
            tvprice = binding.tvPrice;
            tvnum = binding.tvNum;
            imageView = binding.ivPic;
            tvbuy = binding.tvBuy;
        }
    }
}
