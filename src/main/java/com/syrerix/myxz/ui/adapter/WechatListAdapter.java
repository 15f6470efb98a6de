/*
 * Feeds a ListView with customer-service contacts, where each row shows a name, a number and a
 * copy button that puts that number on the system clipboard. getView inflates a row only once and
 * caches its three text views in a Holder stored as the view's tag. It then refills those views
 * every time the row is reused.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.mine.KeFulistBean;
import com.syrerix.myxz.utils.ToastUtil;

import java.util.List;

public class WechatListAdapter extends BaseAdapter {

    List<KeFulistBean.DataDTO> list;

    Context context;

    public WechatListAdapter(Context context, List<KeFulistBean.DataDTO> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        // Only a fresh row is inflated and searched for its views; a recycled row gets its Holder
        // back from the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wechatlist, null);
            holder.tv_copy = convertView.findViewById(R.id.tv_itemkefu_copy);
            holder.tv_name = convertView.findViewById(R.id.tv_itemkefu_name);
            holder.tv_id = convertView.findViewById(R.id.tv_itemkefu_id);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getCusName());
        // Appending an empty string turns the number into text for setText.
        holder.tv_id.setText(list.get(position).getCusNumber()+"");
        // The listener is replaced on every bind, so a recycled row copies the number at its
        // current position, not the number of the row it was first built for.
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /***
                 * 复制
                 */
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, list.get(position).getCusNumber()));
                ToastUtil.toastLongMessage("复制成功");
            }
        });
        return convertView;
    }

    class Holder {

        TextView tv_copy;
        TextView tv_name;
        TextView tv_id;
    }
}
