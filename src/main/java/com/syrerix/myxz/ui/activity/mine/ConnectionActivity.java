/*
 * Shows the customer-service screen. It sends three independent requests: one fills the WeChat
 * contact list, one loads a rule image and HTML explanation, and one fetches the service phone
 * number. The call row opens a confirm dialog that dials that number. None of the requests show a
 * loading dialog, and errors are ignored.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.AboutBean;
import com.syrerix.myxz.bean.ConnectionRuleBean;
import com.syrerix.myxz.bean.mine.KeFulistBean;
import com.syrerix.myxz.databinding.ActivityConnectionBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.adapter.WechatListAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.Image.ImagePagerActivity;
import com.syrerix.myxz.utils.MyDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionActivity extends BaseTitleActivity {
    private ActivityConnectionBinding binding;
    /**
     * Shared with the adapter, so appending to this list and notifying the adapter updates the
     * view.
     */
    private List<KeFulistBean.DataDTO> list = new ArrayList<>();
    private WechatListAdapter adapter;
    private String phone;
    /**
     * Holds the rule image URL that is passed to the image pager when the image is tapped.
     */
    List<String> strings = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityConnectionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("联系客服");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // The adapter is bound before kefu runs, so the response can fill the same list the
        // adapter reads.
        adapter = new WechatListAdapter(this, list);
        binding.ylvKefuWeixin.setAdapter(adapter);
        kefu();
        rul();
        getAbout();
        binding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the phone value has loaded.
                if (phone == null) {
                    return;
                }
                showKefu(phone);
            }
        });
    }

    /**
     * Inflates the dialog layout and shows the number. Cancel only dismisses the dialog; confirm
     * dismisses it and then places the call through AppUtils.callPhone.
     */
    private void showKefu(String mobile) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_kefu, null);
        Dialog dialog = MyDialog.myCenterDialog(this, layout);
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);
        TextView tv_mobile = (TextView) layout.findViewById(R.id.tv_mobile);
        tv_mobile.setText(mobile);
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            AppUtils.callPhone(this, mobile);
        });
    }

    private void getAbout() {
        RestClient.builder()
                .url("sys/agreement/info")
                .success(response -> {
                    BaseDataResponse<AboutBean> response1 = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
                    });
                    AboutBean aboutBean = response1.getData();
                    if (response1.getData() != null) {
                        // Only a non-null data object sets phone, so the call row stays inert if
                        // the response lacks data.
                        phone = aboutBean.getServicePhone();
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

    private void kefu() {
        Map<String, Object> map = new HashMap<>();
        RestClient.builder()
                .url("sys/customer/cus")
                .params(map)
                .success(response -> {
                    KeFulistBean bean = JSONObject.parseObject(response, KeFulistBean.class);
                    // Appends without clearing, so every call adds entries to those already in the
                    // list.
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build().get();
    }

    private void rul() {
        Map<String, Object> map = new HashMap<>();
        RestClient.builder()
                .url("sys/customer/explain")
                .params(map)
                .success(response -> {
                    Log.e("sd", response);
                    ConnectionRuleBean bean = JSONObject.parseObject(response, ConnectionRuleBean.class);
                    // The same URL is loaded into the image view and stored for the pager, so the
                    // tapped image opens full-size.
                    GlideUtils.glideLoad(this, bean.getData().getImageUrl(), binding.ivTest);
                    strings.add(bean.getData().getImageUrl());
                    // The explanation is HTML from the server, rendered with no base URL.
                    binding.wvRule.loadDataWithBaseURL(null, bean.getData().getExplainContent(), "text/html", "UTF-8", null);

                    // The tap listener is attached only after the rule loads, so tapping earlier
                    // does nothing.
                    binding.ivTest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ConnectionActivity.this, ImagePagerActivity.class).putExtra("image_urls", (Serializable) strings));
                        }
                    });

                }).error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build().get();
    }

}
