/*
 * Shows the user's collected videos, loaded in pages from video/attentionList with type 2 and the
 * stored uid, and lets each row be opened in a player screen or uncollected. onCreateView connects
 * the list, pull-to-refresh and load-more to getVideo. getVideo uses the shared page field to
 * replace or extend videoBeans, which is the list MineVideoAdapter renders. The first load runs
 * once, when the main thread becomes idle. showCancel asks for confirmation, then cancel posts the
 * video id and removes the row on success.
 */
package com.syrerix.myxz.ui.main.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.FragmentCollectVideoBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.video.UserVideoActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectVideoFragment extends BaseFragment {

    private FragmentCollectVideoBinding binding;
    private Activity activity;
    private int page = 1;
    private int size = 20;
    /**
     * The adapter holds this same list object, and the whole list is also handed to the player
     * screen.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();
    private MineVideoAdapter videoAdapter;
    private int index;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCollectVideoBinding.inflate(inflater);
        activity = getActivity();
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Opens UserVideoActivity with the stored uid, type 2 (the same value getVideo sends), the
        // current page, the loaded list and the tapped position. The list goes in as Serializable,
        // which the ArrayList held here supports.
        videoAdapter = new MineVideoAdapter(activity, videoBeans, ((view, pos) -> {
            VideoBean bean = videoBeans.get(pos);
            if (bean != null) {
                AppUtils.startActivity(activity, new Intent(activity, UserVideoActivity.class)
                        .putExtra("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""))
                        .putExtra("type", 2)
                        .putExtra("page", page)
                        .putExtra("videos", (Serializable) videoBeans)
                        .putExtra("pos", pos), false);
            }
        }), (view, pos) -> {
            showCancel(pos);
        });
        binding.rvVideo.setAdapter(videoAdapter);
        // Refresh restarts at page 1. The 500 ms delays end the indicators on a timer rather than
        // when the response arrives.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getVideo();
            refreshLayout.finishRefresh(500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request is sent, and is stepped back if the request
            // fails.
            page++;
            getVideo();
            refreshLayout.finishLoadMore(500);
        });
        // The handler returns false, so it runs only once; the first load waits until the main
        // thread has no pending messages.
        Looper.myQueue().addIdleHandler(() -> {
            page = 1;
            getVideo();
            return false;
        });
        return binding.getRoot();
    }

    private void showCancel(int pos){
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_common1, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, dialogView);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        tv_content.setText("您确定要取消对该视频的收藏吗");
        tv_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        tv_confirm.setOnClickListener(view -> {
            // cancel is started before the dialog closes, and the dialog does not wait for the
            // response.
            cancel(pos);
            dialog.dismiss();
        });
    }

    private void cancel(int pos){
        HashMap map = new HashMap();
        // The id is read from the list at the captured position when the request is built.
        map.put("videoId", videoBeans.get(pos).getId());
        RestClient.builder().url("video/collect/saveCancel").params(map)
                .success(str -> {
                    MyToast.showCenterShort(activity, "取消成功");
                    // The row is removed only after the server confirms. An error shows the
                    // server's message, and a failure shows a fixed text.
                    videoBeans.remove(pos);
                    videoAdapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity, msg);
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "取消失败");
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
                .build().get();

    }
    /**
     * 获取视频列表
     */
    private void getVideo() {
        HashMap map = new HashMap();
        map.put("page", page);
        map.put("size", size);
        // type 2 is sent as is and matches the extra passed to UserVideoActivity.
        map.put("type", 2);
        map.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient.builder().url("video/attentionList").params(map)
                .success(str -> {
                    BaseDataResponse<PageBean<VideoBean>> result = JSON.parseObject(str, new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {
                    });
                    if (result.getData() != null) {
                        PageBean<VideoBean> data = result.getData();
                        // Page 1 replaces the list and later pages are appended. When page reaches
                        // totalPage, for example page 2 of 2, load-more is turned off.
                        if (page == 1){
                            videoBeans.clear();
                        }
                        if (page >= data.getTotalPage()){
                            binding.refresh.setNoMoreData(true);
                        }
                        if (data.getList() != null){
                            videoBeans.addAll(data.getList());
                        }
                        // The empty layout is shown only when the merged list has no entries.
                        if (videoBeans.size() > 0){
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        }else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Steps back the load-more increment so the same page is requested next time;
                    // page 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    MyToast.showCenterShort(activity, msg);
                })
                .failure(() -> {
                    if (page > 1) {
                        page--;
                    }
                })
                .build().get();
    }

}
