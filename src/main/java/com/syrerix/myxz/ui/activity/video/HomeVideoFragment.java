/*
 * Shows one user's videos in a pull-to-refresh list and opens the tapped video in
 * UserVideoActivity along with the whole loaded list. The index argument picks the request type, 1
 * for index 0 and 3 otherwise, and the same value is passed on when a video is opened. Paging
 * state lives in page: refresh resets it to 1, load-more increments it, and an idle handler starts
 * the first load after the view is built. getVideo captures the page it asked for, so late or
 * failed replies can be dropped or rolled back without disturbing a newer request. A reply for
 * page 1 replaces the list, later pages append, and the adapter is then redrawn.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.FragmentMineVideoBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeVideoFragment extends BaseFragment {
    private FragmentMineVideoBinding binding;
    private Activity activity;
    private int index;
    private String user_id;
    /**
     * Next page to request, 1-based; refresh, load-more and the rollback in getVideo's failure
     * paths all change it.
     */
    private int page = 1;
    private int size = 20;
    /**
     * The same list object is shared with the adapter and handed to UserVideoActivity on click, so
     * each change to it is followed by notifyDataSetChanged.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();
    private HomeVideoAdapter videoAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineVideoBinding.inflate(inflater);

        activity = getActivity();

        // Expects the arguments set by newsInstance.
        index = getArguments().getInt("index");
        user_id = getArguments().getString("user_id");

        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new HomeVideoAdapter(activity, videoBeans, new MyOnClickListener() {
            @Override
            public void onClickListener(View v, int pos) {
                VideoBean bean = videoBeans.get(pos);
                if (bean != null) {
                    // The type mirrors the value sent in getVideo, and page is the current paging
                    // position. The list is cast to Serializable, which holds for the ArrayList
                    // created in this class.
                    AppUtils.startActivity(activity, new Intent(activity, UserVideoActivity.class)
                            .putExtra("userId",user_id)
                            .putExtra("type",index==0?1:3)
                            .putExtra("page",page)
                            .putExtra("videos", (Serializable) videoBeans)
                            .putExtra("pos",pos),false);
                }
            }
        });
        binding.rvVideo.setAdapter(videoAdapter);

        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getVideo();
            // Closes the refresh indicator after 500 ms, whether or not the request has returned.
            refreshLayout.finishRefresh(500);
        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getVideo();
            refreshLayout.finishLoadMore(500);
        });

        // Returning false removes the handler after one run, so the first load happens once, when
        // the main thread's queue next goes idle after the view is built.
        Looper.myQueue().addIdleHandler(() -> {
            page=1;
            getVideo();
            return false;
        });

        return binding.getRoot();
    }

    private void getVideo() {
        Map<String, Object> params = new HashMap<>();
        // Captured because page may change before the callback runs, for example when a refresh
        // arrives while a load-more is still in flight.
        final int requestPage = page;
        params.put("page", requestPage);
        params.put("size", size);
        params.put("type", index == 0 ? 1 : 3);
        params.put("userId", user_id);
        RestClient.builder().url("video/attentionList").params(params).success(result -> {
            // Drops replies for a page beyond the current one. If load-more asked for page 3 and a
            // refresh then reset page to 1, the late page-3 reply has 3 > 1 and is ignored, so it
            // cannot append to the fresh list.
            if (requestPage > page) {
                return;
            }
            BaseDataResponse<PageBean<VideoBean>> videoBean = JSON.parseObject(result, new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {
            });
            if (videoBean.getData() != null) {
                PageBean<VideoBean> pageBean = videoBean.getData();
                if (requestPage == 1) {
                    videoBeans.clear();
                }

                // For example, with totalPage 4 a reply for page 4 turns load-more off.
                if (requestPage >= pageBean.getTotalPage()) {
                    binding.refresh.setNoMoreData(true);
                }

                if (pageBean.getList() != null) {
                    videoBeans.addAll(pageBean.getList());
                }
                // The empty view depends on the whole accumulated list, not on the page just
                // received.
                if (videoBeans.size() > 0) {
                    binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                }
                videoAdapter.notifyDataSetChanged();
            }
        }).error(((code, msg) -> {
            // Rolls back only when nothing else has changed page since the request. A failed
            // page-2 load-more sets page back to 1, so the next load-more retries page 2, but a
            // refresh that already reset page to 1 is left alone; page 1 is never decremented.
            if (requestPage > 1 && page == requestPage) {
                page--;
            }
        })).failure(() -> {
            if (requestPage > 1 && page == requestPage) {
                page--;
            }
        }).build().get();
    }

    /**
     * Sends the like toggle for the video at pos. On success it posts that video's id on the
     * refresh_like event channel and removes the row; pos is read again inside the callback, so it
     * must still point at the same item when the reply arrives.
     */
    private void cancelLike(int pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoBeans.get(pos).getId());

        RestClient.builder().url("video/thumbs/saveCancel").params(params)
                .success(result -> {

                    LiveEventBus.get("refresh_like").post(videoBeans.get(pos).getId());

                    videoBeans.remove(pos);
                    videoAdapter.notifyDataSetChanged();
                }).failure(() -> {

        }).error((code, msg) -> {

        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }

    /**
     * Builds a centered confirmation dialog: confirm dismisses it and then deletes the video at
     * pos, while cancel only dismisses.
     */
    private void showDel(int pos) {

        View view = getLayoutInflater().inflate(R.layout.dialog_del, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(view2 -> {
            dialog.dismiss();
        });

        tv_confirm.setOnClickListener(view2 -> {
            dialog.dismiss();

            delVide(pos);
        });
    }

    /**
     * Deletes on the server first and removes the row only on success, with the loading dialog
     * shown for the length of the request.
     */
    private void delVide(int pos) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", videoBeans.get(pos).getId());

        RestClient.builder().url("video/delete").params(params).success(result -> {
            MyToast.showCenterShort(activity, "删除成功");

            videoBeans.remove(pos);
            videoAdapter.notifyDataSetChanged();
        }).error((code, msg) -> {

        }).failure(() -> {

        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();

    }


    /**
     * Packs index and user_id into the arguments that onCreateView reads back.
     */
    public static HomeVideoFragment newsInstance(int index, String user_id) {
        HomeVideoFragment fragment = new HomeVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("user_id", user_id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
