/*
 * Shows the caller's list of image paths as picked thumbnails, plus an optional trailing "add"
 * cell, with an optional cap on how many images there can be. getItemCount decides whether that
 * extra cell exists, and onBindViewHolder follows the same rule to decide whether the last
 * position is the add button or an image. Every bind stores the position as a view tag. The
 * listeners attached once per holder read that tag and pass it to the image, add or delete
 * callback. The adapter keeps the list reference it was given, so changes the caller makes to that
 * list appear only after a notify call.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.databinding.RvItemAddImgBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class AddImgsAdapter extends RecyclerView.Adapter<AddImgsAdapter.ViewHolder> {

    private Context context;
    private List<String> imgs;
    private int size;   //图片最大长度，=0时不限制
    private MyOnClickListener imgOnClickListener;
    private MyOnClickListener addOnClickListener;
    private MyOnClickListener delOnClickListener;

    public AddImgsAdapter(Context context, int size, List<String> imgs, MyOnClickListener imgOnClickListener, MyOnClickListener addOnClickListener, MyOnClickListener delOnClickListener) {
        this.context = context;
        this.size = size;
        this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
        this.addOnClickListener = addOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    /**
     * This constructor leaves size at its default 0, so the list is unlimited and always ends with
     * an add cell.
     */
    public AddImgsAdapter(Context context, List<String> imgs, MyOnClickListener imgOnClickListener, MyOnClickListener addOnClickListener, MyOnClickListener delOnClickListener) {
        this.context = context;
        this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
        this.addOnClickListener = addOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemAddImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled across positions, so the tags must be rewritten on every bind; the
        // click lambdas in ViewHolder cast them back to Integer.
        holder.itemView.setTag(position);
        holder.iv_del.setTag(position);
        holder.layout_add.setTag(position);
        // With no limit, the last position equals imgs.size() and is the add cell. For example, 3
        // images give 4 items, and position 3 shows only the add button.
        if (this.size ==0){
            if (position<getItemCount()-1){
                GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                holder.iv_img.setVisibility(View.VISIBLE);
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.layout_add.setVisibility(View.GONE);
            }else{
                holder.iv_img.setVisibility(View.GONE);
                holder.iv_del.setVisibility(View.GONE);
                holder.layout_add.setVisibility(View.VISIBLE);
            }
        }else{
            // Once the cap is reached there is no add cell, so every position is an image. For
            // example, with size 9 and 9 images there are 9 items, all showing a thumbnail and a
            // delete button.
            if (imgs.size()>=this.size){
                GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                holder.iv_img.setVisibility(View.VISIBLE);
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.layout_add.setVisibility(View.GONE);
            }else{
                // Below the cap the layout matches the unlimited case: images first, then the add
                // cell at the last position.
                if (position<getItemCount()-1){
                    GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                    holder.iv_img.setVisibility(View.VISIBLE);
                    holder.iv_del.setVisibility(View.VISIBLE);
                    holder.layout_add.setVisibility(View.GONE);
                }else{
                    holder.iv_img.setVisibility(View.GONE);
                    holder.iv_del.setVisibility(View.GONE);
                    holder.layout_add.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // This must agree with the branches in onBindViewHolder. With size 3, 2 images give 3
        // items (the last is the add cell), and 3 images also give 3 items with no add cell.
        if (size==0){
            return imgs.size()+1;
        }else {
            if (imgs.size() >= size) {
                return imgs.size();
            } else {
                return imgs.size() + 1;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout_add;
        RelativeLayout layout_content;
        ImageView iv_img;
        ImageView iv_del;

        public ViewHolder(RvItemAddImgBinding binding) {
            super(binding.getRoot());
            layout_add = binding.layoutAdd;
            layout_content = binding.layoutContent;
            iv_img = binding.ivImg;
            iv_del = binding.ivDel;
            // The delete and add callbacks receive the position tag set at bind time, not the
            // holder's live adapter position.
            iv_del.setOnClickListener(v->{     //删除按钮
                delOnClickListener.onClickListener(v,(Integer)v.getTag());
            });
            layout_add.setOnClickListener(v->{     //添加按钮
                addOnClickListener.onClickListener(v,(Integer) v.getTag());
            });
            itemView.setOnClickListener(v->{     //照片内容
                imgOnClickListener.onClickListener(v,(Integer) v.getTag());
            });
        }
    }
}
