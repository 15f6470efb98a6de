/*
 * Shows the second-level categories under one parent category in a grid. The parent id travels in
 * the fragment arguments and is read when the view is created. It is then sent as parentId to the
 * category endpoint, and the parsed reply is handed to a new GoodsClassAdapter on the grid.
 */
package com.syrerix.myxz.ui.fragment.goods;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.bean.alipay.TwoClassBean;
import com.syrerix.myxz.databinding.FragmentGoodsclassBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.ui.adapter.GoodsClassAdapter;

import java.util.HashMap;

public class ClassFragment extends Fragment {
    private FragmentGoodsclassBinding binding;
    private GoodsClassAdapter adapter;
    private int id;
    private TwoClassBean bean;

    /**
     * The framework re-creates fragments through this no-argument constructor and restores the
     * saved arguments, so the id set by the other constructor survives recreation.
     */
    public ClassFragment() {
    }

    /**
     * Keeps the id in the arguments bundle rather than a field, so it is still there after the
     * fragment is re-created.
     */
    public ClassFragment(int id){
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoodsclassBinding.inflate(inflater);
        initview();
        return binding.getRoot();
    }

    private void initview() {
        // requireArguments throws IllegalStateException when no bundle was set, so a fragment
        // built with the empty constructor and given no arguments fails here.
        id = requireArguments().getInt("id");
        getoneclass(id + "");
    }
    private void getoneclass(String id) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("parentId",id);
        RestClient.builder()
                .url("goods/category/twoLevel")
                .params(params)
                .success(response -> {
                    // A fragment replaced or closed before its reply has no screen to fill.
                    if (getActivity() == null) return;
                    Log.e("TWOclass", response);
                    bean = JSON.parseObject(response, TwoClassBean.class);
                    // A new adapter is built from each reply; nothing from an earlier reply is
                    // kept.
                    adapter=new GoodsClassAdapter(getActivity(),bean);
                    binding.nsgvHotgoods.setAdapter(adapter);
                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }
}
