/*
 * Displays video category names in a RecyclerView with an edit mode that shows an icon on each
 * item. The type fixed at construction chooses the behaviour. For type 0 the icon is the delete
 * image, and categories whose isCanDelete is "0" are greyed and never show it. For any other type
 * every item uses the normal colour and the add image. setEdit switches the mode and rebinds all
 * rows, and clicks report the tagged position to the MyOnClickListener.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.video.VideoCateBean;
import com.syrerix.myxz.databinding.RvItemVideoMenu1Binding;
import com.syrerix.myxz.impl.MyOnClickListener;

import java.util.List;

public class VideoMenu1Adapter extends RecyclerView.Adapter<VideoMenu1Adapter.ViewHolder> {

    private Context context;
    private int type;
    private List<VideoCateBean> menu;
    private MyOnClickListener myOnClickListener;
    /**
     * Starts false, so icons stay hidden until setEdit(true) is called.
     */
    private boolean isEdit = false;

    public VideoMenu1Adapter(Context context, int type, List<VideoCateBean> menu, MyOnClickListener myOnClickListener) {
        this.context = context;
        this.type = type;
        this.menu = menu;
        this.myOnClickListener = myOnClickListener;
    }

    @NonNull
    @Override
    public VideoMenu1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //此处返回页面
        return new ViewHolder(RvItemVideoMenu1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoMenu1Adapter.ViewHolder holder, int position) {
        //此处填充数据
        holder.itemView.setTag(position);
        VideoCateBean bean = menu.get(position);
        if (bean != null) {
            holder.tv_name.setText(TextUtils.isEmpty(bean.getCategoryName()) ? "" : bean.getCategoryName());
            if (type == 0) {
                // A null isCanDelete becomes "" before the comparison, so only the exact string
                // "0" locks an item. null, "" or "1" are all treated as removable.
                if ((TextUtils.isEmpty(bean.getIsCanDelete()) ? "" : bean.getIsCanDelete()).equals("0")) {
                    // 不可选
                    holder.tv_name.setTextColor(Color.parseColor("#999999"));
                    holder.iv_del.setVisibility(View.GONE);
                } else {
                    // 可选
                    if (isEdit) {
                        holder.iv_del.setVisibility(View.VISIBLE);
                        holder.iv_del.setImageResource(R.mipmap.icon_chanle_delete);
                    } else {
                        holder.iv_del.setVisibility(View.GONE);
                    }
                    // The normal colour is set explicitly so a recycled row that was greyed is
                    // restored.
                    holder.tv_name.setTextColor(Color.parseColor("#333338"));
                }
            } else {
                // 可选
                if (isEdit) {
                    holder.iv_del.setVisibility(View.VISIBLE);
                    holder.iv_del.setImageResource(R.mipmap.icon_chanle_add);
                } else {
                    holder.iv_del.setVisibility(View.GONE);
                }
                holder.tv_name.setTextColor(Color.parseColor("#333338"));
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_del;

        public ViewHolder(RvItemVideoMenu1Binding binding) {
            super(binding.getRoot());
            // The listener only reads the tag at click time, so registering it before the fields
            // are assigned has no effect on binding.
            binding.getRoot().setOnClickListener(v -> myOnClickListener.onClickListener(v, (Integer) v.getTag()));
            tv_name = binding.tvName;
            iv_del = binding.ivDel;
        }
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Every visible row's icon depends on isEdit, so all rows are rebound.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return menu == null ? 0 : menu.size();
    }


}
