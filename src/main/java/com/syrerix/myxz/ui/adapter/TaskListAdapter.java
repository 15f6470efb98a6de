/*
 * Feeds a ListView-style BaseAdapter with task rows: an image, name, award text, a progress count
 * and a button. getView reuses convertView and the ViewHolder stored in its tag, then sets every
 * field again so recycled rows show no old values. The button label depends on isComplete, and its
 * grey or red style depends on isClick together with isComplete. A tap passes the task's id,
 * isClick and isComplete to the OnTesklistener given at construction.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.TaskListBean;
import com.syrerix.myxz.tim.OnTesklistener;
import com.syrerix.myxz.utils.GlideUtils;

import java.util.List;

public class TaskListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<TaskListBean.DataDTO.GoodsTasklistDTO> bean;
    private OnTesklistener tesklistener;

    public TaskListAdapter(List<TaskListBean.DataDTO.GoodsTasklistDTO> bean, Context context, OnTesklistener tesklistener) {
        this.bean = bean;
        this.context = context;
        this.tesklistener = tesklistener;
        // The inflater is created once from the context and reused for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemId(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskListBean.DataDTO.GoodsTasklistDTO bean1 = bean.get(position);
        ViewHolder holder;
        // A null convertView means there is no row to recycle. One is inflated with attachToRoot
        // false, because the ListView attaches it itself, and its child views are cached in a
        // holder stored as the view's tag. Otherwise the cached holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_task, parent,false);
            holder.iv_pic = convertView.findViewById(R.id.iv_task_pic);
            holder.tv_name = convertView.findViewById(R.id.tv_task_name);
            holder.tv_award = convertView.findViewById(R.id.tv_task_info);
            holder.tv_go = convertView.findViewById(R.id.tv_task_go);
            holder.tv_jindu = convertView.findViewById(R.id.tv_task_jindu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtils.glideLoad(context, bean1.getImage(), holder.iv_pic);
        holder.tv_name.setText(bean1.getName());
        holder.tv_award.setText(bean1.getAward());
        // isComplete of 1 labels the button "已完成"; any other value gives "去完成".
        if (bean.get(position).getIsComplete() == 1) {
            holder.tv_go.setText("已完成");
        } else {
            holder.tv_go.setText("去完成");
        }
        // The grey style needs both isClick == 0 and isComplete == 1. For example, isClick 1 with
        // isComplete 1 still gets the red style, as does every incomplete task.
        if (bean.get(position).getIsClick() == 0  &&  bean.get(position).getIsComplete() == 1) {
            holder.tv_go.setBackgroundResource(R.drawable.radius_ffededed_bg);
            holder.tv_go.setTextColor(Color.parseColor("#FFA8A8A8"));
        } else {
            holder.tv_go.setBackgroundResource(R.drawable.radius_red_bg2);
            holder.tv_go.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // A new listener is set on each getView call so it captures this position. The three
        // values are read from the list when the button is tapped, not when the row is bound.
        holder.tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tesklistener.onclick(bean.get(position).getId(), bean.get(position).getIsClick(),bean.get(position).getIsComplete());
            }
        });
        // allNum of 0 hides the progress text. Otherwise it shows num/allNum, so num 2 with allNum
        // 5 displays "2/5".
        if (bean.get(position).getAllNum() == 0) {
            holder.tv_jindu.setVisibility(View.GONE);
        } else {
            holder.tv_jindu.setVisibility(View.VISIBLE);
            holder.tv_jindu.setText(bean.get(position).getNum() + "/" + bean.get(position).getAllNum());
        }
        return convertView;
    }

    class ViewHolder {
        ImageView iv_pic;
        TextView tv_name, tv_go, tv_jindu,tv_award;
    }


    private TextView textView;
    private int time = 60;

    private class GetcodeCountDownTimer extends CountDownTimer {

        private TextView textView;

        /**
         * The TextView passed in is the only view the countdown writes to.
         */
        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.textView = tv;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds remaining, so 59,999 ms shows "59S".
            textView.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // When time runs out, the label goes back to "去完成" and the view is enabled again.
            textView.setText("去完成");
            textView.setEnabled(true);
        }
    }
}
