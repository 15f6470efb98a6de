/*
 * Renders a comment thread. Each row shows the commenter's avatar, name, time and sex icon, the
 * comment text with @mentions colored and clickable, and a nested list of replies. Each bind tags
 * five views with the comment position. The listeners created once in ViewHolder pass that
 * position to the reply, expand or user callbacks. Replies get a fresh CommentReplyAdapter per
 * bind, whose two callbacks are wrapped so the caller receives both the comment position and the
 * reply position. The expanded state comes from the bean's isShowReplay flag, which this adapter
 * only reads.
 */
package com.syrerix.myxz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.video.AtBean;
import com.syrerix.myxz.bean.video.AtUserBean;
import com.syrerix.myxz.bean.video.CommentBean;
import com.syrerix.myxz.databinding.RvItemCommentBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.impl.MyItemOnClickListener;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.ui.activity.mine.EditUserInfoActivity;
import com.syrerix.myxz.ui.activity.video.UserHomeActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private Context context;
    private List<CommentBean> commentBeans;
    private MyOnClickListener showOnClickListener;
    private MyOnClickListener replyOnClickListener;
    private MyOnClickListener userOnClickListener;
    private MyItemOnClickListener replyUserOnClickListener;
    private MyItemOnClickListener replyCommentOnClickListener;

    public CommentAdapter(Context context, List<CommentBean> commentBeans, MyOnClickListener userOnClickListener, MyOnClickListener replyOnClickListener, MyOnClickListener showOnClickListener, MyItemOnClickListener replyCommentOnClickListener, MyItemOnClickListener replyUserOnClickListener) {
        this.context = context;
        this.commentBeans = commentBeans;
        this.userOnClickListener = userOnClickListener;
        this.replyOnClickListener = replyOnClickListener;
        this.showOnClickListener = showOnClickListener;
        this.replyCommentOnClickListener = replyCommentOnClickListener;
        this.replyUserOnClickListener = replyUserOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so every clickable view gets the current position again. The
        // listeners cast these tags back to Integer.
        holder.layout_content.setTag(position);
        holder.tv_comment.setTag(position);
        holder.btn_replay.setTag(position);
        holder.layout_user.setTag(position);
        holder.tv_nickname.setTag(position);
        CommentBean commentBean = commentBeans.get(position);
        if (commentBean != null) {
            GlideUtils.glideLoad(context, commentBean.getEvaluateHeadImage(), holder.iv_head, R.mipmap.img_default_head);
            holder.tv_nickname.setText(TextUtils.isEmpty(commentBean.getEvaluateUserName()) ? "" : commentBean.getEvaluateUserName());
            holder.tv_time.setText(TextUtils.isEmpty(commentBean.getCreateTime()) ? "" : commentBean.getCreateTime());
            //sex
            String sex = TextUtils.isEmpty(commentBean.getEvaluateUserSex()) ? "" : commentBean.getEvaluateUserSex();
            // Only "0" and "1" set an icon. Any other value clears the icon.
            if (sex.equals("0")) {
                holder.iv_sex.setImageResource(R.mipmap.icon_male);
            } else if (sex.equals("1")) {
                holder.iv_sex.setImageResource(R.mipmap.icon_famale);
            } else {
                holder.iv_sex.setImageDrawable(null);
            }
            //reply
            if (commentBean.getEvaluateReplyVos() != null) {
                // There are three cases. Null or empty replies hide both the button and the list.
                // Otherwise the flag on the bean chooses between showing the collapsed button and
                // showing the expanded list.
                if (commentBean.getEvaluateReplyVos().size() > 0) {
                    // The label carries the reply count. For example, 3 replies give "—— 展开3条评论".
                    holder.btn_replay.setText("—— 展开" + commentBean.getEvaluateReplyVos().size() + "条评论");
                    if (commentBean.isShowReplay()) {   //展开
                        holder.rv_reply.setVisibility(View.VISIBLE);
                        holder.btn_replay.setVisibility(View.GONE);
                    } else {
                        holder.rv_reply.setVisibility(View.GONE);
                        holder.btn_replay.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.btn_replay.setVisibility(View.GONE);
                    holder.rv_reply.setVisibility(View.GONE);
                }
            } else {
                holder.btn_replay.setVisibility(View.GONE);
                holder.rv_reply.setVisibility(View.GONE);
            }
            //comment-@
            holder.tv_comment.setText(TextUtils.isEmpty(commentBean.getContent()) ? "" : commentBean.getContent());
            // The plain text set just above is replaced at the end of this block by the spanned
            // version built from the mention offsets collected here.
            List<AtBean> atBeans = new ArrayList<>();
            String content = TextUtils.isEmpty(commentBean.getContent()) ? "" : commentBean.getContent();
            List<AtUserBean> users = new ArrayList<>();
            // Mentions are processed in three passes over the at-user list: drop null entries,
            // remove users with the same id, then find every place each user's name occurs in the
            // content.
            if (commentBean.getAtUserVos() != null) {
                //过滤null
                for (int u_i = 0; u_i < commentBean.getAtUserVos().size(); u_i++) {
                    if (commentBean.getAtUserVos().get(u_i) != null) {
                        users.add(commentBean.getAtUserVos().get(u_i));
                    }
                }
                //去除相同
                for (int u_i = 0; u_i < users.size(); u_i++) {
                    // Duplicates are removed from the end back toward u_i, so removing an item
                    // never shifts an index still to be visited. For example, ids [a, b, a, a]
                    // lose indexes 3 and then 2, leaving [a, b]. equals is called on the earlier
                    // entry's id, so that id must be non-null.
                    AtUserBean user = users.get(u_i);
                    for (int u_j = users.size() - 1; u_j > u_i; u_j--) {
                        AtUserBean user1 = users.get(u_j);
                        if (user.getAtUserId().equals(user1.getAtUserId())) {
                            users.remove(u_j);
                        }
                    }
                }
                //获取字符串在内容中的位置
                for (int u_i = 0; u_i < users.size(); u_i++) {
                    // The match is made on the bare user name, not on "@" plus the name. Every
                    // occurrence of the name text is recorded as a mention.
                    AtUserBean user = users.get(u_i);
                    String keyword = user.getAtUserName();
                    int start=0;
                    String text = content;
                    // Without the emptiness check an empty name would always be "contained" at
                    // index 0, and the remaining text would never shrink. The loop keeps start as
                    // an absolute offset while text is cut after each match. For "hi Tom and Tom",
                    // the first match is at 3 (start becomes 6, text " and Tom"), and the next is
                    // at 5 + 6 = 11, ending at 14.
                    while (!TextUtils.isEmpty(keyword) && text.contains(keyword)) {
                        start = text.indexOf(keyword)+start;
                        AtBean atBean = new AtBean();
                        atBean.setStart(start);
                        atBean.setEnd(start + keyword.length());
                        atBean.setAtUserId(user.getAtUserId());
                        atBean.setAtUserName(keyword);
                        atBean.setUser(true);
                        atBeans.add(atBean);
                        start=start+keyword.length();
                        text = text.substring(text.indexOf(keyword) + keyword.length());
                    }
                }
            }
            //设置评论
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
            for (int a_i = 0; a_i < atBeans.size(); a_i++) {
                AtBean atBean = atBeans.get(a_i);
                if (atBean.isUser()) {
                    // Each mention range gets both a color span and a click span over the same
                    // start and end offsets.
                    stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4ba4ff")), atBean.getStart(), atBean.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //点击事件
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // A mention of the signed-in user, found by comparing with the stored
                            // "uid", opens profile editing. Anyone else opens UserHomeActivity
                            // with "user_id". context is cast to Activity here, so the adapter
                            // must be built with an Activity.
                            if (DBSharedPreferences.getPreferences().getResultString("uid", "").equals(atBean.getAtUserId())){
                                AppUtils.startActivity((Activity) context, new Intent(context, EditUserInfoActivity.class), false);
                            }
                            else {
                                AppUtils.startActivity((Activity) context, new Intent(context, UserHomeActivity.class).putExtra("user_id", atBean.getAtUserId()), false);
                            }
                        }

                        // Clickable text is underlined by default. This override removes the
                        // underline and makes the background fully transparent, so the mention
                        // shows only its blue color.
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            //去除下划线
                            ds.setUnderlineText(false);
                            //去除背景色
                            ds.bgColor = Color.parseColor("#00000000");
                        }
                    };
                    stringBuilder.setSpan(clickableSpan, atBean.getStart(), atBean.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            //点击事件
            holder.tv_comment.setMovementMethod(LinkMovementMethod.getInstance());
            // Setting LinkMovementMethod on the view is what lets taps reach the ClickableSpans.
            // Without it the mentions would be colored but inert.
            holder.tv_comment.setText(stringBuilder);
        }
        //reply-list
        if (commentBean != null && commentBean.getEvaluateReplyVos() != null) {
            // A new reply adapter is created on every bind with this comment's id and reply list.
            // The lambdas capture the outer position, so each reply callback gets (comment
            // position, reply position).
            CommentReplyAdapter commentReplyAdapter = new CommentReplyAdapter(context, commentBean.getId(), commentBean.getEvaluateReplyVos(), (v, position1) -> {    //评论用户
                replyUserOnClickListener.onClickListener(v, position, position1);
            }, (v, position1) -> {     //发表评论
                replyCommentOnClickListener.onClickListener(v, position, position1);
            });
            holder.rv_reply.setAdapter(commentReplyAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // A null comment list shows no rows.
        return commentBeans == null ? 0 : commentBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_content;
        RelativeLayout layout_user;
        TextView tv_nickname;
        ImageView iv_head;
        ImageView iv_sex;
        TextView tv_time;
        TextView tv_comment;
        TextView btn_replay;
        RecyclerView rv_reply;

        public ViewHolder(RvItemCommentBinding binding) {
            super(binding.getRoot());
            layout_content = binding.layoutContent;
            iv_head = binding.ivHead;
            btn_replay = binding.btnReplay;
            tv_comment = binding.tvComment;
            rv_reply = binding.rvReply;
            layout_user = binding.layoutUser;
            tv_nickname = binding.tvNickname;
            iv_sex = binding.ivSex;
            tv_time = binding.tvTime;
            // Tapping either the content area or the comment text reports the same reply action
            // for that comment position.
            layout_content.setOnClickListener(v -> {    //点击回复评论
                replyOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            tv_comment.setOnClickListener(v -> {    //点击评论
                replyOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            btn_replay.setOnClickListener(v -> {    //点击展开-回复
                showOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            // Both the user area and the nickname report a tap on the commenter, using the same
            // position tag.
            layout_user.setOnClickListener(v -> {    //评论用户
                userOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            tv_nickname.setOnClickListener(v -> {    //评论用户
                userOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            // The nested list's vertical layout manager is set once per holder. Each bind only
            // swaps the adapter.
            rv_reply.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
    }
}
