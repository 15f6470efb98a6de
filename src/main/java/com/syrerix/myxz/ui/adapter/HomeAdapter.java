/*
 * Drives a full-screen vertical video feed in which each row holds a video player, author info,
 * like, share and comment counts, and a danmaku overlay. Clicks are delegated: each clickable view
 * is tagged with its bound position, and the holder's listeners pass the view and that position to
 * one of five MyOnClickListener callbacks given to the constructor. onBindViewHolder with payloads
 * does partial updates: "1" only applies the adapter-wide danmaku flag set through setDan, "2"
 * only refreshes the counts and the like icon, and an empty payload list does a full bind. Only
 * the row at startPos starts playback on its own when bound.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.RvItemHomeBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.video.MyJzvdStd;
import com.opendanmaku.DanmakuItem;
import com.opendanmaku.DanmakuView;
import com.opendanmaku.IDanmakuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    private Context context;
    private List<VideoBean> videoBeans;
    /**
     * Callbacks for the like button, share count, comment count, danmaku toggle and user area;
     * each receives the clicked view and the position read from its tag.
     */
    private MyOnClickListener likeOnClickListener, shareOnClickListener, commentOnClickListener, danOnClickListener, userOnClickListener;
    /**
     * startPos is the position whose row starts playing as soon as it is bound.
     */
    private int index, startPos;
    /**
     * Refers to the most recently created ViewHolder, which onCreateViewHolder reassigns each
     * time.
     */
    private ViewHolder holder;

    public HomeAdapter(Context context, int index,int startPos, List<VideoBean> videoBeans, MyOnClickListener likeOnClickListener, MyOnClickListener shareOnClickListener,
                       MyOnClickListener commentOnClickListener, MyOnClickListener danOnClickListener, MyOnClickListener userOnClickListener) {
        this.context = context;
        this.index = index;
        this.startPos = startPos;
        this.videoBeans = videoBeans;
        this.likeOnClickListener = likeOnClickListener;
        this.shareOnClickListener = shareOnClickListener;
        this.commentOnClickListener = commentOnClickListener;
        this.danOnClickListener = danOnClickListener;
        this.userOnClickListener = userOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holder = new ViewHolder(RvItemHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // These Integer tags are the only way the holder's listeners learn which item was clicked,
        // so every clickable view must be tagged before it can be tapped.
        holder.itemView.setTag(position);
        holder.btn_like.setTag(position);
        holder.tv_share_count.setTag(position);
        holder.tv_comment_count.setTag(position);
        holder.iv_dan.setTag(position);
        holder.layout_user.setTag(position);

        VideoBean bean = videoBeans.get(position);
        if (bean != null) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Forces each row to the parent's full height, so one video fills the screen at a
            // time.
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The player is set up for this row's URL on every full bind, and the poster is loaded
            // into the player's own poster view.
            holder.video_player.setUp(bean.getUrl(), "", 0);
            GlideUtils.glideLoad(context, bean.getSurfaceImage(), holder.video_player.posterImageView);
            // Autoplay happens only for the row at startPos; other rows wait for playback to be
            // started elsewhere.
            if (position == startPos)
                holder.video_player.startVideo();

            holder.tv_author.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : "@" + bean.getUserName());
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime());
            holder.tv_content.setText(TextUtils.isEmpty(bean.getIntro()) ? "" : bean.getIntro());
            GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head, R.mipmap.img_default_head);

            // A count that is empty or "0" shows a label instead, so "0" shows 点赞 while "12" shows
            // 12; the share and comment counts follow the same rule.
            holder.tv_like_count.setText(!TextUtils.isEmpty(bean.getThumbsNumber()) && !bean.getThumbsNumber().equals("0") ? bean.getThumbsNumber() : "点赞");
            holder.tv_share_count.setText(!TextUtils.isEmpty(bean.getShareNumber()) && !bean.getShareNumber().equals("0") ? bean.getShareNumber() : "分享");
            holder.tv_comment_count.setText(!TextUtils.isEmpty(bean.getEvaluateNumber()) && !bean.getEvaluateNumber().equals("0") ? bean.getEvaluateNumber() : "评论");
            // Only an isThumbs value of "1" picks the selected like icon, and null or empty counts
            // as not liked.
            if ((!TextUtils.isEmpty(bean.getIsThumbs()) ? bean.getIsThumbs() : "").equals("1"))
                holder.iv_like.setImageResource(R.mipmap.icon_like_selected);
            else
                holder.iv_like.setImageResource(R.mipmap.icon_like);

            // Each full bind adds 100 shuffled text items, each sized using the danmaku view's
            // current width.
            List<IDanmakuItem> items = initItems(holder);
            Collections.shuffle(items);
            holder.danmakuView.addItem(items, false);

            // Visibility follows the single isDan flag shared by all rows.
            if (isDan) {
                holder.iv_dan.setImageResource(R.mipmap.icon_dan_open);
                holder.danmakuView.show();
            } else {
                holder.iv_dan.setImageResource(R.mipmap.icon_dan_closed);
                holder.danmakuView.hide();
            }
        }
    }

    /**
     * Builds 100 items whose text starts with their number, 0 through 99.
     */
    private List<IDanmakuItem> initItems(ViewHolder holder) {
        List<IDanmakuItem> items = new ArrayList<>();
        for (int i = 0; i < 100; ++i) {
            items.add(new DanmakuItem(context, i + " : " + "我是文字弹幕", holder.danmakuView.getWidth()));
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return videoBeans == null ? 0 : videoBeans.size();
    }

    /**
     * Only the first payload is read, and it is cast to String, so any payload posted to this
     * adapter must be a String.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String type = (String) payloads.get(0);
            // Posted by setDan; only the icon and the overlay visibility change, so the video is
            // not set up again.
            if (type.equals("1")) {
                if (isDan) {
                    holder.iv_dan.setImageResource(R.mipmap.icon_dan_open);
                    holder.danmakuView.show();
                } else {
                    holder.iv_dan.setImageResource(R.mipmap.icon_dan_closed);
                    holder.danmakuView.hide();
                }
            } else if (type.equals("2")) {
                VideoBean b = videoBeans.get(position);
                if (b != null) {
                    holder.tv_like_count.setText(!TextUtils.isEmpty(b.getThumbsNumber()) && !b.getThumbsNumber().equals("0") ? b.getThumbsNumber() : "点赞");
                    holder.tv_share_count.setText(!TextUtils.isEmpty(b.getShareNumber()) && !b.getShareNumber().equals("0") ? b.getShareNumber() : "分享");
                    holder.tv_comment_count.setText(!TextUtils.isEmpty(b.getEvaluateNumber()) && !b.getEvaluateNumber().equals("0") ? b.getEvaluateNumber() : "评论");
                    if ((TextUtils.isEmpty(b.getIsThumbs()) ? "" : b.getIsThumbs()).equals("1"))
                        holder.iv_like.setImageResource(R.mipmap.icon_like_selected);
                    else
                        holder.iv_like.setImageResource(R.mipmap.icon_like);
                }
            }
        }
    }

    /**
     * A single flag for the whole adapter, not one per row.
     */
    private boolean isDan = false;

    public boolean isDan() {
        return isDan;
    }

    /**
     * Notifies only the given position; other bound rows pick up the new flag on their next bind.
     */
    public void setDan(boolean dan, int position) {
        this.isDan = dan;
        notifyItemChanged(position, "1");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_share_count, tv_comment_count, tv_like_count, tv_time, tv_author, tv_content;
        DanmakuView danmakuView;
        ImageView iv_dan, iv_like, iv_head;
        RelativeLayout btn_like;
        MyJzvdStd video_player;
        RelativeLayout layout_user;

        public ViewHolder(@NonNull RvItemHomeBinding binding) {
            super(binding.getRoot());
            tv_share_count = binding.tvShareCount;
            tv_comment_count = binding.tvCommentCount;
            video_player = binding.videoPlayer;
            iv_dan = binding.ivDan;
            danmakuView = binding.danmakuView;
            tv_author = binding.tvAuthor;
            tv_time = binding.tvTime;
            tv_content = binding.tvContent;
            tv_like_count = binding.tvLikeCount;
            iv_head = binding.ivHead;
            btn_like = binding.btnLike;
            iv_like = binding.ivLike;
            layout_user = binding.layoutUser;

            // Listeners are registered once per holder and read the position from the tag at click
            // time, so they report the item bound most recently.
            btn_like.setOnClickListener(v -> likeOnClickListener.onClickListener(v, (Integer) v.getTag()));
            tv_share_count.setOnClickListener(v -> shareOnClickListener.onClickListener(v, (Integer) v.getTag()));
            tv_comment_count.setOnClickListener(v -> commentOnClickListener.onClickListener(v, (Integer) v.getTag()));
            iv_dan.setOnClickListener(v -> danOnClickListener.onClickListener(v, (Integer) v.getTag()));
            layout_user.setOnClickListener(v -> userOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
