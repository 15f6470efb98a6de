/*
 * Binds collected goods to rows showing an image, a name, and either a price block or a result
 * text. Two listeners are supported: a tap on the row and a tap on the collect icon. Both receive
 * the position stored in their view's tag during binding. The caller supplies the list and the
 * listeners.
 */
package com.syrerix.myxz.ui.main.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.goods.GoodsInfoBean;
import com.syrerix.myxz.databinding.ItemCollectGoodsBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class CollectGoodsAdapter extends RecyclerView.Adapter<CollectGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsInfoBean> goodsInfoBeans;
    /**
     * myOnClickListener handles row taps and cancelOnClickListener handles taps on iv_collect;
     * both receive the row position.
     */
    private MyOnClickListener myOnClickListener, cancelOnClickListener;

    public CollectGoodsAdapter(Context context, List<GoodsInfoBean> goodsInfoBeans, MyOnClickListener myOnClickListener, MyOnClickListener cancelOnClickListener) {
        this.context = context;
        this.goodsInfoBeans = goodsInfoBeans;
        this.myOnClickListener = myOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
    }

    @Override
    public CollectGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemCollectGoodsBinding binding = ItemCollectGoodsBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CollectGoodsAdapter.ViewHolder holder, int position) {

        // Both tags are rewritten on every bind, because recycled rows keep the listeners set in
        // the holder's constructor.
        holder.itemView.setTag(position);
        holder.iv_collect.setTag(position);

        GoodsInfoBean bean = goodsInfoBeans.get(position);

        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getImage(), holder.iv_img);

            holder.tv_goods_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            // An empty minimum price is shown as "0.00".
            holder.tv_price.setText(TextUtils.isEmpty(bean.getMinPrice()) ? "0.00" : bean.getMinPrice());

            // A missing isActive counts as "0", which always shows the price block.
            String isActive = TextUtils.isEmpty(bean.getIsActive()) ? "0" : bean.getIsActive();

            // Only active goods can hide the price. isActive "1" with an empty or "0" end time
            // shows tv_result and hides the price. isActive "1" with any other end time, or
            // isActive "0", shows the price and hides tv_result.
            if (isActive.equals("1")) {
                String endTime = TextUtils.isEmpty(bean.getGetEndTime()) ? "0" : bean.getGetEndTime();

                if (endTime.equals("0")) {
                    holder.layout_price.setVisibility(View.GONE);
                    holder.tv_result.setVisibility(View.VISIBLE);
                } else {
                    holder.layout_price.setVisibility(View.VISIBLE);
                    holder.tv_result.setVisibility(View.GONE);
                }
            } else {
                holder.layout_price.setVisibility(View.VISIBLE);
                holder.tv_result.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsInfoBeans == null ? 0 : goodsInfoBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img, iv_collect;
        TextView tv_goods_name, tv_price, tv_result;
        LinearLayout layout_price;

        public ViewHolder(ItemCollectGoodsBinding binding) {
            super(binding.getRoot());

            iv_img = binding.ivImg;
            tv_goods_name = binding.tvGoodsName;
            layout_price = binding.layoutPrice;
            tv_price = binding.tvPrice;
            iv_collect = binding.ivCollect;
            tv_result = binding.tvResult;

            // Row and icon taps read their own view's tag, and both tags hold the same position.
            binding.getRoot().setOnClickListener(view -> myOnClickListener.onClickListener(view, (int) view.getTag()));
            iv_collect.setOnClickListener(view -> cancelOnClickListener.onClickListener(view, (int) view.getTag()));
        }
    }
}
