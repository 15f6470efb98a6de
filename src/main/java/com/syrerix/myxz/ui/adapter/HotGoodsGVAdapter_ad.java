/*
 * Feeds a list view whose rows come from mFeedList, where each non-null entry is a KsFeedAd shown
 * in an ad container and each null entry is a goods row that shows two consecutive goods from bean
 * side by side. getView picks the path from getItemViewType. A goods row finds its goods by
 * counting the null entries before it, so ads can sit between goods rows without shifting any
 * goods. Both lists are held by reference, and a dislike on an ad removes that entry from
 * mFeedList and refreshes the list. The caller must not put more null entries in mFeedList than
 * bean has goods pairs, rounded up, or a goods row reads past the end of bean.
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

import java.util.Collections;
import java.util.List;

public class HotGoodsGVAdapter_ad extends BaseAdapter {

    private LayoutInflater inflater; //视图容器
    private Context context; /* 上下文对象 */
    /**
     * Goods shown two per row; indices 2k and 2k+1 belong to the goods row that has k null entries
     * before it.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO> bean;
    /**
     * One entry per list row: a KsFeedAd for an ad row, null for a goods row. This is the caller's
     * own list object, so removals made here on dislike are seen by the caller as well.
     */
    private List<KsFeedAd> mFeedList;

    /**
     * Both lists are stored as given; feedList must not be null because getCount reads its size.
     */
    public HotGoodsGVAdapter_ad(Context activity, List<GoodsHotListBean.DataDTO.ListDTO> bean1, List<KsFeedAd> feedList) {
        bean = bean1;
        context = activity;
        mFeedList= feedList;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // The row count comes from mFeedList alone; the size of bean does not change it.
        return mFeedList.size();
    }

    @Override
    public KsFeedAd getItem(int position) {
        // Returns null for a goods row, which is how getItemViewType tells the two kinds apart.
        return mFeedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * A non-null entry gives the ad type (1) and a null entry gives the goods type (0).
     */
    @ItemViewType
    @Override
    public int getItemViewType(int position) {
        return getItem(position) != null ? ItemViewType.ITEM_VIEW_TYPE_AD : ItemViewType.ITEM_VIEW_TYPE_NORMAL;
    }

    /**
     * With two types, the list view hands each path only a convertView of its own kind, so the
     * getTag casts in getAdItemView and getNormalItemView find the holder class they expect.
     */
    @Override
    public int getViewTypeCount() {
        //  有普通和广告两个 itemView
        return 2;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Null for goods rows; only the ad path uses it.
        KsFeedAd feedItem = getItem(position);
        if (getItemViewType(position) == ItemViewType.ITEM_VIEW_TYPE_AD) {
            return getAdItemView(convertView, parent,feedItem);
        } else {
            // The goods-row index is the number of goods rows (null entries) before this one. For
            // example, with an ad at position 2, position 4 gives 3, which shows goods 6 and 7.
            return getNormalItemView(convertView, Collections.frequency(mFeedList.subList(0, position), null), parent);
        }
    }

    /**
     * Builds or reuses the ad row and places the ad's own view inside its container.
     */
    private View getAdItemView(View convertView, ViewGroup parent,KsFeedAd feedItem) {
        AdViewHolder adViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.feed_list_item_ad_container, parent, false);
            adViewHolder = new AdViewHolder(convertView);
            convertView.setTag(adViewHolder);
        } else {
            adViewHolder = (AdViewHolder) convertView.getTag();
        }
        // The listener is set again on every bind, so it always refers to the feedItem of this
        // call.
        feedItem.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {

            }

            // Removing the ad shortens the list by one, but goods rows keep their goods because
            // the number of nulls before each of them does not change. For example, [null, ad,
            // null] becomes [null, null], and the second goods row still shows goods 2 and 3.
            @Override
            public void onDislikeClicked() {
                //把当前广告从列表中移除
                mFeedList.remove(feedItem);
                // Makes the list view ask for the new count and rebind its visible rows.
                notifyDataSetChanged();
            }
        });
        // The SDK builds the ad's view here; the result may be null, which is handled below.
        View adView = feedItem.getFeedView(context);
        // A recycled container may still hold the ad view of another row, so it is cleared before
        // anything is added.
        adViewHolder.mAdContainer.removeAllViews();
        // With no feed view, the container is returned empty.
        if (adView == null) {
            return convertView;
        }
        // A view can have only one parent, and addView throws on a view that is already attached.
        // An ad view still attached somewhere is detached from that parent first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adViewHolder.mAdContainer.addView(adView);
        return convertView;
    }

    /**
     * Fills one goods row from bean at indices commonPosition*2 and the next one; commonPosition 3
     * shows goods 6 and 7. bean.get throws if bean holds fewer than commonPosition*2+1 goods.
     */
    private View getNormalItemView(View convertView, int commonPosition, ViewGroup parent) {
        ViewHolder viewHolder;
        int position = commonPosition * 2;
        View view = null;
        GoodsHotListBean.DataDTO.ListDTO dto = bean.get(position);
        GoodsHotListBean.DataDTO.ListDTO dto2 = null;
        // The second slot is filled only when bean has a next goods, so with an odd-sized bean the
        // last row shows one goods.
        if (bean.size() > position + 1) {
            dto2 = bean.get(position + 1);
        }
        // Views are looked up only when a row is first inflated and are then cached in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_hotgoods, parent, false);
            viewHolder.mAdContainer = (FrameLayout) view.findViewById(R.id.feed_container1);
            viewHolder.roundedImageView = (RoundedImageView) view.findViewById(R.id.riv_pic);
            // Each image takes the row's layout-param width; the second image below gets the same
            // width.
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
        // Prices are printed through their string form and split on a literal dot. For example
        // 12.0 gives [12, 0] and shows 12, 12.5 shows 12.5, and 12.50 stays 12.50, because only a
        // fraction of exactly 0 or 00 is dropped.
        String[] str1=("" + dto.getAfterPrice()).split("\\.");
        String[] str2=("" + dto.getOldPrice()).split("\\.");
        // Only is_active 3 shows the activity badge; GONE frees its space otherwise.
        if (dto.getIs_active() == 3) {
            viewHolder.iv_huodong.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_huodong.setVisibility(View.GONE);
        }
        // When the after-price string has no dot, neither price text is set during this bind.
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
        // getIsDeduction decides whether the old price shows; INVISIBLE keeps its space so the row
        // layout does not move.
        if (dto.getIsDeduction() == 1) {
            viewHolder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.tv_oldprice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.tv_oldprice.setVisibility(View.INVISIBLE);
        }
        // setFlags replaces the whole flag set, so the old price keeps strike-through and
        // anti-aliasing on every path.
        viewHolder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Builds the deduction line from getMeiyinPrice and getGoodsPrice.
        viewHolder.tv_dikou.setText(dto.getMeiyinPrice() + "美币可抵" + dto.getGoodsPrice() + "元");
        viewHolder.tv_name.setText(dto.getName());
        GlideUtils.glideLoad(context, dto.getImage(), viewHolder.roundedImageView);
        // A new listener on each bind makes a recycled row open the goods it now shows; the id
        // travels as a String extra named id.
        viewHolder.roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                        .putExtra("id", "" + dto.getId()));
            }
        });

        // The right half is shown only when a second goods exists; INVISIBLE rather than GONE
        // keeps its space in the layout.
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
            // For the second goods, the old price visibility follows getIsDiscount.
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
            // dto2 is assigned twice and so cannot be captured by the anonymous listener; this
            // copy, assigned only once, can.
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
     * Holds the frame that receives the ad's view; it is created once per inflated ad row and kept
     * in that row's tag.
     */
    private static class AdViewHolder {
        FrameLayout mAdContainer;

        AdViewHolder(View itemView) {
            mAdContainer = itemView.findViewById(R.id.feed_container);
        }
    }
    /**
     * Annotation that also carries the two view-type values; getItemViewType is marked with it and
     * returns one of them.
     */
    @interface ItemViewType {
        int ITEM_VIEW_TYPE_NORMAL = 0;
        int ITEM_VIEW_TYPE_AD = 1;
    }
    /**
     * Views of a goods row, looked up once: names without a trailing 1 belong to the left goods
     * and names with it to the right goods, and ll_item is the part shown or hidden with the
     * second goods.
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
