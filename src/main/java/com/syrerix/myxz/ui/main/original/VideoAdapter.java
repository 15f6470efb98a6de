/*
 * Binds a vertical list of videos, showing the cover, intro, like, comment and share counts, and
 * creation time. Taps are reported by list position. It keeps the caller's list by reference, so
 * it shows the caller's changes after notifyDataSetChanged. Each bind writes the position into the
 * item's tag, and the click listener created once per holder reads it back.
 */
package com.syrerix.myxz.ui.main.original;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.ItemVideoBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private Context context;
    private List<VideoBean> videoBeans;
    private MyOnClickListener onClickListener;


    public VideoAdapter(Context context, List<VideoBean> videoBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.videoBeans = videoBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position tag read by the click listener, refreshed on every bind of a recycled view.
        holder.itemView.setTag(position);
        // A null entry skips every field, so the holder keeps the content of its previous bind.
        VideoBean bean = videoBeans.get(position);
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getSurfaceImage(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(bean.getIntro()) ? "" : bean.getIntro());

            // Counts are shown as the server's strings, with "0" when empty.
            holder.tv_like_count.setText(TextUtils.isEmpty(bean.getThumbsNumber()) ? "0" : bean.getThumbsNumber());
            holder.tv_comment_count.setText(TextUtils.isEmpty(bean.getEvaluateNumber()) ? "0" : bean.getEvaluateNumber());
            holder.tv_share_count.setText(TextUtils.isEmpty(bean.getShareNumber()) ? "0" : bean.getShareNumber());

            // An empty creation time is also shown as "0", the same fallback as the counts.
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "0" : bean.getCreateTime());

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return videoBeans == null ? 0 : videoBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name, tv_like_count, tv_comment_count, tv_share_count, tv_time;

        public ViewHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            // Unboxes the tag set on bind and passes the view and its latest position to the
            // caller.
            binding.getRoot().setOnClickListener(v -> {
                onClickListener.onClickListener(v, (Integer) v.getTag());
            });

            this.iv_img = binding.ivImg;
            this.tv_name = binding.tvName;
            this.tv_like_count = binding.tvLikeCount;
            this.tv_comment_count = binding.tvCommentCount;
            this.tv_share_count = binding.tvShareCount;
            this.tv_time = binding.tvTime;
        }
    }
}
