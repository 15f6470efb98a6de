/*
 * Binds a phone number with an SMS code. The form checks the phone length and requires the
 * agreement to be accepted. The result code tells the caller how the screen closed: 1 after a
 * valid bind tap, 2 after the right-hand skip button. A TextWatcher keeps the bind button's
 * enabled state and background in step with the typed number. A 60-second countdown locks the code
 * button after each request. The agreement line carries two clickable spans that open
 * WebViewActivity with different type extras.
 */
package com.syrerix.myxz.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityBindMobileBinding;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;

/**
 * @Purpose : 绑定手机号
 */
public class BindMobileActivity extends BaseTitleActivity {

    private ActivityBindMobileBinding binding;
    private Activity activity;
    /**
     * Created once in initView and reused for every code request. It is cancelled in onDestroy.
     */
    private GetcodeCountDownTimer downTimer;
    /**
     * Whether the user has ticked the agreement. It is toggled by layout_choose and must be true
     * before binding is accepted.
     */
    private boolean isChoose = false;


    /**
     * Inflates the view binding and hands its root to the base class as the content view.
     */
    @Override
    protected View getLayoutResView() {
        binding = ActivityBindMobileBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        return view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("跳过", "#999999");
        initAgreement();
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it runs and reattaches at the end, so nothing
                // done in the handler can call it again recursively.
                binding.etMobile.removeTextChangedListener(this);
                // Fewer than 11 characters disables the button with the grey background. Eleven or
                // more enables it with the red one, so a 12-character entry also enables it, but
                // onClick then rejects it because the length check needs exactly 11.
                if (s.toString().length() < 11) {
                    binding.btnBind.setEnabled(false);
                    binding.btnBind.setBackgroundResource(R.drawable.round_cccccc_20);
                } else {
                    binding.btnBind.setEnabled(true);
                    binding.btnBind.setBackgroundResource(R.drawable.round_fe4644_20);
                }
                binding.etMobile.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sets a 60,000 ms countdown that ticks every 1,000 ms.
        downTimer = new GetcodeCountDownTimer(60 * 1000, 1000);
        binding.btnBind.setOnClickListener(this::onClick);
        binding.btnCode.setOnClickListener(this::onClick);
        binding.layoutChoose.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.btn_bind) {
            // The checks run in order: exactly 11 characters, a non-empty code, then agreement
            // accepted. Each failure shows a centered toast and stops.
            if (binding.etMobile.getText().toString().length() != 11) {
                MyToast.showCenterShort(activity, "请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                MyToast.showCenterShort(activity, "请输入验证码");
                return;
            }
            if (!isChoose) {
                MyToast.showCenterShort(activity, "请先同意用户协议");
                return;
            }
            // Result code 1 tells the caller that binding passed the checks. Skipping returns 2
            // instead.
            setResult(1);
            AppUtils.finishActivity(activity);
        } else if (i == R.id.btn_code) {
            if (binding.etMobile.getText().toString().length() != 11) {
                MyToast.showCenterShort(activity, "请输入正确的手机号");
                return;
            }
            // The phone must be exactly 11 characters before the countdown starts. The button is
            // disabled so it cannot be tapped again until onFinish re-enables it.
            downTimer.start();
            binding.btnCode.setEnabled(false);
        } else if (i == R.id.layout_choose) {
            // Each tap flips the flag and swaps the checkbox icon to match.
            isChoose = !isChoose;
            if (isChoose) {
                binding.ivChoose.setImageResource(R.mipmap.icon_choose_sel);
            } else {
                binding.ivChoose.setImageResource(R.mipmap.icon_choose);
            }
        }
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        setResult(2);
        AppUtils.finishActivity(activity);
    }

    /**
     * Colours the agreement sentence and makes two bracketed titles clickable. The string has 23
     * characters: 0 to 6 are the lead-in in #999999, 7 to 15 are the first bracketed title in
     * #666666, 16 is the connecting character in #999999, and 17 to 22 are the second bracketed
     * title in #666666. Span end indices are exclusive, which gives the ranges 0-7, 7-16, 16-17
     * and 17-23.
     */
    private void initAgreement() {
        SpannableString spannableStr = new SpannableString("登录即代表同意《美音宝用户协议》和《隐私条款》");
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 16, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class)
                        .putExtra("type", 2)
                        .putExtra("title", "用户协议"), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        // The first title opens WebViewActivity with type 2 and the "用户协议" title.
        spannableStr.setSpan(clickableSpan, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class)
                        .putExtra("type", 1)
                        .putExtra("title", "隐私协议"), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        // The second title opens WebViewActivity with type 1 and the "隐私协议" title.
        spannableStr.setSpan(clickableSpan1, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgreement.setText(spannableStr);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks from writing to the binding after the activity is
        // destroyed.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }

    /**
     * Inner class, so its callbacks reach the activity's binding and update the code button.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are shown using integer division, so 59,400 ms left displays "59S".
            binding.btnCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button so a new code can be requested.
            binding.btnCode.setText("获取验证码");
            binding.btnCode.setEnabled(true);
        }
    }
}
