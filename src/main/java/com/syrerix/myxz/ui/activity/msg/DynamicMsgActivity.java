/*
 * Paged list of interaction messages. initView sets up a vertical RecyclerView, an adapter over
 * the shared dynamicBeans list, and pull-to-refresh and load-more handlers that each change page
 * and then call getMsg. getMsg sends page and size to the server. On success it clears the list
 * for page 1, appends the returned items and turns load-more off once page reaches the total page
 * count. The error and failure callbacks step page back, so the next load-more asks for the same
 * page again. Tapping a row opens the comment screen for that item's video.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.msg.DynamicBean;
import com.syrerix.myxz.databinding.ActivityDynamicMsgBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.ui.adapter.DynamicMsgAdapter;
import com.syrerix.myxz.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicMsgActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivityDynamicMsgBinding binding;
    /**
     * Backing list shared with the adapter; getMsg changes it in place and then notifies the
     * adapter, so it must stay the same instance.
     */
    private List<DynamicBean> dynamicBeans=new ArrayList<>();
    private DynamicMsgAdapter msgAdapter;
    /**
     * page is 1-based and is reset to 1 for the first load and on every refresh; size is the fixed
     * page length sent with each request.
     */
    private int page,size=15;

    @Override
    protected View getLayoutResView() {
        binding = ActivityDynamicMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("互动消息");
        setIBtnLeft(R.mipmap.icon_nav_back);

        binding.rvMsg.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // The click handler reads the item by adapter position, so dynamicBeans must match exactly
        // what the adapter shows.
        msgAdapter=new DynamicMsgAdapter(activity, dynamicBeans, (view, position) -> {
            Intent intent = new Intent(activity, CommentActivity.class);
            intent.putExtra("videoId",dynamicBeans.get(position).getVideoId());
            intent.putExtra("video_url", dynamicBeans.get(position).getUrl());
            intent.putExtra("video_img", dynamicBeans.get(position).getSurfaceImage());
            AppUtils.startActivity(activity,intent,false);
        });

        binding.rvMsg.setAdapter(msgAdapter);

        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // After a 500 ms delay posted on the refresh layout, paging restarts from the first
            // page.
            refreshLayout.getLayout().postDelayed(() -> {
                page=1;
                getMsg();
                refreshLayout.finishRefresh();
            }, 500);
        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // page advances before the request; if the request fails, the error or failure
                // callback moves it back.
                page++;
                getMsg();
                refreshLayout.finishLoadMore();
            }, 500);
        });

        page=1;
        getMsg();
    }

    private void getMsg() {
        HashMap<String, Object> mParams=new HashMap<>();
        mParams.put("page",page);
        mParams.put("size",size);
        RestClient.builder()
                .url("sys/message/mutualList")
                .params(mParams)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<PageBean<DynamicBean>> data= JSON.parseObject(response,new TypeReference<BaseDataResponse<PageBean<DynamicBean>>>(){});
                    if (data.getData()!=null){
                        PageBean<DynamicBean> pageBean=data.getData();
                        // Only a first-page response replaces the list; later pages append. For
                        // example, refreshing while on page 3 resets page to 1, so the old rows
                        // are dropped before the new page is added.
                        if (page==1) {
                            dynamicBeans.clear();
                        }
                        // With totalPage 4, a response for page 4 or beyond turns load-more off.
                        if (page>=pageBean.getTotalPage()){
                            binding.refresh.setNoMoreData(true);
                        }
                        if (pageBean.getList()!=null) {
                            dynamicBeans.addAll(pageBean.getList());
                        }
                        msgAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // page never drops below 1, so a failed first load stays on page 1.
                    if (page>1) page--;
                })
                .failure(() -> {
                    if (page>1) page--;
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }
}
