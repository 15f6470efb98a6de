/*
 * Collects feedback text, shows its live length and posts it, then opens FeedbackSuccessActivity
 * on success. The submit button rejects empty or whitespace-only input before submit runs. submit
 * sends the trimmed text as a JSON body and shows a progress dialog from request start to end. It
 * toasts the server message on error and a fixed network message on failure.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityFeedbackBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseTitleActivity {
    private ActivityFeedbackBinding binding;
    private Activity activity;
    @Override
    protected View getLayoutResView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("用户反馈");
        setIBtnLeft(R.mipmap.icon_nav_back);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it updates the counter and reattaches
                // afterward.
                binding.etContent.removeTextChangedListener(this);
                // The count is of the untrimmed text, so "  ab " shows 5 even though only "ab" is
                // sent.
                binding.tvLength.setText(""+s.toString().length());
                binding.etContent.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            // Trimming first makes input of only spaces count as empty, and it triggers the prompt
            // instead of a request.
            if(TextUtils.isEmpty(binding.etContent.getText().toString().trim())){
                MyToast.showCenterShort(activity,"请留下您宝贵的意见！");
                return;
            }
            submit();
        });

    }

    private void submit(){
        Map<String,Object> params = new HashMap<>();
        // The same trim is applied here, so the posted content matches what passed the check.
        params.put("content",binding.etContent.getText().toString().trim());
        // raw sends the map serialised as a JSON body, e.g. {"content":"text"}, rather than as
        // form parameters.
        RestClient.builder().url("sys/feedback/save").raw(JSON.toJSONString(params))
                .success(result -> {
                    // On success the success screen is opened.
                    AppUtils.startActivity(activity,new Intent(activity,FeedbackSuccessActivity.class),true);
                }).error((code, msg) -> {
                    //错误
                    MyToast.showCenterShort(activity,msg);
        }).failure(() -> {
            //网络失败
            MyToast.showCenterShort(activity,"网络异常，请稍后重试");
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                // The loading dialog shown here is closed in onRequestEnd.
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().post();
    }
}
