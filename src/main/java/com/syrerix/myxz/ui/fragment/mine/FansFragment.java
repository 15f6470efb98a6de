/*
 * Shows a paged list of users, either the people followed or the fans, chosen by the "index"
 * argument: 0 picks the follow endpoint and any other value picks the fan endpoint. getAttention
 * is the single loader. Setup, pull-to-refresh, refreshData and a successful follow or remove-fan
 * action all set page to 1 before calling it, while load-more increments page first. Row clicks
 * look up users by position in attentionBeans, the list the adapter reads and the success callback
 * rewrites. Requests are tagged with TAG, which is registered with RestCreator when the view is
 * created and released in onDestroy.
 */
package com.syrerix.myxz.ui.fragment.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.mine.AttentionBean;
import com.syrerix.myxz.databinding.FragmentFansBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.video.UserHomeActivity;
import com.syrerix.myxz.ui.adapter.FansAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.LoadingDialog;
import com.syrerix.myxz.utils.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的关注 粉丝
 */
public class FansFragment extends BaseFragment {

    /**
     * Static, so every instance of this fragment tags its requests and registers with RestCreator
     * under the same name.
     */
    private static final String TAG = FansFragment.class.getName();
    private FragmentFansBinding binding;
    private Activity activity;

    /**
     * Next page to request, counting from 1. getAttention's error paths step it back when a
     * load-more fails.
     */
    private int page;
    /**
     * Advanced whenever a page 1 request is sent, so responses from an earlier list can be told
     * apart.
     */
    private int requestGen;
    /**
     * Page size sent with every list request.
     */
    private int size = 15;
    /**
     * Comes from the arguments: 0 loads followed users and anything else loads fans. The adapter
     * also receives it.
     */
    private int index;

    /**
     * The adapter holds this same list object, so it is changed in place with clear and addAll,
     * followed by notifyDataSetChanged, and never reassigned.
     */
    private List<AttentionBean> attentionBeans = new ArrayList<>();
    private FansAdapter adapter;
    /**
     * Nickname filter sent as nickName, empty until refreshData sets it. Follow and remove-fan
     * reloads reuse the last value.
     */
    private String search = "";

    /**
     * Loading dialog shown during follow and remove-fan requests.
     */
    private Dialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFansBinding.inflate(inflater);
        activity = getActivity();
        // Paired with markPageDestroy in onDestroy, under the same TAG used on every request.
        RestCreator.markPageAlive(TAG);

        mDialog = LoadingDialog.createLoadingDialog(activity, "");

        initView();

        return binding.getRoot();
    }

    private void initView() {
        // Requires creation through newInstance, which supplies the arguments bundle.
        index = getArguments().getInt("index");

        binding.rvFans.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Each callback reads the row's user id by adapter position. The first toggles follow
        // state, the second asks to remove the fan, and the third opens UserHomeActivity with
        // user_id.
        adapter = new FansAdapter(activity, index, attentionBeans,
                (v, position) -> setAttention(attentionBeans.get(position).getUserId()),
                ((v, position) -> showDelFans(attentionBeans.get(position).getUserId())),
                (v, position) -> AppUtils.startActivity(activity, new Intent(
                        activity, UserHomeActivity.class)
                        .putExtra("user_id", attentionBeans.get(position).getUserId()), false
                ));
        binding.rvFans.setAdapter(adapter);

        // After a 500 ms delay, reloads from page 1. finishRefresh runs right after the request is
        // sent, not when the response arrives.
        binding.refresh.setOnRefreshListener(refreshLayout -> binding.refresh.getLayout().postDelayed(() -> {
            page = 1;
            getAttention();
            binding.refresh.finishRefresh();
        }, 500));
        // Increments page before loading, so a failed load-more relies on getAttention's rollback
        // to retry the same page.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> binding.refresh.getLayout().postDelayed(() -> {
            page++;
            getAttention();
            binding.refresh.finishLoadMore();
        }, 500));

        // Initial load of the first page.
        page = 1;
        getAttention();
    }

    /**
     * 显示删除粉丝
     */
    private void showDelFans(String userId) {
        // Builds the confirm-removal bottom sheet. Only btn_del removes the fan, and it dismisses
        // the sheet before sending.
        View view = getLayoutInflater().inflate(R.layout.dialog_del_fans, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView btnDel = view.findViewById(R.id.btn_del);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        btnDel.setOnClickListener(view1 -> {
            dialog.dismiss();
            delFans(userId);
        });
        btnCancel.setOnClickListener(view1 -> dialog.dismiss());
    }

    /**
     * 删除粉丝
     */
    private void delFans(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);

        RestClient.builder()
                .url("user/attention/cancelFans")
                .params(map)
                .tag(TAG)
                .success(res -> {
                    // Reloads from page 1 with the current filter, then posts "7" on
                    // edit_user_success for other observers.
                    refreshData(search);
                    LiveEventBus.get("edit_user_success").post("7");
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        mDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        LoadingDialog.closeDialog(mDialog);
                    }
                })
                .build()
                .get();
    }

    /**
     * 关注或取消关注
     *
     * @param userId 被操作人ID
     */
    private void setAttention(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);

        RestClient.builder()
                .url("user/attention/saveCancel")
                .params(map)
                .tag(TAG)
                .success(res -> {
                    // Same reload and event as after removing a fan.
                    refreshData(search);
                    LiveEventBus.get("edit_user_success").post("7");
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        mDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        LoadingDialog.closeDialog(mDialog);
                    }
                })
                .build()
                .get();
    }


    //获取关注和粉丝
    private void getAttention() {
        // A page 1 request starts a new generation, so any response still pending from the
        // previous list is ignored.
        if (page == 1) {
            requestGen++;
        }
        // Captured per request, because the callbacks run later, when page and requestGen may
        // already have moved.
        final int gen = requestGen;
        final int reqPage = page;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("nickName", search);
        String url;
        if (index == 0) {
            url = "user/attention/attention";
        } else {
            url = "user/attention/fans";
        }

        RestClient.builder()
                .url(url)
                .params(map)
                .tag(TAG)
                .success(res -> {
                    // Example: a page 2 load is in flight and the user pulls to refresh, so
                    // requestGen goes from 1 to 2. The late page 2 response carries gen 1 and is
                    // dropped instead of being appended to the fresh list.
                    if (gen != requestGen) {
                        return;
                    }
                    BaseDataResponse<PageBean<AttentionBean>> response = JSON.parseObject(res, new TypeReference<BaseDataResponse<PageBean<AttentionBean>>>() {
                    });
                    if (response.getData() != null) {
                        PageBean<AttentionBean> pageBean = response.getData();
                        // Only a first-page response replaces the list; later pages append.
                        if (reqPage == 1) {
                            attentionBeans.clear();
                        }
                        // With totalPage 3, reqPage 3 turns off load-more and reqPage 2 keeps it
                        // on. An empty result with totalPage 0 at reqPage 1 also turns it off.
                        if (reqPage >= pageBean.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        } else {
                            binding.refresh.setNoMoreData(false);
                        }
                        if (pageBean.getList() != null) {
                            attentionBeans.addAll(pageBean.getList());
                        }
                        // The empty placeholder shows only when no rows remain after merging.
                        if (attentionBeans.size() > 0) {
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        } else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Example: a load-more for page 3 fails while page is still 3, so page becomes
                    // 2 and the next load-more asks for 3 again. Nothing changes if a refresh
                    // started a new generation, if another load moved page, or for page 1.
                    if (gen == requestGen && page == reqPage && reqPage > 1) {
                        page--;
                    }
                })
                .failure(() -> {
                    if (gen == requestGen && page == reqPage && reqPage > 1) {
                        page--;
                    }
                })
                .build()
                .get();
    }

    /**
     * 刷新数据
     */
    public void refreshData(String search) {
        // The stored filter is reused by every later reload, including follow and remove-fan
        // reloads.
        this.search = search;
        page = 1;
        getAttention();
    }


    /**
     * The only path that sets the "index" argument that initView reads.
     */
    public static FansFragment newInstance(int index) {
        FansFragment fragment = new FansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the tag registered in onCreateView.
        RestCreator.markPageDestroy(TAG);
    }
}
