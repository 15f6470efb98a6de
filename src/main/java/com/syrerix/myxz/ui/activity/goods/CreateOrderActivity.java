/*
 * Builds a checkout screen for one goods spec: it reads the goods, spec, quantity and optional
 * address from the launching Intent, shows them, and keeps the payable total in step with
 * quantity, coin deduction and freight. totalPrice derives every price label from shared fields
 * (num, the spec price, freight, dikouprice, isChoose), which getBalance and getFreight fill
 * asynchronously and then call totalPrice again. Submitting posts the order, and the reply either
 * opens the order list or shows a sheet that starts Alipay or WeChat Pay for the returned order
 * number. Payment results arrive through mHandler (Alipay) or the wx_pay_callback event (WeChat),
 * and both paths finish the screen.
 */
package com.syrerix.myxz.ui.activity.goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.MeibiBean;
import com.syrerix.myxz.bean.WxPay;
import com.syrerix.myxz.bean.alipay.AplipaySignBean;
import com.syrerix.myxz.bean.alipay.PayResult;
import com.syrerix.myxz.bean.goods.GoodsInfoBean;
import com.syrerix.myxz.bean.goods.GoodsSpecBean;
import com.syrerix.myxz.bean.mine.AddressBean;
import com.syrerix.myxz.databinding.ActivityCreateOrderBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.activity.mine.AddressManageActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.weight.MyImageSpan;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Checkout screen. The price labels are never stored as numbers: they are rebuilt as text by
 * totalPrice, and the submit button reads the rendered pay-money text back to decide whether to
 * ask for confirmation.
 */
public class CreateOrderActivity extends BaseTitleActivity {

    private ActivityCreateOrderBinding binding;
    private GoodsInfoBean goodsInfo;
    private AddressBean address;
    /**
     * Purchase quantity. It is initialised from the "num" extra, which defaults to 0 when absent,
     * and it feeds the total, the deduction cap and the freight request.
     */
    private int num;
    private Activity activity;
    private GoodsSpecBean specBean;
    /**
     * Committed choice from the discount sheet. It only changes on the sheet's confirm button or
     * from the canDeduct reply in getIsDi.
     */
    private boolean choose = false;
    /**
     * Gates the discount sheet: when the canDeduct reply is false, tapping layout_discount does
     * nothing.
     */
    private boolean isAllow = true;
    /**
     * Kept as a decimal string so totalPrice can build a BigDecimal from it. The "0.00" default
     * lets totals render before the freight request returns or when it is skipped for lack of an
     * address.
     */
    private String freight = "0.00";
    private int isChoose = 1;//1  代表使用美币抵扣
    /**
     * Working selection while the discount sheet is open. It is copied from choose when the sheet
     * opens and copied back only on confirm, so closing the sheet discards changes.
     */
    private boolean flag = true;//优惠弹出框
    /**
     * Coin deduction in yuan, set only by getBalance. It stays null until the balance reply
     * arrives, and until then totalPrice fails inside its try block when isChoose is 1.
     */
    private Double dikouprice;
    @Override
    protected View getLayoutResView() {
        // The view binding is created here because every later method reaches its views through
        // this field.
        binding = ActivityCreateOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("确认订单");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // The goods, address and spec are passed in as Serializable extras. specBean is read
        // unconditionally below whenever goodsInfo is present.
        goodsInfo = (GoodsInfoBean) getIntent().getSerializableExtra("goods");
        address = (AddressBean) getIntent().getSerializableExtra("address");
        num = getIntent().getIntExtra("num", 0);
        specBean = (GoodsSpecBean) getIntent().getSerializableExtra("spec");

        // The click handlers are wired before any network request starts, so quantity taps can
        // trigger getBalance and getFreight even before the first replies arrive.
        binding.ivJian.setOnClickListener(this::onClick);
        binding.rlAdd.setOnClickListener(this::onClick);
        binding.ivChoose.setOnClickListener(this::onClick);
        // Fetches the coin balance. Its reply sets dikouprice, which is what allows the deduction
        // path of totalPrice to succeed.
        getBalance();
        // With no address, only the "choose address" prompt shows, and getFreight returns early,
        // so freight stays at its default.
        if (address == null) {
            binding.layoutAddress.setVisibility(View.GONE);
            binding.tvChooseAddress.setVisibility(View.VISIBLE);
        } else {
            binding.layoutAddress.setVisibility(View.VISIBLE);
            binding.tvChooseAddress.setVisibility(View.GONE);
            binding.tvName.setText(TextUtils.isEmpty(address.getUserName()) ? "" : address.getUserName());
            binding.tvMobile.setText(TextUtils.isEmpty(address.getLinkPhone()) ? "" : address.getLinkPhone());
            String addessDeatil = (TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress())
                    + (TextUtils.isEmpty(address.getDetailsAddress()) ? "" : address.getDetailsAddress());
            // A null or empty isDefault is mapped to "" before the comparison, so only the literal
            // "1" marks the default address.
            if ((TextUtils.isEmpty(address.getIsDefault()) ? "" : address.getIsDefault()).equals("1")){
                // The trailing space after the four-character placeholder keeps the location icon
                // from touching the address text once the span replaces chars 0 to 4.
                SpannableString spanString = new SpannableString("icon " + addessDeatil);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_location_default);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                MyImageSpan imageSpan3 = new MyImageSpan(drawable);
                //用这个对象替换字符串中的"icon"部分
                spanString.setSpan(imageSpan3, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //将这个Span应用于TextView
                binding.tvAddress.setText(spanString);
            }else {
                binding.tvAddress.setText(addessDeatil);
            }
        }
        // All goods-dependent labels and the first freight and total calculations are skipped when
        // no goods extra was passed.
        if (goodsInfo != null) {
            GlideUtils.glideLoad(activity, goodsInfo.getImage(), binding.ivImg);
            binding.tvGoodsName.setText(TextUtils.isEmpty(goodsInfo.getName()) ? "" : goodsInfo.getName());
            // The unit price label shows the spec price string exactly as received. tvPrice is
            // formatted separately by totalPrice.
            binding.tvDanjia.setText(specBean.getPrice());
            binding.tvNum.setText("x" + num);
            binding.tvNumOr.setText(num + "");
            binding.tvGoodsSpec.setText("规格名：" + (TextUtils.isEmpty(specBean.getSpecificationName()) ? "" : specBean.getSpecificationName()));
            // The "save" amount is goodsPrice times num done in double and printed with Double's
            // default formatting, e.g. goodsPrice "3.5" and num 2 give 省7.0元.
            binding.tvDiscountPrice.setText("省"+(TextUtils.isEmpty(goodsInfo.getGoodsPrice()) ? "0.00" : "" + Double.valueOf(goodsInfo.getGoodsPrice()) * num) + "元");

            // Freight depends on address, spec and quantity, so it is requested here and again
            // whenever any of those change.
            getFreight();

            // The first total may already succeed with the deduction off, but with isChoose at its
            // default of 1 it needs dikouprice, which only getBalance sets.
            totalPrice();
        }
        // Lifecycle-bound observer for WeChat Pay results. "0" is treated as success and "-2" as
        // cancel; any other value shows an error. The screen finishes in every case.
        LiveEventBus.get("wx_pay_callback", String.class).observe(this, flag -> {
            if (flag.equals("0")) {
                MyToast.showCenterShort(activity, "支付成功");
            } else if (flag.equals("-2")) {
                MyToast.showCenterShort(activity, "支付取消");
            } else {
                MyToast.showCenterShort(activity, "支付错误");
            }
            AppUtils.finishActivity(activity);
        });
        // These listeners are attached after the data is bound, so address, discount and submit
        // taps always see the initialised fields.
        binding.layoutChooseAddress.setOnClickListener(this::onClick);
        binding.layoutDiscount.setOnClickListener(this::onClick);
        binding.tvSubmit.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Dispatches on the view id. Ids not listed here fall through with only the base class
        // handling.
        switch (view.getId()) {
            case R.id.iv_choose:
                // Toggles the coin deduction between 1 (used) and 0 (not used), swaps the checkbox
                // image, and recomputes the total right away, because dikouprice does not change
                // with the toggle.
                if (isChoose == 1) {
                    binding.ivChoose.setImageResource(R.mipmap.icon_creat_false);
                    isChoose = 0;
                } else {
                    binding.ivChoose.setImageResource(R.mipmap.icon_creat_true);
                    isChoose = 1;
                }
                totalPrice();
                break;
            case R.id.iv_jian:
                // The quantity never drops below 1 through this button, since a tap at 1 leaves
                // num as it is.
                if (num != 1){
                    num--;
                    binding.tvNumOr.setText(num + "");
                    binding.tvAllNum.setText("共"+num+"件");
                    binding.tvAllNum1.setText("共"+num+"件");
                }
                // Quantity changes do not call totalPrice directly. The deduction cap and the
                // freight depend on num, so the total is refreshed when these requests return.
                getBalance();
                getFreight();
                break;
            case R.id.rl_add:
                    // There is no upper bound on the quantity here. The deduction cap and the
                    // freight are re-requested for the new count.
                    num++;
                    binding.tvNumOr.setText(num + "");
                    binding.tvAllNum.setText("共"+num+"件");
                    binding.tvAllNum1.setText("共"+num+"件");
                getBalance();
                getFreight();
                break;
            case R.id.layout_choose_address:
                // Opens the address picker with request code 1 and type 1. The chosen address
                // comes back through onActivityResult.
                AppUtils.startActivityForResult(activity, new Intent(activity, AddressManageActivity.class)
                        .putExtra("type", 1), 1, false);
                break;
            case R.id.layout_discount:
                // The discount sheet only opens while isAllow is true, which getIsDi can turn off.
                if (isAllow)
                    showDiscount();
                break;
            case R.id.tv_submit:
                // An order cannot be submitted without an address, since submitOrder sends
                // address.getId().
                if (address == null) {
                    MyToast.showCenterShort(activity, "请选择收货地址");
                    return;
                }
                Log.e("jiange",binding.tvPayMoney.getText().toString());
                // Compares the rendered pay-money text, so the check relies on totalPrice writing
                // "¥" plus a two-decimal value. A free order must be confirmed in a dialog; any
                // other amount submits directly.
                if (binding.tvPayMoney.getText().toString().equals("¥0.00")){
                       DialogShow();
                }else{
                    submitOrder();
                }
                break;
        }
    }

    /**
     * Confirmation dialog shown for a zero-amount order. AlertDialog dismisses itself when any of
     * its buttons is tapped.
     */
    private void DialogShow() {
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        builder.setTitle("提示" ) ;
        builder.setMessage("是否确认支付" ) ;
        // The negative button carries the confirm label. It checks the pay-money text again before
        // submitting, so a total that changed while the dialog was open does not trigger a free
        // submission.
        builder.setNegativeButton("确认" , new DialogInterface.OnClickListener() {

           public void onClick(DialogInterface dialog, int which) {
               if (binding.tvPayMoney.getText().toString().equals("¥0.00")){
                submitOrder();
                   return;
               }
              return;
           }
         });
         // The neutral button is the cancel action. It only closes the dialog.
         builder.setNeutralButton("取消" , new DialogInterface.OnClickListener() {

           public void onClick(DialogInterface dialog, int which) {
            return;
          }
        });
         builder.show() ;
    }

    /**
     * 设置优惠
     */
    private void showDiscount() {
        // The sheet starts from the committed choice, and flag is then edited by the two option
        // rows.
        flag = choose;
        View view = getLayoutInflater().inflate(R.layout.dialog_disscount, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);

        ImageView ivChoose1 = view.findViewById(R.id.iv_choose1);
        ImageView ivChoose2 = view.findViewById(R.id.iv_choose2);
        TextView tvDiscountPrice = view.findViewById(R.id.tv_discount_price);

        // The saving shown in the sheet is computed the same way as in initView, from goodsPrice
        // times the current num.
        tvDiscountPrice.setText("省"+(TextUtils.isEmpty(goodsInfo.getGoodsPrice()) ? "0.00" : "" + Double.valueOf(goodsInfo.getGoodsPrice()) * num) + "元");
        if (flag) {
            ivChoose1.setImageResource(R.mipmap.icon_option_selected);
            ivChoose2.setImageResource(R.mipmap.icon_option);
        } else {
            ivChoose1.setImageResource(R.mipmap.icon_option);
            ivChoose2.setImageResource(R.mipmap.icon_option_selected);
        }

        // The option rows change only flag and the radio images. Nothing outside the sheet changes
        // until confirm is pressed.
        view.findViewById(R.id.layout_choose1).setOnClickListener(v -> {
            flag = true;
            ivChoose1.setImageResource(R.mipmap.icon_option_selected);
            ivChoose2.setImageResource(R.mipmap.icon_option);
        });
        view.findViewById(R.id.layout_choose2).setOnClickListener(v -> {
            flag = false;
            ivChoose1.setImageResource(R.mipmap.icon_option);
            ivChoose2.setImageResource(R.mipmap.icon_option_selected);
        });
        // Closing dismisses without copying flag back, so choose keeps its previous value.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        // Confirm commits flag to choose, updates the discount label and recomputes the total.
        // Note that totalPrice reads isChoose, not choose.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            choose = flag;
            if (choose) {
                // The double product is turned into a string before it becomes a BigDecimal, then
                // truncated to 2 places, e.g. 3.5 times 3 gives "10.5" and shows -¥10.50.
                BigDecimal b1 = new BigDecimal(TextUtils.isEmpty(goodsInfo.getGoodsPrice()) ? "0.00" : "" + Double.valueOf(goodsInfo.getGoodsPrice()) * num);
                binding.tvDiscount.setText("-¥" + b1.setScale(2, BigDecimal.ROUND_DOWN));


            } else {
                binding.tvDiscount.setText("不使用优惠");
            }
            totalPrice();
            dialog.dismiss();
        });
    }

    /**
     * 判断是否可以使用优惠
     */
    private void getIsDi() {
        // Asks the server whether this goods can use the deduction. The boolean reply drives both
        // isAllow and choose.
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsInfo.getId());
        RestClient.builder()
                .url("order/orderinfo/canDeduct")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // The reply is parsed as a generic wrapper holding a Boolean. A null data
                    // field leaves every field and label untouched.
                    BaseDataResponse<Boolean> baseBeanResponse =
                            JSON.parseObject(response, new TypeReference<BaseDataResponse<Boolean>>() {
                            });

                    if (baseBeanResponse.getData() != null) {
                        // The same value enables the discount sheet and preselects the discount,
                        // so an allowed deduction starts as chosen.
                        isAllow = baseBeanResponse.getData();
                        choose = baseBeanResponse.getData();
                        // False shows the insufficient-coins label. True shows the goodsPrice
                        // times num saving, truncated to 2 decimals.
                        if (!baseBeanResponse.getData()) {
                            binding.tvDiscount.setText("美币不足");
                        } else {
                            BigDecimal b1 = new BigDecimal(TextUtils.isEmpty(goodsInfo.getGoodsPrice()) ? "0.00" : "" + Double.valueOf(goodsInfo.getGoodsPrice()) * num);

                            binding.tvDiscount.setText("-¥" + b1.setScale(2, BigDecimal.ROUND_DOWN));

                        }
                        totalPrice();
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
     * 提交订单
     */
    private void submitOrder() {
        // The order body is sent as raw JSON: goods, address, quantity, spec, and isDeduction
        // taken from the isChoose toggle.
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsInfo.getId());
        params.put("addressId", address.getId());
        // The isChoose key is always sent as 0. The deduction toggle travels in isDeduction.
        params.put("isChoose", 0);
        params.put("isDeduction", isChoose);
        params.put("nums", num);
        params.put("specificationId", specBean.getId());
        RestClient.builder()
                .url("order/orderinfo/commit")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<String> baseBeanResponse =
                            JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                            });
                    // The server's message is shown for every reply that reaches success,
                    // including replies with code "-1".
                    MyToast.showCenterLong(activity, baseBeanResponse.getMsg());
                    // Repeats the totalPrice calculation so the amount to pay is known here. This
                    // copy truncates with ROUND_DOWN and uses BigDecimal.valueOf for the
                    // deduction.
                    BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(specBean.getPrice()) ? "0.00" : specBean.getPrice());
                    BigDecimal bigDecimal2 = bigDecimal.multiply(new BigDecimal(num));
                    BigDecimal bigDecimal5 = new BigDecimal(freight);
                    // If the deduction step throws, bigDecimal2 keeps the value computed before
                    // the throw, and the price labels keep their previous text.
                    try {
                        if (isChoose == 1) {
                            bigDecimal2 = bigDecimal2.subtract(BigDecimal.valueOf(dikouprice));
                        }
                        bigDecimal2 = bigDecimal2.add(bigDecimal5);
                        binding.tvPrice.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_DOWN));
                        binding.tvTotalPrice.setText("¥" + bigDecimal2.setScale(2, BigDecimal.ROUND_DOWN));
                    } catch (Exception e) {

                    }

                    // A non-positive amount, e.g. price 10.00 times 1 minus deduction 10.0 plus
                    // freight 0.00 gives 0.00, or a reply code of "-1", goes straight to the order
                    // list. Otherwise payment starts.
                    if (bigDecimal2.setScale(2, BigDecimal.ROUND_DOWN).doubleValue() <= 0||baseBeanResponse.getCode().equals("-1")) {
                        AppUtils.startActivity(activity, new Intent(activity,OrderActivity.class),true);
                    } else {
                        // The reply's data string is passed on as the order number for the payment
                        // request.
                        showPay(baseBeanResponse.getData());
                    }

                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity, "提交订单失败");
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "提交订单失败");
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // A progress dialog covers the whole commit request and is closed in
                        // onRequestEnd.
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .post();
    }

    /**
     * 获取美币余额
     */
    private void getBalance() {
        // Fetches the coin balance and converts it into dikouprice. The conversion uses 100 coins
        // per yuan and caps the deduction at half of price times num.
        RestClient.builder()
                .url("user/balance/info")
                .tag(TAG)
                .success(response -> {
                    MeibiBean bean = JSON.parseObject(response, MeibiBean.class);
                    // The balance is truncated to a whole number of coins, e.g. 1234.9 becomes
                    // 1234.
                    double mey = new BigDecimal(bean.getData().getRedPacketBalance().doubleValue()).setScale(0, BigDecimal.ROUND_DOWN).intValue();
                    // The cap is num times 50 times the price in coins. With price 10.00 and num 2
                    // it is 1000 coins; a balance of 1500 exceeds it, so dikouprice is 2 times 10
                    // times 0.5 = 10.0 yuan.
                    if (mey > (num * 50 * Double.valueOf(specBean.getPrice()))) {
                        binding.tvMeibidi.setText("可用" + num * Double.valueOf(specBean.getPrice()) * 50 + "美币抵扣" + num * Double.valueOf(specBean.getPrice()) * 0.5 + "元");
                        dikouprice = num * Double.valueOf(specBean.getPrice()) * 0.5;

                    } else {
                        // At or below the cap, the whole balance is used: 800 coins give 8.0 yuan.
                        // The label prints the double values with their default formatting, e.g.
                        // 800.0.
                        binding.tvMeibidi.setText("可用" + Math.floor(mey) + "美币抵扣" + Math.floor(mey) / 100 + "元");
                        dikouprice = Math.floor(mey) / 100;
                    }
                    // Recomputes the total here because dikouprice has just changed, and because
                    // quantity taps rely on this reply to refresh the total.
                    totalPrice();

                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * 支付
     *
     * @param orderNo
     */
    private void showPay(String orderNo) {
        // Bottom sheet offering the two payment methods for the order just committed. Each button
        // dismisses the sheet before starting its request.
        View view = getLayoutInflater().inflate(R.layout.dialog_order_pay, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView btnWx = view.findViewById(R.id.btn_wx);
        TextView btnAlipay = view.findViewById(R.id.btn_alipay);

        // payType 2 selects Alipay and payType 1 selects WeChat Pay. pay branches on the same
        // numbers when parsing the reply.
        btnAlipay.setOnClickListener(view1 -> {
            dialog.dismiss();
            pay(orderNo, 2);
        });

        // The sheet has no explicit cancel here. Dismissing it leaves the screen open with the
        // order already committed.
        btnWx.setOnClickListener(view12 -> {
            dialog.dismiss();
            pay(orderNo, 1);
        });
    }

    /**
     * 支付
     */
    private void pay(String orderNo, int flag) {
        // Requests payment parameters for the order from the server. The reply format depends on
        // the payType sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderNo);
        // The flag argument here is the payment type and shadows the field named flag, which the
        // discount sheet uses.
        params.put("payType", flag);
        RestClient.builder()
                .url("sys/pay/order")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    Log.e("sdsd", response);
                    // For Alipay the reply holds a signed order string. A null data field shows a
                    // failure toast and closes the screen.
                    if (flag == 2) {
                        BaseDataResponse<AplipaySignBean> baseBeanResponse =
                                JSON.parseObject(response, new TypeReference<BaseDataResponse<AplipaySignBean>>() {
                                });


                        if (baseBeanResponse.getData() != null) {
                            // PayTask.payV2 blocks until the user finishes in the Alipay flow, so
                            // it runs on a worker thread. Its result map is then handed to
                            // mHandler.
                            Runnable payRunnable = () -> {

                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(activity);
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(baseBeanResponse.getData().getAlipay(), true);

                                // The message carries SDK_PAY_FLAG as its what value and the raw
                                // result map as obj. mHandler casts obj back to that map.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);

                            };

                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            // The payment thread is started and left alone. Only the message it
                            // posts reaches the UI.
                            payThread.start();

                        } else {
                            MyToast.showCenterShort(activity, "支付失败");
                            AppUtils.finishActivity(activity);
                        }
                    } else {
                        // For WeChat the reply is parsed into the bean's PayResult type, which is
                        // not the Alipay PayResult imported at the top.
                        BaseDataResponse<com.syrerix.myxz.bean.PayResult> baseBeanResponse =
                                JSON.parseObject(response, new TypeReference<BaseDataResponse<com.syrerix.myxz.bean.PayResult>>() {
                                });
                        if (baseBeanResponse.getData() != null) {
                            // A missing data field or missing wxPay shows a WeChat failure toast
                            // and closes the screen.
                            if (baseBeanResponse.getData().getWxPay() != null) {
                                WxPay wxPay = baseBeanResponse.getData().getWxPay();
                                // Each PayReq field is copied one-to-one from the server's WxPay
                                // bean, so the signature stays valid only while all values are
                                // passed unchanged.
                                PayReq request = new PayReq();
                                request.appId = wxPay.getAppid();
                                request.partnerId = wxPay.getPartnerid();
                                request.prepayId = wxPay.getPrepayid();
                                request.packageValue = wxPay.getPackageX();
                                request.nonceStr = wxPay.getNoncestr();
                                request.timeStamp = wxPay.getTimestamp();
                                request.sign = wxPay.getSign();
                                // After sendReq the screen stays open. The wx_pay_callback
                                // observer registered in initView is what reacts to a posted
                                // result.
                                MyApplication.iwxapi.sendReq(request);
                            } else {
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
                    // A request error or a transport failure also closes the screen after the
                    // toast, with the order already committed.
                    MyToast.showCenterShort(activity, "支付失败");
                    AppUtils.finishActivity(activity);
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "支付失败");
                    AppUtils.finishActivity(activity);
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
     * The message code shared by the Alipay worker thread and mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * A Handler built without an explicit Looper binds to the thread that constructs it, here the
     * activity's main thread, so handleMessage may update the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only SDK_PAY_FLAG is handled. Messages with any other what value are ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status string decides the outcome. "9000" is shown as success and
                    // any other status as failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        MyToast.showCenterShort(activity, "支付成功");

                        // Both branches finish the activity, so every Alipay result closes
                        // checkout.
                        AppUtils.finishActivity(activity);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        MyToast.showCenterShort(activity, "支付失败");
                        AppUtils.finishActivity(activity);
                    }
                    break;
                }
            }
        }
    };

    /**
     * 计算总价
     */
    private void totalPrice() {
        // Any exception here, such as dikouprice still being null or freight not parsing, leaves
        // all three price labels with their previous text.
        try {
            // An empty spec price counts as zero, and the unit price comes from the spec, not the
            // goods.
            BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(specBean.getPrice()) ? "0.00" : specBean.getPrice());
            BigDecimal bigDecimal2 = bigDecimal.multiply(new BigDecimal(num));
            BigDecimal bigDecimal4 = new BigDecimal(freight);
            // Total = price times num, minus dikouprice when isChoose is 1, plus freight. For
            // example 10.00 times 2 minus 10.0 plus 5.00 gives ¥15.00.
            if (isChoose == 1) {
                // new BigDecimal(double) keeps the exact binary value of dikouprice, and the
                // rounding below trims it to cents.
                BigDecimal bigDecimal3 = bigDecimal2.subtract(new BigDecimal(dikouprice));
                BigDecimal bigDecimal5 = bigDecimal3.add(bigDecimal4);
                binding.tvPrice.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_DOWN));
                // The total and pay-money labels use ROUND_HALF_DOWN, while the unit price uses
                // ROUND_DOWN. The submit check compares against the pay-money text written here.
                binding.tvTotalPrice.setText("¥" + bigDecimal5.setScale(2, BigDecimal.ROUND_HALF_DOWN));
                binding.tvPayMoney.setText("¥" + bigDecimal5.setScale(2, BigDecimal.ROUND_HALF_DOWN));
            } else {
                // Without the deduction the total is just price times num plus freight.
                BigDecimal bigDecimal5 = bigDecimal2.add(bigDecimal4);
                binding.tvPrice.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_DOWN));
                binding.tvTotalPrice.setText("¥" + bigDecimal5.setScale(2, BigDecimal.ROUND_HALF_DOWN));
                binding.tvPayMoney.setText("¥" + bigDecimal5.setScale(2, BigDecimal.ROUND_HALF_DOWN));
            }
        } catch (Exception e) {

        }
    }

    /**
     * 获取商品运费
     */
    private void getFreight() {
        // Freight needs both an address and a spec. If either is missing, freight keeps its
        // current value and no total refresh happens from here.
        if (address==null){
            return;
        }
        if (specBean==null){
            return;
        }
        // The request sends the goods id, the address id as region, the spec id and the current
        // quantity.
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsInfo.getId());
        // The selected address id is sent as the region.
        params.put("region", address.getId());
        params.put("specification", specBean.getId());
        params.put("number", num);


        RestClient.builder()
                .url("video/goods/getGoodsFreight")
                .params(params)
                .success(response -> {
                    BaseDataResponse<String> baseBeanResponse =
                            JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                            });
                    try{
                        // The reply data is expected to be a decimal string. Empty data counts as
                        // 0, and text that does not parse falls into the catch, leaving freight
                        // and the labels unchanged.
                        BigDecimal b1 = new BigDecimal(TextUtils.isEmpty(baseBeanResponse.getData()) ? "0" : baseBeanResponse.getData());
                        // Only a positive amount is kept, in plain form, e.g. "12.5" stays "12.5".
                        // Zero or negative values are stored as "0.00".
                        freight = b1.compareTo(BigDecimal.ZERO) > 0 ? b1.toPlainString() : "0.00";
                        // The label shows the raw server string when it is positive, so it may
                        // show fewer than two decimals, e.g. ¥12.5.
                        if (b1.compareTo(new BigDecimal("0"))==1){
                            binding.tvFreight.setText("¥" + (TextUtils.isEmpty(baseBeanResponse.getData()) ? "0" : baseBeanResponse.getData()));
                        }else{
                            binding.tvFreight.setText("¥" + "0.00" );
                        }

                        // The total is refreshed once freight is stored, and this is also how
                        // quantity changes reach the total.
                        totalPrice();
                    }catch (Exception e){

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result code 1 is checked, not RESULT_OK, and the request code is not
        // inspected.
        if (resultCode == 1) {
            if (data != null) {
                // A result without an address switches the view back to the choose-address prompt.
                // The previous freight value stays in place.
                address = (AddressBean) data.getSerializableExtra("address");
                if (address == null) {
                    binding.layoutAddress.setVisibility(View.GONE);
                    binding.tvChooseAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutAddress.setVisibility(View.VISIBLE);
                    binding.tvChooseAddress.setVisibility(View.GONE);
                    binding.tvName.setText(TextUtils.isEmpty(address.getUserName()) ? "" : address.getUserName());
                    binding.tvMobile.setText(TextUtils.isEmpty(address.getLinkPhone()) ? "" : address.getLinkPhone());
                    String addessDeatil = (TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress())
                            + (TextUtils.isEmpty(address.getDetailsAddress()) ? "" : address.getDetailsAddress());
                    // Same default-address rendering as in initView, where a default address gets
                    // the location icon span.
                    if ((TextUtils.isEmpty(address.getIsDefault()) ? "" : address.getIsDefault()).equals("1")){
                        SpannableString spanString = new SpannableString("icon " + addessDeatil);
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_location_default);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        MyImageSpan imageSpan3 = new MyImageSpan(drawable);
                        //用这个对象替换字符串中的"icon"部分
                        spanString.setSpan(imageSpan3, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        //将这个Span应用于TextView
                        binding.tvAddress.setText(spanString);
                    }else {
                        binding.tvAddress.setText(addessDeatil);
                    }

                    // A new address can change freight, so it is re-requested, and its reply
                    // recomputes the total.
                    getFreight();
                }
            }
        }
    }
}
