/*
 * Lists users in a RecyclerView with an avatar, nickname and signature. The row's position is
 * stored as its tag at bind time. When the row is tapped, the view and that position go to the
 * MyOnClickListener. Avatars load through GlideUtils, which is also given a default head image.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.mine.AttentionBean;
import com.syrerix.myxz.databinding.RvItemUserBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

    private Context context;
    private List<AttentionBean> users;
    private com.syrerix.myxz.impl.MyOnClickListener itemOnClickListener;

    public UserAdapter(Context context, List<AttentionBean> users, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.users = users;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //此处返回页面
        return new ViewHolder(RvItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //此处填充数据
        holder.itemView.setTag(position);
        AttentionBean bean = users.get(position);
        // A null entry leaves the recycled row showing the previous user's data.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head, R.mipmap.img_default_head);
            holder.tv_nickname.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
            // An empty or null signature shows the placeholder "暂无个性签名", while an empty name shows
            // blank text.
            holder.tv_intro.setText(TextUtils.isEmpty(bean.getSignature()) ? "暂无个性签名" : bean.getSignature());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_intro, tv_nickname;

        public ViewHolder(RvItemUserBinding binding) {
            super(binding.getRoot());
            iv_head = binding.ivHead;
            tv_intro = binding.tvIntro;
            tv_nickname = binding.tvNickname;
            // The listener is set once per holder and reads the tag only at click time, so it
            // always reflects the most recent bind.
            binding.getRoot().setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return users == null ? 0 : users.size();
    }
}
