/*
 * Shows a list of VideoBean items as full-screen video pages in a RecyclerView and draws scrolling
 * comment danmaku over each page. Each tap on a page goes to one of the MyOnClickListener
 * callbacks passed to the constructor, with the adapter position read from the tag set at bind
 * time. Comments reach the screen in two steps: setComment appends them to the bean, queues them
 * in pendingComments and notifies the item with payload "1"; the payload bind then turns that
 * queue into danmaku on the page. Pages whose bean has a goods id swap the side controls, LoveView
 * and danmaku layer for a play button, and a product card is built whenever the bean's map holds a
 * goods id.
 */
package com.syrerix.myxz.ui.activity.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.video.CommentBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.RvItemHome2Binding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.LoveView;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

// 视频Adapter
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    /**
     * Used for image loads, dimension helpers and inflation; goods() casts it to Activity to open
     * the detail screen, so it must be an Activity for product clicks to work.
     */
    private Context context;
    private List<VideoBean> videoBeans;

    /**
     * The parser's displayer density sets the danmaku text size, and danmakuContext's factory
     * creates each danmaku item.
     */
    private BaseDanmakuParser mParser;
    private DanmakuContext danmakuContext;

    private MyOnClickListener playOnClickListener;  // 点击播放的监听
    private MyOnClickListener addLikeOnClickListener;   // 双击添加点赞的监听
    private MyOnClickListener likeOnClickListener;  // 点击点赞的监听
    private MyOnClickListener userOnClickListener;  // 点击用户详情的监听
    private MyOnClickListener attentionOnClickListener;// 点击添加关注的监听
    private MyOnClickListener commentOnClickListener;   // 点击评论的监听

    private MyOnClickListener shareOnClickListener; // 点击分享的监听

    private int initialIndex = 0;

    private MyOnClickListener adOnClickListener;    // 广告点击事件

    private MyOnClickListener danOnClickListener;   // 弹幕点击事件

    /**
     * Comments given to setComment but not yet drawn, keyed by adapter position; the payload bind
     * removes a position's list once it has drawn it, so each queued comment is drawn once.
     */
    private final Map<Integer, List<CommentBean>> pendingComments = new HashMap<>();

    public VideoAdapter(Context context, List<VideoBean> videoBeans,
                        BaseDanmakuParser mParser,
                        DanmakuContext danmakuContext,
                        MyOnClickListener playOnClickListener,
                        MyOnClickListener addLikeOnClickListener,
                        MyOnClickListener likeOnClickListener,
                        MyOnClickListener userOnClickListener,
                        MyOnClickListener attentionOnClickListener,
                        MyOnClickListener commentOnClickListener,
                        MyOnClickListener shareOnClickListener,
                        MyOnClickListener adOnClickListener,
                        MyOnClickListener danOnClickListener) {

        this.context = context;
        this.videoBeans = videoBeans;
        this.mParser = mParser;
        this.danmakuContext = danmakuContext;
        this.playOnClickListener = playOnClickListener;
        this.addLikeOnClickListener = addLikeOnClickListener;
        this.likeOnClickListener = likeOnClickListener;
        this.userOnClickListener = userOnClickListener;
        this.attentionOnClickListener = attentionOnClickListener;
        this.commentOnClickListener = commentOnClickListener;
        this.shareOnClickListener = shareOnClickListener;
        this.adOnClickListener = adOnClickListener;
        this.danOnClickListener = danOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvItemHome2Binding binding = RvItemHome2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Full bind: fills text, images, like and follow state and the page layout from the bean, then
     * installs the LoveView callbacks and applies the global danmaku switch. It runs for new items
     * and from the payload overload when no payload is given.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 设置tag
        holder.btn_like.setTag(position);
        // The ViewHolder listeners are set once per holder and read the position from these tags,
        // so the tags must be reset on every bind of a recycled holder; btn_like above gets the
        // same tag.
        holder.layout_user.setTag(position);
        holder.iv_attention.setTag(position);
        holder.tv_comment_count.setTag(position);
        holder.tv_share_count.setTag(position);
        holder.tv_advert.setTag(position);
        holder.iv_dan.setTag(position);
        holder.layout_player.setTag(position);
        // When bean is null the block below is skipped and the views keep their current content.
        VideoBean bean = videoBeans.get(position);
        // Moves the danmaku layer below the status bar plus 45dp; for example a 72px status bar at
        // density 3 gives 72 + 135 = 207px of top padding.
        holder.layouot_dan.setPadding(0,ScreenUtils.getStatusBarHeight(context)+ ScreenUtils.dip2px(context,45),0,0);
        if (bean != null) {
            // 封面
            GlideUtils.glideLoad(context, bean.getSurfaceImage(), holder.iv_img);
            // 作者头像
            GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head, R.mipmap.img_default_head);
            // 作者名称
            holder.tv_author.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : "@" +
                    bean.getUserName().trim());
            // 发布时间
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "" :
                    bean.getCreateTime().trim());
            // 简介
            holder.tv_content.setText(TextUtils.isEmpty(bean.getIntro()) ? "" : bean.getIntro().trim());
            // 点赞数
            holder.tv_like_count.setText(TextUtils.isEmpty(bean.getThumbsNumber()) || bean.getThumbsNumber().equals("0") ?
                    "点赞" : bean.getThumbsNumber());
            // 是否点赞
            String is_like = TextUtils.isEmpty(bean.getIsThumbs()) ? "" : bean.getIsThumbs();
            // Only the string "1" means liked; empty or any other value shows the plain icon. The
            // counts above and below are strings too: empty or "0" shows the caption word instead,
            // so "0" becomes "点赞" and "12" stays "12".
            if (is_like.equals("1")) {
                holder.iv_like.setImageResource(R.mipmap.icon_like_selected);
            } else {
                holder.iv_like.setImageResource(R.mipmap.icon_like);
            }
            // 是否关注
            String is_attention = TextUtils.isEmpty(bean.getIsAttention()) ? "" : bean.getIsAttention();
            // Already following: INVISIBLE hides and disables the button but keeps its space in
            // the layout.
            if (is_attention.equals("1")) {
                // 已关注
                holder.iv_attention.setVisibility(View.INVISIBLE);
                holder.iv_attention.setEnabled(false);
            } else {
                // Not following: the button is removed (GONE) when the author id equals the "uid"
                // stored in preferences, and shown and enabled otherwise.
                if (bean.getUserId().equals(DBSharedPreferences.getPreferences().getResultString("uid", ""))) {
                    holder.iv_attention.setVisibility(View.GONE);
                    holder.iv_attention.setEnabled(false);
                } else {
                    holder.iv_attention.setVisibility(View.VISIBLE);
                    holder.iv_attention.setEnabled(true);
                }
            }
            // 评论数
            holder.tv_comment_count.setText(TextUtils.isEmpty(bean.getEvaluateNumber()) || bean.getEvaluateNumber().equals("0") ?
                    "评论" : bean.getEvaluateNumber());
            // 分享数
            holder.tv_share_count.setText(TextUtils.isEmpty(bean.getShareNumber()) || bean.getShareNumber().equals("0") ?
                    "分享" : bean.getShareNumber());
            // 判断是不是商品视频
            if (TextUtils.isEmpty(bean.getGoodsId())) {
                // 普通视频
                holder.tv_advert.setVisibility(View.GONE);
                // Ordinary video: side column, LoveView and danmaku layer are shown and the
                // separate play button hidden; tv_advert is hidden in both branches.
                holder.layout_right.setVisibility(View.VISIBLE);
                holder.loveView.setVisibility(View.VISIBLE);
                holder.layouot_dan.setVisibility(View.VISIBLE);
                holder.layout_player.setVisibility(View.GONE);


            } else {
                // Goods video: the inverse, leaving layout_player as the visible way to start
                // playback.
                holder.layout_right.setVisibility(View.GONE);
                // 商品视频
                holder.tv_advert.setVisibility(View.GONE);
                holder.layouot_dan.setVisibility(View.GONE);
                holder.loveView.setVisibility(View.GONE);
                holder.layout_player.setVisibility(View.VISIBLE);

            }

        }

        // 双击点赞
        holder.loveView.setOnClickDoubleCallBack(() -> {
            // Reads the bean at tap time, so a like recorded since binding is seen; only an
            // explicit "0" calls addLike, so a double tap on a liked video or one with no value
            // does nothing.
            String is_like = TextUtils.isEmpty(bean.getIsThumbs()) ? "" : bean.getIsThumbs();
            if (is_like.equals("0")) {
                // 添加点赞
                addLikeOnClickListener.onClickListener(holder.loveView, position);}
            });

        // 点击播放视频
        holder.loveView.setOnClickCallBack(() -> playOnClickListener.onClickListener(holder.loveView, position));
        // is_dan is one global preference, not per video, so every bound page shows or hides its
        // danmaku view and icon the same way.
        if (DBSharedPreferences.getPreferences().getResultBoolean("is_dan",false)) {
            holder.iv_dan.setImageResource(R.mipmap.icon_dan_open);
            holder.danmakuView.show();
        } else {
            holder.iv_dan.setImageResource(R.mipmap.icon_dan_closed);
            holder.danmakuView.hide();
        }

    }

    // 清除弹幕数据
    public void clearDanMu(int postion) {
        // Swaps in an empty comment list only; it does not notify the adapter, empty
        // pendingComments or remove danmaku already on screen.
        VideoBean bean = videoBeans.get(postion);
        bean.setCommentBeans(new ArrayList<>());
        videoBeans.set(postion, bean);
    }

    // 追加评论数据并刷新弹幕
    public void setComment(int postion, List<CommentBean> data) {
        // Builds a new list of old plus new comments; for example 3 stored and 2 new leave the
        // bean with 5, while only the 2 new ones are queued for display.
        VideoBean bean = videoBeans.get(postion);
        List<CommentBean> commentBeans = new ArrayList<>();
        if (bean.getCommentBeans() != null)
            commentBeans.addAll(bean.getCommentBeans());
        commentBeans.addAll(data);
        bean.setCommentBeans(commentBeans);
        videoBeans.set(postion, bean);
        List<CommentBean> pending = pendingComments.get(postion);
        if (pending == null) {
            pending = new ArrayList<>();
            pendingComments.put(postion, pending);
        }
        // Appends to any batch still waiting, so comments from two calls made before a bind are
        // drawn together.
        pending.addAll(data);
        // Payload "1" reaches the three-argument onBindViewHolder, which adds the queued danmaku
        // without redoing the full bind.
        notifyItemChanged(postion, "1");
    }

    // 带payload的绑定，payload为"1"时添加弹幕
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Runs on every bind, with or without payload: the old card is removed and a new one built
        // from the bean's map each time, so a recycled holder never shows two cards.
        if (this.videoBeans.get(position).getMap().getGoodsId() != null){
            holder.fl_goods.removeAllViews();
            holder.fl_goods.addView(goods(this.videoBeans.get(position).getMap()));
        }
        else{
            holder.fl_goods.removeAllViews();
        }
        // An empty payload list means a full rebind was asked for.
        if (payloads.isEmpty()) {
            // 没数据
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is checked and it is cast to String, so only String payloads
            // may be posted to this adapter.
            if (((String) payloads.get(0)).equals("1")) {
                VideoBean bean = videoBeans.get(position);
                // remove() takes the batch out of the queue, so a later payload bind at this
                // position adds nothing unless setComment queued more.
                List<CommentBean> batch = pendingComments.remove(position);
                if (batch != null) {
                    // Only comments appended since the last partial bind are queued.
                    for (int i = 0; i < batch.size(); i++) {
                        CommentBean commentBean = batch.get(i);
                        if (commentBean == null) continue;
                        if (TextUtils.isEmpty(commentBean.getContent())) continue;
                        // Each comment is timed one second after the view's current time, so a
                        // batch enters at about the same moment.
                        Long time = holder.danmakuView.getCurrentTime() + 1000;
                        BaseDanmaku danmaku =
                                danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
                        danmaku.text = commentBean.getContent();
                        danmaku.padding = 5;
                        danmaku.priority = 0;
                        danmaku.isLive = true;
                        danmaku.setTime(time);
                        // Text size follows screen density: at density 3.0 it is 15 × 2.4 = 36, at
                        // 2.0 it is 15 × 1.4 = 21.
                        danmaku.textSize = 15 * (mParser.getDisplayer().getDensity() - 0.6f);
                        // White with alpha 0xe5, about 90% opaque.
                        danmaku.textColor = Color.parseColor("#e5ffffff");
                        holder.danmakuView.addDanmaku(danmaku);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return videoBeans == null ? 0 : videoBeans.size();
    }

    //商品
    private View goods(final VideoBean.MapDTO infoBean) {
        // Inflated without a parent, so the layout root's own layout parameters are dropped and
        // the card takes the container's defaults when added.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_home_goods, (ViewGroup) null);

        TextView tv_goodsvideo_name = view.findViewById(R.id.tv_goodsvideo_name);
        TextView tv_goodsvideo_goodsprice = view.findViewById(R.id.tv_goodsvideo_goodsprice);
        TextView tv_goodsvideo_price = view.findViewById(R.id.tv_goodsvideo_price);
        TextView tv_video_goodsid = view.findViewById(R.id.tv_video_goodsid);
        RoundedImageView ri_icon = view.findViewById(R.id.ri_goods_pic);
        // goods() is only called when goodsId is non-null, so the GONE branch is not reached from
        // this adapter.
        if (infoBean.getGoodsId() != null){
            tv_goodsvideo_name.setText(infoBean.getName());
            // The struck-through label is "¥" plus getSellPrice() + getGoodsPrice(), with the
            // strike set by the paint flags on the next line; tv_goodsvideo_price shows the sell
            // price with no symbol.
            tv_goodsvideo_goodsprice.setText("¥" + (infoBean.getSellPrice()+infoBean.getGoodsPrice()));
            tv_goodsvideo_goodsprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_goodsvideo_price.setText("" + infoBean.getSellPrice());
            GlideUtils.glideLoad(this.context,infoBean.getImage(),ri_icon);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view2) {
                    // Opens the goods detail screen with the id as a string extra and "bofang" set
                    // to 1.
                    AppUtils.startActivity((Activity) VideoAdapter.this.context, new Intent(VideoAdapter.this.context, GoodsDetailsActivity.class).putExtra("id", "" + infoBean.getGoodsId()).putExtra("bofang",1), false);
                }
            });
            view.setVisibility(View.VISIBLE);

        }else {
            view.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Inner, non-static class so its click lambdas can reach the adapter's listener fields; each
     * lambda is attached once when the holder is created and gets its position from the view tag
     * at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_like_count;
        TextView tv_comment_count;
        TextView tv_share_count;
        TextView tv_author;
        TextView tv_time;
        TextView tv_content;
        TextView tv_advert;

        LoveView loveView;
        IDanmakuView danmakuView;

        ImageView iv_img;
        ImageView iv_like;
        ImageView iv_head;
        ImageView iv_attention;

        RelativeLayout layout_user;
        RelativeLayout btn_like;
        LinearLayout layouot_dan;
        RelativeLayout layout_right;
        RelativeLayout layout_player;

        ImageView iv_dan;

        FrameLayout fl_goods;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(@NonNull RvItemHome2Binding binding) {
            super(binding.getRoot());
            this.tv_like_count = binding.tvLikeCount;
            this.tv_comment_count = binding.tvCommentCount;
            this.tv_share_count = binding.tvShareCount;
            this.tv_author = binding.tvAuthor;
            this.tv_time = binding.tvTime;
            this.tv_content = binding.tvContent;
            this.tv_advert = binding.tvAdvert;

            this.iv_img = binding.ivImg;
            this.iv_like = binding.ivLike;
            this.iv_head = binding.ivHead;
            this.iv_attention = binding.ivAttention;

            this.iv_dan = binding.ivDan;

            this.layout_user = binding.layoutUser;
            this.btn_like = binding.btnLike;
            this.layout_right = binding.layoutRight;
            this.layout_player = binding.layoutPlayer;
            this.layouot_dan = binding.layouotDan;

            this.danmakuView = binding.danmakuView;
            this.loveView = binding.loveView;
            this.fl_goods = binding.flGoodsitem;

            // 点赞
            btn_like.setOnClickListener(v -> {
                likeOnClickListener.onClickListener(v, (int) v.getTag());
            });
            // 用户
            layout_user.setOnClickListener(v -> {
                userOnClickListener.onClickListener(v, (int) v.getTag());
            });
            // 关注
            iv_attention.setOnClickListener(v -> {
                // 添加关注
                attentionOnClickListener.onClickListener(v, (int) v.getTag());
            });
            // 评论
            tv_comment_count.setOnClickListener(v -> {
                // 查看评论
                commentOnClickListener.onClickListener(v, (int) v.getTag());
            });
            // 分享
            tv_share_count.setOnClickListener(v -> {
                // 分享
                shareOnClickListener.onClickListener(v, (int) v.getTag());
            });
            // 广告点击事件
            tv_advert.setOnClickListener(v -> {
                adOnClickListener.onClickListener(v, (int) v.getTag());
            });
            // 弹幕点击事件
            iv_dan.setOnClickListener(v -> {
                danOnClickListener.onClickListener(v, (int) v.getTag());
            });

            // 播放
            layout_player.setOnClickListener(v -> {
                // layout_player is visible only on goods videos and calls the same play listener
                // as a single tap on LoveView.
                playOnClickListener.onClickListener(v, (int) v.getTag());
            });
        }
    }
}
