/*
 * Builds two-per-row goods rows from a flat list of GoodsDataBean.DataDTO, mapping row p to items
 * 2p and 2p+1 in getView and reusing row views through a ViewHolder stored in each view's tag.
 * Price text, labels, images and visibility are rebound on each call because views are recycled.
 * The activity badges are always hidden, and the old price is shown or hidden by a deduction flag.
 * A tap on the row opens GoodsDetailsActivity for the left item, while the right half's layout
 * carries its own listener for the right item.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.goods.GoodsDataBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

import java.util.List;

public class HotGoodsGVAdapter2 extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Flat item list held by reference; each pair of consecutive entries forms one row.
     */
    private List<GoodsDataBean.DataDTO> bean;

    public HotGoodsGVAdapter2(List<GoodsDataBean.DataDTO> bean, Context context) {
        this.bean = bean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Rounds up to whole rows: 7 items give 7/2 + 7%2 = 3 + 1 = 4 rows, the fourth showing only
     * item 6 on its left.
     */
    @Override
    public int getCount() {
        // two goods per row
        return bean.size() / 2 + bean.size() % 2;
    }

    /**
     * Returns the row position boxed from getItemId rather than a bean.
     */
    @Override
    public Object getItem(int position) {
        return getItemId(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The left item always exists because getCount counts a row only when at least item 2p is
        // present.
        GoodsDataBean.DataDTO dto = bean.get(position * 2);
        // Final so the right half's listener can capture it; null only on the last row of an
        // odd-sized list.
        final GoodsDataBean.DataDTO dto2;
        if (bean.size() > position * 2 + 1) {
            dto2 = bean.get(position * 2 + 1);
        } else {
            dto2 = null;
        }
        // Lookups and one-time setup happen only for a newly inflated row; recycled rows reuse the
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.item_hotgoods, parent, false);
            holder.mAdContainer = convertView.findViewById(R.id.feed_container1);
            // Hidden once at creation; nothing below shows it again, so recycled rows stay hidden
            // too.
            holder.mAdContainer.setVisibility(View.GONE);
            holder.roundedImageView = convertView.findViewById(R.id.riv_pic);
            // Copies the row root's layout width from its params after inflation into each image's
            // params.
            holder.roundedImageView.getLayoutParams().width = convertView.getLayoutParams().width;
            holder.roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_dikou = convertView.findViewById(R.id.tv_zekou);
            holder.tv_oldprice = convertView.findViewById(R.id.tv_oldprice);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.iv_huodong = convertView.findViewById(R.id.iv_isactivity);
            holder.roundedImageView1 = convertView.findViewById(R.id.riv_pic1);
            holder.roundedImageView1.getLayoutParams().width = convertView.getLayoutParams().width;
            holder.roundedImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.tv_name1 = convertView.findViewById(R.id.tv_name1);
            holder.tv_dikou1 = convertView.findViewById(R.id.tv_zekou1);
            holder.tv_oldprice1 = convertView.findViewById(R.id.tv_oldprice1);
            holder.tv_price1 = convertView.findViewById(R.id.tv_price1);
            holder.iv_huodong1 = convertView.findViewById(R.id.iv_isactivity1);
            holder.ll_item = convertView.findViewById(R.id.ll_goodsitem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both badges are hidden on every bind; nothing in this adapter makes them visible.
        holder.iv_huodong.setVisibility(View.GONE);
        holder.iv_huodong1.setVisibility(View.GONE);
        // Split on a literal dot: "8.00" gives ["8","00"] and shows as 8, while "8.5" gives
        // ["8","5"] and shows as 8.5.
        String[] strings = (dto.getAfterPrice() + "").split("\\.");
        String[] strings1 = (dto.getOldPrice() + "").split("\\.");

        // With no dot in the after price, both price texts keep their previous content. The old
        // price is read at index 1 here, so it must contain a dot whenever the after price does.
        if (strings.length > 1) {
            if (strings[1].equals("0") || strings[1].equals("00")) {
                holder.tv_price.setText(strings[0]);
            } else {
                holder.tv_price.setText(strings[0] + "." + strings[1]);
            }
            if (strings1[1].equals("0") || strings1[1].equals("00")) {
                holder.tv_oldprice.setText("¥" + strings1[0]);
            } else {
                holder.tv_oldprice.setText("¥" + strings1[0] + "." + strings1[1]);
            }
        }

        // setFlags replaces all paint flags, so strike-through and anti-aliasing are the only ones
        // left.
        holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线

        holder.tv_dikou.setText(dto.getMeiyinPrice() + "美币可抵" + dto.getGoodsPrice() + "元");
        holder.tv_name.setText(dto.getName());
        GlideUtils.glideLoad(context, dto.getImage(), holder.roundedImageView);
        // The left item's click sits on the whole row view. Taps not taken by the right half's
        // own listener open the left item's details.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                        .putExtra("id", dto.getId() + ""));
            }
        });

        // A deduction flag of 0 hides the old price with INVISIBLE, keeping its space; any other
        // value shows it.
        if (dto.getIsDeduction() == 0){
            holder.tv_oldprice.setVisibility(View.INVISIBLE);
        }else {
            holder.tv_oldprice.setVisibility(View.VISIBLE);
        }

        // Matches the test that set dto2, so dto2 is non-null inside this branch.
        if (bean.size() > position * 2 + 1) {
            holder.ll_item.setVisibility(View.VISIBLE);
            String[] strings2 = (dto2.getAfterPrice() + "").split("\\.");
            String[] strings3 = (dto2.getOldPrice() + "").split("\\.");
            if (strings2.length > 1) {
                if (strings2[1].equals("0") || strings2[1].equals("00")) {
                    holder.tv_price1.setText(strings2[0]);
                } else {
                    holder.tv_price1.setText(strings2[0] + "." + strings2[1]);
                }
                if (strings3[1].equals("0") || strings3[1].equals("00")) {
                    holder.tv_oldprice1.setText("¥" + strings3[0]);
                } else {
                    holder.tv_oldprice1.setText("¥" + strings3[0] + "." + strings3[1]);
                }
            }

            holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线

            holder.tv_dikou1.setText(dto2.getMeiyinPrice() + "美币可抵" + dto2.getGoodsPrice() + "元");
            holder.tv_name1.setText(dto2.getName());
            if (dto2.getIsDeduction() == 0){
                holder.tv_oldprice1.setVisibility(View.INVISIBLE);
            }else {
                holder.tv_oldprice1.setVisibility(View.VISIBLE);
            }
            GlideUtils.glideLoad(context, dto2.getImage(), holder.roundedImageView1);
            // Set on the right half's layout so its taps open dto2's details instead of reaching
            // the row listener; it is replaced on each bind for recycled rows.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                            .putExtra("id", dto2.getId() + ""));
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the right half's space reserved on a one-item row.
            holder.ll_item.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the row's child views: plain names for the left item, names ending in 1 for the right
     * item.
     */
    class ViewHolder {
        TextView tv_dikou, tv_dikou1, tv_name, tv_name1, tv_oldprice, tv_oldprice1, tv_price, tv_price1;
        RoundedImageView roundedImageView, roundedImageView1;
        LinearLayout ll_item;
        ImageView iv_huodong,iv_huodong1;
        FrameLayout mAdContainer;
    }
}
