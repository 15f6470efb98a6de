/*
 * Shows a list of users, each row with a selection check icon, an avatar loaded through GlideUtils
 * and a nickname. Each bind stores the row's position in the row view's tag. The click listener,
 * set once per holder, reads that tag back, so the listener from the constructor receives the
 * position the row shows now, not the one it was created for. The selection flag lives in each
 * AttentionBean and the adapter only displays it, so changing the icon means updating the bean and
 * refreshing the adapter.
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
import com.syrerix.myxz.databinding.RvItemPrivateUserBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

/*** ********************************
 * 类描述：单聊用户列表
 * 包名：com.syrerix.myxz.ui.adapter
 *********************************** */

public class PriveteUserAdapter extends RecyclerView.Adapter<PriveteUserAdapter.ViewHolder> {
    private MyOnClickListener itemOnClickListener;
    private Context context;
    private List<AttentionBean> friends;

    public PriveteUserAdapter(Context context, List<AttentionBean> friends, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.friends = friends;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RvItemPrivateUserBinding binding = RvItemPrivateUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag has to be rewritten on every bind because holders are recycled across positions;
        // the click listener in ViewHolder casts it back to int.
        holder.itemView.setTag(position);
        AttentionBean bean = friends.get(position);
        // A null entry is skipped, so that row keeps whatever its previous binding put in the
        // views.
        if (bean != null) {
            if (bean.isChoose()) {
                holder.iv_choose.setImageResource(R.mipmap.icon_check_selected);
            } else {
                holder.iv_choose.setImageResource(R.mipmap.icon_check);
            }
            GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head, R.mipmap.img_default_head);
            // A null or empty name becomes an empty string, which clears any text left from a
            // recycled binding.
            holder.tv_nickname.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return friends == null ? 0 : friends.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_choose;
        ImageView iv_head;
        TextView tv_nickname;

        public ViewHolder(@NonNull RvItemPrivateUserBinding binding) {
            super(binding.getRoot());
            iv_choose = binding.ivChoose;
            iv_head = binding.ivHead;
            tv_nickname = binding.tvNickname;

            // Registered once per holder; the position is read from the tag at click time, which
            // relies on onBindViewHolder having run first.
            binding.getRoot().setOnClickListener(v -> {
                itemOnClickListener.onClickListener(v, (int) v.getTag());
            });
        }
    }
}
