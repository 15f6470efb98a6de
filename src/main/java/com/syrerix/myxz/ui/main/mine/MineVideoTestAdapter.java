/*
 * Shows five placeholder rows with a fixed image, title and tag, and keeps no data list. Each bind
 * stores the row position in the tags of the row view and of the delete icon. The listeners,
 * created once per holder, read that tag back so they report the current position.
 */
package com.syrerix.myxz.ui.main.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.databinding.ItemMineVideoBinding;
import com.syrerix.myxz.impl.MyOnClickListener;

public class MineVideoTestAdapter extends RecyclerView.Adapter<MineVideoTestAdapter.ViewHolder> {

    private Context context;
    private MyOnClickListener myOnClickListener;
    private MyOnClickListener delOnClickListener;
    /**
     * Both listeners are called on click with no null check, so both must be non-null.
     */
    public MineVideoTestAdapter(Context context, MyOnClickListener myOnClickListener, MyOnClickListener delOnClickListener) {
        this.context = context;
        this.myOnClickListener = myOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMineVideoBinding binding = ItemMineVideoBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tags are rewritten on every bind because holders are recycled; the click lambdas
        // cast them back with (int) v.getTag().
        holder.itemView.setTag(position);
        holder.iv_del.setTag(position);

        holder.iv_video_img.setImageResource(R.mipmap.img);
        holder.tv_title.setText("视频标题");
        holder.tv_ad_tag.setVisibility(View.GONE);
        holder.tv_tag.setVisibility(View.VISIBLE);
        holder.tv_tag.setText("才艺");
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so every bind shows the same placeholder content.
        return 5;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_video_img, btn_play;
        TextView tv_title, tv_tag, tv_ad_tag, tv_like_count, tv_comment_count, tv_forword_count;
        ImageView iv_del;
        public ViewHolder(ItemMineVideoBinding binding) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener(v -> myOnClickListener.onClickListener(v, (int) v.getTag()) );
            binding.ivDel.setOnClickListener(v -> delOnClickListener.onClickListener(v, (int) v.getTag()));
            iv_video_img = binding.ivVideoImg;
            // btn_play and iv_video_img point to the same ImageView.
            btn_play = binding.ivVideoImg;
            tv_title = binding.tvTitle;
            tv_tag = binding.tvTag;
            iv_del = binding.ivDel;
            tv_ad_tag = binding.tvAdTag;
            tv_like_count = binding.tvLikeCount;
            tv_comment_count = binding.tvCommentCount;
            tv_forword_count = binding.tvForwordCount;
        }

    }
}
