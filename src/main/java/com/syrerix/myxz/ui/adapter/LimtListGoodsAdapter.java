/*
 * Supplies a list of limited-sale goods to an AdapterView from a list of DataDTO entries, one row
 * per entry with no cap. getView reuses convertView through a tag-held ViewHolder. It then writes
 * the name, current price, quantity limit and image, a struck-through old price with a zero
 * fraction dropped, and an award badge. Tapping a row starts GoodsDetailsActivity with the entry's
 * id as a string extra.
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

import java.util.List;

public class LimtListGoodsAdapter extends BaseAdapter {
    private List<GoodsLimitListBean.DataDTO> bean;
    private Context context;
    private LayoutInflater inflater;

    public LimtListGoodsAdapter(Context context, List<GoodsLimitListBean.DataDTO> bean) {
        this.bean = bean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the entry itself, while getItemId returns the position.
        return bean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        GoodsLimitListBean.DataDTO dataDTO = bean.get(i);
        // Only a fresh view is inflated and looked up; a recycled one gets its holder back from
        // the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_limitgoods, viewGroup, false);
            viewHolder.tv_oldprice = (TextView) view.findViewById(R.id.tv_oldprice);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.iv_pic);
            viewHolder.tvname = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tvprice = (TextView) view.findViewById(R.id.tv_price);
            viewHolder.tvnum = (TextView) view.findViewById(R.id.tv_num);
            viewHolder.tvbuy = (TextView) view.findViewById(R.id.tv_buy);
            viewHolder.iv_pic = (ImageView) view.findViewById(R.id.iv_limt_award);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvname.setText(dataDTO.getName());
        // The current price is shown as printed, without the zero-fraction trimming the old price
        // gets.
        viewHolder.tvprice.setText("¥" + dataDTO.getAfterPrice());
        viewHolder.tvnum.setText("限量" + dataDTO.getActiveBuyNum() + "件");
        GlideUtils.glideLoad(context, dataDTO.getImage(), viewHolder.imageView);

        // Splits the old price on the dot: 30.0 shows ¥30, 30.5 shows ¥30.5 and 30.50 shows
        // ¥30.50.
        String oldprice = dataDTO.getOldPrice() + "";
        String[] split1 = oldprice.split("\\.");
        // setFlags overwrites all paint flags with anti-aliasing plus strike-through.
        viewHolder.tv_oldprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        if (split1[1].equals("0") || split1[1].equals("00")) {
            viewHolder.tv_oldprice.setText("¥" + split1[0]);
        } else {
            viewHolder.tv_oldprice.setText("¥" + split1[0] + "." + split1[1]);
        }
        // Visibility is set in both branches so a reused row does not keep the previous entry's
        // badge state.
        if (bean.get(i).getIsLimitAward() == 1) {//1=是
            viewHolder.iv_pic.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_pic.setVisibility(View.GONE);
        }
        // The listener captures this call's entry and replaces the one from an earlier bind of the
        // same view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dataDTO.getId() + ""));
            }
        });
        return view;
    }

    class ViewHolder {
        TextView tvname, tvprice, tvnum, tvbuy, tv_oldprice;
        ImageView imageView, iv_pic;
    }
}
