/*
 * Shows the account balance and the red-packet balance, and links to their detail lists and to
 * cash withdrawal. onCreate inflates the layout, registers with MyApplication, lets the header
 * draw under the status bar through ImmersionBar, fetches both balances with one request to
 * user/balance/info and wires four buttons to onClick. Both balances fall back to "0" when the
 * server sends an empty value. The error and failure handlers do nothing, so on a failed request
 * the texts keep their layout values.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.mine.BalanceBean;
import com.syrerix.myxz.databinding.ActivityMeibaoBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.ScreenUtils;

/**
 * 我的美饱
 */
public class MeiBaoActivity extends BaseActivity {
    private Activity activity;

    private ActivityMeibaoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMeibaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.addActivities(this);
        activity = this;

        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        // Because fitsSystemWindows is false the header would sit under the status bar; top
        // padding equal to the status bar height pushes its content below it.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        getBalance();

        binding.btnBalanceDetails.setOnClickListener(this::onClick);
        binding.btnBack.setOnClickListener(this::onClick);
        binding.btnCash.setOnClickListener(this::onClick);
        binding.btnRedBalanceDetails.setOnClickListener(this::onClick);

    }

    /**
     * WalletDetailsActivity serves both detail lists and is told which one by the type extra: 1
     * from the balance details button and 2 from the red-packet details button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.btn_balance_details:
                Intent intent = new Intent(activity, WalletDetailsActivity.class);
                intent.putExtra("type", 1);
                AppUtils.startActivity(activity, intent, false);
                break;
            case R.id.btn_cash:
                AppUtils.startActivity(activity, new Intent(activity, CashActivity.class), false);
                break;
            case R.id.btn_red_balance_details:
                Intent intent1 = new Intent(activity, WalletDetailsActivity.class);
                intent1.putExtra("type", 2);
                AppUtils.startActivity(activity, intent1, false);
                break;
            default:
                break;
        }
    }

    private void getBalance() {
        RestClient.builder()
                .url("user/balance/info")
                .tag(TAG)
                .success(response -> {
                    // The TypeReference carries the generic argument, so data is parsed as a
                    // BalanceBean.
                    BaseDataResponse<BalanceBean> dataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<BalanceBean>>() {
                    });
                    if (dataResponse.getData() != null) {
                        BalanceBean item = dataResponse.getData();
                        // Both fields follow the same rule: a null or empty string from the server
                        // is displayed as "0".
                        binding.tvBalance.setText(TextUtils.isEmpty(item.getAccountBalance()) ? "0" : item.getAccountBalance());
                        binding.tvBalanceRed.setText(!TextUtils.isEmpty(item.getRedPacketBalance()) ? item.getRedPacketBalance() : "0");
                    }

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    // The loading dialog opens when the request starts and closes when it ends,
                    // whatever the outcome.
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
}
