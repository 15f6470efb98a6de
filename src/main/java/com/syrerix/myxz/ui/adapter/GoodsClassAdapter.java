/*
 * Lists the categories from a TwoClassBean in a BaseAdapter, showing each one's name and image.
 * Tapping a row opens GoodsListActivity with that category's id as the string extra "id". Row
 * views are cached in a ViewHolder kept as the view tag and rebound on reuse.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.alipay.TwoClassBean;
import com.syrerix.myxz.ui.activity.goods.GoodsListActivity;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public class GoodsClassAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private TwoClassBean bean;

    public GoodsClassAdapter(Context context, TwoClassBean bean) {
        this.context = context;
        this.bean = bean;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the bean's data list directly, so neither the bean nor its list may be null when
        // the adapter is queried.
        return bean.getData().size();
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
        ViewHolder holder;
        View v = view;
        // Inflates and caches child views only for a new row; a recycled view reuses the holder
        // from its tag.
        if (view == null) {
            holder = new ViewHolder();
            v = inflater.inflate(R.layout.item_goodsclass, null);
            holder.imageView = v.findViewById(R.id.riv_classpic);
            holder.tv_name = v.findViewById(R.id.tv_name_class);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        holder.tv_name.setText(bean.getData().get(i).getName());
        // An empty image URL skips the Glide load entirely.
        if (!TextUtils.isEmpty(bean.getData().get(i).getImage()))
            GlideUtils.glideLoad(context, bean.getData().get(i).getImage(), holder.imageView);
        // A new listener is set on each bind, so a recycled view always opens the category it
        // currently shows.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a string by concatenation before it is put in the "id"
                // extra.
                context.startActivity(new Intent(context, GoodsListActivity.class).putExtra("id", bean.getData().get(i).getId() + ""));
            }
        });
        return v;
    }

    class ViewHolder {
        private TextView tv_name;
        private RoundedImageView imageView;
    }
}
