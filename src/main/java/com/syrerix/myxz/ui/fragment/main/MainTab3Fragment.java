/*
 * Runs the message tab: two header buttons open the chat list and the interaction messages, and
 * below them is a paged, pull-to-refresh list of system messages fetched from
 * sys/message/messageList. onCreateView sets up the status bar and pads the top bar, then initView
 * builds the list and loads page 1. The refresh handler, the load-more handler and the error
 * callbacks all share the page field. getMsg reads that field when it builds each request and
 * reads it again when a response arrives.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.msg.SysMsgBean;
import com.syrerix.myxz.databinding.FragmentMainTab3Binding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.msg.ChatListActivity;
import com.syrerix.myxz.ui.activity.msg.DynamicMsgActivity;
import com.syrerix.myxz.ui.activity.msg.SystemMsgActivity;
import com.syrerix.myxz.ui.adapter.SystemMsgAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：消息
 */
public class MainTab3Fragment extends BaseFragment {
    /**
     * Passed to RestCreator.markPageAlive and markPageDestroy and set as the tag on every request
     * here, so those calls and the requests share one key.
     */
    private static final String TAG = "com.syrerix.myxz.ui.fragment.mian.MainTab3Fragment";

    private FragmentMainTab3Binding binding;
    private Activity activity;

    private SystemMsgAdapter systemMsgAdapter;
    private ImmersionBar immersionBar;
    /**
     * page starts at 0, but initView sets it to 1 before the first request; size is the page
     * length sent with every request.
     */
    private int page = 0, size = 15;
    /**
     * The adapter uses this list directly: getMsg changes this same list object and then notifies
     * the adapter, so the field must not be reassigned.
     */
    private List<SysMsgBean.DataDTO> sysMsgBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainTab3Binding.inflate(inflater);
        activity = getActivity();
        RestCreator.markPageAlive(TAG);
        immersionBar = ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false);
        immersionBar.init();

        // The window does not fit the status bar (fitsSystemWindows(false)), so the top bar gets
        // top padding equal to the status bar height to keep its content below it.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        initView();
        binding.btnChatMsg.setOnClickListener(this::onClick);
        binding.btnInteractMsg.setOnClickListener(this::onClick);
        return binding.getRoot();
    }

    /**
     * Handles only the two header buttons; any other id does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_chat_msg:
                AppUtils.startActivity(activity, (new Intent(activity, ChatListActivity.class)), false);
                break;
            case R.id.btn_interact_msg:
                AppUtils.startActivity(activity, (new Intent(activity, DynamicMsgActivity.class)), false);
                break;
        }
    }

    private void initView() {
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The click callback finds the item by adapter position in the shared list. Type 1 opens
        // the web view with type 7 and a fixed title; any other type opens the system message
        // screen. Both pass the content, or an empty string when it is null or empty.
        systemMsgAdapter = new SystemMsgAdapter(activity, sysMsgBeans, (view, pos) -> {
            SysMsgBean.DataDTO bean = sysMsgBeans.get(pos);
            if (bean != null) {
                int type = bean.getType();
                if (type == 1) {
                    AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class)
                            .putExtra("type", 7)
                            .putExtra("title", "活动")
                            .putExtra("content", !TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : ""), false);
                } else {
                    AppUtils.startActivity(activity, new Intent(activity, SystemMsgActivity.class)
                                    .putExtra("content", !TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : ""),
                            false);
                }
            }
        });
        binding.rvMsg.setAdapter(systemMsgAdapter);

        // After a 500 ms delay, pull-to-refresh goes back to page 1 and fetches again;
        // finishRefresh runs as soon as the request is sent, not when it returns.
        binding.refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            getMsg();
            refreshLayout.finishRefresh();
        }, 500));
        // Load-more moves page forward before fetching, for example from 2 to 3.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getMsg();
            refreshLayout.finishLoadMore();
        }, 500));
        page = 1;
        getMsg();
    }

    /**
     * A successful page-1 response replaces the whole list; a load-more appends that page's
     * items. A null data field leaves the list as it was.
     */
    private void getMsg() {
        Map<String, Object> params = new HashMap<>();
        // page and size are read from the fields when the request is built; the success callback
        // reads page again when the response arrives.
        params.put("page", page);
        params.put("size", size);
        RestClient
                .builder()
                .url("sys/message/messageList")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // fastjson maps the raw response body onto SysMsgBean; only its data list is
                    // used.
                    SysMsgBean bean = JSONObject.parseObject(response, SysMsgBean.class);
                    if (bean.getData() != null) {
                        if (page == 1)
                            sysMsgBeans.clear();
                        if (bean.getData() != null)
                            sysMsgBeans.addAll(bean.getData());
                        systemMsgAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Undoes the load-more step, for example 3 back to 2, so the next load-more
                    // asks for page 3 again; page 1 is never lowered, so a failed refresh stays at
                    // 1.
                    if (page > 1) page--;
                })
                .failure(() -> {
                    // Same rollback for a request that failed without a server reply.
                    if (page > 1) page--;
                })
                .build()
                .get();

    }

    /**
     * Hiding and showing the fragment does not rerun onCreateView, so the same status bar settings
     * (dark font, black Flyme font color) are applied again each time this tab becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            immersionBar.fullScreen(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(android.R.color.black)
                    .keyboardEnable(true)
                    .navigationBarWithKitkatEnable(false)
                    .init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreateView and uses the same TAG as the requests.
        RestCreator.markPageDestroy(TAG);
    }
}
