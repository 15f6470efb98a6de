/*
 * Screen for sending a red packet to another user: the amount field is kept to at most two
 * decimals and mirrored, truncated, into tvMoney. The send button is enabled only when a positive
 * balance has been loaded and the amount does not exceed it. The balance comes from getBalance
 * into balanceBean, and setView reads it on each text change. Sending opens a pay-password dialog
 * whose listener calls sendMessage. On success, sendMessage posts a red-bag message as JSON on the
 * "send_red_message" bus and closes the screen.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.BalanceBean;
import com.syrerix.myxz.bean.msg.CustomMessageRedBagBean;
import com.syrerix.myxz.bean.msg.SendRedBagBean;
import com.syrerix.myxz.databinding.ActivityRedBagBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.weight.PwdInputView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class RedBagActivity extends BaseTitleActivity {

    private Activity activity;
    private ActivityRedBagBinding binding;
    /**
     * Null until getBalance succeeds with non-null data; while null, setView keeps the send button
     * disabled.
     */
    private BalanceBean balanceBean;

    @Override
    protected View getLayoutResView() {
        binding = ActivityRedBagBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("发美宝");

        setIBtnLeft(R.mipmap.icon_nav_back);

        // The request is asynchronous, so balanceBean is read by setView only on a text change
        // after the response has arrived.
        getBalance();

        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher removes itself before calling setText so that its own edits do not
                // re-enter onTextChanged, and re-adds itself on both exit paths.
                binding.etMoney.removeTextChangedListener(this);
                if (s.toString().contains(".")) {
                    // Counts the digits after the dot: for "12.345", 6 - 1 - 2 = 3 > 2, so the
                    // text is cut to "12.34" and the cursor is moved to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.etMoney.setText(s);
                        binding.etMoney.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot, so that setView never
                // parses a bare dot.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    binding.etMoney.setText(s);
                    binding.etMoney.setSelection(2);
                }
                // A leading zero followed by a digit is collapsed: "05" becomes "0", while "0."
                // and "0.5" pass through unchanged.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etMoney.setText(s.subSequence(0, 1));
                        binding.etMoney.setSelection(1);
                        setView();
                        binding.etMoney.addTextChangedListener(this);
                        return;
                    }
                }
                setView();
                binding.etMoney.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.tvSend.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_send:
                showPwd();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the amount as typed in etMoney, while sendMessage sends the formatted tvMoney value.
     * The password is sent only from onDifference, which also dismisses the dialog; onEqual does
     * nothing.
     */
    private void showPwd() {
        View view = getLayoutInflater().inflate(R.layout.dialog_pay_pwd, null);
        final Dialog dialog = MyDialog.myCenterDialog(activity, view);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvAmount = view.findViewById(R.id.tv_amount);
        PwdInputView et_pwd = view.findViewById(R.id.et_pwd);
        tvAmount.setText("¥" + binding.etMoney.getText().toString());

        ivClose.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        et_pwd.setComparePassword("", new PwdInputView.onPasswordListener() {
            @Override
            public void onDifference() {
                sendMessage(et_pwd.getPasswordString());
                dialog.dismiss();
            }

            @Override
            public void onEqual(String psw) {

            }
        });
    }

    /**
     * Posts the request as a raw JSON body. nums is the two-decimal string from tvMoney, and
     * receiveId is the "userId" intent extra. A loading dialog is shown for the duration of the
     * request. Server errors show the server message and transport failures show a fixed
     * network-error toast; in both cases the screen stays open.
     */
    private void sendMessage(String s) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("nums", binding.tvMoney.getText().toString());
        paramsMap.put("password", s);
        paramsMap.put("receiveId", getIntent().getStringExtra("userId"));

        RestClient.builder().url("user/redPacket/send").raw(JSON.toJSONString(paramsMap))
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<String> dataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    // The returned data is used as the red packet id. If it is empty, the server's
                    // message is shown, nothing is posted and the screen stays open.
                    if (!TextUtils.isEmpty(dataResponse.getData())) {
                        CustomMessageRedBagBean redBagBean = new CustomMessageRedBagBean();
                        redBagBean.setRedId(dataResponse.getData());
                        // An empty note falls back to a fixed two-line greeting as the packet
                        // title.
                        redBagBean.setTitle(TextUtils.isEmpty(binding.etContent.getText().toString()) ? "恭喜发财\n大吉大利" : binding.etContent.getText().toString());
                        redBagBean.setMoney(binding.tvMoney.getText().toString());
                        // The sender id comes from the stored "uid" preference, or "" if it is
                        // absent.
                        redBagBean.setUserId(DBSharedPreferences.getPreferences().getResultString("uid", ""));
                        SendRedBagBean mshBean = new SendRedBagBean();
                        mshBean.setType(1);
                        mshBean.setMsg("红包消息");
                        mshBean.setRedBag(redBagBean);
                        LiveEventBus.get("send_red_message").post(JSON.toJSONString(mshBean));
                        AppUtils.finishActivity(activity);
                    } else {
                        Toast.makeText(activity, dataResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((code, msg) -> {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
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
                .build().post();
    }

    /**
     * Derives the shown amount and the send button state from the current text. The button is
     * enabled only when the balance is above zero and the amount is at or below it (compareTo != 1
     * means less than or equal). For example, with a balance of "50.00", "50" enables the button
     * and "50.01" disables it.
     */
    private void setView(){
        String s = binding.etMoney.getText().toString();
        if (TextUtils.isEmpty(s)) {
            // Empty input is treated as zero, giving "0.00".
            s = "0";
        }
        if (s.endsWith(".")) {
            // A trailing dot is padded, so "3." is parsed as "3.00".
            s += "00";
        }
        BigDecimal decimal = new BigDecimal(s);
        // ROUND_DOWN truncates rather than rounds, so "1.239" would show as "1.23". The watcher
        // already limits input to two decimals.
        decimal = decimal.setScale(2, BigDecimal.ROUND_DOWN);
        binding.tvMoney.setText(decimal + "");
        if (balanceBean != null) {
            // A missing or empty balance string counts as zero, which disables sending.
            BigDecimal money = new BigDecimal(TextUtils.isEmpty(balanceBean.getRedPacketBalance()) ? "0" : balanceBean.getRedPacketBalance());
            if (money.compareTo(new BigDecimal("0")) !=1) {
                binding.tvSend.setBackgroundResource(R.drawable.round_33fe4644_20);
                binding.tvSend.setEnabled(false);
            } else {
                if (decimal.compareTo(money) != 1) {
                    binding.tvSend.setBackgroundResource(R.drawable.round_fe4644_20);
                    binding.tvSend.setEnabled(true);
                } else {
                    binding.tvSend.setBackgroundResource(R.drawable.round_33fe4644_20);
                    binding.tvSend.setEnabled(false);
                }
            }
        } else {
            binding.tvSend.setBackgroundResource(R.drawable.round_33fe4644_20);
            binding.tvSend.setEnabled(false);
        }
    }

    /**
     * GETs the account balance. Errors and failures are ignored, which leaves balanceBean
     * unchanged, so sending stays disabled if no balance was ever loaded.
     */
    private void getBalance() {
        RestClient.builder().url("user/balance/info")
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<BalanceBean> dataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<BalanceBean>>() {
                    });
                    if (dataResponse.getData() != null) {
                        balanceBean = dataResponse.getData();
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
                .build().get();
    }
}
