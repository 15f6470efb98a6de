/*
 * Shows the details of one order and offers the actions its state allows. The order id comes from
 * the "orderId" intent extra. getOrderInfo fetches the order, fills the views, and calls
 * initStatus to choose the buttons and start any countdown. The post-sale status then overrides
 * that layout. Actions either open another screen with the order id or call an endpoint. A
 * successful call posts "refresh_order", and the observer set up in onCreate then reloads the
 * order, so the screen follows the server after each change. The header bar fades from transparent
 * to solid red as the content scrolls.
 */
package com.syrerix.myxz.ui.activity.mine.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.WxPay;
import com.syrerix.myxz.bean.alipay.AplipaySignBean;
import com.syrerix.myxz.bean.alipay.PayResult;
import com.syrerix.myxz.bean.mine.OrderBean;
import com.syrerix.myxz.bean.mine.OrderLogisticsBean;
import com.syrerix.myxz.databinding.ActivityOrderDetailsBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.adapter.ImgsAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.Image.ImagePagerActivity;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ScreenUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity {
    /**
     * Kept as the Activity context for toasts, dialogs, intents and the payment SDK call made from
     * a worker thread.
     */
    private Activity activity;
    private ActivityOrderDetailsBinding binding;
    /**
     * Read once in onCreate from the "orderId" extra and sent with every request, as well as being
     * copied and forwarded to the cancel, logistics, after-sale and refund screens.
     */
    private String orderId;
    /**
     * Holds the same refundImgs list instance, so getOrderInfo changes the list in place and then
     * notifies the adapter rather than building a new adapter.
     */
    private ImgsAdapter imgsAdapter;
    /**
     * Shared by the adapter and the image pager intent, which receives the whole list as a
     * Serializable extra.
     */
    private List<String> refundImgs = new ArrayList<>();
    /**
     * Last scroll offset clamped to the fade height, which is the value the header alpha is
     * computed from.
     */
    private int mScrollY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(this);
        // The bar is not fitted to system windows, so the layout runs under the status bar; the
        // padding set on layoutTop just below keeps the header content clear of it.
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        orderId = getIntent().getStringExtra("orderId");
        binding.rvRefund.setLayoutManager(new GridLayoutManager(activity, 3));
        // Tapping a refund image opens the pager with the full list and the tapped position as the
        // starting index.
        imgsAdapter = new ImgsAdapter(activity, refundImgs, (v, position) ->
                AppUtils.startActivity(activity, new Intent(activity, ImagePagerActivity.class)
                        .putExtra("image_urls", (Serializable) refundImgs)
                        .putExtra("image_index", position), false));
        binding.rvRefund.setAdapter(imgsAdapter);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade distance in pixels; the header reaches full opacity after 180dp of scrolling.
            private int h = ScreenUtils.dip2px(activity, 180);
            // The mask drops the alpha byte and keeps 0x00ff3536, so an alpha computed from the
            // scroll can be put into the top byte.
            private int color = Color.parseColor("#ff3536") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header is updated only while the previous offset was below the fade height.
                // After it has been scrolled past, events are skipped until one arrives whose
                // previous offset was under the height again.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha runs from 0 to 255 in proportion to the scroll. For example, if h is
                    // 540px, a scrollY of 270 gives 255*270/540 = 127, which produces 0x7Fff3536,
                    // a half-transparent red.
                    binding.layoutTop.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                lastScrollY = scrollY;
            }
        });
        // Zero is fully transparent, so the header starts invisible until the first scroll event
        // gives it an alpha.
        binding.layoutTop.setBackgroundColor(0);

        getOrderInfo();
        // Every screen action that changes the order posts "refresh_order", and this reload is
        // what redraws the page. The observer is bound to this Activity's lifecycle.
        LiveEventBus.get("refresh_order", String.class).observe(this, (s) -> getOrderInfo());
        // Posted values are read as result codes: "0" means success and reloads the order, "-2"
        // means the user cancelled, and any other value is reported as an error.
        LiveEventBus.get("wx_pay_callback", String.class).observe(this, (s) -> {
            if (s.equals("0")) {
                MyToast.showCenterShort(activity, "支付成功");
                LiveEventBus.get("refresh_order").post("");
            } else if (s.equals("-2")) {
                MyToast.showCenterShort(activity, "支付取消");
            } else {
                MyToast.showCenterShort(activity, "支付错误");
            }
        });

        binding.btnCopy.setOnClickListener(this::onClick);
        binding.btnCancel.setOnClickListener(this::onClick);
        binding.btnPay.setOnClickListener(this::onClick);
        binding.btnWakeUp.setOnClickListener(this::onClick);
        binding.btnLogistics.setOnClickListener(this::onClick);
        binding.btnReceive.setOnClickListener(this::onClick);
        binding.btnSaleAfter.setOnClickListener(this::onClick);
        binding.btnComment.setOnClickListener(this::onClick);
        binding.ivBack.setOnClickListener(this::onClick);
        binding.llSetgoods.setOnClickListener(this::onClick);
        binding.btnTuikuan.setOnClickListener(this::onClick);

        // Keeps the grid from taking focus inside the scroll view, so loading images does not move
        // the scroll position.
        binding.rvRefund.setFocusable(false);
        binding.rvRefund.setFocusableInTouchMode(false);

    }

    /**
     * Null until the first details response carries data; the goods, logistics and timer paths all
     * read it.
     */
    private OrderBean order;

    /**
     * Single click handler for every button wired in onCreate, dispatched by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.ll_setgoods:
                // Nothing happens before the order has loaded, because the goods id comes from the
                // response.
                if (order == null) return;
                AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                        .putExtra("id", order.getGoodsId()), false);
                break;
            case R.id.btn_copy:
                AppUtils.copyClipboard(activity, orderId);
                MyToast.showCenterShort(activity, "已复制到剪贴板");
                break;
            case R.id.btn_cancel:
                //取消订单
                AppUtils.startActivity(activity, new Intent(activity, OrderCancelActivity.class)
                        .putExtra("orderId", orderId), false);
                break;
            case R.id.btn_pay:
                //支付
                showPay();
                break;
            case R.id.btn_wake_up:
                //提醒发货
                remind();
                break;
            case R.id.btn_logistics:
                //查看物流
                if (order == null) return;
                AppUtils.startActivity(activity, new Intent(activity, LogisticsActivity.class)
                        .putExtra("orderId", orderId), false);
                break;
            case R.id.btn_receive:
                //确认收货
                showReceive();
                break;
            case R.id.btn_sale_after:
                //申请售后
                AppUtils.startActivity(activity, new Intent(activity, OrderApplySaleAfterActivity.class)
                        .putExtra("orderId", orderId), false);
                break;
            case R.id.btn_comment:
                //评价
                AppUtils.startActivity(activity, new Intent(activity, OrderCommentActivity.class)
                        .putExtra("order", order), false);
                break;
            case R.id.btn_tuikuan:
                //退款
                if (binding.btnTuikuan.getText().equals("退款中")) {
                    return;
                }
                AppUtils.startActivity(activity, new Intent(activity, OrderTuikuanActivity.class)
                        .putExtra("orderId", orderId), false);
                break;
        }
    }

    /**
     * 获取订单详情
     */
    private void getOrderInfo() {
        // The "isFrom" flag is forwarded only when the intent carries 1; any other value sends the
        // order id alone.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        if (getIntent().getIntExtra("isFrom", 0) == 1) {
            params.put("isFrom", 1);
        }
        // showDialog and closeDialog, called from onRequest, bracket the request with a progress
        // dialog; the error and failure handlers leave the screen unchanged.
        RestClient.builder()
                .url("order/orderinfo/details")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    Log.e("orderId", response);
                    BaseDataResponse<OrderBean> res = JSON.parseObject(response, new TypeReference<BaseDataResponse<OrderBean>>() {
                    });
                    // A response without data changes nothing, so the screen keeps whatever it
                    // showed before.
                    if (res.getData() != null) {
                        order = res.getData();

                        // Address, name and phone are set only when shipping info is present;
                        // otherwise the previous text stays.
                        if (order.getOrderShipVo() != null) {
                            OrderLogisticsBean log = order.getOrderShipVo();
                            binding.tvAddress.setText(TextUtils.isEmpty(log.getAddress()) ? "" : log.getAddress());
                            binding.tvName.setText(TextUtils.isEmpty(log.getUserName()) ? "" : log.getUserName());
                            binding.tvMobile.setText(TextUtils.isEmpty(log.getLinkPhone()) ? "" : log.getLinkPhone());
                        }

                        GlideUtils.glideLoad(activity, order.getGoodsImage(), binding.ivImg);
                        binding.tvGoodsName.setText(TextUtils.isEmpty(order.getGoodsName()) ? "" : order.getGoodsName());
                        // Missing fields still show their label or prefix. A missing spec shows
                        // only "规格：", and a missing freight shows "¥0.00".
                        binding.tvGoodsSpec.setText(TextUtils.isEmpty(order.getSpecificationName()) ? "规格：" : "规格：" + order.getSpecificationName());
                        binding.tvNum.setText(TextUtils.isEmpty(order.getNums()) ? "x " : "x " + order.getNums());
                        binding.tvPrice.setText(TextUtils.isEmpty(order.getPrice()) ? "" : "¥" + order.getPrice());
                        binding.tvFreight.setText(TextUtils.isEmpty(order.getFreightPrice()) ? "¥0.00" : "¥" + order.getFreightPrice());
                        binding.tvTotalPay.setText(TextUtils.isEmpty(order.getNeedPayPrice()) ? "" : "¥" + order.getNeedPayPrice());
                        binding.tvOrderNo.setText(TextUtils.isEmpty(order.getOrderId()) ? "" : order.getOrderId());
                        binding.tvCreateTime.setText(TextUtils.isEmpty(order.getCreateTime()) ? "" : order.getCreateTime());
                        binding.tvRefundCause.setText(TextUtils.isEmpty(order.getRefundReason()) ? "" : order.getRefundReason());
                        binding.tvRefundType.setText(TextUtils.isEmpty(order.getAfterService()) ? "" : order.getAfterService());
                        // An empty refund image field splits into a single empty entry, which
                        // clears the grid. A value made only of commas splits into zero entries
                        // and leaves the previous list in place.
                        String refundimgs = TextUtils.isEmpty(order.getRefundImage()) ? "" : order.getRefundImage();
                        String[] strs = refundimgs.split(",");
                        if (strs.length > 0) {
                            refundImgs.clear();
                            if (!refundimgs.isEmpty()) refundImgs.addAll(Arrays.asList(strs));
                            imgsAdapter.notifyDataSetChanged();
                        }
                        // initStatus has to run before the post-sale switch below, because that
                        // switch hides and relabels the controls initStatus has just made visible.
                        initStatus();

                        // Post-sale status 0 only resets the refund button label. Statuses 1 to 3
                        // override the order status text, hide the bottom bar and every action
                        // button, and decide whether the refund section shows. Any other value
                        // leaves initStatus's layout as it is.
                        switch (res.getData().getOrderPostSaleStatus()) {
                            case 0:
                                binding.btnTuikuan.setText("退款");
                                break;
                            case 1:
                                //售后审核中
                                binding.btnTuikuan.setText("退款中");
                                binding.tvStatus.setText("退款中");
                                binding.layoutBottom.setVisibility(View.GONE);
                                binding.btnCancel.setVisibility(View.GONE);
                                binding.btnPay.setVisibility(View.GONE);
                                binding.btnWakeUp.setVisibility(View.GONE);
                                binding.btnLogistics.setVisibility(View.GONE);
                                binding.btnReceive.setVisibility(View.GONE);
                                binding.btnSaleAfter.setVisibility(View.GONE);
                                binding.btnComment.setVisibility(View.GONE);
                                binding.layoutRefund.setVisibility(View.VISIBLE);
                                // Type 1 and type 2 choose the refund type label; any other type
                                // hides the refund section that was just shown.
                                if (res.getData().getType() == 1) {
                                    binding.tvRefundType.setText("退款");
                                } else if (res.getData().getType() == 2) {
                                    binding.tvRefundType.setText("退款退货");
                                } else {
                                    binding.layoutRefund.setVisibility(View.GONE);
                                }

                                // The reason row is relabelled as the application reason here;
                                // case 3 relabels it as the refusal reason.
                                binding.tvReName.setText("申请原因");
                                // A null reason is shown as empty text.
                                binding.tvRefundCause.setText(res.getData().getRequest() == null ? "" : "" + res.getData().getRequest());
                                break;
                            case 2:
                                //成功
                                binding.btnTuikuan.setText("退款成功");
                                binding.tvStatus.setText("退款成功");
                                binding.layoutBottom.setVisibility(View.GONE);
                                binding.btnCancel.setVisibility(View.GONE);
                                binding.btnPay.setVisibility(View.GONE);
                                binding.btnWakeUp.setVisibility(View.GONE);
                                binding.btnLogistics.setVisibility(View.GONE);
                                binding.btnReceive.setVisibility(View.GONE);
                                binding.btnSaleAfter.setVisibility(View.GONE);
                                binding.btnComment.setVisibility(View.GONE);
                                binding.layoutRefund.setVisibility(View.GONE);
                                break;
                            case 3:
                                //失败||拒绝
                                binding.btnTuikuan.setText("退款失败");
                                // Same layout as the under-review case, except that the reason
                                // shown is the refusal cause.
                                binding.tvStatus.setText("退款失败");
                                binding.layoutBottom.setVisibility(View.GONE);
                                binding.btnCancel.setVisibility(View.GONE);
                                binding.btnPay.setVisibility(View.GONE);
                                binding.btnWakeUp.setVisibility(View.GONE);
                                binding.btnLogistics.setVisibility(View.GONE);
                                binding.btnReceive.setVisibility(View.GONE);
                                binding.btnSaleAfter.setVisibility(View.GONE);
                                binding.btnComment.setVisibility(View.GONE);
                                binding.layoutRefund.setVisibility(View.VISIBLE);
                                if (res.getData().getType() == 1) {
                                    binding.tvRefundType.setText("退款");
                                } else if (res.getData().getType() == 2) {
                                    binding.tvRefundType.setText("退款退货");
                                } else {
                                    binding.layoutRefund.setVisibility(View.GONE);
                                }
                                binding.tvReName.setText("拒绝原因");
                                binding.tvRefundCause.setText("" + res.getData().getRefuseCause());
                                break;
                        }
                    }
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

    private GetcodeCountDownTimer downTimer;

    /**
     * 订单状态   (0待付款 1待发货 2待收货 3待评价 4已完成 5退款中 6已取消 7退款成功 8拒绝申请的)
     */
    private void initStatus() {
        // A reload can arrive while a countdown is running, so the old timer is cancelled first.
        // That leaves at most one timer writing the status line.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        // A null or empty status becomes "" and falls through to the last branch, which clears
        // both status texts and hides the bottom bar and refund section.
        String status = TextUtils.isEmpty(order.getStatus()) ? "" : order.getStatus();
        if (status.equals("0")) {
            binding.tvStatus.setText("待付款");
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnPay.setVisibility(View.VISIBLE);
            binding.btnWakeUp.setVisibility(View.GONE);
            binding.btnLogistics.setVisibility(View.GONE);
            binding.btnReceive.setVisibility(View.GONE);
            binding.btnSaleAfter.setVisibility(View.GONE);
            binding.btnComment.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
            // The server time is in seconds and is converted to milliseconds, with a tick every
            // second. For example, 1800 gives 1,800,000 ms, and the timer's finish reloads the
            // order once it runs out.
            if (order.getCancelOrderTime() > 0) {
                downTimer = new GetcodeCountDownTimer(order.getCancelOrderTime() * 1000, 1000);
                downTimer.start();
            } else {
                // With no remaining time, a zero text is shown and no timer is started.
                binding.tvStatusInfo.setText("剩余00小时00分自动关闭");
            }
        } else if (status.equals("1")) {
            binding.tvStatus.setText("待发货");
            binding.tvStatusInfo.setText("等待卖家发货");
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
            binding.btnWakeUp.setVisibility(View.VISIBLE);
            binding.btnLogistics.setVisibility(View.GONE);
            binding.btnReceive.setVisibility(View.GONE);
            binding.btnSaleAfter.setVisibility(View.GONE);
            binding.btnComment.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
            // Only this branch shows the refund button, and it has no other line that hides it
            // again.
            binding.btnTuikuan.setVisibility(View.VISIBLE);

        } else if (status.equals("2")) {
            binding.tvStatus.setText("待收货");
            // Placeholder text; when autoReceiveTime is positive, the timer's ticks replace it.
            binding.tvStatusInfo.setText("剩14天23小时59分自动收货");
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
            binding.btnWakeUp.setVisibility(View.GONE);
            binding.btnLogistics.setVisibility(View.VISIBLE);
            binding.btnReceive.setVisibility(View.VISIBLE);
            binding.btnSaleAfter.setVisibility(View.GONE);
            binding.btnComment.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
            if (order.getAutoReceiveTime() > 0) {
                downTimer = new GetcodeCountDownTimer(order.getAutoReceiveTime() * 1000, 1000);
                downTimer.start();
            } else {
                binding.tvStatusInfo.setText("剩0天0小时0分自动收货");
            }
        } else if (status.equals("3")) {
            binding.tvStatus.setText("待评价");
            binding.tvStatusInfo.setText("");
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
            binding.btnWakeUp.setVisibility(View.GONE);
            binding.btnLogistics.setVisibility(View.GONE);
            binding.btnReceive.setVisibility(View.GONE);
            binding.btnSaleAfter.setVisibility(View.VISIBLE);
            binding.btnComment.setVisibility(View.VISIBLE);
            binding.layoutRefund.setVisibility(View.GONE);
        } else if (status.equals("4")) {
            binding.tvStatus.setText("已完成");
            binding.tvStatusInfo.setText("");
            // Statuses 4 to 8 hide only the containers, leaving individual button visibility as
            // the previous load set it.
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
        } else if (status.equals("5")) {
            binding.tvStatus.setText("退款");
            binding.tvStatusInfo.setText("处理中...");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.VISIBLE);

        } else if (status.equals("6")) {
            binding.tvStatus.setText("已取消");
            binding.tvStatusInfo.setText("");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);

        } else if (status.equals("7")) {
            binding.tvStatus.setText("退款");
            binding.tvStatusInfo.setText("退款成功");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.VISIBLE);

        } else if (status.equals("8")) {
            binding.tvStatus.setText("退款");
            binding.tvStatusInfo.setText("退款失败");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.VISIBLE);

        } else {
            binding.tvStatus.setText("");
            binding.tvStatusInfo.setText("");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);

        }
    }

    /**
     * 确认收货弹窗
     */
    private void showReceive() {
        // Builds a yes/no dialog from a shared layout; only Confirm goes on to receive.
        View view = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("确认收货？");
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the request starts, so the progress dialog is not
            // shown on top of it.
            dialog.dismiss();
            receive();
        });
    }

    /**
     * 确认收货
     */
    private void receive() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        RestClient.builder()
                .url("order/orderinfo/confirm")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "收货成功");
                    // Reloading moves the page to the next status and layout.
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
     * 提醒发货
     */
    private void remind() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        RestClient.builder()
                .url("order/orderinfo/reminder")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // Only a toast is shown; the order is not reloaded, because reminding the
                    // seller does not change its status.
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

    /**
     * Bottom sheet that picks the payment channel and passes the matching type code to pay.
     */
    private void showPay() {
        View view = getLayoutInflater().inflate(R.layout.dialog_order_pay, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView btnWx = view.findViewById(R.id.btn_wx);
        TextView btnAlipay = view.findViewById(R.id.btn_alipay);
        btnAlipay.setOnClickListener(v -> {
            dialog.dismiss();
            pay(2);
        });
        btnWx.setOnClickListener(v -> {
            dialog.dismiss();
            pay(1);
        });
    }

    //支付宝支付
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the main thread with that thread's looper, so the Alipay result posted from the
     * worker thread is handled where the UI can be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyToast.showCenterShort(activity, "支付成功");
                        // A success reloads the order so the page leaves the awaiting-payment
                        // state; any other status code only shows a failure toast.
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
     * @param type 1微信，2支付宝
     */
    private void pay(int type) {
        // The same endpoint serves both channels; payType decides which response shape is parsed
        // in the success handler.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", type);
        // Unlike the other requests, this one sets no onRequest hooks, so no progress dialog is
        // shown while the order is being signed.
        RestClient.builder()
                .url("sys/pay/order")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    if (type == 2) {
                        BaseDataResponse<AplipaySignBean> res = JSON.parseObject(response,
                                new TypeReference<BaseDataResponse<AplipaySignBean>>() {
                                });
                        if (res.getData() != null) {
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                            // and sends its result map back through mHandler under SDK_PAY_FLAG.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(res.getData().getAlipay(), true);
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
                        BaseDataResponse<com.syrerix.myxz.bean.PayResult> res = JSON.parseObject(response,
                                new TypeReference<BaseDataResponse<com.syrerix.myxz.bean.PayResult>>() {
                                });
                        if (res.getData() != null) {
                            if (res.getData().getWxPay() != null) {
                                // Each field of the server's WxPay object is copied one-to-one
                                // into the SDK request. This screen reacts to the outcome only
                                // through the wx_pay_callback observer registered in onCreate.
                                WxPay wxPay = res.getData().getWxPay();
                                PayReq req = new PayReq();
                                req.appId = wxPay.getAppid();
                                req.partnerId = wxPay.getPartnerid();
                                req.prepayId = wxPay.getPrepayid();
                                req.packageValue = wxPay.getPackageX();
                                req.nonceStr = wxPay.getNoncestr();
                                req.timeStamp = wxPay.getTimestamp();
                                req.sign = wxPay.getSign();
                                MyApplication.iwxapi.sendReq(req);
                            } else {
                                // A missing WeChat payload closes this screen as well as showing
                                // the toast, unlike the Alipay branch, which only shows a toast.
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
     * Countdown shared by the payment deadline and the auto-receive deadline; it reads the current
     * order on each tick to know which text to write.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Only statuses 0 and 2 update the text. For example, 3,661,000 ms left gives 3661
            // seconds to the formatter, which uses hours for the close deadline and days for
            // auto-receive.
            String status = TextUtils.isEmpty(order.getStatus()) ? "" : order.getStatus();
            if (status.equals("0")) {
                binding.tvStatusInfo.setText("剩" + AppUtils.secToTimeHour(millisUntilFinished / 1000) + "自动关闭");
            } else if (status.equals("2")) {
                binding.tvStatusInfo.setText("剩" + AppUtils.secToTimeDay(millisUntilFinished / 1000) + "自动收货");
            }
        }

        @Override
        public void onFinish() {
            // When time runs out, posting the refresh reloads the order, which brings in the
            // server's new status and cancels this finished timer.
            LiveEventBus.get("refresh_order").post("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from ticking into the views or posting a refresh after
        // the screen is gone.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }
}
