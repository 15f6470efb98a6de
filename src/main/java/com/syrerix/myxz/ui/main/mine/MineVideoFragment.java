/*
 * Shows the signed-in user's videos in a paged RecyclerView, in one of two modes set by the
 * "index" argument: tab 0 requests type 1 and offers delete, while any other index requests type 3
 * and offers cancelling a like. onCreateView wires the adapter, pull-to-refresh, load-more, a
 * one-shot idle load and a bus event, and each of these paths ends in getVideo. getVideo fetches
 * one page and merges it into videoBeans, the list the adapter reads. cancelLike and delVide each
 * send a request, show a dialog while it runs, and drop the captured row on success. The page
 * field is shared by every path; getVideo snapshots it per request and rolls it back when a
 * load-more fails.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.FragmentMineVideoBinding;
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

public class MineVideoFragment extends BaseFragment {

    private FragmentMineVideoBinding binding;
    /**
     * Mode switch read from the arguments: 0 selects type 1 with delete, and any other value
     * selects type 3 with cancel-like.
     */
    private int index;
    /**
     * One-based number of the next page to request; every refresh path sets it back to 1.
     */
    private int page = 1;
    private int size = 20;
    private Activity activity;
    private MineVideoAdapter videoAdapter;
    /**
     * This same list instance goes to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows; it is also passed whole to UserVideoActivity.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentMineVideoBinding.inflate(inflater);
        // The fragment must be created through newsInstance, because getArguments() is null
        // otherwise and this line throws.
        index = getArguments().getInt("index");
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The first listener opens the player and the second runs delete or cancel-like; the final
        // flag is true only on tab 0.
        videoAdapter = new MineVideoAdapter(activity, videoBeans, (v, position) -> {
            VideoBean videoBean = videoBeans.get(position);
            if (videoBean == null) {
                return;
            }
            // The activity receives the whole loaded list, the current page, the clicked position
            // and the same type value that getVideo sends.
            AppUtils.startActivity(activity, new Intent(activity, UserVideoActivity.class).putExtra("userId", DBSharedPreferences.getPreferences().getResultString("uid","")).putExtra("type", index == 0 ? 1 : 3).putExtra("page", page).putExtra("videos", (Serializable) videoBeans).putExtra("pos", position), false);
        }, (v, position) -> {
            if (index == 0) {
                showDel(position);
            }else {
                cancelLike(position);
            }
        }, index == 0);
        binding.rvVideo.setAdapter(videoAdapter);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getVideo();
            // The header closes after a fixed 500 ms, whether or not the response has arrived.
            refreshLayout.finishRefresh(500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the call. getVideo reads it once when sending and keeps that
            // value for the response.
            page++;
            getVideo();
            refreshLayout.finishLoadMore(500);
        });
        // Returning false removes the handler after one run, so the first load happens once, when
        // the main queue first goes idle after the view is built.
        Looper.myQueue().addIdleHandler(() -> {
            page = 1;
            getVideo();
            return false;
        });
        // Only tab 0 reloads on this event. The observer is tied to this fragment's view lifecycle.
        LiveEventBus.get("refresh_my_vode", String.class).observe(getViewLifecycleOwner(), s -> {
            if (index == 0) {
                page = 1;
                getVideo();
            }
        });
        return binding.getRoot();
    }

    /**
     * Sends page, a fixed size of 20, type and the stored uid as a GET query. A response for page
     * 1 replaces the list, and any later page is appended to it.
     */
    private void getVideo(){
        final int reqPage = page;
        HashMap<String,Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("type", index == 0 ? 1 : 3);
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid",""));
        RestClient.builder()
                .url("video/attentionList")
                .params(params)
                .success(response -> {
                    BaseDataResponse<PageBean<VideoBean>> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {});
                    // A null data body leaves the list, the empty view and page unchanged.
                    if(data.getData() != null){
                        PageBean<VideoBean> page1 = data.getData();
                        // The page sent with the request decides the outcome, so a refresh or
                        // load-more in between does not change it.
                        if (reqPage == 1) videoBeans.clear();
                        // For example, reqPage 3 with totalPage 3 disables load-more, and
                        // totalPage 0 on the first page does the same.
                        if (reqPage >= page1.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        }
                        if (page1.getList() != null)videoBeans.addAll(page1.getList());
                        // The empty placeholder shows only when the list is still empty after the
                        // merge.
                        if (videoBeans.size() > 0) {
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        }else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // For example, if page 3 fails while page is still 3, it drops to 2, so the
                    // next load-more asks for 3 again; if a refresh has reset page to 1 in the
                    // meantime, it is left alone.
                    if (reqPage > 1 && page == reqPage) page--;
                })
                .failure(() -> {
                    if (reqPage > 1 && page == reqPage) page--;
                })
                .build()
                .get();
    }

    /**
     * position must be a valid index into videoBeans. The row is captured before sending, so later
     * list changes cannot shift which row is removed. On success, the video id is also posted on
     * "refresh_like".
     */
    private void cancelLike(int position){
        HashMap<String,Object> params = new HashMap<>();
        final VideoBean likeBean = videoBeans.get(position);
        params.put("videoId", likeBean.getId());
        RestClient.builder()
                .url("video/thumbs/saveCancel")
                .params(params)
                .success(response -> {
                    // The id is read from the row captured when the request was sent, which the
                    // next line removes.
                    LiveEventBus.get("refresh_like").post(likeBean.getId());
                    // remove(Object) drops the first equal element; if the row is already gone,
                    // nothing is removed.
                    videoBeans.remove(likeBean);
                    videoAdapter.notifyDataSetChanged();
                })
                .failure(() -> {})
                .error((code, msg) -> {})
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

    /**
     * pos is fixed when the dialog opens. Cancel only dismisses the dialog, and confirm dismisses
     * it before calling delVide with that pos.
     */
    private void showDel(int pos){
        View view = getLayoutInflater().inflate(R.layout.dialog_del,null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            delVide(pos);
        });
    }

    /**
     * On success this shows a toast and then drops the row that was at pos when it was sent.
     */
    private void delVide(int pos){
        HashMap<String, Object> params = new HashMap<>();
        final VideoBean delBean = videoBeans.get(pos);
        params.put("id", delBean.getId());
        RestClient.builder()
                .url("video/delete")
                .params(params)
                .success(response -> {
                    MyToast.showCenterShort(activity, "删除成功");
                    videoBeans.remove(delBean);
                    videoAdapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {})
                .failure(() -> {})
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

    /**
     * This is the only shown place that sets "index", which onCreateView requires.
     */
    public static MineVideoFragment newsInstance(int index) {
        MineVideoFragment fragment = new MineVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
