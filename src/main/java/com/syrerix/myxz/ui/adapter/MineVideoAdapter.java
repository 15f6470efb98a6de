/*
 * Lists videos for the user's own video page in a RecyclerView, with an optional delete icon on
 * each card. onBindViewHolder stores the position in the tags of the card and its delete icon. The
 * two click listeners, set once per ViewHolder, read that tag back to report which position was
 * tapped. setType turns the delete icon on for type 1 and rebinds all rows, and cards with a goods
 * id are shown as ads without the author bar.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.bean.video.VideoCateBean;
import com.syrerix.myxz.databinding.RvItemMineVideoBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class MineVideoAdapter extends RecyclerView.Adapter<MineVideoAdapter.ViewHolder> {

    private Context context;
    private List<VideoBean> videoBeans;
    /**
     * Mode flag: 1 shows the delete icon on each card and any other value hides it. The
     * constructor leaves it at 0.
     */
    private int type;
    /**
     * Called with the tapped card and its position.
     */
    private MyOnClickListener myOnClickListener;
    /**
     * Called with the tapped delete icon and its card's position.
     */
    private MyOnClickListener delOnClickListener;


    public MineVideoAdapter(Context context, List<VideoBean> videoBeans, MyOnClickListener myOnClickListener, MyOnClickListener delOnClickListener) {
        this.context = context;
        this.videoBeans = videoBeans;
        this.myOnClickListener = myOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemMineVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Positions are written on every bind because the listeners are attached once per holder
        // and must report the row it currently shows.
        holder.itemView.setTag(position);
        holder.iv_del.setTag(position);
        if(type ==  1){
            holder.iv_del.setVisibility(View.VISIBLE);
        }else{
            holder.iv_del.setVisibility(View.GONE);
        }

        VideoBean bean = videoBeans.get(position);
        if(bean != null){
            GlideUtils.glideLoad(context,bean.getSurfaceImage(),holder.iv_video_img);
            holder.tv_title.setText(TextUtils.isEmpty(bean.getIntro()) ? "":bean.getIntro());

            // A null or empty goods id marks a normal video with author bar, like count and
            // category tag. A non-empty one is shown as an ad with only the ad tag.
            if(TextUtils.isEmpty(bean.getGoodsId())){
                holder.layout_bottom.setVisibility(View.VISIBLE);
                holder.tv_ad_tag.setVisibility(View.GONE);
                // Falls back to 0 when the count is missing.
                holder.tv_view_count.setText((TextUtils.isEmpty(bean.getThumbsNumber()) ? "0":bean.getThumbsNumber()));
                GlideUtils.glideLoad(context,bean.getHeadImage(),holder.iv_head);
                holder.tv_author.setText(TextUtils.isEmpty(bean.getUserName()) ? "":bean.getUserName());

                //标签
                if(bean.getVideoCategoryVos() != null && bean.getVideoCategoryVos().size() > 0){

                    // Only the first category is shown as the tag.
                    VideoCateBean cateBean = bean.getVideoCategoryVos().get(0);
                    if(bean != null){
                        holder.tv_tag.setVisibility(View.VISIBLE);
                        holder.tv_tag.setText(!TextUtils.isEmpty(cateBean.getCategoryName()) ? cateBean.getCategoryName():"");
                    }
                }else{
                    // Hidden when there are no categories so a recycled card does not show an old
                    // tag.
                    holder.tv_tag.setVisibility(View.GONE);
                }
            }else{
                holder.layout_bottom.setVisibility(View.GONE);
                holder.tv_ad_tag.setVisibility(View.VISIBLE);
                holder.tv_tag.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return videoBeans == null ? 0:videoBeans.size();
    }

    /**
     * Inner rather than static so its listeners can reach the adapter's callback fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_view_count,tv_tag,tv_ad_tag,tv_author;
        ImageView iv_video_img,btn_play,iv_head,iv_del;
        RelativeLayout layout_bottom;

        public ViewHolder(RvItemMineVideoBinding binding) {
            super(binding.getRoot());
            tv_title = binding.tvTitle;
            tv_view_count = binding.tvViewCount;
            tv_tag = binding.tvTag;
            tv_ad_tag = binding.tvAdTag;
            tv_author = binding.tvAuthor;
            iv_video_img = binding.ivVideoImg;
            btn_play = binding.btnPlay;
            iv_head = binding.ivHead;
            iv_del = binding.ivDel;
            layout_bottom = binding.layoutBottom;
            // The position is read from the tag set in onBindViewHolder, so these listeners report
            // the right row only after a bind.
            binding.getRoot().setOnClickListener(view -> myOnClickListener.onClickListener(view,(Integer) view.getTag()));
            iv_del.setOnClickListener(view -> delOnClickListener.onClickListener(view,(Integer)view.getTag()));
        }
    }

    public int getType() {
        return type;
    }

    /**
     * notifyDataSetChanged rebinds every row so the delete icon's visibility follows the new type
     * at once.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
