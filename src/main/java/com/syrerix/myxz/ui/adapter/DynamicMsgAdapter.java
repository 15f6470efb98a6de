/*
 * Lists dynamic-message rows in a RecyclerView, each with a cover image, an avatar, a nickname, a
 * time and content text. Taps anywhere on a row are sent to one listener together with the
 * position stored on the row's root view.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.msg.DynamicBean;
import com.syrerix.myxz.databinding.RvItemDynamicMsgBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class DynamicMsgAdapter extends RecyclerView.Adapter<DynamicMsgAdapter.ViewHolder> {

    private Context context;
    private List<DynamicBean> dynamicBeans;
    private MyOnClickListener myOnClickListener;

    public DynamicMsgAdapter(Context context, List<DynamicBean> dynamicBeans, MyOnClickListener myOnClickListener) {
        this.context = context;
        this.dynamicBeans = dynamicBeans;
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(RvItemDynamicMsgBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicMsgAdapter.ViewHolder holder, int position) {
        // The root view's tag holds the position that the click lambda in ViewHolder casts back to
        // Integer.
        holder.itemView.setTag(position);
        DynamicBean bean = dynamicBeans.get(position);
        if (bean != null) {
            // The cover image is loaded with no placeholder argument, while the avatar falls back
            // to the default head image.
            GlideUtils.glideLoad(context, bean.getSurfaceImage(), holder.iv_img);
            GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head, R.mipmap.img_default_head);
            // Empty or null strings are shown as "", so a recycled row never keeps the previous
            // text.
            holder.tv_nickname.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime());
            holder.tv_content.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view instead of an exception.
        return dynamicBeans == null ? 0 : dynamicBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img, iv_head;
        TextView tv_content, tv_nickname, tv_time;

        public ViewHolder(RvItemDynamicMsgBinding binding) {
            super(binding.getRoot());
            // The listener is set once per holder; the current position comes from the tag written
            // in onBindViewHolder.
            binding.getRoot().setOnClickListener(v -> {
                myOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            iv_img = binding.ivImg;
            iv_head = binding.ivHead;
            tv_content = binding.tvContent;
            tv_nickname = binding.tvNickname;
            tv_time = binding.tvTime;
        }
    }
}
