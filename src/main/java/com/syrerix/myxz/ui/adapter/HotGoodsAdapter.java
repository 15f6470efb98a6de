/*
 * Shows hot goods in a RecyclerView, each row with an image, a name, the discounted price, the
 * struck-through old price and a deduction line. Tapping a row opens GoodsDetailsActivity with the
 * goods id as the string extra "id". The list is held by reference and must not be null, since
 * getItemCount calls size on it directly.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.goods.GoodsHotListBean;
import com.syrerix.myxz.databinding.ItemHotgoodsBinding;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

import java.util.List;

public class HotGoodsAdapter extends RecyclerView.Adapter<HotGoodsAdapter.ViewHolder> {

    private List<GoodsHotListBean.DataDTO.ListDTO> bean;
    private Context context;

    public HotGoodsAdapter(List<GoodsHotListBean.DataDTO.ListDTO> bean,Context context) {
        this.bean = bean;
        this.context = context;
    }

    @Override
    public HotGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHotgoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HotGoodsAdapter.ViewHolder holder, int position) {
        GoodsHotListBean.DataDTO.ListDTO business= bean.get(position);
        holder.tv_price.setText(business.getAfterPrice()+"");
        holder.tv_oldprice.setText(business.getOldPrice()+"");
        // setFlags replaces every paint flag with strike-through plus anti-alias; this is applied
        // on each bind, so recycled rows keep the strike-through.
        holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Joins the two amounts into one line; for example, 100 and 9.9 give "100美币可抵+9.9元".
        holder.tv_dikou.setText(business.getMeiyinPrice()+"美币可抵+"+business.getGoodsPrice()+"元");
        holder.tv_name.setText(business.getName());
        GlideUtils.glideLoad(context,business.getImage(),holder.roundedImageView);
        // A new listener is set on each bind and captures this row's item, so a recycled view
        // opens the goods it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id",business.getId()+""));
            }
        });
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView roundedImageView;
        private TextView tv_name,tv_oldprice,tv_price,tv_dikou;

        public ViewHolder(ItemHotgoodsBinding binding) {
            super(binding.getRoot());

            roundedImageView = binding.rivPic;
            tv_name = binding.tvName;
            // The deduction text view is taken from the binding's tvZekou view.
            tv_dikou = binding.tvZekou;
            tv_oldprice = binding.tvOldprice;
            tv_price =binding.tvPrice;
        }
    }
}
