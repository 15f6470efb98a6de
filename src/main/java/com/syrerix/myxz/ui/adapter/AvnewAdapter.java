/*
 * Shows the videos held in one AvBean: a thumbnail, a title and a watched or not-watched label.
 * Tapping a row starts PlayActivity with that video's URL and id as extras. The item count and
 * every bind read bean.getData() directly, so the bean and its data list must be non-null.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.video.AvBean;
import com.syrerix.myxz.databinding.RvItemTeskavBinding;
import com.syrerix.myxz.ui.activity.playav.PlayActivity;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

import java.util.List;

public class AvnewAdapter extends RecyclerView.Adapter<AvnewAdapter.ViewHolder>{

    private Context context;
    private AvBean bean;
    /**
     * Each onCreateViewHolder call overwrites this field, so it refers only to the most recently
     * created holder.
     */
    private ViewHolder holder;

    public AvnewAdapter(Context context, AvBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new ViewHolder(RvItemTeskavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        GlideUtils.glideLoad(context, bean.getData().get(position).getImageUrl(), holder.ri_pic);
        holder.tv_name.setText(bean.getData().get(position).getVideoTitle());
        // A new listener is attached on every bind and captures the position of that bind.
        // PlayActivity receives "av_url" and "id" for the entry at that position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PlayActivity.class).putExtra("av_url",bean.getData().get(position).getVideoUrl())
                .putExtra("id",bean.getData().get(position).getId()));
            }
        });
        // Only isWatch 0 gives the red "未观看" label. Any other value shows the gray "已观看".
        if(bean.getData().get(position).getIsWatch()==0){
            holder.tv_whach.setText("未观看");
            holder.tv_whach.setTextColor(Color.RED);
        }else{
            holder.tv_whach.setText("已观看");
            holder.tv_whach.setTextColor(Color.GRAY);
        }
    }

    @Override
    public int getItemCount() {
        // No null check is done here, unlike the other adapters, so a null data list cannot be
        // shown.
        return bean.getData().size();
    }

    /**
     * A bind with an empty payload list does a full rebind. When payloads are present, nothing
     * here changes the row.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            //没有局部刷新数据时，刷新整体
            onBindViewHolder(holder, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RoundedImageView ri_pic;
        TextView tv_whach;
        public ViewHolder(RvItemTeskavBinding binding) {
            super(binding.getRoot());
            tv_name=binding.tvAvname;
            ri_pic=binding.ivVideoImg;
            tv_whach=binding.tvIswhach;
        }
    }
}
