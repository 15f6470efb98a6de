/*
 * Runs a cash-withdrawal screen. It loads the balance and running withdrawn total from the server,
 * lets the user pick one of six fixed amounts and a payout method, and submits in two server
 * steps. Taps all go through Onclicks, which stores the chosen amount in money and the method in
 * type. Picking a method calls payway; depending on the reply, that sets first and either shows
 * the account field or starts a WeChat SDK authorization. Submit validates the choices and clears
 * onclick, then check asks the server to approve; only then does cashOut send the withdrawal,
 * refresh the balance and re-enable submit.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.bean.RmbCashBean;
import com.syrerix.myxz.bean.alipay.OneBean;
import com.syrerix.myxz.bean.msg.TixianBean;
import com.syrerix.myxz.databinding.ActivityCashOutRmbBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.tim.MoneyInterface;
import com.syrerix.myxz.ui.activity.mine.TixianRmbActivity;
import com.syrerix.myxz.ui.adapter.TitianAdapter;
import com.syrerix.myxz.ui.pop.RulePopWindow;
import com.syrerix.myxz.ui.pop.TixianWindow;
import com.syrerix.myxz.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class RmbCashOutActvity extends BaseTitleActivity implements MoneyInterface {
    private ActivityCashOutRmbBinding binding;
    /**
     * Stays "" until a method row is tapped, and submit refuses to go on while it is empty; the
     * same value is sent as the type parameter of the withdrawal.
     */
    private String type = "";//微信 0     支付宝 1
    /**
     * Holds the chosen amount as a string, set by a tile tap from amountValues or by the
     * money(int, String) callback; an empty value or "0" blocks submit.
     */
    private String money = "";
    private CashInfoBean cashInfo;
    /**
     * True only after a findAccount reply whose data is 0; while true, submit sends the text of
     * etZhanghao as the account, otherwise it sends "".
     */
    private boolean first = false;
    private TitianAdapter adapter;
    private Activity activity;
    /**
     * Points at this activity and is handed to the adapter, so the adapter reports back through
     * money(int, String) and succses().
     */
    MoneyInterface anInterface;
    private IWXAPI api;
    /**
     * Shown on the six tiles and given to the adapter; the amount actually sent comes from
     * amountValues at the same index, so a change to one array must be made in the other too.
     */
    private String[] amountLabels = {"1","5","10","50","100","300"};
    private String[] amountValues = {"1","5","10","50","100","300"};
    /**
     * Cleared when a check starts and set again when the check rejects or fails, or when the
     * withdrawal request finishes. While it is false, further submit taps do nothing.
     */
    private Boolean onclick= true;//防止重复点击

    @Override
    protected View getLayoutResView() {
        // initView reads binding throughout, so this inflation has to have run first.
        this.binding = ActivityCashOutRmbBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        return view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("提现兑换");
        setIBtnLeft(R.mipmap.icon_nav_back);

        anInterface = this;
        activity = this;

        // The grid adapter gets the labels and this activity as its MoneyInterface callback.
        adapter = new TitianAdapter(this,amountLabels,anInterface);
        binding.nsgvHotgoods.setAdapter(adapter);
        //初始化
        binding.llWeixin.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.llZhifubao.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.rlSubmit.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.rtvHistory.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.tvItemTixian1.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.tvItemTixian2.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.tvItemTixian3.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.tvItemTixian4.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.tvItemTixian5.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.tvItemTixian6.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.rlTixian1.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.rlTixian2.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.rlTixian3.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.rlTixian4.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.rlTixian5.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.rlTixian6.setOnClickListener(v -> {
            Onclicks(v);
        });

        // The balance request is asynchronous; the tile labels below are set right away and do not
        // wait for its reply.
        getBalance();
        // Tile n takes amountLabels[n-1], matching the amountValues[n-1] that Onclicks stores when
        // that tile is tapped.
        binding.tvItemTixian1.setText(amountLabels[0]);
        binding.tvItemTixian2.setText(amountLabels[1]);
        binding.tvItemTixian3.setText(amountLabels[2]);
        binding.tvItemTixian4.setText(amountLabels[3]);
        binding.tvItemTixian5.setText(amountLabels[4]);
        binding.tvItemTixian6.setText(amountLabels[5]);
    }

    /**
     * Asks findAccount about the given method. A data value of 0 sets first and shows the account
     * row; any other value hides the row and clears first, so submit then sends an empty account.
     */
    private void payway(String types) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", types);
        RestClient.builder()
                .url("user/withdraw/findAccount")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    OneBean bean = JSON.parseObject(response, OneBean.class);
                    if (bean.getData() == 0){
                        first = true;
                        // The row is shown for both methods, but the type "0" branch hides it
                        // again straight away and calls weixin(), so for that method the row ends
                        // hidden while first stays true.
                        binding.rrlPay.setVisibility(View.VISIBLE);
                        if (types.equals("0")){
                            binding.tvZhanghaoType.setText("提现微信账号");
                            binding.etZhanghao.setHint("请输入微信账号");
                            binding.rrlPay.setVisibility(View.GONE);
                            weixin();
                        }else {
                            binding.tvZhanghaoType.setText("提现支付宝账号");
                            binding.etZhanghao.setHint("请输入支付宝账号");
                        }


                    }else {
                        binding.rrlPay.setVisibility(View.GONE);
                        first = false;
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

    //获取余额
    private void getBalance() {
        // Fetches the cash summary from myCash. It runs at start, after each successful
        // withdrawal, and whenever the adapter calls succses().
        RestClient.builder()
                .url("user/withdraw/myCash")
                .tag(TAG)
                .success(response -> {
                    RmbCashBean bean1 = JSONObject.parseObject(response,RmbCashBean.class);
                    // With null data, both texts keep their previous values rather than being
                    // cleared.
                    if (bean1.getData() != null){
                        // Concatenating with "" makes a String, so the text overload of setText is
                        // used whatever type the getter returns.
                        binding.tvAllmeibi.setText(bean1.getData().getCashBalance()+"");
                        binding.tvCashoutrmbSy.setText("已累计提现"+bean1.getData().getSumCash()+"元");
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
        // The rules popup is anchored to the window of ll_weixin and centred horizontally.
        new RulePopWindow(this).showAtLocation(this.<View>findViewById(R.id.ll_weixin), Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Dispatches on the tapped view's id: method rows, submit, history, and twelve tile views,
     * with one rl_ and one tv_ view for each of the six amounts. Every tile case calls the four
     * style helpers with the chosen tile's views first and the other five after, then stores
     * amountValues at that tile's index.
     */
    private void Onclicks(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin:
                binding.ivZhifubao.setImageResource(R.mipmap.icon_zhifu_nochoose);
                binding.ivWeizhi.setImageResource(R.mipmap.icon_zhifu_choose);
                type = "0";
                payway("0");//0 微信   1支付宝
                break;
            case R.id.ll_zhifubao:
                binding.ivWeizhi.setImageResource(R.mipmap.icon_zhifu_nochoose);
                binding.ivZhifubao.setImageResource(R.mipmap.icon_zhifu_choose);
                type = "1";
                payway("1");
                break;
            case R.id.rl_submit:
                // The account stays "" unless the last findAccount reply set first.
                String account = "";
                if (first){
                    account = binding.etZhanghao.getText().toString();
                }
                // The amount is checked before the method, and both are checked before the onclick
                // gate, so a failed validation returns early and never clears onclick.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.toastLongMessage("请选择金额");
                    return;
                }
                if (money.equals("0")){
                    ToastUtil.toastLongMessage("请选择金额");
                    return;
                }
                if (TextUtils.isEmpty(type)){
                    ToastUtil.toastLongMessage("请选择提现方式");
                    return;
                }
                // Taps made while a check or withdrawal is in flight are dropped without a
                // message. For example, two quick taps: the first sets onclick false and calls
                // check, and the second finds it false and does nothing.
                if (onclick){
                    onclick = false;
                    check(account);
                }
                break;

            case R.id.rtv_history:
                startActivity(new Intent(this, TixianRmbActivity.class));
                break;

            case R.id.rl_tixian1:
                // Only the first argument of each helper gets the selected style. For rl_tixian3
                // below, tvItemTixian3 comes first and the remaining five come in any order, since
                // they all get the same style.
                itemIu1(binding.tvItemTixian1, binding.tvItemTixian2, binding.tvItemTixian3,binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu4(binding.tvItemYuan1, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu2(binding.ivItemTixian1, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian1, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                // Index 0 gives "1", so tapping the first tile sends a money value of "1".
                money = amountValues[0];
                break;
            case R.id.rl_tixian2:
                itemIu1(binding.tvItemTixian2, binding.tvItemTixian1, binding.tvItemTixian3,binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu4(binding.tvItemYuan2, binding.tvItemYuan1, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu2(binding.ivItemTixian2, binding.ivItemTixian1, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian2, binding.rlTixian1, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                money = amountValues[1];
                break;
            case R.id.rl_tixian3:
                itemIu1(binding.tvItemTixian3, binding.tvItemTixian2, binding.tvItemTixian1,binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian3, binding.ivItemTixian2, binding.ivItemTixian1, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu4(binding.tvItemYuan3, binding.tvItemYuan2, binding.tvItemYuan1, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu3(binding.rlTixian3, binding.rlTixian2, binding.rlTixian1, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                money = amountValues[2];
                break;
            case R.id.rl_tixian4:
                itemIu1(binding.tvItemTixian4, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian1, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian4, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian1, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu4(binding.tvItemYuan4, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan1, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu3(binding.rlTixian4, binding.rlTixian2, binding.rlTixian3, binding.rlTixian1, binding.rlTixian5, binding.rlTixian6);
                money = amountValues[3];
                break;
            case R.id.rl_tixian5:
                itemIu1(binding.tvItemTixian5, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian1, binding.tvItemTixian6);
                itemIu4(binding.tvItemYuan5,binding.tvItemYuan2,binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan1, binding.tvItemYuan6);
                itemIu2(binding.ivItemTixian5, binding.ivItemTixian2, binding.ivItemTixian3,binding.ivItemTixian4, binding.ivItemTixian1, binding.ivItemTixian6);
                itemIu3(binding.rlTixian5, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian1, binding.rlTixian6);
                money = amountValues[4];

                break;
            case R.id.rl_tixian6:
                itemIu1(binding.tvItemTixian6, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian1);
                itemIu4(binding.tvItemYuan6, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4,binding.tvItemYuan5, binding.tvItemYuan1);
                itemIu2(binding.ivItemTixian6, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian1);
                itemIu3(binding.rlTixian6, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian1);
                money = amountValues[5];
                break;

            // The tv_ cases repeat the matching rl_ cases and also hide the soft keyboard using
            // the tapped view's window token.
            case R.id.tv_item_tixian1:
                itemIu1(binding.tvItemTixian1, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu4(binding.tvItemYuan1, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu2(binding.ivItemTixian1, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian1, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                money = amountValues[0];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian2:
                itemIu1(binding.tvItemTixian2, binding.tvItemTixian1, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu4(binding.tvItemYuan2, binding.tvItemYuan1, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu2(binding.ivItemTixian2, binding.ivItemTixian1, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian2, binding.rlTixian1, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                money = amountValues[1];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian3:
                itemIu1(binding.tvItemTixian3, binding.tvItemTixian2, binding.tvItemTixian1, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian3, binding.ivItemTixian2, binding.ivItemTixian1, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu4(binding.tvItemYuan3, binding.tvItemYuan2, binding.tvItemYuan1, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu3(binding.rlTixian3, binding.rlTixian2, binding.rlTixian1, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                money = amountValues[2];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian4:
                itemIu1(binding.tvItemTixian4, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian1, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian4, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian1, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu4(binding.tvItemYuan4, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan1, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu3(binding.rlTixian4, binding.rlTixian2, binding.rlTixian3, binding.rlTixian1, binding.rlTixian5, binding.rlTixian6);
                money = amountValues[3];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian5:
                itemIu1(binding.tvItemTixian5, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian1, binding.tvItemTixian6);
                itemIu4(binding.tvItemYuan5, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan1, binding.tvItemYuan6);
                itemIu2(binding.ivItemTixian5, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian1, binding.ivItemTixian6);
                itemIu3(binding.rlTixian5, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian1, binding.rlTixian6);
                money = amountValues[4];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian6:
                itemIu1(binding.tvItemTixian6, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian1);
                itemIu4(binding.tvItemYuan6, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan1);
                itemIu2(binding.ivItemTixian6, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian1);
                itemIu3(binding.rlTixian6, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian1);
                money = amountValues[5];
                softkeyboard(view);
                break;
                default:
                    break;
        }
    }
    /**
     * Gives the first TextView one colour and the other five a shared second colour, so exactly
     * one amount label stands out.
     */
    private void itemIu1(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6){
        tv1.setTextColor(Color.parseColor("#FFF97166"));
        tv2.setTextColor(Color.parseColor("#FF333333"));
        tv3.setTextColor(Color.parseColor("#FF333333"));
        tv4.setTextColor(Color.parseColor("#FF333333"));
        tv5.setTextColor(Color.parseColor("#FF333333"));
        tv6.setTextColor(Color.parseColor("#FF333333"));
    }
    /**
     * Same scheme as itemIu1 but for the unit labels next to each amount; the other five get a
     * lighter gray.
     */
    private void itemIu4(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6){
        tv1.setTextColor(Color.parseColor("#FFF97166"));
        tv2.setTextColor(Color.parseColor("#999999"));
        tv3.setTextColor(Color.parseColor("#999999"));
        tv4.setTextColor(Color.parseColor("#999999"));
        tv5.setTextColor(Color.parseColor("#999999"));
        tv6.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Gives the chosen tile the red outline drawable and the other five the gray one.
     */
    private void itemIu3(RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4, RelativeLayout rl5, RelativeLayout rl6){
        rl1.setBackgroundResource(R.drawable.red_bg_line);
        rl2.setBackgroundResource(R.drawable.gray_bg_line);
        rl3.setBackgroundResource(R.drawable.gray_bg_line);
        rl4.setBackgroundResource(R.drawable.gray_bg_line);
        rl5.setBackgroundResource(R.drawable.gray_bg_line);
        rl6.setBackgroundResource(R.drawable.gray_bg_line);

    }
    /**
     * Passing resource id 0 leaves the other five with no image, so only the chosen tile shows the
     * check icon.
     */
    private void itemIu2(ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6){
        iv1.setImageResource(R.mipmap.icon_item_tixian);
        iv2.setImageResource(0);
        iv3.setImageResource(0);
        iv4.setImageResource(0);
        iv5.setImageResource(0);
        iv6.setImageResource(0);
    }
    private void softkeyboard(View view) {
        // Hides the keyboard for the window that holds the given view; flags 0 means no extra
        // hiding conditions.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * 提现
     */
    private void cashOut(String value, String account) {
      // value is the amount that check approved, not whatever money holds now.
      Map<String, Object> params = new HashMap<>();
        params.put("money",value);
        // withdrawWay is fixed here; the type is the method chosen on screen and number the
        // account typed for a first payout ("" otherwise).
        params.put("withdrawWay", 2);
        params.put("type",type);
        params.put("number",account);
            RestClient.builder()
                    .url("user/withdraw/cashWithdraw")
                    .params(params)
                    .success(response -> {
                        // On success the reply's msg is shown twice, in the result popup with the
                        // amount and again in a toast, and the balance is fetched again so the
                        // screen reflects the withdrawal.
                        TixianBean tixianBean = JSONObject.parseObject(response,TixianBean.class);
                        new TixianWindow(this,value,tixianBean.getMsg()).showAtLocation(this.<View>findViewById(R.id.ll_weixin), Gravity.CENTER_HORIZONTAL, 0, 0);

                        getBalance();
                        // Re-enables submit, as do the error callbacks here and in check() and the
                        // "not allowed" branch of check().
                        onclick = true;
                        ToastUtil.toastLongMessage(tixianBean.getMsg());
                    })

                    .error((code, msg) -> {
                        // Server errors show the server's message; transport failures below show a
                        // fixed network-error text. Both re-enable submit.
                        onclick = true;
                        ToastUtil.toastLongMessage(msg);
                    })
                    .failure(() -> {
                        onclick = true;
                        ToastUtil.toastLongMessage("网络异常，请稍后重试");
                    })
                    .onRequest(new IRequest() {
                        @Override
                        public void onRequestStart() {
                            // The loading dialog is shown when the request starts and closed when
                            // it ends, so it covers the whole withdrawal call.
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
     * Asks findIsCash whether the amount may be withdrawn. The reply's data 0 rejects it with a
     * toast and popup, and any other value goes on to cashOut with the same account.
     */
    private void check(String account) {
        Map<String, Object> params = new HashMap<>();
        // Captured at call time. If the check starts with "10" and the user taps the "50" tile
        // before the reply arrives, money becomes "50" but cashOut still sends "10".
        final String checkedMoney = money;
        params.put("money", checkedMoney);
        RestClient.builder()
                .url("user/withdraw/findIsCash")
                .tag(TAG)
                .params(params)
                .success(respone -> {
                    BaseBean data = JSON.parseObject(respone, BaseBean.class);
                    // Logs the raw reply under the tag "submit" at error level.
                    Log.e("submit",respone);
                    //0  //否不可以提现  1是
                    if (data.getData() == 0) {//不可以提现
                        ToastUtil.toastLongMessage("现金金额不足，快去宝箱赚现金吧");
                        new TixianWindow(this,money,"提现金额不足\n快去宝箱赚现金吧").showAtLocation(this.<View>findViewById(R.id.ll_weixin), Gravity.CENTER_HORIZONTAL, 0, 0);
                        // Re-enabled after the rejection so the user can pick a smaller amount and
                        // try again.
                        onclick = true;
                    } else {//可以提现
                        // The withdrawal is sent only after the server has approved the same money
                        // value, and onclick stays false until it finishes.
                        cashOut(checkedMoney, account);
                    }
                })
                .error((code, msg) -> {
                    // Errors and failures only re-enable submit; the user sees no message for
                    // them.
                    onclick = true;
                })
                .failure(() -> {
                    onclick = true;
                })
                .onRequest(null)
                .build()
                .get();
    }

    private void weixin() {
        // A new API instance is created and stored on each call, that is, each time method "0"
        // gets a data 0 reply.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        final SendAuth.Req req = new SendAuth.Req();
        // The request asks for the user-info scope, and the state string is returned with the
        // authorization result.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
         api.sendReq(req);
    }

    @Override
    public void money(int i,String binds) {
        // Indices 0 to 4 read amountValues, so i = 2 gives "10"; any larger index takes binds as
        // the amount, exactly as given. Only money changes here; tile highlighting and the
        // previously chosen method are left as they were.
        if (i < 5) {
            money = amountValues[i];
        }
        else  money = binds;
    }

    @Override
    public void succses() {
        // Lets the adapter trigger a balance refresh through the same request used at start.
        getBalance();
    }
}
