/*
 * Binds a list of video items into feed rows. Each row shows the cover image, the intro text,
 * either an ad badge or the first category name, and the like, comment and share counts. The row's
 * position is written as the view tag during binding, so the click listener set once per holder
 * can report the current position to the callback given at construction. The list is held by
 * reference, so its owner changes it and then calls a notify method to redraw.
 */
package com.syrerix.myxz.ui.activity.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.bean.video.VideoCateBean;
import com.syrerix.myxz.databinding.ItemHomeVideoBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the owner rather than copied; a null list shows as zero rows in getItemCount.
     */
    private List<VideoBean> videoBeans;
    private MyOnClickListener myOnClickListener;

    public HomeVideoAdapter(Context context, List<VideoBean> videoBeans, MyOnClickListener myOnClickListener) {
        this.context = context;
        this.videoBeans = videoBeans;
        this.myOnClickListener = myOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeVideoBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoAdapter.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row reports its new position when
        // clicked; the holder's click listener reads it back as an Integer.
        holder.itemView.setTag(position);
        VideoBean item = videoBeans.get(position);
        if (item != null) {
            GlideUtils.glideLoad(context, item.getSurfaceImage(), holder.iv_video_img);

            holder.tv_title.setText(TextUtils.isEmpty(item.getIntro()) ? "" : item.getIntro());

            //广告
            if (TextUtils.isEmpty(item.getGoodsId())) {
                // An empty goodsId marks an ordinary video: the ad badge is hidden, and the
                // category tag stays hidden unless the item has at least one category, in which
                // case only the first category's name is shown.
                holder.tv_ad_tag.setVisibility(View.GONE);
                holder.tv_tag.setVisibility(View.GONE);

                if (item.getVideoCategoryVos() != null && item.getVideoCategoryVos().size() > 0) {
                    VideoCateBean cateBean = item.getVideoCategoryVos().get(0);
                    if (item != null) {
                        holder.tv_tag.setVisibility(View.VISIBLE);
                        holder.tv_tag.setText(TextUtils.isEmpty(cateBean.getCategoryName()) ? "" : cateBean.getCategoryName());
                    }
                }


            } else {
                // A non-empty goodsId shows the ad badge and always hides the category tag.
                holder.tv_ad_tag.setVisibility(View.VISIBLE);
                holder.tv_tag.setVisibility(View.GONE);
            }

            // Counts arrive as strings from the bean; null or empty shows "0" rather than a blank.
            holder.tv_like_count.setText(TextUtils.isEmpty(item.getThumbsNumber()) ? "0" : item.getThumbsNumber());
            holder.tv_comment_count.setText(TextUtils.isEmpty(item.getEvaluateNumber()) ? "0" : item.getEvaluateNumber());
            holder.tv_forword_count.setText(TextUtils.isEmpty(item.getShareNumber()) ? "0" : item.getShareNumber());

        }
    }

    @Override
    public int getItemCount() {
        return videoBeans == null ? 0 : videoBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_video_img;
        TextView tv_title, tv_tag, tv_ad_tag, tv_like_count, tv_comment_count, tv_forword_count;

        public ViewHolder(ItemHomeVideoBinding binding) {
            super(binding.getRoot());

            iv_video_img = binding.ivVideoImg;
            tv_title = binding.tvTitle;
            tv_tag = binding.tvTag;
            tv_ad_tag = binding.tvAdTag;
            tv_like_count = binding.tvLikeCount;
            tv_comment_count = binding.tvCommentCount;
            tv_forword_count = binding.tvForwordCount;

            // Set once per holder rather than on each bind; the position comes from the tag
            // written in onBindViewHolder, so it follows recycling.
            binding.getRoot().setOnClickListener(view -> {
                myOnClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
