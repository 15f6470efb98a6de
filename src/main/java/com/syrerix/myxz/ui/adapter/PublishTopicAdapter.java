/*
 * Lists topic categories as chips whose text is the category name prefixed with "#". Each chip's
 * background and text color switch between two styles according to the bean's choose flag. Each
 * bind writes the position into the name view's tag. The click listener on that same view,
 * attached once per holder, reads the tag back and passes the view and position to the caller. The
 * adapter never changes the flag itself.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.video.VideoCateBean;
import com.syrerix.myxz.databinding.RvItemBannerPublishTopicBinding;
import com.syrerix.myxz.impl.MyOnClickListener;

import java.util.List;

/*** ********************************
 * 类描述：发表动态话题适配器
 * 包名：com.syrerix.myxz.ui.adapter
 *********************************** */

public class PublishTopicAdapter extends RecyclerView.Adapter<PublishTopicAdapter.ViewHolder> {
    private MyOnClickListener itemOnClickListener;
    private Context context;
    private List<VideoCateBean> strings;

    public PublishTopicAdapter(Context context, List<VideoCateBean> strings, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.strings = strings;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RvItemBannerPublishTopicBinding binding = RvItemBannerPublishTopicBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag goes on tv_name rather than itemView because the click listener is on tv_name,
        // so only taps on the text are reported.
        holder.tv_name.setTag(position);
        VideoCateBean bean = strings.get(position);
        if (bean != null) {
            // Example: a category named "Travel" shows "#Travel", and a null or empty name shows
            // just "#".
            holder.tv_name.setText(TextUtils.isEmpty(bean.getCategoryName()) ? "#" : "#"+bean.getCategoryName());
            // Both branches set the drawable and the text color, so a recycled chip never keeps
            // the style of the item it showed before.
            if (bean.isChoose()){
                holder.tv_name.setBackgroundResource(R.drawable.round_19ff3536_14);
                holder.tv_name.setTextColor(Color.parseColor("#ff3536"));
            } else {
                holder.tv_name.setBackgroundResource(R.drawable.round_ededed_14);
                holder.tv_name.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must be non-null.
        return strings.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(@NonNull RvItemBannerPublishTopicBinding binding) {
            super(binding.getRoot());
            tv_name = binding.tvName;

            tv_name.setOnClickListener(v -> {
                itemOnClickListener.onClickListener(v, (int) v.getTag());
            });
        }
    }
}
