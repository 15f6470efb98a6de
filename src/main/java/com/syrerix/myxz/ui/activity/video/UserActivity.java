/*
 * Shows a paged list of users from "user/attention/friend" for choosing someone to @; a tap
 * returns that user's userId and userName to the caller and closes the screen. The page field is
 * shared by pull-to-refresh (reset to 1), load-more (incremented) and the request, which copies it
 * when sent so that late responses and failures can be checked against the page shown now.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.AttentionBean;
import com.syrerix.myxz.databinding.ActivityAtUserBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.adapter.AtUserAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserActivity extends BaseTitleActivity {
    private ActivityAtUserBinding binding;
    private Activity activity;
    private AtUserAdapter userAdapter;
    private int page = 1;
    /**
     * Number of users asked for per page.
     */
    private int size = 15;
    private List<AttentionBean> friends = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityAtUserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("@");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.rvUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        userAdapter = new AtUserAdapter(activity, friends, (view, position) -> {
            AttentionBean attentionBean = friends.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("userId", attentionBean.getUserId());
            bundle.putString("userName", attentionBean.getUserName());
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The caller must check for result code 2, not RESULT_OK, to read the chosen user.
            setResult(2, intent);
            AppUtils.finishActivity(activity);
        });
        binding.rvUser.setAdapter(userAdapter);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getUser_2();
            // The indicator is closed after 500 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getUser_2();
            refreshLayout.finishLoadMore(500);
        });
        page = 1;
        getUser_2();
    }

    private void getUser_2() {
        HashMap<String, Object> params = new HashMap<>();
        // Copied because page can change from another refresh or load-more before this response
        // comes back.
        final int requestPage = page;
        params.put("page", requestPage);
        params.put("size", size);
        RestClient.builder()
                .url("user/attention/friend")
                .params(params)
                .tag(TAG)
                .success(json -> {
                    BaseDataResponse<PageBean<AttentionBean>> dataResponse = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<AttentionBean>>>() {
                    });
                    // A response requested before a later reset to page 1 is dropped.
                    if (requestPage > page) {
                        return;
                    }
                    if (dataResponse.getData() != null) {
                        PageBean<AttentionBean> pageBean = dataResponse.getData();
                        // Page 1 replaces the list, and later pages append to it.
                        if (requestPage == 1) {
                            friends.clear();
                        }
                        // With totalPage 3, the response for page 3 (or beyond) turns off further
                        // load-more.
                        if (requestPage >= pageBean.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        }
                        if (pageBean.getList() != null) {
                            friends.addAll(pageBean.getList());
                        }
                        userAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    onLoadFailed(requestPage);
                })
                .failure(() -> {
                    onLoadFailed(requestPage);
                })
                .build().get();
    }

    private void onLoadFailed(int requestPage) {
        // Only a failed load-more for the page now shown is undone: if page became 3 and that
        // request fails, page returns to 2, so the next load-more asks for 3 again. Page 1 is
        // never decremented.
        if (requestPage > 1 && requestPage == page) {
            page--;
        }
        MyToast.showCenterShort(activity, "加载失败");
    }
}
