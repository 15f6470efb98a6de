/*
 * Shows the message screen: a list of system messages from sys/message/messageList, plus buttons
 * that open the chat list and the interaction-message screen. onCreate inflates the layout, styles
 * the status bar and calls initView, which sets the adapter and pull-to-refresh handlers and makes
 * the first fetch. onResume fetches again, so the list reloads whenever the screen returns. Each
 * fetch refills sysMsgBeans in place and notifies the adapter that was given that list. Tapping a
 * message opens a web page for type 1 and the system message detail otherwise.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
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
 * 消息
 */
public class MainTab3Activity extends BaseActivity {
    /**
     * Key passed to RestCreator.markPageAlive and markPageDestroy and used as the tag of the
     * message request.
     */
    private static final String TAG = "com.syrerix.myxz.ui.fragment.mian.MainTab3Fragment";
    private FragmentMainTab3Binding binding;
    private Activity activity;
    private ImmersionBar immersionBar;
    private SystemMsgAdapter systemMsgAdapter;
    private int page=0,size=15;
    /**
     * The list handed to SystemMsgAdapter; getMsg clears and refills this same object, so the
     * reference must never be replaced.
     */
    private List<SysMsgBean.DataDTO> sysMsgBeans=new ArrayList<>();

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentMainTab3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        RestCreator.markPageAlive(TAG);
        immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(true).flymeOSStatusBarFontColor(android.R.color.black).keyboardEnable
                (true).navigationBarWithKitkatEnable(false).init();

        // The status bar is not fitted, so the top bar is padded by its height to keep its content
        // visible.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity),0,0);

        initView();
        binding.btnChatMsg.setOnClickListener(this::onClick);
        binding.btnInteractMsg.setOnClickListener(this::onClick);
        binding.ibtnBaseLeft1.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Chat and interaction buttons open their screens; the left header button closes this
        // activity.
        switch (v.getId()){
            case R.id.btn_chat_msg:
                //聊天信息
                AppUtils.startActivity(activity,new Intent(activity, ChatListActivity.class),false);
                break;
            case R.id.btn_interact_msg:
                //互动信息
                AppUtils.startActivity(activity,new Intent(activity, DynamicMsgActivity.class),false);
                break;
            case R.id.ibtn_base_left1:
                finish();
                break;

        }
    }

    private void initView() {
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));

        // Type 1 opens WebViewActivity with type 7, title 活动, the id and the content; any other
        // type opens SystemMsgActivity with the id and content. A null or empty content is sent as
        // "".
        systemMsgAdapter=new SystemMsgAdapter(activity,sysMsgBeans,(view, position) -> {
            SysMsgBean.DataDTO dataDTO=sysMsgBeans.get(position);
            if (dataDTO!=null){
                if (dataDTO.getType()==1){
                    AppUtils.startActivity(activity,new Intent(activity, WebViewActivity.class)
                            .putExtra("id",dataDTO.getId())
                            .putExtra("type",7)
                            .putExtra("title","活动")
                            .putExtra("content",TextUtils.isEmpty(dataDTO.getContent())?"":dataDTO.getContent()),false);
                }else {
                    AppUtils.startActivity(activity,new Intent(activity, SystemMsgActivity.class).putExtra("id",dataDTO.getId())
                            .putExtra("content",TextUtils.isEmpty(dataDTO.getContent())?"":dataDTO.getContent()),false);
                }
            }
        });
        binding.rvMsg.setAdapter(systemMsgAdapter);
        // Both gestures only end their animation after 500 ms; the list itself is reloaded by
        // getMsg in initView and onResume.
        binding.refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page=1;
            refreshLayout.finishRefresh();
        }, 500));
        binding.refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            refreshLayout.finishLoadMore();
        }, 500));
        // onResume runs right after onCreate, so on first display getMsg is called twice.
        page=1;
        getMsg();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMsg();
    }

    private void getMsg() {
        Map<String,Object> params=new HashMap<>();

        RestClient.builder()
                .url("sys/message/messageList")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    Log.e("ssdd",response);
                    SysMsgBean sysMsgBean = JSONObject.parseObject(response, SysMsgBean.class);
                    // A response with null data leaves the current list and adapter untouched;
                    // otherwise the list is replaced as a whole.
                    if (sysMsgBean.getData()!=null){
                        sysMsgBeans.clear();
                        if (sysMsgBean.getData()!=null){
                            sysMsgBeans.addAll(sysMsgBean.getData());
                        }
                        systemMsgAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
