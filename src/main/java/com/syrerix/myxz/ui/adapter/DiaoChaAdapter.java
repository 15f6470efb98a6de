/*
 * Lists questionnaire entries in a RecyclerView, one text row each. The position tag set on the
 * content layout is what the click lambda sends to the item listener.
 */
package com.syrerix.myxz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.QuestionnaireBean;
import com.syrerix.myxz.databinding.RvItemDiaochaBinding;
import com.syrerix.myxz.impl.MyOnClickListener;

import java.util.List;

public class DiaoChaAdapter extends RecyclerView.Adapter<DiaoChaAdapter.ViewHolder> {

    private Context context;
    private List<QuestionnaireBean> questionnaires;
    private MyOnClickListener itemOnClickListener;

    public DiaoChaAdapter(Context context, List<QuestionnaireBean> questionnaires, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.questionnaires = questionnaires;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(RvItemDiaochaBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiaoChaAdapter.ViewHolder holder, int position) {
        // The tag is set before the null check, so tapping a row with a null bean still reports
        // its position.
        holder.layout_content.setTag(position);
        QuestionnaireBean bean = questionnaires.get(position);
        if (bean != null) {
            // String concatenation shows a null content as the text "null" rather than throwing.
            holder.tv_name.setText(bean.getContent() + "");
        }
    }

    @Override
    public int getItemCount() {
        // questionnaires must be non-null here; no empty-list fallback exists.
        return questionnaires.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_choose;
        LinearLayout layout_content;
        TextView tv_name;

        public ViewHolder(RvItemDiaochaBinding binding) {
            super(binding.getRoot());
            // The listener is attached once per holder and reads the position from the tag at tap
            // time, so recycling does not need a new listener.
            binding.layoutContent.setOnClickListener(v -> {
                itemOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            iv_choose = binding.ivChoose;
            layout_content = binding.layoutContent;
            tv_name = binding.tvName;
        }
    }
}
