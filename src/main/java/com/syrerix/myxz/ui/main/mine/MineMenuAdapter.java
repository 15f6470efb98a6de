/*
 * Renders a fixed menu from parallel icon and title arrays, and puts a count badge on the first
 * five entries using an order-count bean. Each bound row stores its position in its view tag, and
 * the holder's click listener passes that position back to the supplied callback. The item count
 * follows titles, so icons must have at least as many entries.
 */
package com.syrerix.myxz.ui.main.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.OrderNumBean;
import com.syrerix.myxz.databinding.ItemMineMenuBinding;
import com.syrerix.myxz.impl.MyOnClickListener;

public class MineMenuAdapter extends RecyclerView.Adapter<MineMenuAdapter.ViewHolder> {

    private Context context;
    private int[] icons;
    private String[] titles;
    /**
     * Source of the badge counts. The bean and its getData() must be non-null whenever positions 0
     * to 4 are bound.
     */
    private OrderNumBean bean;
    private MyOnClickListener itemOnClickListener;

    public MineMenuAdapter(Context context, int[] icons, String[] titles, OrderNumBean bean, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.icons = icons;
        this.titles = titles;
        this.bean = bean;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemMineMenuBinding binding = ItemMineMenuBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The position is stored on the root view for the click listener set up in the ViewHolder.
        viewHolder.itemView.setTag(i);
        viewHolder.iv_img.setImageResource(icons[i]);
        viewHolder.tv_name.setText("" + titles[i]);

        // Reset to visible first, because a recycled holder may still carry a GONE state from
        // another position.
        viewHolder.tv_ordernum.setVisibility(View.VISIBLE);
        // Positions 0 to 4 map to the payMent, sendOut, takeOut, evaluate and postSale counts. A
        // count of 0 hides the badge, and any other value is shown as text; for example, 3 shows
        // "3".
        if (i == 0){
            if (bean.getData().getPayMent() == 0){
                viewHolder.tv_ordernum.setVisibility(View.GONE);
            }else {
                viewHolder.tv_ordernum.setText("" + bean.getData().getPayMent());
            }

        }else if (i == 1) {
            if (bean.getData().getSendOut() == 0){
                viewHolder.tv_ordernum.setVisibility(View.GONE);
            }else {
                viewHolder.tv_ordernum.setText("" + bean.getData().getSendOut());
            }
        }else if (i == 2) {
            if (bean.getData().getTakeOut() == 0){
                viewHolder.tv_ordernum.setVisibility(View.GONE);
            }else {
                viewHolder.tv_ordernum.setText("" + bean.getData().getTakeOut());
            }
        }else if (i == 3) {
            if (bean.getData().getEvaluate() == 0){
                viewHolder.tv_ordernum.setVisibility(View.GONE);
            }else {
                viewHolder.tv_ordernum.setText("" + bean.getData().getEvaluate());
            }
        }else if (i == 4){
            if (bean.getData().getPostSale() == 0){
                viewHolder.tv_ordernum.setVisibility(View.GONE);
            }else {
                // Only the fifth badge gets a fixed 45 by 45 size with margins of 93 and 17;
                // RelativeLayout.LayoutParams takes these values as pixels.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(45, 45);
                params.leftMargin = 93;
                params.topMargin = 17;
                viewHolder.tv_ordernum.setLayoutParams(params);
                viewHolder.tv_ordernum.setText("" + bean.getData().getPostSale());
            }
        }else {
            // Positions from 5 onward never show a badge.
            viewHolder.tv_ordernum.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null titles array gives an empty menu.
        return titles == null ? 0 : titles.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        TextView tv_ordernum;

        public ViewHolder(ItemMineMenuBinding binding) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener((view) -> {
                itemOnClickListener.onClickListener(view, (int) view.getTag());
            });
            iv_img = binding.ivImg;
            tv_name = binding.tvName;
            tv_ordernum = binding.tvOrdernum;
        }
    }


}
