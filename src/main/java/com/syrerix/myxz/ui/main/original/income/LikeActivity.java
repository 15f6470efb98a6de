/*
 * Lists the videos that earned likes, 20 per page, from "author/thumbs". Page 1 is loaded once
 * when the main queue first goes idle, again on pull-to-refresh and on a "refresh_like" event,
 * while load-more advances page. The adapter holds the same likeBeans list, so getRecord changes
 * that list and then notifies the adapter. page holds the newest requested page, and each request
 * keeps its own number so late responses and failures can be matched against it.
 */
package com.syrerix.myxz.ui.main.original.income;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityLikeBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获赞明细
 */
public class LikeActivity extends BaseTitleActivity {


    private ActivityLikeBinding binding;

    /**
     * Newest page requested, counting from 1; the refresh paths reset it to 1, and load-more
     * raises it before the request is sent.
     */
    private int page = 1;
    private int size = 20;

    /**
     * Same list instance the adapter reads; it is cleared only when a page-1 response arrives.
     */
    private List<LikeBean> likeBeans = new ArrayList<>();

    private Activity activity;

    private LikeVideoAdapter videoAdapter;

    @Override
    protected View getLayoutResView() {
        binding = ActivityLikeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("获赞明细");
        setIBtnLeft(R.mipmap.icon_nav_back);

        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL
                , false));
        // index comes from the row's tag, so it addresses likeBeans directly; the item's id, url
        // and surface image go to CommentActivity as extras.
        videoAdapter = new LikeVideoAdapter(activity, likeBeans, (view, index) -> {

            AppUtils.startActivity(activity, new Intent(activity, CommentActivity.class)
                    .putExtra("videoId", likeBeans.get(index).getId())
                    .putExtra("video_url", likeBeans.get(index).getUrl())
                    .putExtra("video_img", likeBeans.get(index).getSurfaceImage())
                    , false);
        });
        binding.rvVideo.setAdapter(videoAdapter);

        binding.refresh.setOnRefreshListener(refreshLayout -> {

            page = 1;
            getRecord();
            // The indicators are finished right after the request is issued, not from the response
            // callbacks.
            refreshLayout.finishRefresh(500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {

            page++;
            getRecord();
            refreshLayout.finishLoadMore(500);
        });

        Looper.myQueue().addIdleHandler(() -> {

            page = 1;
            getRecord();
            return false;
        });
        LiveEventBus.get("refresh_like", String.class).observe(this, s -> {

            page = 1;
            getRecord();
        });
    }

    private void getRecord() {

        Map<String,Object> map = new HashMap<>();
        // Snapshot of page for this request, because page may change before the callbacks run.
        final int reqPage = page;
        map.put("page", reqPage);
        map.put("size", size);
        RestClient.builder().url("author/thumbs").params(map).success(response -> {

            BaseDataResponse<PageBean<LikeBean>> dataResponse = JSON.parseObject(response
                    , new TypeReference<BaseDataResponse<PageBean<LikeBean>>>(){});
            // A response for a page beyond the current one is dropped: if page 3 is in flight and
            // a refresh resets page to 1, the page-3 result is ignored because 3 > 1.
            if (dataResponse.getData() != null && reqPage <= page) {

                PageBean<LikeBean> pageBean = dataResponse.getData();
                if (reqPage == 1) likeBeans.clear();
                // Marks the end of data once this page reaches totalPage, e.g. page 4 of 4.
                if (reqPage >= pageBean.getTotalPage()) binding.refresh.setNoMoreData(true);
                if (pageBean.getList() != null) likeBeans.addAll(pageBean.getList());
                videoAdapter.notifyDataSetChanged();
            }
        }).error((code, msg) -> {
            // A failed load-more rolls page back if no newer request has moved it, so the next
            // load-more asks for the same number again: page 2 fails, page returns to 1, and the
            // next load-more requests 2.
            if (reqPage > 1 && page == reqPage) page--;
        }).failure(() -> {
            if (reqPage > 1 && page == reqPage) page--;
        }).build().get();
    }
}
