/*
 * Lists the users the current user has invited, page by page, in a RecyclerView whose rows are
 * produced by a list-style FriendListAdapter. The wrapping RecyclerView.Adapter takes its item
 * count from FriendListAdapter and asks it for each row view, so both read the same beans list.
 * getfriend fetches the current page. Pull-to-refresh sets page to 1 and load-more increments it.
 * Each request remembers its own page number, and uses it to decide whether to replace the list
 * and whether to roll page back on failure.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.FriendInfoBean;
import com.syrerix.myxz.databinding.ActivityDynamicMsgBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.ui.adapter.FriendListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的好友
 */
public class MyFriendsActivity extends BaseTitleActivity {
    private ActivityDynamicMsgBinding binding;

    private FriendListAdapter adapter;

    /**
     * Paging is 1-based, with a fixed 15 rows asked for per request.
     */
    private int page = 1; //页数
    private int size = 15; //每页条数
    private List<FriendInfoBean.DataDTO> beans = new ArrayList<>();
    @Override
    protected View getLayoutResView() {
        binding = ActivityDynamicMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot(); }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("我的好友");
        setIBtnLeft(R.mipmap.icon_nav_back);
        adapter = new FriendListAdapter(this, beans);
        // rv_msg is a RecyclerView: its rows are FriendListAdapter's views, rebound as convert views.
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMsg.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView only creates holders when getItemCount is above zero, so position 0
                // exists here; the row produced is rebound to its real position in
                // onBindViewHolder.
                return new RecyclerView.ViewHolder(adapter.getView(0, null, parent)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Passing holder.itemView as the convert view gives FriendListAdapter the existing
                // row to fill for this position.
                adapter.getView(position, holder.itemView, binding.rvMsg);
            }

            @Override
            public int getItemCount() {
                return adapter.getCount();
            }
        });

        getfriend();
        // The pull is handled after 500 ms. finishRefresh runs as soon as the request is sent,
        // while the list itself is only emptied when the page 1 response arrives.
        binding.refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page=1;
            getfriend();
            refreshLayout.finishRefresh();
        }, 500));
        //加载更多
        binding.refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Load-more advances page before fetching; a failed fetch steps it back in the error
            // and failure handlers.
            page++;
            getfriend();
            refreshLayout.finishLoadMore();
        }, 500));
    }

    //我的好友




    private void getfriend() {
        HashMap<String,Object> map = new HashMap<>();

        // Captured so the callbacks know which page this response belongs to, even if page changes
        // while the request is in flight.
        final int requestPage = page;
        map.put("page",page);
        map.put("size",size);
        RestClient.builder()
                .url("sys/user/inviteeUser")
                .params(map)
                .tag(TAG)
                .success(response -> {
                    Log.e("ss",response);
                    // Only a page 1 response empties the list, so old rows stay visible until
                    // fresh data arrives and later pages are appended.
                    if(requestPage==1){
                        beans.clear();
                    }
                    FriendInfoBean bean= JSONObject.parseObject(response, FriendInfoBean.class);
                    beans.addAll(bean.getData());
                    // The wrapper adapter set on rvMsg is the one notified, because it is the
                    // adapter the RecyclerView observes.
                    binding.rvMsg.getAdapter().notifyDataSetChanged();

                })
                .error((code, msg) -> {
                    // Rolls back only if no later refresh or load-more has moved page since. For
                    // example, a failed page 3 load with page still at 3 sets it to 2, but if a
                    // refresh has already reset page to 1, it stays 1.
                    if(requestPage>1 && page==requestPage){
                        page=requestPage-1;
                    }
                })
                .failure(() -> {
                    if(requestPage>1 && page==requestPage){
                        page=requestPage-1;
                    }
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
