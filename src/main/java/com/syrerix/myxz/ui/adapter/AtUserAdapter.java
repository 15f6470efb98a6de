/*
 * Shows a pickable list of users, each row with an avatar and nickname, for mentioning someone
 * with @. Binding stores the row position as the item view's tag. The one click listener per
 * holder sends that position to the caller's callback, which resolves the user from its own list.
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
import com.syrerix.myxz.bean.mine.AttentionBean;
import com.syrerix.myxz.databinding.RvItemAtUserBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class AtUserAdapter extends RecyclerView.Adapter<AtUserAdapter.ViewHolder> {

    private Context context;
    private List<AttentionBean> friends;
    private MyOnClickListener itemOnClickListener;

    public AtUserAdapter(Context context, List<AttentionBean> friends, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.friends = friends;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemAtUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is refreshed on every bind because holders are reused for other positions.
        holder.itemView.setTag(position);
        AttentionBean bean = friends.get(position);
        if (bean != null) {
            // A default head image is passed along with the avatar URL for GlideUtils to use for
            // the avatar.
            GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head, R.mipmap.img_default_head);
            holder.tv_nickname.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return friends == null ? 0 : friends.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;          //头像
        TextView tv_nickname;       //昵称

        public ViewHolder(RvItemAtUserBinding binding) {
            super(binding.getRoot());
            iv_head = binding.ivHead;
            tv_nickname = binding.tvNickname;
            // The position reaching the callback is the one set at the last bind.
            itemView.setOnClickListener(v->{     //@用户
                itemOnClickListener.onClickListener(v,(Integer) v.getTag());
            });
        }
    }
}
