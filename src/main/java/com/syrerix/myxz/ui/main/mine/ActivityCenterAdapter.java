/*
 * Displays one image per banner in a RecyclerView and reports row taps to the given
 * MyOnClickListener. onBindViewHolder stores the position in the row's tag, and the click listener
 * set once in each ViewHolder reads it back. The list is shared by reference, so the owner can
 * append to it and notify the adapter.
 */
package com.syrerix.myxz.ui.main.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.BannerBean;
import com.syrerix.myxz.databinding.ItemActivityCenterBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class ActivityCenterAdapter extends RecyclerView.Adapter<ActivityCenterAdapter.ViewHolder> {

    private Context context;
    private List<BannerBean> banners;
    private MyOnClickListener onClickListener;

    public ActivityCenterAdapter(Context context, List<BannerBean> banners, MyOnClickListener onClickListener) {
        this.context = context;
        this.banners = banners;
        this.onClickListener = onClickListener;
    }

    @Override
    public ActivityCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemActivityCenterBinding binding = ItemActivityCenterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ActivityCenterAdapter.ViewHolder holder, int position) {

        // The tag is rewritten on every bind, so a recycled row reports its current position.
        holder.itemView.setTag(position);

        BannerBean bannerBean = banners.get(position);

        // A null entry skips image loading for that row.
        if (bannerBean != null) {
            GlideUtils.glideLoad(context, bannerBean.getImage(), holder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return banners == null ? 0 : banners.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;

        public ViewHolder(ItemActivityCenterBinding binding) {
            super(binding.getRoot());

            iv_img = binding.ivImg;

            // The listener is set once per holder and reads the position from the tag at click
            // time.
            binding.getRoot().setOnClickListener(view -> {
                onClickListener.onClickListener(view, (int) view.getTag());
            });
        }
    }
}
