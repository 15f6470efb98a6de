/*
 * Feeds a list widget with rows that each show two goods side by side, taken from a flat list of
 * GoodsHotListBean.DataDTO.ListDTO. getCount turns the item count into a row count, and getView
 * maps row position p to items 2p and 2p+1, filling the left half from the first and either
 * filling or hiding the right half from the second. Row views are recycled through a ViewHolder
 * kept in the view's tag, so every visible text, visibility and listener is set again on each
 * call. Tapping either image opens GoodsDetailsActivity with that item's id as a string extra.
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
import com.syrerix.myxz.bean.goods.GoodsHotListBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

import java.util.List;

public class HotGoodsGVAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Flat item list held by reference; two consecutive entries make one row, so its size alone
     * decides getCount.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO> bean;

    public HotGoodsGVAdapter(List<GoodsHotListBean.DataDTO.ListDTO> bean, Context context) {
        this.bean = bean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Rounds the item count up to whole rows: 5 items give 5/2 + 5%2 = 2 + 1 = 3 rows, the last
     * holding only item 4; an empty list gives 0 rows.
     */
    @Override
    public int getCount() {
        // two goods per row
        return bean.size() / 2 + bean.size() % 2;
    }

    /**
     * Returns the row position boxed from getItemId, not a bean.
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
        // Row p shows items 2p and 2p+1; the left item always exists because getCount never counts
        // a row past the list's end.
        GoodsHotListBean.DataDTO.ListDTO dto = bean.get(position * 2);
        // Declared final so the right half's click listener can capture it; stays null on the last
        // row of an odd-sized list, where only the left half is filled.
        final GoodsHotListBean.DataDTO.ListDTO dto2;
        if (bean.size() > position * 2 + 1) {
            dto2 = bean.get(position * 2 + 1);
        } else {
            dto2 = null;
        }
        // Lookups and one-time setup run only for a freshly inflated row; a recycled view brings
        // its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.item_hotgoods, parent, false);
            holder.mAdContainer = convertView.findViewById(R.id.feed_container1);
            holder.roundedImageView = convertView.findViewById(R.id.riv_pic);
            // Copies the row root's layout width, as read from its params after inflation, into
            // each image's params, once per new view.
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
            // The container is hidden only here, and nothing below shows it, so a recycled row
            // keeps it hidden.
            holder.mAdContainer.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Prices become text and are split on a literal dot: "12.50" gives ["12","50"] and shows
        // as 12.50, while "12.0" gives ["12","0"] and shows as 12.
        String[] strings = (dto.getAfterPrice() + "").split("\\.");
        String[] strings1 = (dto.getOldPrice() + "").split("\\.");

        // Status 3 shows the activity badge; any other value hides it, which also resets a
        // recycled row.
        if (dto.getIs_active() ==3){
            holder.iv_huodong.setVisibility(View.VISIBLE);
        }else {
            holder.iv_huodong.setVisibility(View.GONE);
        }
        // Without a dot in the after price, neither price text is set, so the view keeps what it
        // showed before. The old price is read at index 1 inside this branch, so it must contain a
        // dot whenever the after price does.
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

        // A discount flag of 1 shows the old price; any other value makes it INVISIBLE, keeping
        // its space so the row layout does not shift.
        if (dto.getIsDiscount() == 1) {
            holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
            holder.tv_oldprice.setVisibility(View.VISIBLE);
        } else {
            holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
            holder.tv_oldprice.setVisibility(View.INVISIBLE);
        }

        // setFlags replaces all paint flags, leaving strike-through plus anti-aliasing as the old
        // price's only ones.
        holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
        // Joins the two amounts into one label with fixed text around them.
        holder.tv_dikou.setText(dto.getMeiyinPrice() + "美币可抵" + dto.getGoodsPrice() + "元");
        holder.tv_name.setText(dto.getName());
        GlideUtils.glideLoad(context, dto.getImage(), holder.roundedImageView);
        // A new listener is set on each bind so a recycled image opens the goods now shown, not
        // the one the view was first built for.
        holder.roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                        .putExtra("id", dto.getId() + ""));
            }
        });

        // Same binding as the left half, applied to the second item; this test matches the one
        // that set dto2, so dto2 is non-null inside.
        if (bean.size() > position * 2 + 1) {
            holder.ll_item.setVisibility(View.VISIBLE);
            String[] strings2 = (dto2.getAfterPrice() + "").split("\\.");
            String[] strings3 = (dto2.getOldPrice() + "").split("\\.");
            if (dto2.getIs_active() ==3){
                holder.iv_huodong1.setVisibility(View.VISIBLE);
            }else {
                holder.iv_huodong1.setVisibility(View.GONE);
            }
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

            if (dto2.getIsDiscount() == 1) {
                holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
                holder.tv_oldprice1.setVisibility(View.VISIBLE);
            } else {
                holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
                holder.tv_oldprice1.setVisibility(View.INVISIBLE);
            }

            holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
            holder.tv_dikou1.setText(dto2.getMeiyinPrice() + "美币可抵" + dto2.getGoodsPrice() + "元");
            holder.tv_name1.setText(dto2.getName());
            GlideUtils.glideLoad(context, dto2.getImage(), holder.roundedImageView1);
            holder.roundedImageView1.setOnClickListener(new View.OnClickListener() {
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
     * Caches the row's child views: the plain names bind the left item and the names ending in 1
     * bind the right item.
     */
    class ViewHolder {
        TextView tv_dikou, tv_dikou1, tv_name, tv_name1, tv_oldprice, tv_oldprice1, tv_price, tv_price1;
        RoundedImageView roundedImageView, roundedImageView1;
        LinearLayout ll_item;
        ImageView iv_huodong,iv_huodong1;
        FrameLayout mAdContainer;
    }
}
