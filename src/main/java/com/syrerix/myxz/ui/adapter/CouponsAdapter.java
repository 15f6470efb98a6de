/*
 * Shows coupon rows in a ListView-style BaseAdapter. getView reuses each row's cached views
 * through a ViewHolder stored as the row's tag. It fills in the image, the name and the price with
 * a "元" suffix, and styles the validity label by the coupon's time-out flag. The buy button opens
 * the goods detail screen for that row's goods id.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.CouponsBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

import java.util.List;

public class CouponsAdapter extends BaseAdapter {
    private Context context;
    private List<CouponsBean.DataDTO> list;
    private LayoutInflater inflater;

    public CouponsAdapter(Context context, List<CouponsBean.DataDTO> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null; unlike the RecyclerView adapters, there is no null check
        // here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        RoundedImageView imageView;
        TextView tv_name, tv_time, tv_price, tv_buy;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated only when there is no recycled view; otherwise the holder saved in the
        // tag avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_coupons, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.iv_pic);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            // The holder's tv_time field is bound to the view with id tv_num.
            holder.tv_time = convertView.findViewById(R.id.tv_num);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_buy = convertView.findViewById(R.id.tv_buy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GlideUtils.glideLoad(context,list.get(position).getImage(), holder.imageView);
        holder.tv_name.setText(list.get(position).getGoodsName());
        holder.tv_price.setText(list.get(position).getGoodsPrice() + "元");
        // A flag of exactly 1 clears the label and gives it the red-line background; any other
        // value shows the expiry date with the grey-line background.
        if(list.get(position).getIsTimeOut()==1) {
            holder.tv_time.setText("");
            holder.tv_time.setBackgroundResource(R.drawable.red_f96d62_line);
            holder.tv_time.setTextColor(Color.parseColor("#F96D62"));
        }else{
            holder.tv_time.setText("有效期至:" + list.get(position).getDateOut());
            holder.tv_time.setBackgroundResource(R.drawable.gray_d7d7d7_line);
            holder.tv_time.setTextColor(Color.parseColor("#D7D7D7"));

        }
        // A new listener is set on every call, so a recycled row always opens the goods of its
        // current position. The goods id is passed as a String extra "id".
        holder.tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id",""+list.get(position).getGoodsId()));
            }
        });


        return convertView;
    }

}
