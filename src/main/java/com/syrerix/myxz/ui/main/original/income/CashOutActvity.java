/*
 * Withdrawal screen where the user picks one of six fixed amounts in a grid, picks a payout
 * method, then confirms in a popup that sends the request. On open it loads the displayed balance
 * and asks whether the one-unit amount may still be taken. Each grid tap asks the server whether
 * the balance covers that amount, and only a positive reply stores it in money. Choosing a method
 * asks the server about an account for that type. The reply decides whether the typed account is
 * sent and, for type 0, starts a WeChat authorization. Submit checks the shared fields money and
 * type, and money only holds an amount once a grid check has succeeded.
 */
package com.syrerix.myxz.ui.main.original.income;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.alipay.OneBean;
import com.syrerix.myxz.bean.mine.BalanceBean;
import com.syrerix.myxz.bean.msg.TixianBean;
import com.syrerix.myxz.databinding.ActivityCashOutBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.activity.mine.TixianActivity;
import com.syrerix.myxz.ui.adapter.TitianAdapter;
import com.syrerix.myxz.ui.pop.RulePopWindow;
import com.syrerix.myxz.ui.pop.TixianSubmitWindow;
import com.syrerix.myxz.ui.pop.TixianWindow;
import com.syrerix.myxz.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class CashOutActvity extends BaseTitleActivity {
    private Activity activity;
    private ActivityCashOutBinding binding;
    private TitianAdapter adapter;
    private CashInfoBean cashInfo;
    private IWXAPI api;
    /**
     * True until the onePrice reply says otherwise; while false, tapping the first grid item is
     * refused.
     */
    private boolean one=true;
    /**
     * Payout method from the last method tap; it stays empty until one is picked, and submit
     * refuses an empty value.
     */
    private String type="";
    /**
     * Amount chosen for withdrawal, set only by a successful balance check; both "" and "0" make
     * submit refuse.
     */
    private String money="";
    /**
     * Set by the findAccount reply, true when its data is 0. Only then does submit send the text
     * typed in the account field; otherwise it sends an empty string.
     */
    private boolean first= false;
    /**
     * Grid labels whose indexes match the amounts in str that are sent, e.g. tapping "10元" at
     * index 2 checks "10".
     */
    private String[] strs = {"1元","5元","10元","50元","100元","500元"};
    private String[] str = {"1","5","10","50","100","500"};

    @Override
    protected View getLayoutResView() {
        binding = ActivityCashOutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("提现兑换");
        setRight("规则说明");
        setIBtnLeft(R.mipmap.icon_nav_back);
        activity=this;
        adapter = new TitianAdapter(this, strs, null);
        binding.nsgvHotgoods.setAdapter(adapter);
        binding.llWeixin.setOnClickListener(view -> Onclicks(view));
        binding.llZhifubao.setOnClickListener(view -> Onclicks(view));
        binding.rlSubmit.setOnClickListener(view -> Onclicks(view));
        binding.rtvHistory.setOnClickListener(view -> Onclicks(view));
        binding.nsgvHotgoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Walks every grid cell. The tapped one is handed to the balance check, which
                // highlights it only on success, and every other cell is reset to the grey
                // unselected style.
                for (int i = 0; i < adapter.getCount(); i++) {
                    ImageView imageView = parent.getChildAt(i).findViewById(R.id.iv_item_tixian);
                    EditText textView = parent.getChildAt(i).findViewById(R.id.tv_item_tixian);
                    RelativeLayout relativeLayout = parent.getChildAt(i).findViewById(R.id.rl_tixian);
                    if (i == position) {
                        // Position 0 is the one-unit amount. Once checkone has set one to false it
                        // is blocked, and money is cleared so an earlier pick cannot be submitted.
                        if (position==0&&!one){
                            money="";
                            ToastUtil.toastLongMessage("一元金额只能领取一次");
                        }else{
                            getmeibi(str[position],imageView,textView,relativeLayout);
                        }
                    } else {
                        imageView.setImageResource(0);
                        textView.setTextColor(Color.parseColor("#FF999999"));
                        relativeLayout.setBackgroundResource(R.drawable.gray_bg_line);
                    }
                }
            }
        });
        // Both requests start after the listeners are set; their replies fill the balance text and
        // the one flag later, asynchronously.
        getBalance();
        checkone();
    }

    /**
     * Asks whether the balance covers num. Data 0 means it does not: money becomes "0" so submit
     * refuses. Otherwise the item is highlighted and money becomes num. On error or failure money
     * is cleared so submit refuses.
     */
    private void getmeibi( String num,ImageView imageView,TextView textView,RelativeLayout relativeLayout) {
        Map<String,Object> maps=new HashMap<>();
        maps.put("money",num);
        RestClient.builder()
                .url("user/withdraw/meiyinPrice")
                .params(maps)
                .tag(TAG)
                .success(response -> {
                    OneBean oneBean = JSON.parseObject(response, OneBean.class);
                    if (oneBean.getData() == 0) {
                        ToastUtil.toastLongMessage("美币不足");
                        money="0";
                    } else {
                        imageView.setImageResource(R.mipmap.icon_item_tixian);
                        relativeLayout.setBackgroundResource(R.drawable.red_bg_line);
                        textView.setTextColor(Color.parseColor("#FFF97166"));
                        money=num;
                    }
                })
                .error((code, msg) -> {
                    money="";
                })
                .failure(() -> {
                    money="";
                })
                .onRequest(null)
                .build()
                .get();
    }

    /**
     * 0微信 1支付宝
     */
    private void payway(String weizhi){
        // Runs on every method tap, so switching methods re-queries and overwrites first and the
        // account row's visibility.
        Map<String,Object> maps=new HashMap<>();
        maps.put("type",weizhi);
        RestClient.builder()
                .url("user/withdraw/findAccount")
                .params(maps)
                .tag(TAG)
                .success(response -> {
                    OneBean oneBean = JSON.parseObject(response, OneBean.class);
                    // Data 0 turns on first and shows the account row. For type 0 the row is
                    // hidden again at once and a WeChat authorization is sent instead, so only
                    // type 1 shows the typed-account field.
                    if (oneBean.getData() == 0) {
                        first=true;
                        binding.rrlPay.setVisibility(View.VISIBLE);
                        if (weizhi.equals("0")){
                            binding.tvZhanghaoType.setText("提现微信账号");
                            binding.etZhanghao.setHint("请输入微信账号");
                            binding.rrlPay.setVisibility(View.GONE);
                            weixin();
                        }else{
                            binding.tvZhanghaoType.setText("提现支付宝账号");
                            binding.etZhanghao.setHint("请输入支付宝账号");
                        }
                    } else {
                        // Any other data hides the row and clears first, so submit sends an empty
                        // account.
                        binding.rrlPay.setVisibility(View.GONE);
                        first=false;
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(null)
                .build()
                .get();
    }
    /**
     * Asked once at startup: data 0 allows the one-unit amount and anything else blocks it. An
     * error or failure leaves one at its default true.
     */
    private void checkone(){
        RestClient.builder()
                .url("user/withdraw/onePrice")
                .tag(TAG)
                .success(response -> {
                    OneBean oneBean = JSON.parseObject(response, OneBean.class);
                    Log.e("one",response);
                    if (oneBean.getData()==0){
                        one=true;
                    }else{
                        one=false;
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(null)
                .build()
                .get();
    }
    /**
     * Fills the balance text from redPacketBalance; on error, on failure or when the data object
     * is missing, the text is left unchanged.
     */
    private void getBalance() {
        RestClient.builder()
                .url("user/balance/info")
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<BalanceBean> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<BalanceBean>>() {
                    });
                    if (baseDataResponse.getData() != null) {
                        BalanceBean balanceBean = baseDataResponse.getData();
                        // Drops the last three characters of the balance text, e.g. "12.50" shows
                        // as "12"; null or empty shows "0".
                        binding.tvAllmeibi.setText(TextUtils.isEmpty(balanceBean.getRedPacketBalance()) ? "0" : balanceBean.getRedPacketBalance().substring(0,balanceBean.getRedPacketBalance().length()-3));
                    }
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
    @Override
    public void onClickRight() {
        super.onClickRight();
        // Shows the rules popup centred horizontally; the WeChat row view only supplies the window
        // that showAtLocation attaches to.
        new RulePopWindow(this).showAtLocation(this.<View>findViewById(R.id.ll_weixin), Gravity.CENTER_HORIZONTAL,0,0);
    }

    /**
     * type: 0-微信 1-支付宝
     */
    private void Onclicks(View view){
        switch (view.getId()){
            case R.id.ll_weixin:
                binding.ivZhifubao.setImageResource(R.mipmap.icon_zhifu_nochoose);
                binding.ivWeizhi.setImageResource(R.mipmap.icon_zhifu_choose);
                type="0";
                payway(type);
                break;
            case R.id.ll_zhifubao:
                binding.ivWeizhi.setImageResource(R.mipmap.icon_zhifu_nochoose);
                binding.ivZhifubao.setImageResource(R.mipmap.icon_zhifu_choose);
                type="1";
                payway(type);
                break;
            case R.id.rl_submit:
                // The account text is captured here, but money and type are read only when the
                // popup's confirm runs, so a new grid tap before confirming changes the amount
                // sent.
                String zh = first ? binding.etZhanghao.getText().toString() : "";
                if (TextUtils.isEmpty(money)){
                    ToastUtil.toastLongMessage("请选择金额");
                    return;
                }else{
                    // A "0" left by a failed balance check counts as no selection.
                    if (money.equals("0")){
                        ToastUtil.toastLongMessage("请选择金额");
                        return;
                    }
                }

                if (TextUtils.isEmpty(type)){
                    ToastUtil.toastLongMessage("请选择提现方式");
                    return;
                }


                // The popup shows the amount; its confirm sends the amount, account and type.
                TixianWindow window = new TixianWindow(this,money,"");
                window.setOnConfirm(() -> cashOut(money, zh, type));
                window.showAtLocation(this.<View>findViewById(R.id.ll_weixin), Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rtv_history:
                startActivity(new Intent(this, TixianActivity.class));
                break;
        }
    }

    /**
     * Sends the withdrawal with a progress dialog shown for the request's duration. Error and
     * failure only toast and keep money, so the user can submit again.
     */
    private void cashOut( String money,String zh,String type) {
        Map<String,Object> maps=new HashMap<>();
        maps.put("money",money);
        maps.put("number",zh);
        maps.put("type",type);
        RestClient.builder()
                .url("user/withdraw/cashOut")
                .params(maps)
                .success(response -> {
                    Log.e("submit",response);
                    TixianBean cashInfoBean = JSONObject.parseObject(response, TixianBean.class);
                    TixianSubmitWindow window = new TixianSubmitWindow(this);
                    // Clears the field so another submit needs a fresh pick; the money parameter
                    // still holds the submitted amount, and that is what the event below carries.
                    this.money="";
                    ToastUtil.toastLongMessage(cashInfoBean.getMsg());
                    // Listeners on "cash_out_success" receive the submitted amount string, e.g.
                    // "10".
                    LiveEventBus.get("cash_out_success").post(money);
                })
                .error((code, msg) -> {
                    ToastUtil.toastLongMessage("提现失败");
                })
                .failure(() -> {
                    ToastUtil.toastLongMessage("提现失败");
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
     * Builds the WeChat API object and sends an authorization request with the user-info scope;
     * this method only sends the request and reads no reply.
     */
    private void weixin(){
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }


}
