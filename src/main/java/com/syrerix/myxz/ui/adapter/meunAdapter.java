/*
 * Backs a menu ListView with the entries of a category response, showing each entry's name and
 * marking the entries whose getIstrue flag is set. Rows are inflated once and reused through a
 * Viewholder stored as the view's tag.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.alipay.OneClassBean;

public class meunAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The count and every row read this bean's data list on each call, so flag changes appear the
     * next time the list is redrawn.
     */
    private OneClassBean bean;
    private Context context;

    public meunAdapter(Context context, OneClassBean bean) {
        this.context = context;
        this.bean = bean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bean.getData().size();
    }

    @Override
    public Object getItem(int i) {
        return bean.getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Viewholder holder;

        if (convertView == null) {
            holder = new Viewholder();
            convertView = inflater.inflate(R.layout.test, null);

            holder.tv = (TextView) convertView.findViewById(R.id.tv_name_menu);
            holder.line = (View) convertView.findViewById(R.id.view_menu);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        holder.tv.setText(bean.getData().get(position).getName());

        // Both branches set the style, the color and the underline visibility, so a recycled row
        // never keeps the look of the entry it showed before.
        if (bean.getData().get(position).getIstrue()){
            // The text appearance is applied before the color because it can carry its own text
            // color, which the explicit setTextColor then overrides.
            holder.tv.setTextAppearance(context,R.style.textStyle_01);
            holder.tv.setTextColor(Color.parseColor("#333333"));
            holder.line.setVisibility(View.VISIBLE);
        }else {
            holder.tv.setTextAppearance(context,R.style.textStyle_02);
            holder.tv.setTextColor(Color.parseColor("#666666"));
            holder.line.setVisibility(View.GONE);
        }

        return convertView;
    }




    class Viewholder {

        TextView tv;
        View line;
    }
}
