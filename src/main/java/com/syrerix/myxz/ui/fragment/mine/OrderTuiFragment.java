/*
 * Shows the user's after-sales order list and lets each row pay, cancel, remind the seller to
 * ship, confirm receipt, or open the logistics, review, after-sales and order-detail pages. The
 * list is reloaded in full from the server by getOrder whenever the refresh layout refreshes.
 * Actions that change an order post a "refresh_order" event, and this fragment observes that event
 * to refresh itself. Alipay results come back from a worker thread through mHandler. WeChat
 * results come back later as a "wx_pay_callback" event, so pay() itself only starts the payment.
 */
package com.syrerix.myxz.ui.fragment.mine;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.OrderInfotuiBean;
import com.syrerix.myxz.bean.WxPay;
import com.syrerix.myxz.bean.alipay.AplipaySignBean;
import com.syrerix.myxz.bean.alipay.PayResult;
import com.syrerix.myxz.databinding.FragmentOrderBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.activity.mine.order.LogisticsActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderApplySaleAfterActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderCancelActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderCommentActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderDetailsActivity;
import com.syrerix.myxz.ui.adapter.Order1Adapter;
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
public class OrderTuiFragment extends BaseFragment {

    /**
     * Request tag and page key; initView appends the index argument, so each instance gets its own
     * key before markPageAlive is called.
     */
    private String TAG = "com.syrerix.myxz.ui.fragment.mine.OrderFragment";
    private Activity activity;

    private FragmentOrderBinding binding;

    private int index;

    /**
     * page is reset and incremented by the refresh listeners, but getOrder sends no paging
     * parameters, so every load fetches the whole list.
     */
    private int page;
    private int size = 15;

    private Order1Adapter adapter;
    /**
     * The same list instance is handed to the adapter, so getOrder must mutate it in place with
     * clear and addAll rather than reassign it, or the adapter would keep showing the old rows.
     */
    private List<OrderInfotuiBean.DataDTO> orders = new ArrayList<>();

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. That
     * lets the Alipay worker thread hand its result back here so the toast and event post run on
     * that thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2. On success, posting
                    // "refresh_order" reaches this fragment's own observer, which reloads the list
                    // so the order's new state shows.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyToast.showCenterShort(activity, "支付成功");
                        LiveEventBus
                                .get("refresh_order")
                                .post("");
                    } else {
                        MyToast.showCenterShort(activity, "支付失败");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // activity must be cached before initView, because the adapter, dialogs and toasts built
        // there all use it.
        binding = FragmentOrderBinding.inflate(inflater);
        activity = getActivity();

        initView();
        return binding.getRoot();
    }

    private void initView() {

        // Expects arguments set by newInstance; without them getArguments() returns null and this
        // call throws.
        index = getArguments().getInt("index");

        TAG = "com.syrerix.myxz.ui.fragment.mine.OrderFragment" + index;
        RestCreator.markPageAlive(TAG);

        binding.rvOrder.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Every row callback receives an adapter position and looks the order up in the shared
        // orders list. Positions therefore stay valid only because the list and adapter are
        // updated together in getOrder.
        adapter = new Order1Adapter(
                activity,
                orders,
                ((view, position) -> {//付款
                    showPay(orders.get(position).getOrderId());
                }),
                (view, position) -> {//取消订单
                    AppUtils
                            .startActivity(
                                    activity,
                                    new Intent(activity, OrderCancelActivity.class)
                                            .putExtra("orderId", orders.get(position).getOrderId()),
                                    false);
                },
                ((view, position) -> {//提醒发货
                    remind(orders.get(position).getOrderId());
                }),
                (view, position) -> {//确认收货
                    showReceive(orders.get(position).getOrderId());
                },
                (view, position) -> {//查看物流
                    AppUtils
                            .startActivity(
                                    activity,
                                    new Intent(activity, LogisticsActivity.class)
                                            .putExtra("orderId", orders.get(position).getOrderId()),
                                    false);
                },
                (view, position) -> {//晒图评价
                    AppUtils
                            .startActivity(
                                    activity,
                                    new Intent(activity, OrderCommentActivity.class)
                                            .putExtra("order", orders.get(position)),
                                    false);
                },
                (view, position) -> {//申请售后
                    AppUtils
                            .startActivity(
                                    activity,
                                    new Intent(activity, OrderApplySaleAfterActivity.class)
                                            .putExtra("orderId", orders.get(position).getOrderId()),
                                    false);
                },
                (view, position) -> {//店铺
                    AppUtils
                            .startActivity(
                                    activity,
                                    new Intent(activity, OrderDetailsActivity.class)
                                            .putExtra("isFrom", 1)
                                            .putExtra("orderId", orders.get(position).getOrderId()),
                                    false);
                },
                (view, position) -> {//店铺地址
                    AppUtils
                            .startActivity(
                                    activity,
                                    new Intent(activity, OrderDetailsActivity.class)
                                            .putExtra("isFrom", 1)
                                            .putExtra("orderId", orders.get(position).getOrderId()),
                                    false);
                }
        );
        binding.rvOrder.setAdapter(adapter);

        // finishRefresh(500) closes the header after a fixed 500 ms, whether or not the request
        // has finished.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrder();
            refreshLayout.finishRefresh(500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getOrder();
            refreshLayout.finishLoadMore(500);
        });
        // The first load goes through the refresh layout rather than calling getOrder directly, as
        // do all later reloads.
        refreshLoad();

        // Both observers are bound to the view's lifecycle and stop when the view is destroyed.
        LiveEventBus
                .get("refresh_order", String.class)
                .observe(getViewLifecycleOwner(), s -> {
                    refreshLoad();
                });

        LiveEventBus
                .get("wx_pay_callback", String.class)
                .observe(getViewLifecycleOwner() , s->{
                   // The string codes are compared as given: "0" counts as success and triggers a
                   // reload, "-2" as cancelled, and any other value as an error.
                   if(s.equals("0")){
                       MyToast.showCenterShort(activity , "支付成功");
                       LiveEventBus
                               .get("refresh_order")
                               .post("");
                   }else if(s.equals("-2")){
                       MyToast.showCenterShort(activity , "支付取消");
                   }else {
                       MyToast.showCenterShort(activity , "支付错误");
                   }
                });
    }

    //提醒发货
    private void remind(String orderId) {
        // Sends only the order id as a GET parameter. The IRequest hooks show the progress dialog
        // at the start and close it at the end, and server errors or network failures show nothing
        // to the user.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        RestClient
                .builder()
                .url("order/orderinfo/reminder")
                .params(params)
                .tag(TAG)
                .success(response -> {

                    MyToast.showCenterShort(activity, "提醒成功");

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


    //刷新订单
    public void refreshLoad() {
        // Both the "refresh_order" observer and initView call this, so every reload goes through
        // the same refresh listener and resets page to 1.
        binding.refresh.autoRefresh();
    }

    //确认收货
    private void showReceive(String orderId) {
        // Builds a confirm/cancel dialog. Only the confirm button calls receive, and it dismisses
        // the dialog first so the dialog is gone before the request starts.
        View v = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, v);
        TextView cancel = v.findViewById(R.id.tv_cancel);
        TextView confirm = v.findViewById(R.id.tv_confirm);
        TextView title = v.findViewById(R.id.tv_title);
        title.setText("确认收货？");
        cancel.setOnClickListener(v1 -> {
            dialog.dismiss();
        });
        confirm.setOnClickListener(v1 -> {
            dialog.dismiss();
            receive(orderId);
        });
    }

    private void receive(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // On success it posts "refresh_order", which reloads this list and reaches any other
        // observer of that event. Errors and failures are ignored, so the row keeps its old state.
        RestClient
                .builder()
                .url("order/orderinfo/confirm")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "收货成功");
                    LiveEventBus
                            .get("refresh_order")
                            .post("");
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

    //获取订单列表
    private void getOrder() {
        Map<String, Object> params = new HashMap<>();
        RestClient
                .builder()
                .url("order/orderinfo/saleList")
                .tag(TAG)
                .params(params)
                .success(response -> {
                    // Null data leaves the current rows and the empty-state view untouched.
                    // Otherwise the list is replaced entirely: an empty array shows the empty
                    // layout, and any rows hide it.
                    OrderInfotuiBean orderBean = JSONObject.parseObject(response, OrderInfotuiBean.class);
                    if (orderBean.getData() != null) {
                        orders.clear();
                        orders.addAll(orderBean.getData());
                        if (orders.size() > 0) {
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        } else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    //是否支付框
    private void showPay(String orderId) {
        View v = getLayoutInflater().inflate(R.layout.dialog_order_pay, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, v);
        // The two buttons map to pay types: Alipay sends 2 and WeChat sends 1. pay() branches on
        // the same numbers.
        TextView alipay = v.findViewById(R.id.btn_alipay);
        TextView weixin = v.findViewById(R.id.btn_wx);
        alipay.setOnClickListener(v1 -> {
            dialog.dismiss();
            pay(orderId, 2);
        });
        weixin.setOnClickListener(v1 -> {
            dialog.dismiss();
            pay(orderId, 1);
        });
    }

    //发起支付
    private void pay(String orderId, int payType) {
        // The server's response shape depends on payType. Type 2 is parsed as an Alipay sign
        // string; any other value is parsed as a WeChat prepay object.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", payType);
        RestClient
                .builder()
                .url("sys/pay/order")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    if (payType == 2) {//支付宝
                        BaseDataResponse<AplipaySignBean> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<AplipaySignBean>>() {
                        });
                        if (baseDataResponse.getData() != null) {
                            // 在子线程中调起支付宝，结果交给 mHandler
                            final Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(baseDataResponse.getData().getAlipay(), true);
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
                    } else {//微信
                        BaseDataResponse<com.syrerix.myxz.bean.PayResult> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<com.syrerix.myxz.bean.PayResult>>() {
                        });
                        if (baseDataResponse.getData() != null) {
                            if (baseDataResponse.getData().getWxPay() != null) {
                                WxPay wxPay = baseDataResponse.getData().getWxPay();
                                // Copies the server's prepay fields one-to-one into the WeChat
                                // request. The outcome is not known here; it is reported when a
                                // "wx_pay_callback" event arrives.
                                PayReq request = new PayReq();
                                request.appId = wxPay.getAppid();
                                request.partnerId = wxPay.getPartnerid();
                                request.prepayId = wxPay.getPrepayid();
                                request.packageValue = wxPay.getPackageX();
                                request.nonceStr = wxPay.getNoncestr();
                                request.timeStamp = wxPay.getTimestamp();
                                request.sign = wxPay.getSign();
                                MyApplication.iwxapi.sendReq(request);
                            } else {
                                MyToast.showCenterShort(activity, "微信支付失败");
                                // If either the data or its wxPay part is missing, the user sees a
                                // toast and the hosting activity is finished.
                                AppUtils.finishActivity(activity);
                            }
                        } else {
                            MyToast.showCenterShort(activity, "微信支付失败");
                            AppUtils.finishActivity(activity);
                        }
                    }
                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity, "支付失败");
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "支付失败");
                })
                .build()
                .get();
    }


    /**
     * The index is stored in the arguments so it survives fragment re-creation. initView reads it
     * back and uses it to build a per-instance TAG.
     */
    public static OrderTuiFragment newInstance(int index) {
        OrderTuiFragment orderFragment = new OrderTuiFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the TAG computed in initView, so it closes the same key that markPageAlive opened.
        RestCreator.markPageDestroy(TAG);
    }
}
