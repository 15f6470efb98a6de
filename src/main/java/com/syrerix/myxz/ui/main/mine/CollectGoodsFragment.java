/*
 * Shows the user's paged list of collected goods from the collect/goodsPage endpoint, and lets
 * each row be opened or uncollected. onCreateView connects the list, pull-to-refresh and load-more
 * to getGoods. getGoods uses the shared page field to decide whether to replace or extend
 * goodsInfoBeans, which is the list the adapter renders. The first load runs once, when the main
 * thread's queue goes idle. An event carrying a goods id reloads page 1 when that id is in the
 * loaded list. showCancel removes a row only after the server accepts the cancellation.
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.goods.GoodsInfoBean;
import com.syrerix.myxz.databinding.FragmentCollectVideoBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectGoodsFragment extends BaseFragment {

    private View viewParent;
    private FragmentCollectVideoBinding binding;
    private Activity activity;
    /**
     * Next page to request, counting from 1. getGoods reads it both when it builds the request and
     * again when the response arrives.
     */
    private int page = 1;
    /**
     * Page size sent as the size parameter on every request.
     */
    private int size = 20;
    /**
     * The adapter holds this same list object, so it is changed in place and then followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<GoodsInfoBean> goodsInfoBeans = new ArrayList<>();
    private CollectGoodsAdapter goodsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCollectVideoBinding.inflate(inflater);
        activity = getActivity();
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The first callback opens the details screen for the tapped row's goods id. The second
        // asks for confirmation before uncollecting that row.
        goodsAdapter = new CollectGoodsAdapter(activity, goodsInfoBeans, (view, pos) -> {
            AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsInfoBeans.get(pos).getId()), false);
        }, (view, pos) -> {
            showCancel(pos);
        });
        binding.rvVideo.setAdapter(goodsAdapter);
        // Refresh restarts from page 1. finishRefresh(500) closes the indicator after a fixed
        // delay, not when the request returns.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getGoods();
            refreshLayout.finishRefresh(500);
        });
        // page is advanced before the request is sent, and a failed request steps it back.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getGoods();
            refreshLayout.finishLoadMore(500);
        });
        // Returning false removes the idle handler after its first run, so this page-1 load
        // happens once per view creation.
        Looper.myQueue().addIdleHandler(() -> {
            page = 1;
            getGoods();
            return false;
        });
        // Observed with this fragment as lifecycle owner. The posted string is compared with the
        // loaded goods ids, and only a match triggers a page-1 reload, so events for goods not
        // shown here are ignored.
        LiveEventBus.get("refresh_collect_goods", String.class).observe(this, s -> {
            for (int i = 0; i < goodsInfoBeans.size(); i++) {
                if (s.equals(goodsInfoBeans.get(i).getId())) {
                    page = 1;
                    getGoods();
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * 获取我的收藏（商品）
     */
    private void getGoods() {
        // Snapshot of the page this request asks for. The callbacks compare it with page to tell
        // whether a later refresh or load-more has changed page since.
        final int reqPage = page;
        HashMap map = new HashMap();
        map.put("page", page);
        map.put("size", size);
        RestClient.builder().url("collect/goodsPage").params(map)
                .success(str -> {
                    BaseDataResponse<PageBean<GoodsInfoBean>> result = JSON.parseObject(str, new TypeReference<BaseDataResponse<PageBean<GoodsInfoBean>>>() {
                    });
                    // Drops stale responses. For example, if a refresh reset page to 1 while a
                    // page-3 request was in flight, reqPage 3 differs from page 1, so the old page
                    // is not appended.
                    if (reqPage != page) {
                        return;
                    }
                    if (result.getData() != null) {
                        PageBean<GoodsInfoBean> data = result.getData();
                        // Page 1 replaces the list; any later page is appended to it.
                        if (page == 1){
                            goodsInfoBeans.clear();
                        }
                        // Example: with totalPage 3, reaching page 3 turns off further load-more.
                        if (page >= data.getTotalPage()){
                            binding.refresh.setNoMoreData(true);
                        }
                        if (data.getList() != null){
                            goodsInfoBeans.addAll(data.getList());
                        }
                        // The empty view and its placeholder text appear only when nothing is
                        // loaded after this page is merged.
                        if (goodsInfoBeans.size() > 0){
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        }else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                            ((TextView)binding.layoutEmpty.getRoot().findViewById(R.id.tv_inclu)).setText("暂无收藏");
                        }
                        goodsAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Undoes the load-more increment only for the request that is still current,
                    // and never goes below page 1, so the next load-more retries the same page.
                    if (reqPage == page && page > 1) {
                        page--;
                    }
                })
                .failure(() -> {
                    if (reqPage == page && page > 1) {
                        page--;
                    }
                })
                .build().get();
    }

    private void showCancel(int pos){
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_common1, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, dialogView);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        tv_title.setText("温馨提示");
        tv_content.setText("您确定要取消对该商品的收藏吗？");
        tv_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        tv_confirm.setOnClickListener(view -> {
            HashMap map = new HashMap();
            // pos was captured when the dialog opened; the goods id is read from the list at that
            // index when confirm is tapped.
            map.put("goodsId", goodsInfoBeans.get(pos).getId());
            RestClient.builder().url("collect/saveCancelGoods").params(map)
                    .success(str -> {
                        MyToast.showCenterShort(activity, "取消成功");
                        // The row is removed locally only on success, at the position captured
                        // when the dialog was shown.
                        goodsInfoBeans.remove(pos);
                        goodsAdapter.notifyDataSetChanged();
                    })
                    .error((code, msg) -> {
                    })
                    .failure(() -> {
                    })
                    .onRequest(new IRequest() {
                        @Override
                        public void onRequestStart() {
                            // BaseFragment's showDialog and closeDialog bracket the network call.
                            showDialog();
                        }

                        @Override
                        public void onRequestEnd() {
                            closeDialog();
                        }
                    })
                    .build().get();
            // The confirm dialog closes as soon as the request is sent; the toast and the list
            // update show when it completes.
            dialog.dismiss();
        });
    }
}
