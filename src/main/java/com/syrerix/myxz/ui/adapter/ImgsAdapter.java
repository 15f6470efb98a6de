/*
 * Shows a list of image strings in a RecyclerView, one image per item, loaded through GlideUtils.
 * Clicks on an image go to the MyOnClickListener given at construction, together with the position
 * stored in a view tag.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.databinding.RvItemImgBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class ImgsAdapter extends RecyclerView.Adapter<ImgsAdapter.ViewHolder> {
    private Context context;
    /**
     * Null counts as an empty list.
     */
    private List<String> imgs;
    private MyOnClickListener imgOnClickListener;

    public ImgsAdapter(Context context, List<String> imgs, MyOnClickListener imgOnClickListener) {
        this.context = context;
        this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
    }

    @NonNull
    @Override
    public ImgsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself.
        @NonNull RvItemImgBinding binding = RvItemImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImgsAdapter.ViewHolder holder, int position) {
        // Tagging on each bind keeps the position current when a holder is reused for another
        // item.
        holder.itemView.setTag(position);
        GlideUtils.glideLoad(context,imgs.get(position),holder.iv_img);
    }

    @Override
    public int getItemCount() {
        return imgs == null ? 0 : imgs.size();
    }

    /**
     * The click listener is set once, when the holder is created, and reads the position at click
     * time from the clicked view's Integer tag.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;

        public ViewHolder(@NonNull RvItemImgBinding binding) {
            super(binding.getRoot());
            this.iv_img = binding.ivImg;

            binding.ivImg.setOnClickListener((view) -> {
                imgOnClickListener.onClickListener(view,(Integer) view.getTag());
            });
        }
    }
}
