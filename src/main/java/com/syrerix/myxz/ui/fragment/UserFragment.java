/*
 * Shows paged user search results for a keyword in a list with pull-to-refresh and load-more.
 * onCreateView reads the keyword from the arguments that newInstance sets. initView then wires the
 * list, its click handler and both gestures before fetching page 1. getVideo sends page, size,
 * keyword and type 4 to the search endpoint and merges the result into the shared users list, and
 * page holds the last requested page. refresh lets the host rerun the search with a new keyword.
 */
package com.syrerix.myxz.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.mine.AttentionBean;
import com.syrerix.myxz.databinding.FragmentFansBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.video.UserHomeActivity;
import com.syrerix.myxz.ui.adapter.UserAdapter;
import com.syrerix.myxz.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserFragment extends BaseFragment {

    private static final String TAG = UserFragment.class.getName();
    private FragmentFansBinding binding;
    private Activity activity;
    private List<AttentionBean> users = new ArrayList<>();
    private UserAdapter adapter;
    private int page = 1;
    private int size = 15;
    private String keywords;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.inflate(R.layout.fragment_fans, null);
        binding = FragmentFansBinding.inflate(inflater);
        activity = getActivity();
        // The page is marked alive under TAG, the same tag that every request carries and that
        // onDestroy marks as destroyed.
        RestCreator.markPageAlive(TAG);

        // getArguments() returns null unless the fragment was built with arguments, as newInstance
        // does.
        keywords = getArguments().getString("keywords");

        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.rvFans.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // A click looks up the user at the clicked position in the list the adapter shows and
        // opens that user's home page.
        adapter = new UserAdapter(activity, users, (v, pos) -> {
            AppUtils.startActivity(activity, new Intent(activity, UserHomeActivity.class).putExtra("user_id", users.get(pos).getUserId()), false);
        });
        binding.rvFans.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // After a 500 ms delay the first page is requested; the refresh indicator closes right
            // after the call is issued, not when the response arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                getVideo();
                refreshLayout.finishRefresh();
            }, 500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getVideo();
                refreshLayout.finishLoadMore();
            }, 500);
        });
        page = 1;
        getVideo();
    }

    private void getVideo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("content", keywords);
        map.put("type", 4);
        RestClient.builder().url("video/searchList").params(map).tag(TAG).success(json -> {
            BaseDataResponse<PageBean<AttentionBean>> baseDataResponse = JSON.parseObject(json, new TypeReference<BaseDataResponse<PageBean<AttentionBean>>>() {
            });
            if (baseDataResponse.getData() != null) {
                PageBean<AttentionBean> pageBean = baseDataResponse.getData();
                // The first page replaces the list and reopens load-more; later pages append to
                // it.
                if (page == 1) {
                    users.clear();
                    binding.refresh.setNoMoreData(false);
                }
                // With a totalPage of 3, loading page 3 turns off further load-more; a totalPage
                // of 0 or 1 turns it off on the first page.
                if (page >= pageBean.getTotalPage())
                    binding.refresh.setNoMoreData(true);
                if (pageBean.getList() != null)
                    users.addAll(pageBean.getList());
                if (users.size() > 0) binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                else binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }).error((code, msg) -> {
            // A failed load rolls page back, so if page 3 fails the next load-more asks for page 3
            // again; page 1 is never lowered.
            if (page > 1) page--;
        }).failure(() -> {
            if (page > 1) page--;
        }).build().get();
    }

    public void refresh(String keywords){
        this.keywords = keywords;
        page = 1;
        getVideo();
    }

    public static UserFragment newInstance(String keywords) {
        UserFragment fragment = new UserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
