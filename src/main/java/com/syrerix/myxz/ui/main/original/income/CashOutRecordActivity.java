/*
 * Shows withdrawal records page by page in a pull-to-refresh list. The first load waits until the
 * main thread's queue is idle; pull-down resets to page 1 and pull-up advances page before calling
 * getRecord. Each reply is handled against the page it asked for: page 1 replaces the list, later
 * pages append, and reaching the last page stops further load-more. The list object is shared with
 * the adapter, so changes appear after notifyDataSetChanged.
 */
package com.syrerix.myxz.ui.main.original.income;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityLikeBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashOutRecordActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivityLikeBinding binding;
    private CashOutRecordAdapter recordAdapter;
    /**
     * Next page to request, starting at 1; load-more raises it before the request and a failed
     * load steps it back.
     */
    private int page = 1;
    private int size = 20;
    private List<CashRecordBean> recordBeans = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityLikeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("提现记录");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new CashOutRecordAdapter(activity, recordBeans);
        binding.rvVideo.setAdapter(recordAdapter);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getRecord();
            // Ends the refresh animation after 500 ms whether or not the reply has arrived.
            refreshLayout.finishRefresh(500);
        });//刷新事件
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getRecord();
            refreshLayout.finishLoadMore(500);
        });
        // Returning false removes the idle handler, so this first load runs only once.
        Looper.myQueue().addIdleHandler(() -> {
            page = 1;
            getRecord();
            return false;
        });
    }

    private void getRecord() {
        // Captured so the reply is handled against the page it asked for, even if page changes
        // before the reply arrives.
        final int requestPage = page;
        Map<String, Object> map = new HashMap<>();
        map.put("page", requestPage);
        map.put("size", size);
        RestClient.builder()
                .url("author/withdrawRecord")
                .params(map)
                .success(response -> {
                    BaseDataResponse<PageBean<CashRecordBean>> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<CashRecordBean>>>() {
                    });
                    if (baseDataResponse.getData() != null) {
                        PageBean<CashRecordBean> goodsPageBean = baseDataResponse.getData();
                        if (requestPage == 1) {
                            recordBeans.clear();
                        }
                        // Example: with totalPage 3, the reply for page 3 turns off load-more.
                        if (requestPage >= goodsPageBean.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        }
                        if (goodsPageBean.getList() != null) {
                            recordBeans.addAll(goodsPageBean.getList());
                        }
                        recordAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    onLoadFailed(requestPage);
                })
                .failure(() -> {
                    onLoadFailed(requestPage);
                })
                .build()
                .get();
    }

    private void onLoadFailed(int requestPage) {
        // Step back so the next load-more asks for the same page again.
        if (requestPage > 1 && page == requestPage) {
            // Skipped when page has moved since the request, e.g. after a refresh reset it to 1,
            // and page never drops below 1 this way. Example: a failed page 4 sets page to 3, and
            // the next pull-up raises it to 4 again.
            page--;
        }
        Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
