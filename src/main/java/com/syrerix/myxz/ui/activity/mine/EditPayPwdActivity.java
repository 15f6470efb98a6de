/*
 * Changes the payment password in two steps, both started from onClick. The first step, getCode,
 * asks sys/phonecode/sendNew to send a code to the phone number. On success it starts a 60-second
 * GetcodeCountDownTimer, which counts down on the button and re-enables it at the end. The second
 * step, on confirm, checks the number, the code and a repeated six-character password. It then
 * posts them as JSON to sys/user/updatePassWord and closes the screen on success. onDestroy
 * cancels the timer.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityEditPayPwdBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码
 */
public class EditPayPwdActivity extends BaseTitleActivity {

    private ActivityEditPayPwdBinding binding;
    private Activity activity;

    /**
     * A single 60-second timer with one-second ticks is created in initView. It is started only
     * after a code is sent and cancelled in onDestroy.
     */
    private GetcodeCountDownTimer downTimer;
    private String mobile;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditPayPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("修改支付密码");
        setIBtnLeft(R.mipmap.icon_nav_back);

        downTimer = new GetcodeCountDownTimer(60 * 1000, 1 * 1000);

        mobile = DBSharedPreferences.getPreferences().getResultString("mobile", "");
        // A stored mobile number locks the field, so the code and the reset go to that number.
        // When no number is stored, the user types one.
        if (!TextUtils.isEmpty(mobile)) {
            binding.etMobile.setEnabled(false);
        }
        binding.etMobile.setText(mobile);

        binding.btnCode.setOnClickListener(this::onClick);
        binding.btnConfirm.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_code:
                // Only the length is checked: the number must be exactly 11 characters.
                if (binding.etMobile.getText().toString().length() != 11) {
                    MyToast.showCenterShort(activity, "请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.btn_confirm:
                if (binding.etMobile.getText().toString().length() != 11) {
                    MyToast.showCenterShort(activity, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    MyToast.showCenterShort(activity, "请输入验证码");
                    return;
                }
                // Requires exactly six characters. Together with the equality check below, this
                // means both fields hold the same six characters.
                if (binding.etPwd.getText().toString().length() != 6) {
                    MyToast.showCenterShort(activity, "请输入6位数字的密码");
                    return;
                }
                if (!binding.etPwd.getText().toString().equals(binding.etPwdAgain.getText().toString())) {
                    MyToast.showCenterShort(activity, "两次密码不一致");
                    return;
                }
                setPwdPay();
                break;
        }
    }

    private void setPwdPay() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", binding.etMobile.getText().toString());
        params.put("code", binding.etCode.getText().toString());
        // Sends the repeat field; the equality check in onClick guarantees it matches etPwd.
        params.put("password", binding.etPwdAgain.getText().toString());
        RestClient.builder()
                .url("sys/user/updatePassWord")
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "修改成功");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .raw(JSON.toJSONString(params))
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

    private void getCode() {
        Map<String, String> params = new HashMap<>();
        params.put("telPhone", binding.etMobile.getText().toString());
        // Disabled before the request so repeated taps cannot send twice. The error and failure
        // branches re-enable it. The success branch keeps it disabled and grey until the timer's
        // onFinish restores it.
        binding.btnCode.setEnabled(false);
        RestClient.builder()
                .url("sys/phonecode/sendNew")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "发送成功");
                    // Starting the timer only on success means a failed send leaves the button
                    // usable right away, with no countdown.
                    downTimer.start();

                    binding.btnCode.setEnabled(false);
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
                .build().get();
    }

    /**
     * Drives the code button's label while the user waits to resend. Its callbacks write to the
     * outer binding, so it must be cancelled before the activity goes away.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public GetcodeCountDownTimer(long millisInFuture,
                                     long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 计时完毕时触发
        @Override
        public void onFinish() {
            // Restores the label, the enabled state and the red background that getCode's success
            // branch replaced.
            binding.btnCode.setText("获取验证码");
            binding.btnCode.setEnabled(true);
            binding.btnCode.setBackgroundResource(R.drawable.round_ff393a_13);
        }

        // 计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction; for example, 42,500 ms left shows "42S".
            binding.btnCode.setText(millisUntilFinished / 1000 + "S");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downTimer != null) {
            // Stops further onTick and onFinish calls, which would otherwise write to the button
            // after the screen is destroyed.
            downTimer.cancel();
        }
    }
}
