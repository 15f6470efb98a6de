/*
 * Feeds a grid of limited-sale goods from a GoodsLimitListBean and shows at most its first three
 * entries. getView inflates an item layout once per cell and caches its child views in a
 * ViewHolder kept in the view's tag. It then writes the name, a trimmed current price, a
 * struck-through old price, an award badge and an image loaded through GlideUtils. Tapping a cell
 * starts GoodsDetailsActivity with the goods id as a string extra.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.goods.GoodsLimitListBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public class LimitGoodsGVAdapter extends BaseAdapter {
    private GoodsLimitListBean bean;
    private Context context;
    private LayoutInflater inflater;

    public LimitGoodsGVAdapter(GoodsLimitListBean bean, Context context) {
        this.bean = bean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the count at three: 5 entries give 3 cells, 2 entries give 2, and an empty list
        // gives none, so getView is only asked for those first positions.
        return bean.getData().size() <= 3 ? bean.getData().size() : 3;
    }

    @Override
    public Object getItem(int i) {
        return getItemId(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Read before the recycle check so both fresh and reused cells bind the entry for this
        // position.
        GoodsLimitListBean.DataDTO dataDTO = bean.getData().get(i);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_limit_goodss, viewGroup, false);
            viewHolder.roundedImageView = (RoundedImageView) view.findViewById(R.id.riv_pic);

            // Holds the layout-param width of the inflated item root, not a measured screen width.
            // Copying it onto the image makes the picture span the cell, and FIT_XY stretches the
            // bitmap to fill that box.
            int screenWidth = view.getLayoutParams().width;
            ViewGroup.LayoutParams params = viewHolder.roundedImageView.getLayoutParams();
            params.width = screenWidth;
            viewHolder.roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_oldprice = (TextView) view.findViewById(R.id.tv_oldprice);
            viewHolder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            viewHolder.iv_pic = (ImageView) view.findViewById(R.id.iv_limt_award);
            // The holder is stored in the tag so a recycled view skips the findViewById lookups in
            // the else branch.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Prices are turned into text and split on the dot to drop a zero fraction: a value
        // printing as 12.0 shows 12, while 12.5 stays 12.5. Both price views are written only when
        // the current price text contains a dot.
        String price = dataDTO.getAfterPrice() + "";
        String oldprice = dataDTO.getOldPrice() + "";
        String[] split = price.split("\\.");
        String[] split1 = oldprice.split("\\.");
        if (split.length > 1) {
            if (split[1].equals("0") || split[1].equals("00")) {
                viewHolder.tv_price.setText(split[0]);
            } else {
                viewHolder.tv_price.setText(split[0] + "." + split[1]);
            }
            if (split1[1].equals("0") || split1[1].equals("00")) {
                viewHolder.tv_oldprice.setText("¥" + split1[0]);
            } else {
                viewHolder.tv_oldprice.setText("¥" + split1[0] + "." + split1[1]);
            }

        }
        // setFlags replaces the paint's whole flag set with anti-aliasing plus strike-through, so
        // the old price is drawn crossed out.
        viewHolder.tv_oldprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tv_name.setText(dataDTO.getName());
        // Any value other than 1 hides the badge with GONE, which also frees its space in the
        // cell.
        if (bean.getData().get(i).getIsLimitAward() == 1) {//1=是
            viewHolder.iv_pic.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_pic.setVisibility(View.GONE);
        }
        GlideUtils.glideLoad(context, dataDTO.getImage(), viewHolder.roundedImageView);
        // A new listener is attached on each bind and captures this call's entry, so a reused cell
        // opens the goods it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id",dataDTO.getId()+""));
            }
        });

        return view;
    }

    class ViewHolder {
        RoundedImageView roundedImageView;
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_oldprice;
        TextView tv_price;
    }
}
