package com.syrerix.myxz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;

import com.syrerix.myxz.bean.OrderInfotuiBean;
import com.syrerix.myxz.impl.MyOnClickListener;

import java.util.List;

public class Order1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<OrderInfotuiBean.DataDTO> list;

    public Order1Adapter(Activity activity, List<OrderInfotuiBean.DataDTO> list, MyOnClickListener pay, MyOnClickListener cancel, MyOnClickListener remind, MyOnClickListener receive, MyOnClickListener logistics, MyOnClickListener comment, MyOnClickListener saleAfter, MyOnClickListener detail, MyOnClickListener detail2) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
