/*
 * Shows a paged order list filtered by the tab index. Each row can pay, cancel, remind shipping,
 * confirm receipt, view logistics, comment, request after-sale service or open details. getOrder
 * loads pages, and refreshLoad starts a reload by triggering the refresh layout's auto refresh and
 * so its refresh listener. refreshLoad runs at setup and whenever the refresh_order event arrives,
 * and receipt confirmation and successful payments post that event instead of reloading directly.
 * Payment first fetches signed order data from the server. Alipay then runs on a worker thread and
 * reports back through mHandler; for WeChat, the wx_pay_callback event is handled in initView.
 */
package com.syrerix.myxz.ui.fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.WxPay;
import com.syrerix.myxz.bean.alipay.AplipaySignBean;
import com.syrerix.myxz.bean.alipay.PayResult;
import com.syrerix.myxz.bean.mine.OrderBean;
import com.syrerix.myxz.databinding.FragmentOrderBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.mine.order.LogisticsActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderApplySaleAfterActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderCancelActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderCommentActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderDetailsActivity;
import com.syrerix.myxz.ui.adapter.OrderAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment {

    /**
     * Not final: initView appends the index, so each tab instance tags its requests separately and
     * onDestroy releases only its own tag.
     */
    private String TAG = OrderFragment.class.getName();
    private FragmentOrderBinding binding;
    private Activity activity;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyToast.showCenterShort(activity, "支付成功");
                        // Reloads through the shared event, the same way as a WeChat success or a
                        // confirmed receipt.
                        LiveEventBus.get("refresh_order").post("");
                    } else {
                        MyToast.showCenterShort(activity, "支付失败");
                    }
                    break;
                }
            }
        }

    };

    /**
     * Message code that pairs the Alipay result message with the switch in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Tab index from the arguments; getOrder maps it to the orderStatus filter.
     */
    private int index;
    private int page;
    private int size = 15;

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<OrderBean> orders = new ArrayList<>();
    private OrderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater);
        activity = getActivity();
        initView();
        return binding.getRoot();
    }


    private void initView() {
        // Requires creation through newInstance, which supplies the arguments bundle.
        index = getArguments().getInt("index");
        // Example: index 2 gives the class name followed by "2". The tag is set before
        // markPageAlive and before any request uses it.
        TAG = OrderFragment.class.getName() + index;
        RestCreator.markPageAlive(TAG);

        binding.rvOrder.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Callbacks in constructor order: pay, cancel, remind, confirm receipt, logistics, comment
        // (passes the whole OrderBean), after-sale, and two that both open OrderDetailsActivity.
        // Each looks up the order by adapter position in orders.
        adapter = new OrderAdapter(activity, orders,
                (v, position) -> showPay(orders.get(position).getOrderId()),
                (v, position) -> AppUtils.startActivity(activity, new Intent(
                        activity, OrderCancelActivity.class)
                        .putExtra("orderId", orders.get(position).getOrderId()), false),
                (v, position) -> remind(orders.get(position).getOrderId()),
                (v, position) -> showReceive(orders.get(position).getOrderId()),
                (v, position) -> AppUtils.startActivity(activity, new Intent(
                        activity, LogisticsActivity.class)
                        .putExtra("orderId", orders.get(position).getOrderId()), false),
                (v, position) -> AppUtils.startActivity(activity, new Intent(
                        activity, OrderCommentActivity.class)
                        .putExtra("order", orders.get(position)), false),
                (v, position) -> AppUtils.startActivity(activity, new Intent(
                        activity, OrderApplySaleAfterActivity.class)
                        .putExtra("orderId", orders.get(position).getOrderId()), false),
                (v, position) -> AppUtils.startActivity(activity, new Intent(
                        activity, OrderDetailsActivity.class)
                        .putExtra("orderId", orders.get(position).getOrderId()), false),
                (v, position) -> AppUtils.startActivity(activity, new Intent(
                        activity, OrderDetailsActivity.class)
                        .putExtra("orderId", orders.get(position).getOrderId()), false));
        binding.rvOrder.setAdapter(adapter);

        // Resets to page 1 and asks the layout to end the refresh animation after 500 ms, without
        // waiting for the response.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrder();
            binding.refresh.finishRefresh(500);
        });
        // Increments page before loading; getOrder's error paths step it back on failure.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getOrder();
            binding.refresh.finishLoadMore(500);
        });

        // Must come after the listeners are set, since autoRefresh works by firing the refresh
        // listener.
        refreshLoad();

        // Tied to the view's lifecycle, so a recreated view observes once. Confirmed receipts,
        // Alipay success and WeChat success all post this event to trigger a reload.
        LiveEventBus.get("refresh_order", String.class).observe(getViewLifecycleOwner(), msg -> refreshLoad());

        // "0" shows success and posts refresh_order, "-2" shows a cancelled message, and any other
        // value shows an error.
        LiveEventBus.get("wx_pay_callback", String.class).observe(getViewLifecycleOwner(), msg -> {
            if (msg.equals("0")) {
                MyToast.showCenterShort(activity, "支付成功");
                LiveEventBus.get("refresh_order").post("");
            } else if (msg.equals("-2")) {
                MyToast.showCenterShort(activity, "支付取消");
            } else {
                MyToast.showCenterShort(activity, "支付错误");
            }
        });
    }

    /**
     * 提醒发货
     */
    private void remind(String orderId) {
        // Sends a shipping reminder for the order; on success it only shows a toast, and the list
        // is not reloaded.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RestClient.builder()
                .url("order/orderinfo/reminder")
                .params(map)
                .tag(TAG)
                .success(res -> MyToast.showCenterShort(activity, "提醒成功"))
                .error((code, msg) -> {

                })
                .failure(() -> {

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

    /**
     * Does not call getOrder directly. autoRefresh drives the refresh listener, which resets page
     * to 1.
     */
    public void refreshLoad() {
        binding.refresh.autoRefresh();
    }


    /**
     * 确认收货
     */
    private void showReceive(String orderId) {
        // Builds a confirm dialog; only tv_confirm goes on to receive, after dismissing the
        // dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("确认收货？");
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            receive(orderId);
        });
    }

    /**
     * 确认收货
     */
    private void receive(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RestClient.builder()
                .url("order/orderinfo/confirm")
                .params(map)
                .tag(TAG)
                .success(res -> {
                    MyToast.showCenterShort(activity, "收货成功");
                    // Reloads through the shared event instead of calling refreshLoad.
                    LiveEventBus.get("refresh_order").post("");
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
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

    /**
     * Loads one page of orders, filtered by the status derived from index.
     */
    private void getOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        // Index 0 sends an empty status, index 5 sends "5", and any other index sends index minus
        // one: index 1 sends "0" and index 3 sends "2".
        String state = "";
        if (index != 0) {
            if (index == 5) {
                state = "5";
            } else {
                state = (index - 1) + "";
            }
        }
        map.put("orderStatus", state);

        RestClient.builder()
                .url("order/orderinfo/list")
                .params(map)
                .tag(TAG)
                .success(res -> {
                    BaseDataResponse<PageBean<OrderBean>> response = JSON.parseObject(res, new TypeReference<BaseDataResponse<PageBean<OrderBean>>>() {
                    });
                    if (response.getData() != null) {
                        PageBean<OrderBean> pageBean = response.getData();
                        // Reads the page field as it is when the response arrives.
                        if (page == 1) {
                            orders.clear();
                        }
                        // Example: page 2 with totalPage 2 turns off load-more.
                        if (page >= pageBean.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        }
                        if (pageBean.getList() != null) {
                            orders.addAll(pageBean.getList());
                        }
                        // The empty placeholder shows only when the merged list has no orders.
                        if (orders.size() > 0) {
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        } else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Example: a load-more for page 4 fails, so page becomes 3 and the next
                    // load-more asks for 4 again. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                })
                .failure(() -> {
                    if (page > 1) {
                        page--;
                    }
                })
                .build()
                .get();
    }

    /**
     * 显示支付框
     */
    private void showPay(String orderId) {
        // Bottom sheet with two choices: the Alipay button sends payType 2 and the WeChat button
        // sends payType 1, each after dismissing the sheet.
        View view = getLayoutInflater().inflate(R.layout.dialog_order_pay, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView tvWx = view.findViewById(R.id.btn_wx);
        TextView tvZfb = view.findViewById(R.id.btn_alipay);
        tvZfb.setOnClickListener(v -> {
            dialog.dismiss();
            pay(orderId,2);
        });
        tvWx.setOnClickListener(v -> {
            dialog.dismiss();
            pay(orderId,1);
        });
    }

    /**
     * 支付
     * payType 1:微信 2:支付宝
     */
    private void pay(String orderId, int payType) {
        // The server returns signed payment data whose shape depends on payType, so the success
        // callback branches on it.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payType);
        RestClient.builder()
                .url("sys/pay/order")
                .params(map)
                .tag(TAG)
                .success(suc -> {
                    // Alipay branch: the data holds a signed order string for PayTask.
                    if (payType == 2) {
                        BaseDataResponse<AplipaySignBean> response = JSON.parseObject(suc, new TypeReference<BaseDataResponse<AplipaySignBean>>() {
                        });
                        if (response.getData() != null) {
                            // payV2 runs on a new Thread instead of the main thread, and its
                            // result map comes back to mHandler as an SDK_PAY_FLAG message.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(response.getData().getAlipay(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            MyToast.showCenterShort(activity, "支付失败");
                        }
                    } else {
                        // Fully qualified because the imported PayResult is the Alipay result
                        // type; this one wraps the WeChat payment data.
                        BaseDataResponse<com.syrerix.myxz.bean.PayResult> response = JSON.parseObject(suc, new TypeReference<BaseDataResponse<com.syrerix.myxz.bean.PayResult>>() {
                        });
                        if (response.getData() != null) {
                            if (null != response.getData().getWxPay()) {
                                WxPay p = response.getData().getWxPay();

                                // Copies each server field into the WeChat PayReq and sends it
                                // through the shared API instance. The outcome is handled by the
                                // wx_pay_callback observer in initView.
                                PayReq req = new PayReq();
                                req.appId = p.getAppid();// 应用APPID
                                req.partnerId = p.getPartnerid();// 商户号
                                req.prepayId = p.getPrepayid();// 预支付订单号
                                req.packageValue = p.getPackageX();
                                req.nonceStr = p.getNoncestr();// 随机字符串
                                req.timeStamp = p.getTimestamp();// 时间戳
                                req.sign = p.getSign();// 签名

                                MyApplication.iwxapi.sendReq(req);
                            } else {
                                // Without WeChat payment data, shows a failure toast and finishes
                                // the hosting activity.
                                MyToast.showCenterShort(activity, "微信支付失败");
                                AppUtils.finishActivity(activity);
                            }
                        } else {
                            MyToast.showCenterShort(activity, "微信支付失败");
                            AppUtils.finishActivity(activity);
                        }
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * The only path that sets the "index" argument that initView reads.
     */
    public static OrderFragment newInstance(int index) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the per-index tag built in initView.
        RestCreator.markPageDestroy(TAG);
    }
}
