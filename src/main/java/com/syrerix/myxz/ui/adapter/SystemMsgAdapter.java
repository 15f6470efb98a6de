/*
 * Binds system message entries into RecyclerView rows, each showing a time, content text, an icon
 * and labels chosen by type, and an unread dot. onBindViewHolder stores the row's position as the
 * item view's tag. The click listener set once in ViewHolder reads that tag back and passes the
 * view and position to the shared MyOnClickListener. The adapter reads the list given at
 * construction and never changes it.
 */
package com.syrerix.myxz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.msg.SysMsgBean;
import com.syrerix.myxz.databinding.RvItemSystemMsgBinding;
import com.syrerix.myxz.impl.MyOnClickListener;

import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.ViewHolder> {

    private Context context;
    private List<SysMsgBean.DataDTO> sysMsgBeans;
    private com.syrerix.myxz.impl.MyOnClickListener myOnClickListener;

    public SystemMsgAdapter(Context context, List<SysMsgBean.DataDTO> sysMsgBeans, MyOnClickListener myOnClickListener) {
        this.context = context;
        this.sysMsgBeans = sysMsgBeans;
        this.myOnClickListener = myOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //此处返回页面
        return new ViewHolder(RvItemSystemMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //此处填充数据
        holder.itemView.setTag(position);
        SysMsgBean.DataDTO bean = sysMsgBeans.get(position);
        // A null entry skips all setters, so a recycled row keeps the text and icon from its
        // previous bind.
        if (bean != null) {
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime());
            holder.tv_content.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
            // Only type 1 gets the activity icon and the "活动" labels. Every other value, including
            // 0, takes the "官方"/"小助手" branch.
            if (bean.getType() == 1) {
                holder.iv1.setImageResource(R.mipmap.msg_ic_act);
                holder.tv_type.setText("活动");
                holder.tv_title.setText("活动");
            } else {
                holder.iv1.setImageResource(R.mipmap.icon_msg_zs);
                holder.tv_type.setText("官方");
                holder.tv_title.setText("小助手");
            }
            // isQuery of 1 shows the dot. Any other value hides it with GONE, so it takes no space
            // in the layout.
            if (bean.getIsQuery() == 1) {
                holder.radiusTextView.setVisibility(View.VISIBLE);
                // 未读
            } else {
                // 已读
                holder.radiusTextView.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_content, tv_title, tv_type;
        RadiusTextView radiusTextView;
        ImageView iv1;

        public ViewHolder(RvItemSystemMsgBinding binding) {
            super(binding.getRoot());
            tv_time = binding.tvTime;
            tv_content = binding.tvContent;
            tv_title = binding.tvTitle;
            tv_type = binding.tvType;
            radiusTextView = binding.rtvDot;
            iv1 = binding.iv1;

            // This listener is registered once per holder, not per bind. The position comes from
            // the tag at click time, so it matches the latest bind.
            binding.getRoot().setOnClickListener(v -> myOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return sysMsgBeans == null ? 0 : sysMsgBeans.size();
    }
}
