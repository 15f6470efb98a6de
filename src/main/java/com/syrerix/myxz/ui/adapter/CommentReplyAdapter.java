/*
 * Shows the replies under one comment as a RecyclerView list. Each row gets an avatar, a nickname
 * and one styled text built from an optional "回复 nick：" prefix, the reply content and its creation
 * time. Every @-mentioned user found in that text becomes a coloured, tappable span that opens
 * either the current user's edit page or that user's home page. Row positions are stored as view
 * tags in onBindViewHolder, and the click lambdas set up in ViewHolder read them back to tell the
 * two listeners which reply was tapped.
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
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.video.AtBean;
import com.syrerix.myxz.bean.video.AtUserBean;
import com.syrerix.myxz.bean.video.CommentReplayBean;
import com.syrerix.myxz.databinding.RvItemCommentReplyBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.ui.activity.mine.EditUserInfoActivity;
import com.syrerix.myxz.ui.activity.video.UserHomeActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.ViewHolder> {

    private Context context;
    private String parentId;//评论id
    private List<CommentReplayBean> replayBeans;//评论列表
    /**
     * userOnClickListener receives taps on the user row and on the nickname, and
     * replyOnClickListener receives taps on the comment text; both get the adapter position read
     * from the tapped view's tag.
     */
    private MyOnClickListener userOnClickListener, replyOnClickListener;

    /**
     * This constructor leaves replayBeans null, so getItemCount reports 0 rows.
     */
    public CommentReplyAdapter(Context context, MyOnClickListener userOnClickListener, MyOnClickListener replyOnClickListener) {
        this.context = context;
        this.userOnClickListener = userOnClickListener;
        this.replyOnClickListener = replyOnClickListener;
    }

    public CommentReplyAdapter(Context context, String parentId, List<CommentReplayBean> replayBeans, MyOnClickListener userOnClickListener, MyOnClickListener replyOnClickListener) {
        this.context = context;
        this.parentId = parentId;
        this.replayBeans = replayBeans;
        this.userOnClickListener = userOnClickListener;
        this.replyOnClickListener = replyOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(RvItemCommentReplyBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentReplyAdapter.ViewHolder holder, int position) {
        // The tags are set before the null check on the bean, so a row with a null bean still
        // reports its position when tapped.
        holder.tv_comment.setTag(position);
        holder.layout_user.setTag(position);
        holder.tv_nickname.setTag(position);
        CommentReplayBean bean = replayBeans.get(position);
        if (bean != null) {
            //头像
            GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head, R.mipmap.img_default_head);
            holder.tv_nickname.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
            List<AtBean> spans = new ArrayList<>();
            /*初始评论和@用户名称*/
            String name = TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent();
            String userNick = TextUtils.isEmpty(bean.getLastUserName()) ? "" : bean.getLastUserName();
            // The prefix "回复 " is 3 chars, which is why the nickname colour span further down
            // starts at offset 3.
            String nickname = "回复 " + userNick + "：";
            String date = TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime();
            /*评论是否有@用户*/
            List<AtUserBean> lists = new ArrayList<>();
            // Only non-null mention entries are copied into lists, so the loops below never read a
            // null AtUserBean.
            if (bean.getAtUserVoList() != null) {
                for (int i = 0; i < bean.getAtUserVoList().size(); i++) {
                    if (bean.getAtUserVoList().get(i) != null) {
                        lists.add(bean.getAtUserVoList().get(i));
                    }
                }
                // Keeps only the first entry for each atUserId; k runs backwards so a removal
                // never shifts an index still to be visited. For example, ids [a, b, a] become [a,
                // b] when i = 0 and k = 2.
                for (int i = 0; i < lists.size(); i++) {
                    AtUserBean at = lists.get(i);
                    for (int k = lists.size() - 1; k > i; k--) {
                        AtUserBean at1 = lists.get(k);
                        if (at.getAtUserId().equals(at1.getAtUserId())) {
                            lists.remove(k);
                        }
                    }
                }
                for (int i = 0; i < lists.size(); i++) {
                    // This text must be built exactly like the builder text further down, or the
                    // span offsets found here would point at the wrong characters.
                    String message = TextUtils.isEmpty(bean.getLastId()) ? "" + name + " " + date : nickname + name + " " + date;
                    String atUserName = lists.get(i).getAtUserName();
                    int total = 0;
                    // The isEmpty guard matters because every string contains "", so an empty name
                    // would never advance and the loop would never end. Every occurrence of the
                    // name is marked, including any inside the prefix or the date.
                    while (!atUserName.isEmpty() && message.contains(atUserName)) {
                        //@用户名称位置
                        int start = message.indexOf(atUserName);
                        AtBean atBean = new AtBean();
                        atBean.setStart(total + start);
                        atBean.setEnd(total + start + atUserName.length());
                        atBean.setAtUserId(lists.get(i).getAtUserId());
                        atBean.setAtUserName(atUserName);
                        atBean.setUser(true);
                        spans.add(atBean);
                        // Searching continues in the rest of the text after the match, and total
                        // keeps the absolute offset. For example, with "回复 Tom：ok Ann t1" and the
                        // name "Ann", start is 11, the span is 11..14, and the remaining text is "
                        // t1" with total 14, so no further match is found.
                        message = message.substring(start + atUserName.length());
                        total = total + start + atUserName.length();
                    }
                }
            }
            // The reply prefix is added only when getLastId is non-empty; otherwise the text is
            // just the content, a space and the date.
            SpannableStringBuilder builder = new SpannableStringBuilder(TextUtils.isEmpty(bean.getLastId()) ? "" + name + " " + date : nickname + name + " " + date);
            for (int k = 0; k < spans.size(); k++) {
                AtBean atBean = spans.get(k);
                if (atBean.isUser()) {
                    int color = Color.parseColor("#4ba4ff");
                    // The colour span and the clickable span use the same start and end, so the
                    // coloured text is exactly the part that can be tapped.
                    builder.setSpan(new ForegroundColorSpan(color), atBean.getStart(), atBean.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Compares the mentioned id with the "uid" saved in preferences. A
                            // match opens EditUserInfoActivity; any other id opens
                            // UserHomeActivity with a "user_id" extra. The cast requires the
                            // adapter's context to be an Activity.
                            String uid = DBSharedPreferences.getPreferences().getResultString("uid", "");
                            if (uid.equals(atBean.getAtUserId())) {
                                AppUtils.startActivity((Activity) context, new Intent(context, EditUserInfoActivity.class), false);
                            } else {
                                AppUtils.startActivity((Activity) context, new Intent(context, UserHomeActivity.class)
                                        .putExtra("user_id", atBean.getAtUserId()), false);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Overrides ClickableSpan's default link look: no underline and a
                            // fully transparent background.
                            ds.setUnderlineText(false);
                            ds.bgColor = Color.parseColor("#00000000");
                        }
                    }, atBean.getStart(), atBean.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // With a reply target, the nickname and the trailing date are styled. For example,
            // with nick "Tom", content "ok" and date "t1", the nickname "回复 Tom：" is 7 chars, the
            // nick span is 3..6, and the date span runs from 9 to 12, which covers " t1".
            if (!TextUtils.isEmpty(bean.getLastId())) {
                int color2 = Color.parseColor("#666666");
                builder.setSpan(new ForegroundColorSpan(color2), 3, userNick.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int color3 = Color.parseColor("#999999");
                builder.setSpan(new ForegroundColorSpan(color3), (name + nickname).length(), (name + nickname + " " + date).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), (name + nickname).length(), (name + nickname + " " + date).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                int color3 = Color.parseColor("#999999");
                // Without a reply target, the date styling starts right after the content, at
                // name.length().
                builder.setSpan(new ForegroundColorSpan(color3), name.length(), (name + " " + date).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), name.length(), (name + " " + date).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Without LinkMovementMethod, the TextView never sends taps to the ClickableSpans.
            holder.tv_comment.setMovementMethod(LinkMovementMethod.getInstance());
            //评论内容
            holder.tv_comment.setText(builder);
        }
    }

    @Override
    public int getItemCount() {
        return replayBeans == null ? 0 : replayBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_head;
        TextView tv_comment, tv_nickname;
        RelativeLayout layout_user;

        public ViewHolder(RvItemCommentReplyBinding binding) {
            super(binding.getRoot());
            tv_comment = binding.tvComment;
            layout_user = binding.layoutUser;
            // The casts assume that onBindViewHolder has already tagged these views with an
            // Integer position.
            binding.tvComment.setOnClickListener(v -> replyOnClickListener.onClickListener(v, (Integer) v.getTag()));
            binding.layoutUser.setOnClickListener(v -> userOnClickListener.onClickListener(v, (Integer) v.getTag()));
            tv_nickname = binding.tvNickname;
            binding.tvNickname.setOnClickListener(v -> userOnClickListener.onClickListener(v, (Integer) v.getTag()));
            iv_head = binding.ivHead;
        }
    }
}
