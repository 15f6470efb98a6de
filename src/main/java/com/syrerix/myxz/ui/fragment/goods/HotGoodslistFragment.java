/*
 * Lists the goods of one category in a grid. newInstance stores the category id in the arguments,
 * and onCreateView reads it back. initView then binds an adapter over the bean list and asks the
 * server for one page of ten goods. Each reply's list is copied into bean and the adapter is told
 * to redraw. The page counter and the list are the state that the request and its callback share.
 */
package com.syrerix.myxz.ui.fragment.goods;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.goods.GoodsHotListBean;
import com.syrerix.myxz.databinding.FragmentGoodslistBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.ui.adapter.HotGoodsGVAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//热卖商品列表
public class HotGoodslistFragment extends BaseFragment {

    private Activity activity;
    private int id;
    private FragmentGoodslistBinding binding;
    private HotGoodsGVAdapter gvAdapter;
    private int page=1;
    /**
     * Created once and never reassigned, and it is the list handed to the adapter; replies change
     * its contents in place.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO>bean=new ArrayList<>();

    public static HotGoodslistFragment newInstance(int id) {
        HotGoodslistFragment goodsIntroFragment = new HotGoodslistFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        goodsIntroFragment.setArguments(bundle);
        return goodsIntroFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoodslistBinding.inflate(inflater);
        activity = getActivity();
        // getArguments is dereferenced directly, so the fragment must come from newInstance.
        id = getArguments().getInt("id");

        initView();
        return binding.getRoot();
    }

    private void initView() {
        gvAdapter=new HotGoodsGVAdapter(bean,getActivity());
        // With focus turned off, the grid cannot take focus when it is shown.
        binding.nsgvHotgoods1.setFocusable(false);
        binding.nsgvHotgoods1.setAdapter(gvAdapter);
        getHotGoods();
    }
    private void getHotGoods() {
        HashMap<String,Object>params=new HashMap<>();
        params.put("page",page);
        params.put("size",10);
        // The category id is sent as a string, while page and size are sent as integers.
        params.put("goodsCategoryId",id+"");
        RestClient.builder()
                .url("goods/category/titleGoods")
                .params(params)
                .success(response -> {
                    GoodsHotListBean bean=JSON.parseObject(response,GoodsHotListBean.class);
                    Log.e("SS",response);
                    // Page 1 replaces the shared list's contents; later pages append after them.
                    if (page == 1) {
                        this.bean.clear();
                    }
                    this.bean.addAll(bean.getData().getList());
                    // Called after every change to the list so the grid redraws from its current
                    // contents.
                    gvAdapter.notifyDataSetChanged();

                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .build()
                .get();
    }
}
