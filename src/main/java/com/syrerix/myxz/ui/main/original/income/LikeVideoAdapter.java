/*
 * Binds like records to rows that show a cover image, intro, like count, income and time, with
 * empty fields replaced by "", "0" or "0.00". The adapter reads the list it was given by
 * reference, so the owner's changes appear after a notify call. Each row's position is stored as
 * the item view's tag on bind and read back by a click listener created once per holder, which
 * passes the view and position to the supplied MyOnClickListener.
 */
package com.syrerix.myxz.ui.main.original.income;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.databinding.ItemLikeVideoBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class LikeVideoAdapter extends RecyclerView.Adapter<LikeVideoAdapter.ViewHolder> {

    private Context context;
    private List<LikeBean> likeBeans;
    private MyOnClickListener onClickListener;

    public LikeVideoAdapter(Context context, List<LikeBean> likeBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.likeBeans = likeBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLikeVideoBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rewritten on every bind so a recycled row reports its current position when clicked.
        holder.itemView.setTag(position);
        LikeBean likeBean = likeBeans.get(position);
        // A null entry skips binding and leaves the row's views as they are.
        if (likeBean != null) {

            GlideUtils.glideLoad(context, likeBean.getSurfaceImage(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(likeBean.getIntro()) ? "" :
                    likeBean.getIntro());
            holder.tv_like_count.setText(TextUtils.isEmpty(likeBean.getThumbsNumber()) ? "0" :
                    likeBean.getThumbsNumber());
            holder.tv_money.setText(TextUtils.isEmpty(likeBean.getIncome()) ? "0.00" :
                    likeBean.getIncome());
            holder.tv_time.setText(TextUtils.isEmpty(likeBean.getTime()) ? "" : likeBean.getTime());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return likeBeans == null ? 0 : likeBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_img;
        TextView tv_name;
        TextView tv_like_count;
        TextView tv_money;
        TextView tv_time;

        public ViewHolder(ItemLikeVideoBinding binding) {
            super(binding.getRoot());
            // Registered once per holder; the cast relies on onBindViewHolder having set an
            // Integer tag before any click.
            binding.getRoot().setOnClickListener(v -> {

                onClickListener.onClickListener(v, (Integer) v.getTag());
            });

            tv_name = binding.tvName;
            tv_like_count = binding.tvLikeCount;
            tv_money = binding.tvMoney;
            tv_time = binding.tvTime;
            iv_img = binding.ivImg;
        }
    }
}
