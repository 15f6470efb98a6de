/*
 * Shows a parcel's tracking history in a RecyclerView, newest step first. onBindViewHolder maps
 * each position to the list counting from its end. It marks the top row with the current-location
 * icon and dark text, and fills the place and time texts, using empty strings for missing values.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.mine.LogisticTraceBean;
import com.syrerix.myxz.databinding.RvItemLogisticsBinding;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    private Context context;
    private List<LogisticTraceBean> traces;


    public LogisticsAdapter(Context context, List<LogisticTraceBean> traces) {
        this.context = context;
        this.traces = traces;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemLogisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //第一组为当前物流，图标特殊处理
        if(position == 0){
            holder.iv_icon.setImageResource(R.mipmap.icon_cur_location);
            holder.tv_location.setTextColor(Color.parseColor("#333333"));
        }else{
            // Every other row gets the past-location icon and lighter text. Setting both states in
            // each branch keeps recycled holders from carrying the top-row look.
            holder.iv_icon.setImageResource(R.mipmap.icon_past_location);
            holder.tv_location.setTextColor(Color.parseColor("#999999"));
        }
        // Reads the list backwards, so the last entry is treated as the newest: with 4 traces,
        // position 0 shows index 3 and position 3 shows index 0.
        LogisticTraceBean bean = traces.get(traces.size()-1-position);
        // A null entry skips the text update and leaves whatever the holder last showed.
        if(bean != null){
            holder.tv_location.setText(TextUtils.isEmpty(bean.getAcceptStation()) ? "":bean.getAcceptStation());
            holder.tv_time.setText(TextUtils.isEmpty(bean.getAcceptTime()) ? "":bean.getAcceptTime());
        }
    }

    @Override
    public int getItemCount() {
        return traces.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_location,tv_time;
        ImageView iv_icon;

        public ViewHolder(RvItemLogisticsBinding binding) {
            super(binding.getRoot());
            tv_location = binding.tvLocation;
            tv_time = binding.tvTime;
            iv_icon = binding.ivIcon;
        }
    }
}
