/*
 * Feeds a list view with the goods in bean, two per row and with no ad rows, so row k shows goods
 * 2k and 2k+1. getView sends every position to getNormalItemView, which inflates or reuses a row,
 * caches its views in a holder, and binds the prices, badge, name, deduction text and image, plus
 * a click that opens the goods details screen. bean is held by reference, so changes to that list
 * show up once the list view asks the adapter again.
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

import com.kwad.sdk.api.KsFeedAd;
import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.goods.GoodsHotListBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

import java.util.List;

public class HotGoodsGVAdapter_ad1 extends BaseAdapter {

    private LayoutInflater inflater; //视图容器
    private Context context; /* 上下文对象 */
    /**
     * Goods shown two per row; this is the caller's list object, not a copy.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO> bean;
    private List<KsFeedAd> mFeedList;

    /**
     * bean1 must not be null because getCount reads its size.
     */
    public HotGoodsGVAdapter_ad1(Context activity, List<GoodsHotListBean.DataDTO.ListDTO> bean1) {
        bean = bean1;
        context = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * An empty bean yields 0 rows, so getView is never called.
     */
    @Override
    public int getCount() {
        // Rounds up. For example, 5 goods give 3 rows, and the last row shows a single goods.
        return (bean.size() + 1) / 2;
    }

    @Override
    public Object getItem(int position) {
        // Returns the left goods of a row; row 2 returns goods 4.
        return bean.get(position * 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Every row is a goods row, so the type is always 0.
     */
    @ItemViewType
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        //  有普通和广告两个 itemView
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
       // position is a row index, which getNormalItemView doubles to reach the goods.
       return getNormalItemView(convertView, position, parent);
    }

    /**
     * Binds row commonPosition to goods 2*commonPosition and, if it exists, the goods after it; in
     * a 5-goods list, row 2 shows goods 4 alone.
     */
    private View getNormalItemView(View convertView, int commonPosition, ViewGroup parent) {
        ViewHolder viewHolder;
        int position = commonPosition * 2;
        View view = null;
        GoodsHotListBean.DataDTO.ListDTO dto = bean.get(position);
        GoodsHotListBean.DataDTO.ListDTO dto2 = null;
        // The second slot stays empty on the last row of an odd-sized list.
        if (bean.size() > position + 1) {
            dto2 = bean.get(position + 1);
        }
        // Inflating only on a null convertView lets the list view recycle rows, and the holder in
        // the tag spares repeated findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_hotgoods, parent, false);
            viewHolder.mAdContainer = (FrameLayout) view.findViewById(R.id.feed_container1);
            viewHolder.roundedImageView = (RoundedImageView) view.findViewById(R.id.riv_pic);
            // Both images copy the row's layout-param width.
            viewHolder.roundedImageView.getLayoutParams().width = view.getLayoutParams().width;
            viewHolder.roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_dikou = (TextView) view.findViewById(R.id.tv_zekou);
            viewHolder.tv_oldprice = (TextView) view.findViewById(R.id.tv_oldprice);
            viewHolder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            viewHolder.iv_huodong = (ImageView) view.findViewById(R.id.iv_isactivity);
            viewHolder.roundedImageView1 = (RoundedImageView) view.findViewById(R.id.riv_pic1);
            viewHolder.roundedImageView1.getLayoutParams().width = view.getLayoutParams().width;
            viewHolder.roundedImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
            viewHolder.tv_dikou1 = (TextView) view.findViewById(R.id.tv_zekou1);
            viewHolder.tv_oldprice1 = (TextView) view.findViewById(R.id.tv_oldprice1);
            viewHolder.tv_price1 = (TextView) view.findViewById(R.id.tv_price1);
            viewHolder.iv_huodong1 = (ImageView) view.findViewById(R.id.iv_isactivity1);
            viewHolder.ll_item = (LinearLayout) view.findViewById(R.id.ll_goodsitem);
            view.setTag(viewHolder);//对View设置标记对象
        } else {
            //进行对象的重用
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();//取出ViewHolder对象
        }
        // The price's string form is cut at the dot: 8.0 shows as 8 and 8.05 as 8.05, because only
        // a fraction of 0 or 00 is dropped.
        String[] str1=("" + dto.getAfterPrice()).split("\\.");
        String[] str2=("" + dto.getOldPrice()).split("\\.");
        // The activity badge appears only for is_active 3.
        if (dto.getIs_active() == 3) {
            viewHolder.iv_huodong.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_huodong.setVisibility(View.GONE);
        }
        // Without a dot in the after-price string, the two price texts are not set in this bind.
        if(str1.length>1) {
            if (str1[1].equals("0")||str1[1].equals("00")) {
                viewHolder.tv_price.setText("" + str1[0]);
            } else {
                viewHolder.tv_price.setText("" + str1[0] + "." + str1[1]);
            }
            if (str2[1].equals("0")||str2[1].equals("00")) {
                viewHolder.tv_oldprice.setText("¥" + str2[0]);
            } else {
                viewHolder.tv_oldprice.setText("¥" + str2[0] + "." + str2[1]);
            }
        }
        // The old price is visible only when getIsDeduction is 1; INVISIBLE keeps its space.
        if (dto.getIsDeduction() == 1) {
            viewHolder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.tv_oldprice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.tv_oldprice.setVisibility(View.INVISIBLE);
        }
        // setFlags overwrites all paint flags, leaving strike-through and anti-aliasing on every
        // path.
        viewHolder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Deduction line built from getMeiyinPrice and getGoodsPrice.
        viewHolder.tv_dikou.setText(dto.getMeiyinPrice() + "美币可抵" + dto.getGoodsPrice() + "元");
        viewHolder.tv_name.setText(dto.getName());
        GlideUtils.glideLoad(context, dto.getImage(), viewHolder.roundedImageView);
        // Set on every bind so a reused row opens its current goods, passing the id as a String
        // extra.
        viewHolder.roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                        .putExtra("id", "" + dto.getId()));
            }
        });

        // The right half shows only when a second goods exists and otherwise keeps its space while
        // hidden.
        if (bean.size() > position + 1) {
            viewHolder.ll_item.setVisibility(View.VISIBLE);
            String[] str11=(""+dto2.getAfterPrice()).split("\\.");
            String[] str21=(""+dto2.getOldPrice()).split("\\.");
            if (dto2.getIs_active() == 3) {
                viewHolder.iv_huodong1.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_huodong1.setVisibility(View.GONE);
            }
            if(str11.length>1) {
                if (str11[1].equals("0")||str11[1].equals("00")) {
                    viewHolder.tv_price1.setText("" + str11[0]);
                } else {
                    viewHolder.tv_price1.setText("" + str11[0] + "." + str11[1]);
                }
                if (str21[1].equals("0")||str21[1].equals("00")) {
                    viewHolder.tv_oldprice1.setText("¥" + str21[0]);
                } else {
                    viewHolder.tv_oldprice1.setText("¥" + str21[0] + "." + str21[1]);
                }
            }
            // The second old price's visibility follows getIsDiscount.
            if (dto2.getIsDiscount() == 1) {
                viewHolder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                viewHolder.tv_oldprice1.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                viewHolder.tv_oldprice1.setVisibility(View.INVISIBLE);
            }
            viewHolder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.tv_dikou1.setText(dto2.getMeiyinPrice() + "美币可抵" + dto2.getGoodsPrice() + "元");
            viewHolder.tv_name1.setText(dto2.getName());
            GlideUtils.glideLoad(context, dto2.getImage(), viewHolder.roundedImageView1);
            // Single-assignment copy of dto2, which the anonymous listener can capture.
            GoodsHotListBean.DataDTO.ListDTO finalDto = dto2;
            viewHolder.roundedImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                            .putExtra("id", "" + finalDto.getId()));
                }
            });
        } else {
            viewHolder.ll_item.setVisibility(View.INVISIBLE);
        }


        return view;
    }
    /**
     * Annotation holding the two view-type values; getItemViewType here always returns the normal
     * one.
     */
    @interface ItemViewType {
        int ITEM_VIEW_TYPE_NORMAL = 0;
        int ITEM_VIEW_TYPE_AD = 1;
    }
    /**
     * Row views looked up once per inflated row; suffix 1 marks the right goods.
     */
    class ViewHolder {
        FrameLayout mAdContainer;
        RoundedImageView roundedImageView;
        TextView tv_name;
        TextView tv_dikou;
        TextView tv_oldprice;
        TextView tv_price;
        RoundedImageView roundedImageView1;
        TextView tv_name1;
        TextView tv_dikou1;
        TextView tv_oldprice1;
        TextView tv_price1;
        LinearLayout ll_item;
        ImageView iv_huodong;
        ImageView iv_huodong1;
    }
}
