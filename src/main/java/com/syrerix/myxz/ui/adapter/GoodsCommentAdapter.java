/*
 * Binds product comments into a RecyclerView, showing avatar, name, time, text, an optional reply
 * block and a nested three-column grid of the comment's images. Tapping an image opens
 * ImagePagerActivity with the whole URL list and the tapped index. The comment list is held by
 * reference, and a null list gives zero items.
 */
package com.syrerix.myxz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.goods.GoodsCommentBean;
import com.syrerix.myxz.databinding.RvItemGoodsCommentBinding;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.Image.ImagePagerActivity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class GoodsCommentAdapter extends RecyclerView.Adapter<GoodsCommentAdapter.ViewHolder> {

    Context context;
    List<GoodsCommentBean> comments;

    /**
     * The context must be an Activity, because the image tap handler casts it to one.
     */
    public GoodsCommentAdapter(Context context, List<GoodsCommentBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public GoodsCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemGoodsCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsCommentAdapter.ViewHolder holder, int position) {
        GoodsCommentBean bean = comments.get(position);
        if (bean != null) {
            // A fresh three-column GridLayoutManager is set on every bind, so the nested image
            // list of a reused row always lays out in three columns.
            holder.rv_img.setLayoutManager(new GridLayoutManager(context, 3));
            // Falls back to the default head drawable when the avatar can't be shown.
            GlideUtils.glideLoad(context, bean.getHeadImage(), holder.iv_head, R.mipmap.img_default_head);
            holder.tv_name.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime());
            holder.tv_content.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
            // The reply block is hidden when there is no reply text and shown when there is some.
            if (TextUtils.isEmpty(bean.getReplyContent())) {
                holder.layout_replay.setVisibility(View.GONE);
            } else {
                holder.layout_replay.setVisibility(View.VISIBLE);
            }
            // The reply text is set even when hidden, so a recycled row never keeps the previous
            // comment's reply.
            holder.tv_reply.setText(TextUtils.isEmpty(bean.getReplyContent()) ? "" : bean.getReplyContent());
            String s = !TextUtils.isEmpty(bean.getImage()) ? bean.getImage() : "";
            // The image field is a comma-separated URL list: "a,b" gives 2 entries, "" gives one
            // empty entry, and "," gives none; without entries the row's image adapter is cleared.
            String[] s1 = s.split(",");
            if (!s.isEmpty() && s1.length > 0) {
                // Arrays.asList returns a fixed-size list backed by the split array; that list
                // type is Serializable, which the cast in the extra below relies on.
                List<String> images = Arrays.asList(s1);
                // The tap callback gets the tapped index within images, and that index is passed
                // on as "image_index".
                ImgsAdapter adapter = new ImgsAdapter(context, images, (v, pos) -> {
                    AppUtils.startActivity((Activity) context, new Intent(context, ImagePagerActivity.class).putExtra("image_urls", (Serializable) images).putExtra("image_index", pos), false);
                });
                holder.rv_img.setAdapter(adapter);
            } else {
                // Clearing the adapter removes images left over from the comment this reused row
                // showed before.
                holder.rv_img.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * Copies view references out of the generated binding once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content, tv_name, tv_time, tv_reply;
        ImageView iv_head;
        LinearLayout layout_replay;
        RecyclerView rv_img;

        public ViewHolder(RvItemGoodsCommentBinding binding) {
            super(binding.getRoot());
            iv_head = binding.ivHead;
            tv_content = binding.tvContent;
            layout_replay = binding.layoutReplay;
            tv_name = binding.tvName;
            tv_time = binding.tvTime;
            tv_reply = binding.tvReply;
            rv_img = binding.rvImg;
        }
    }
}
