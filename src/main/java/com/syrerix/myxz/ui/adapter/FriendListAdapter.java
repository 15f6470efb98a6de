/*
 * Shows friend entries in a BaseAdapter list, one row per DataDTO, with avatar, name, phone, cash
 * totals and a progress bar scaled from the paid-out amount over the total amount. getView
 * inflates a row only when no recycled view is given, caches its child views in a ViewHolder
 * stored as the view's tag, and then rebinds that holder on every call. The list is held by
 * reference, so getCount follows it, and a null list shows no rows. A state of 1 shows the
 * progress layout, and any other state shows the notice text instead.
 */
package com.syrerix.myxz.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.FriendInfoBean;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

/***
 * 好友adapter
 *
 */
public class FriendListAdapter extends BaseAdapter {
    private List<FriendInfoBean.DataDTO> beans;
    /**
     * Kept as an Activity rather than a plain Context because getView reads the display width
     * through its window manager.
     */
    private Activity context;

    public FriendListAdapter(Activity context, List<FriendInfoBean.DataDTO> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v = convertView;

        FriendInfoBean.DataDTO bean = beans.get(position);
        // A null convertView means there is no recycled row, so the holder is built once here and
        // kept as the tag; recycled rows skip every findViewById call.
        if (convertView == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.rv_item_friends, null);
            holder.iv_head = v.findViewById(R.id.iv_head);
            holder.tv_nickname = v.findViewById(R.id.tv_nickname);
            holder.tv_content = v.findViewById(R.id.tv_content);
            holder.iv_state = v.findViewById(R.id.iv_friends_state);
            holder.tv_notis = v.findViewById(R.id.tv_notis);
            holder.tv_daozhang = v.findViewById(R.id.tv_friends_daozhang);
            holder.tv_alldaozhang = v.findViewById(R.id.tv_alldaozhang);
            holder.iv_statebg = v.findViewById(R.id.iv_friends_state_bg);
            holder.layout = v.findViewById(R.id.rl_jindutiao);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        if (bean != null) {
            // An empty avatar URL falls back to the bundled default icon instead of starting a
            // Glide load.
            if (TextUtils.isEmpty(bean.getHeadImage()))
                holder.iv_head.setImageResource(R.mipmap.default_user_icon);
            else
                GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head);
            holder.tv_nickname.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : "" + bean.getUserName());
            holder.tv_content.setText(TextUtils.isEmpty(bean.getTelPhone()) ? "" : "" + bean.getTelPhone());

            // Concatenating with an empty string always gives a non-empty string, so this always
            // shows the string form of getAllCash.
            holder.tv_alldaozhang.setText(!TextUtils.isEmpty(bean.getAllCash() + "") ? (bean.getAllCash() + "") : "");
            holder.tv_daozhang.setText("已到帐" + bean.getAlreadyCash() + "元");
            // Display width in pixels; the background bar is set to this minus 300, and the filled
            // bar is scaled from this minus 600.
            int windows = context.getWindowManager().getDefaultDisplay().getWidth();
            int total = bean.getAllCash().intValue();
            // Both amounts are truncated to int before scaling, and a zero total gives 0 to avoid
            // dividing by zero. For example, width 1080, total 200 and paid 50 give 50 * 480 / 200
            // = 120 px; the multiplication comes first so integer division does not drop the
            // fraction early.
            int mei = total == 0 ? 0 : bean.getAlreadyCash().intValue() * (windows - 600) / total;
            // The background bar is 15 px tall and 780 px wide on a 1080 px display; both bars are
            // resized on every bind so recycled rows don't keep old widths.
            ViewGroup.LayoutParams para = new LinearLayout.LayoutParams(windows - 300, 15);
            holder.iv_statebg.setLayoutParams(para);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mei, 15);
            holder.iv_state.setLayoutParams(params);

            // Exactly one of the notice text and the progress layout is visible, depending on
            // whether the state is 1.
            if (bean.getState() == 1) {
                holder.tv_notis.setVisibility(View.GONE);
                holder.layout.setVisibility(View.VISIBLE);
            } else {
                holder.tv_notis.setVisibility(View.VISIBLE);
                holder.layout.setVisibility(View.GONE);
            }
        }
        return v;
    }

    /**
     * Holds child view references so getView looks them up once per inflated row.
     */
    class ViewHolder {
        private ImageView iv_head;
        private TextView tv_nickname, tv_content, tv_daozhang, tv_notis,tv_time,tv_alldaozhang;
        private ImageView iv_state,iv_statebg;
        private RelativeLayout layout;
    }
}
