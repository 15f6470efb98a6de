/*
 * Runs the withdrawal form: it loads the red-packet balance and the withdrawal rate, sends an SMS
 * code to the phone number, and posts the withdrawal. The balance and rate arrive asynchronously
 * into the fields balanceBean, rate and isRate. The text watchers read these fields to keep the
 * submit button and the fee summary current. A successful submit closes the screen, while a failed
 * one leaves the form as it was.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.BalanceBean;
import com.syrerix.myxz.databinding.ActivityCashBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.BaseResponse;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class CashActivity extends BaseTitleActivity {

    private ActivityCashBinding binding;
    private Activity activity;

    /**
     * Set up once in initView and started only after a code is sent; onDestroy cancels it.
     */
    private GetcodeCountDownTimer downTimer;//倒计时
    private String mobile;//手机号
    private BalanceBean balanceBean;
    /**
     * Set true only once the rate response has data, so a rate of 0 that never arrived is not
     * mistaken for a real rate of 0.
     */
    private boolean isRate = false;
    private float rate;

    @Override
    protected View getLayoutResView() {
        binding = ActivityCashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("申请提现");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // A stored number locks the phone field, so codes go to the account's number; without one
        // the user can type a number.
        mobile = DBSharedPreferences.getPreferences().getResultString("mobile", "");
        if (!TextUtils.isEmpty(mobile)) {
            binding.etMobile.setEnabled(false);
        } else {
            binding.etMobile.setEnabled(true);
        }
        binding.etMobile.setText(mobile);

        // Sixty seconds in one-second ticks is the wait before another code can be requested.
        downTimer = new GetcodeCountDownTimer(60000, 1000);

        // Starts disabled, because setSubmit runs only when one of the watched fields changes.
        binding.btnSubmit.setEnabled(false);

        // Watchers are attached before the requests start, so any edit made after this point runs
        // the checks.
        initSubmit();
        getBalance();
        getRate();

        binding.btnCode.setOnClickListener(this::onClick);
        binding.btnSubmit.setOnClickListener(this::onClick);
        binding.btnAll.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_code://获取验证码
                // Only the length is checked here; 11 characters is the same rule that setSubmit
                // applies.
                if (binding.etMobile.getText().toString().length() != 11) {
                    MyToast.showCenterShort(activity, "请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.btn_submit://提现
                submit();
                break;
            case R.id.btn_all://全部提现
                if (balanceBean == null) return;
                try {
                    BigDecimal reps = new BigDecimal(balanceBean.getRedPacketBalance());
                    // Rounds the balance down to a whole multiple of 10. For example, 123.45 / 10
                    // = 12.345, truncated to 12, then "0" is appended to give "120". A balance of
                    // exactly 10 or less empties the field.
                    if (reps.compareTo(new BigDecimal("10")) == 1) {
                        // Setting the text fires the amount watcher, which recomputes the button
                        // state and the fee summary.
                        binding.etMoney.setText(reps.divide(new BigDecimal("10")).setScale(0, RoundingMode.DOWN) + "0");
                    } else {
                        //低于10元
                        binding.etMoney.setText("");
                    }
                    // Moves the cursor to the end of the newly inserted amount.
                    binding.etMoney.setSelection(binding.etMoney.getText().toString().length());
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Sends the form as a raw JSON body. The amount is parsed as an int, so it must be a whole
     * number.
     */
    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("nums", Integer.parseInt(binding.etMoney.getText().toString()));
        params.put("bankNo", binding.etBankCardNo.getText().toString());
        params.put("bankName", binding.etBank.getText().toString());
        params.put("bankAccountName", binding.etName.getText().toString());
        params.put("telPhone", binding.etMobile.getText().toString());
        params.put("vcode", binding.etCode.getText().toString());

        RestClient.builder()
                .url("user/balance/withdraw")
                .tag(TAG)
                .raw(JSON.toJSONString(params))
                .success(response -> {
                    BaseResponse response1 = JSON.parseObject(response, new TypeReference<BaseResponse>() {
                    });
                    if (!TextUtils.isEmpty(response1.getMsg())) {
                        MyToast.showCenterShort(activity, response1.getMsg());
                    }

                    // Any success response closes the screen after showing the server's message,
                    // if there is one.
                    AppUtils.finishActivity(activity);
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
                .post();
    }

    private void getCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("telPhone", binding.etMobile.getText().toString());

        // Disabled before the request so the code cannot be requested twice; error and failure
        // re-enable it, while success leaves it disabled until the countdown ends.
        binding.btnCode.setEnabled(false);
        RestClient.builder()
                .url("sys/phonecode/sendNew")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "发送成功");

                    binding.btnCode.setEnabled(false);
                    // The countdown's onFinish is what turns the button back on after a successful
                    // send.
                    downTimer.start();
                    binding.btnCode.setBackgroundResource(R.drawable.round_cccccc_13);
                })
                .error((code, msg) -> {
                    binding.btnCode.setEnabled(true);
                })
                .failure(() -> {
                    binding.btnCode.setEnabled(true);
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

    //获取余额
    private void getBalance() {
        RestClient.builder()
                .url("user/balance/info")
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<BalanceBean> response1 = JSON.parseObject(response, new TypeReference<BaseDataResponse<BalanceBean>>() {
                    });
                    // If the response has no data, balanceBean stays null, and the "all" button
                    // and the money summary do nothing.
                    if (response1.getData() != null) {
                        balanceBean = response1.getData();
                        // A missing balance is shown as 0.00.
                        binding.tvBalance.setText(TextUtils.isEmpty(balanceBean.getRedPacketBalance()) ? "可提现红包余额 0.00" : "可提现红包余额 " + balanceBean.getRedPacketBalance());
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

    //提现费率
    private void getRate() {
        RestClient.builder()
                .url("user/balance/withdrawRate")
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<Float> response1 = JSON.parseObject(response, new TypeReference<BaseDataResponse<Float>>() {
                    });
                    if (response1.getData() != null) {
                        // The rate arrives as a Float and is later used in setMoney through its
                        // decimal string.
                        rate = response1.getData();
                        isRate = true;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise write to the button after the screen is
        // gone.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }

    //倒计时
    private class GetcodeCountDownTimer extends CountDownTimer {
        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are divided by 1000 and truncated, so 45500 shows as "45S".
            binding.btnCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            binding.btnCode.setText("获取验证码");
            binding.btnCode.setEnabled(true);
            // Restores the enabled look, replacing the grey background set when the code was sent.
            binding.btnCode.setBackgroundResource(R.drawable.round_ff393a_13);
        }
    }

    //检查提现填写完整提交按钮才能按
    private void initSubmit() {
        // Only the amount field also refreshes the fee summary; the other fields just recheck the
        // submit button.
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher detaches itself while the checks run, so edits to the same field
                // made during them do not re-enter it.
                binding.etMoney.removeTextChangedListener(this);
                setSubmit();
                setMoney();
                binding.etMoney.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etBankCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etBankCardNo.removeTextChangedListener(this);
                setSubmit();
                binding.etBankCardNo.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etBank.removeTextChangedListener(this);
                setSubmit();
                binding.etBank.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etName.removeTextChangedListener(this);
                setSubmit();
                binding.etName.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etMobile.removeTextChangedListener(this);
                setSubmit();
                binding.etMobile.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etCode.removeTextChangedListener(this);
                setSubmit();
                binding.etCode.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //设置可提现金额和实际到账
    private void setMoney() {
        // The summary needs both the balance and the rate; before both arrive, edits leave the old
        // text in place.
        if (balanceBean == null) return;
        if (!isRate) return;
        try {
            // Empty or non-numeric input throws here, and the empty catch leaves the summary
            // unchanged.
            BigDecimal money = new BigDecimal(binding.etMoney.getText().toString());
            BigDecimal total = new BigDecimal(TextUtils.isEmpty(balanceBean.getRedPacketBalance()) ? "0" : balanceBean.getRedPacketBalance());
            // Amounts under 10 keep whatever summary was shown before.
            if (money.compareTo(new BigDecimal("10")) == -1) {
                //最低10元
                return;
            }
            // The summary is refreshed only when the balance covers the amount.
            if (total.compareTo(money) == -1) {
                //余额不足
                return;
            }
            // The subtraction keeps the larger scale of the two values, so a balance of 150.00
            // minus 100 shows "¥50.00".
            binding.tvRemainAmount.setText("¥" + total.subtract(money));
            // The rate is taken from its decimal string form, so the fee keeps only the decimal
            // places of the amount and rate. For example, 100 at a rate of 0.5 gives a fee of 50
            // and a payout of 50.
            BigDecimal fee = money.multiply(new BigDecimal(String.valueOf(rate)));
            binding.tvFee.setText("¥" + fee);
            binding.tvCash.setText("¥" + money.subtract(fee));
        } catch (Exception e) {

        }
    }

    /**
     * Enables submit only when every field is filled, the phone has 11 characters, and the amount
     * is at least 10 and no more than the balance. Any parse error falls into the catch and
     * disables the button.
     */
    private void setSubmit() {
        try {
            BigDecimal money = new BigDecimal(binding.etMoney.getText().toString());
            BigDecimal compare = new BigDecimal("10");
            // While the balance has not loaded, balanceBean is null and this line throws, so the
            // catch keeps the button disabled.
            BigDecimal total = new BigDecimal(TextUtils.isEmpty(balanceBean.getRedPacketBalance()) ? "0" : balanceBean.getRedPacketBalance());
            if (TextUtils.isEmpty(binding.etBankCardNo.getText().toString()) ||
                    TextUtils.isEmpty(binding.etBank.getText().toString()) ||
                    TextUtils.isEmpty(binding.etName.getText().toString()) ||
                    TextUtils.isEmpty(binding.etCode.getText().toString()) ||
                    binding.etMobile.getText().toString().length() != 11 ||
                    money.compareTo(compare) == -1 ||//判断支付金额不能低于10元
                    total.compareTo(money) == -1) {
                binding.btnSubmit.setBackgroundColor(Color.parseColor("#cccccc"));
                binding.btnSubmit.setEnabled(false);
            } else {
                binding.btnSubmit.setBackgroundColor(Color.parseColor("#fe4644"));
                binding.btnSubmit.setEnabled(true);
            }
        } catch (Exception e) {
            binding.btnSubmit.setBackgroundColor(Color.parseColor("#cccccc"));
            binding.btnSubmit.setEnabled(false);
        }
    }
}
