/*
 * Lists the comments of one goods item, given by the "id" intent extra, in a pull-to-refresh view
 * with paging. The page field is the one shared cursor: refresh sets it to 1, load more adds one,
 * and getComments sends it with a size of 15. A first page replaces the list and later pages
 * append to it. A failed request steps page back, so the same page is asked for again.
 */
package com.syrerix.myxz.ui.activity.goods;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.goods.GoodsCommentBean;
import com.syrerix.myxz.databinding.ActivityGoodsCommentsBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.adapter.GoodsCommentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 商品评论
 */

public class GoodsCommentsActivity extends BaseTitleActivity {

    private ActivityGoodsCommentsBinding binding;
    private Activity activity;
    private GoodsCommentAdapter commentAdapter;
    private String goodsId;
    private int page = 1;
    private int size = 15;
    /**
     * This is the list handed to the adapter; getComments changes it in place and then notifies
     * the adapter.
     */
    private List<GoodsCommentBean> comments = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityGoodsCommentsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("评论");
        setIBtnLeft(R.mipmap.icon_nav_back);
        goodsId = getIntent().getStringExtra("id");
        binding.rvComment.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new GoodsCommentAdapter(activity, comments);
        binding.rvComment.setAdapter(commentAdapter);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // The reload runs 500 ms after the pull, and the refresh indicator is ended as soon as
            // the request is sent, not when it answers.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                getComments();
                refreshLayout.finishRefresh();
            }, 500);
        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getComments();
                refreshLayout.finishLoadMore();
            }, 500);
        });

        page = 1;
        getComments();
    }

    private void getComments() {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("page", page);
        params.put("size", size);
        RestClient.builder()
                .url("video/goods/evaluateList")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<PageBean<GoodsCommentBean>> result =
                            JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<GoodsCommentBean>>>() {
                            });
                    if (result.getData() != null) {
                        PageBean<GoodsCommentBean> bean = result.getData();
                        // Page 1 means a refresh or the first load, so the old comments are
                        // dropped before the new ones are added.
                        if (page == 1) {
                            comments.clear();
                        }

                        // Once the requested page reaches the reported total, load more is
                        // switched off; e.g. page 3 of totalPage 3 ends it.
                        if (page >= bean.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        }
                        if (bean.getList() != null) {
                            comments.addAll(bean.getList());
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // The failed page is undone so the next load more asks for it again: page 3
                    // failing goes back to 2, and the next pull asks for 3. Page 1 is never
                    // lowered.
                    if (page > 1) {
                        page--;
                    }
                })
                .failure(() -> {
                    if (page > 1) {
                        page--;
                    }
                })
                .build()
                .get();
    }
}
