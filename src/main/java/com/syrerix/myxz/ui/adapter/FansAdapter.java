/*
 * Lists users for a follow/fans screen in a RecyclerView, with an avatar, a name, a signature and
 * a status button. The index given to the constructor picks between the fans mode (1), which also
 * shows a "more" button, and the other mode. The row, the status button and the more button each
 * carry the position as a tag and send it to their own listener.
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
import com.syrerix.myxz.databinding.RvItemFansBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ViewHolder> {

    private Context context;
    private List<AttentionBean> attentionBeans;
    /**
     * Set once in the constructor and read on every bind: 1 selects the fans layout rules, and any
     * other value selects the following rules.
     */
    private int index;
    private MyOnClickListener statusOnClickListener, moreOnClickListener, itemOnClickListener;

    public FansAdapter(Context context, int index, List<AttentionBean> attentionBeans, MyOnClickListener statusOnClickListener, MyOnClickListener moreOnClickListener, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.index = index;
        this.attentionBeans = attentionBeans;
        this.statusOnClickListener = statusOnClickListener;
        this.moreOnClickListener = moreOnClickListener;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(RvItemFansBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FansAdapter.ViewHolder holder, int position) {
        // All three tags must be set on each bind, because the click lambdas read the position
        // from the tapped view itself.
        holder.itemView.setTag(position);
        holder.btn_more.setTag(position);
        holder.btn_status.setTag(position);
        AttentionBean bean = attentionBeans.get(position);
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head, R.mipmap.img_default_head);
            holder.tv_name.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
            holder.tv_info.setText(TextUtils.isEmpty(bean.getSignature()) ? "" : bean.getSignature());
            // A missing status becomes "-1", which matches no branch below, so the status button
            // is hidden.
            String status = TextUtils.isEmpty(bean.getStatus()) ? "-1" : bean.getStatus();
            // Every branch sets the visibility of both buttons, because recycled holders would
            // otherwise keep the previous row's state.
            if (index == 1) {//我的粉丝
                holder.btn_more.setVisibility(View.VISIBLE);
                if (status.equals("0")) {//回关
                    holder.btn_status.setVisibility(View.VISIBLE);
                    holder.btn_status.setText("回关");
                    holder.btn_status.setBackgroundResource(R.drawable.round_ff393a_13);
                } else if (status.equals("1") || status.equals("2")) {//已关注||好友
                    holder.btn_status.setVisibility(View.VISIBLE);
                    holder.btn_status.setText("互相关注");
                    holder.btn_status.setBackgroundResource(R.drawable.round_cccccc_13);
                } else {
                    holder.btn_status.setVisibility(View.GONE);
                }
            } else {
                holder.btn_more.setVisibility(View.GONE);
                // In this mode, "1" and "2" differ only by label; both use the same grey
                // background.
                if (status.equals("1")) {
                    holder.btn_status.setText("已关注");
                    holder.btn_status.setBackgroundResource(R.drawable.round_cccccc_13);
                    holder.btn_status.setVisibility(View.VISIBLE);
                } else if (status.equals("2")) {
                    holder.btn_status.setText("互相关注");
                    holder.btn_status.setBackgroundResource(R.drawable.round_cccccc_13);
                    holder.btn_status.setVisibility(View.VISIBLE);
                } else {
                    holder.btn_status.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return attentionBeans == null ? 0 : attentionBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_head, btn_more;
        TextView btn_status, tv_info, tv_name, tv_time;

        public ViewHolder(RvItemFansBinding binding) {
            super(binding.getRoot());
            iv_head = binding.ivHead;
            btn_more = binding.btnMore;
            btn_status = binding.btnStatus;
            tv_info = binding.tvInfo;
            tv_name = binding.tvName;
            tv_time = binding.tvTime;
            // Each listener is attached once per holder and forwards the tag of the view it is
            // attached to.
            binding.getRoot().setOnClickListener(v -> {
                itemOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            binding.btnStatus.setOnClickListener(v -> {
                statusOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            binding.btnMore.setOnClickListener(v -> {
                moreOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
        }
    }
}
