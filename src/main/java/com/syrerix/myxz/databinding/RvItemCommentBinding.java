/*
 * Binds the rv_item_comment layout, holding nine views in final public fields: a reply control, a
 * RoundedImageView head, a sex icon, two container layouts, a nested RecyclerView, and comment,
 * nickname and time texts. Each inflate overload builds the tree and passes it to bind. bind
 * resolves all nine IDs in a fixed order and throws on the first missing one, so a returned
 * instance has no null field. getRoot returns the top LinearLayout.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class RvItemCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnReplay;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RelativeLayout layoutUser;

    /**
     * A RecyclerView nested inside the item. This class only finds it; configuring it with an
     * adapter or layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView rvReply;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTime;

    private RvItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReplay,
            @NonNull RoundedImageView ivHead, @NonNull ImageView ivSex,
            @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutUser,
            @NonNull RecyclerView rvReply, @NonNull TextView tvComment, @NonNull TextView tvNickname,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnReplay = btnReplay;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.layoutContent = layoutContent;
        this.layoutUser = layoutUser;
        this.rvReply = rvReply;
        this.tvComment = tvComment;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result is a detached tree without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters. attachToRoot is false so the returned view is
        // the inflated root that bind expects, not parent.
        View root = inflater.inflate(R.layout.rv_item_comment, parent, false);
        // Attaching is done separately. A true flag with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemCommentBinding bind(@NonNull View rootView) {
        String missingId;
        // The nine lookups run from btn_replay to tv_time. missingId is updated before each one,
        // so the throw names the earliest absent view. For example, if rv_reply and tv_time are
        // both missing, the message is "Missing required view with ID: rvReply", because checking
        // stops there.
        missingId: {
            missingId = "btnReplay";
            TextView btnReplay = (TextView) rootView.findViewById(R.id.btn_replay);
            if (btnReplay == null) {
                break missingId;
            }

            missingId = "ivHead";
            RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "ivSex";
            ImageView ivSex = (ImageView) rootView.findViewById(R.id.iv_sex);
            if (ivSex == null) {
                break missingId;
            }

            missingId = "layoutContent";
            LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            missingId = "layoutUser";
            RelativeLayout layoutUser = (RelativeLayout) rootView.findViewById(R.id.layout_user);
            if (layoutUser == null) {
                break missingId;
            }

            missingId = "rvReply";
            RecyclerView rvReply = (RecyclerView) rootView.findViewById(R.id.rv_reply);
            if (rvReply == null) {
                break missingId;
            }

            missingId = "tvComment";
            TextView tvComment = (TextView) rootView.findViewById(R.id.tv_comment);
            if (tvComment == null) {
                break missingId;
            }

            missingId = "tvNickname";
            TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
            if (tvNickname == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root cast requires the layout's
            // top element to be a LinearLayout, or it throws ClassCastException.
            return new RvItemCommentBinding((LinearLayout) rootView, btnReplay, ivHead, ivSex,
                    layoutContent, layoutUser, rvReply, tvComment, tvNickname, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
