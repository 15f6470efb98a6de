/*
 * Displays a read-only list of RedGetInfoBean records, each with an avatar, a nickname, an amount
 * with a leading plus sign and a time string. There is no click handling. The adapter holds the
 * same list reference it was given, so changes to that list appear only after the adapter is
 * notified.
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
import com.syrerix.myxz.bean.msg.RedGetInfoBean;
import com.syrerix.myxz.databinding.RvItemRedGetInfoBinding;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class RedInfoAdapter extends RecyclerView.Adapter<RedInfoAdapter.ViewHolder> {
    private Context context;
    private List<RedGetInfoBean> redInfos;

    public RedInfoAdapter(Context context, List<RedGetInfoBean> redInfos) {
        this.context = context;
        this.redInfos = redInfos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RvItemRedGetInfoBinding binding = RvItemRedGetInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedGetInfoBean bean = redInfos.get(position);
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getHeadImg(), holder.iv_head, R.mipmap.img_default_head);
            holder.tv_nickname.setText(TextUtils.isEmpty(bean.getNickname()) ? "" : bean.getNickname());
            // The amount string is prefixed as is, with no numeric formatting: "12.5" shows
            // "+12.5", and a null or empty amount shows "+0.00".
            holder.tv_money.setText(TextUtils.isEmpty(bean.getMoney()) ? "+0.00" : "+"+bean.getMoney());
            // Missing time falls back to an empty string so a recycled row does not keep an old
            // time.
            holder.tv_time.setText(!TextUtils.isEmpty(bean.getTime()) ? bean.getTime() : "");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return redInfos == null ? 0 :redInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_nickname, tv_money, tv_time;

        public ViewHolder(@NonNull RvItemRedGetInfoBinding binding) {
            super(binding.getRoot());
            iv_head = binding.ivHead;
            tv_money = binding.tvMoney;
            tv_nickname = binding.tvNickname;
            tv_time = binding.tvTime;
        }
    }
}
