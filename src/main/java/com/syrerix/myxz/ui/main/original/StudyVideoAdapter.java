/*
 * Binds teaching videos into horizontal cards, showing the cover and intro text, with edge images
 * on the first and last cards. It reads the list the caller fills, so updates appear after the
 * caller's notifyDataSetChanged. Each bind stores the position in the item's tag, and the click
 * listener made once per holder reads it back to report the tapped index.
 */
package com.syrerix.myxz.ui.main.original;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.ItemStudyVideoBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class StudyVideoAdapter extends RecyclerView.Adapter<StudyVideoAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied. The caller's later changes to the list are what this adapter
     * shows.
     */
    private List<VideoBean> videoStudyBeans;
    private MyOnClickListener onClickListener;


    public StudyVideoAdapter(Context context, List<VideoBean> videoStudyBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.videoStudyBeans = videoStudyBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStudyVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag holds the current position for the root view's click listener. Rebinding a
        // recycled view overwrites it.
        holder.itemView.setTag(position);

        // The first card shows iv_left, the last shows iv_right, and the middle ones show neither.
        // With a single card, position 0 takes the first branch, so only the left image shows.
        if (position == 0) {
            holder.iv_left.setVisibility(View.VISIBLE);
            holder.iv_right.setVisibility(View.GONE);
        } else if (position == getItemCount() - 1) {
            holder.iv_left.setVisibility(View.GONE);
            holder.iv_right.setVisibility(View.VISIBLE);
        } else {
            holder.iv_left.setVisibility(View.GONE);
            holder.iv_right.setVisibility(View.GONE);
        }

        VideoBean bean = videoStudyBeans.get(position);
        // A null entry leaves the holder's cover and text as they were from its previous bind.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getSurfaceImage(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(bean.getIntro()) ? "" : bean.getIntro());

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return videoStudyBeans == null ? 0 : videoStudyBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_img, iv_left, iv_right;

        public ViewHolder(ItemStudyVideoBinding binding) {
            super(binding.getRoot());
            // Reads the tag at click time, so the index reported is the one from the holder's
            // latest bind.
            binding.getRoot().setOnClickListener(v -> {
                onClickListener.onClickListener(v, (Integer) v.getTag());
            });
            this.tv_name = binding.tvName;
            this.iv_img = binding.ivImg;
            this.iv_left = binding.ivLeft;
            this.iv_right = binding.ivRight;
        }
    }
}
