/*
 * Binds video rows showing the cover, intro, a tag, and like, comment and share counts, plus an
 * optional review-status badge. It renders the caller's list directly, so the caller changes that
 * list and then notifies the adapter. Item taps and delete taps report the row position through
 * two callbacks, which read it from view tags set during binding. The five-argument constructor
 * sets isSelf, and only that flag turns on the status badge.
 */
package com.syrerix.myxz.ui.main.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.bean.video.VideoCateBean;
import com.syrerix.myxz.databinding.ItemMineVideoBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class MineVideoAdapter extends RecyclerView.Adapter<MineVideoAdapter.ViewHolder> {

    private Context context;
    private List<VideoBean> videoBeans;
    private MyOnClickListener myOnClickListener;
    private MyOnClickListener delOnClickListener;
    /**
     * false unless the five-argument constructor passes true; while false, the status image is
     * always hidden.
     */
    private boolean isSelf = false;


    public MineVideoAdapter(Context context, List<VideoBean> videoBeans, MyOnClickListener myOnClickListener, MyOnClickListener delOnClickListener) {
        this.context = context;
        this.videoBeans = videoBeans;
        this.myOnClickListener = myOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    public MineVideoAdapter(Context context, List<VideoBean> videoBeans, MyOnClickListener myOnClickListener, MyOnClickListener delOnClickListener, boolean isSelf) {
        this.context = context;
        this.videoBeans = videoBeans;
        this.myOnClickListener = myOnClickListener;
        this.delOnClickListener = delOnClickListener;
        this.isSelf = isSelf;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMineVideoBinding binding = ItemMineVideoBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both tags are refreshed on every bind, so recycled views report their current position
        // to the click callbacks.
        holder.itemView.setTag(position);
        holder.iv_del.setTag(position);
        VideoBean bean = videoBeans.get(position);
        // A null entry leaves the row's views unchanged.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getSurfaceImage(), holder.iv_video_img);
            holder.tv_title.setText(TextUtils.isEmpty(bean.getIntro()) ? "" : bean.getIntro());
            // Rows without a goods id show the first category name, if one exists. Rows with a
            // goods id show the ad tag instead and hide the category tag.
            if (TextUtils.isEmpty(bean.getGoodsId())) {
                holder.tv_ad_tag.setVisibility(View.GONE);
                holder.tv_tag.setVisibility(View.GONE);
                if (bean.getVideoCategoryVos() != null && bean.getVideoCategoryVos().size() > 0) {
                    VideoCateBean cateBean = bean.getVideoCategoryVos().get(0);

                    if (cateBean != null) {
                        // The tag becomes visible only when the first category entry is non-null;
                        // a null or empty name shows an empty tag.
                        holder.tv_tag.setVisibility(View.VISIBLE);
                        holder.tv_tag.setText(TextUtils.isEmpty(cateBean.getCategoryName()) ? "" : cateBean.getCategoryName());
                    }
                }
            } else {
                holder.tv_ad_tag.setVisibility(View.VISIBLE);
                holder.tv_tag.setVisibility(View.GONE);
            }

            // Null or empty counts display as "0"; non-empty strings are shown unchanged.
            holder.tv_like_count.setText(TextUtils.isEmpty(bean.getThumbsNumber()) ? "0" : bean.getThumbsNumber());
            holder.tv_comment_count.setText(TextUtils.isEmpty(bean.getEvaluateNumber()) ? "0" : bean.getEvaluateNumber());
            holder.tv_forword_count.setText(TextUtils.isEmpty(bean.getShareNumber()) ? "0" : bean.getShareNumber());
            if (isSelf) {
//                0 待审核 2 审核未通过
                String status = TextUtils.isEmpty(bean.getStatus()) ? "" : bean.getStatus();
                if (status.equals("0")) {
                    holder.iv_status.setVisibility(View.VISIBLE);
                    holder.iv_status.setImageResource(R.mipmap.my_pic_review);
                } else if (status.equals("2")) {
                    holder.iv_status.setVisibility(View.VISIBLE);
                    holder.iv_status.setImageResource(R.mipmap.my_pic_not_pass);
                } else {
                    holder.iv_status.setVisibility(View.GONE);
                }
            } else {
                holder.iv_status.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return videoBeans == null ? 0 : videoBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_video_img;
        ImageView btn_play;
        TextView tv_title;
        TextView tv_tag;
        ImageView iv_del;
        TextView tv_ad_tag;
        TextView tv_like_count;
        TextView tv_comment_count;
        TextView tv_forword_count;
        ImageView iv_status;

        public ViewHolder(ItemMineVideoBinding binding) {
            super(binding.getRoot());
            iv_video_img = binding.ivVideoImg;
            btn_play = binding.btnPlay;
            tv_title = binding.tvTitle;
            tv_tag = binding.tvTag;
            iv_del = binding.ivDel;
            tv_ad_tag = binding.tvAdTag;
            tv_like_count = binding.tvLikeCount;
            tv_comment_count = binding.tvCommentCount;
            tv_forword_count = binding.tvForwordCount;
            iv_status = binding.ivStatus;
            // Both listeners read the position from the tag set in onBindViewHolder, so they rely
            // on a bind having happened before any tap.
            binding.getRoot().setOnClickListener((view) -> {
                myOnClickListener.onClickListener(view, (int) view.getTag());
            });
            iv_del.setOnClickListener((view) -> {
                delOnClickListener.onClickListener(view, (int) view.getTag());
            });
        }
    }

}
