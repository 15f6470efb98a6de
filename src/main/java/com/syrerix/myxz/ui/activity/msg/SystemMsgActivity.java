/*
 * Shows a system message: the "content" intent extra is displayed directly, or as an empty string
 * when absent or empty. The message is also requested by its "id" extra, which defaults to 0. The
 * response, error or failure is only logged; nothing from the request reaches the screen.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivitySystemMsgBinding;
import com.syrerix.myxz.net.RestClient;

import java.util.HashMap;
import java.util.Map;

public class SystemMsgActivity extends BaseTitleActivity {

    private ActivitySystemMsgBinding binding;
    private Activity activity;
    private String content;

    @Override
    protected View getLayoutResView() {
        binding = ActivitySystemMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("系统消息");
        setIBtnLeft(R.mipmap.icon_nav_back);
        content = getIntent().getStringExtra("content");

        binding.tvContent.setText(TextUtils.isEmpty(content)?"":content);
        getMsg();
    }

    private void getMsg() {
        Map<String, Object> paramsMap = new HashMap<>();
        // getIntExtra returns 0 when the extra is missing, so the request is then sent with
        // messageId 0.
        paramsMap.put("messageId", getIntent().getIntExtra("id",0));
        RestClient.builder().url("sys/message/messageInfo").params(paramsMap)
                .tag(TAG)
                .success(response -> {
                    Log.e("dddd",response);
                })
                .error((code, msg) -> {
                    Log.e("dddd",msg);
                })
                .failure(() -> {
                    Log.e("dddd","s");
                })
                .build().get();
    }

}
