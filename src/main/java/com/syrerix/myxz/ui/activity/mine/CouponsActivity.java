/*
 * Lists the user's coupons in a list view, with an empty-state view shown in its place when there
 * are none or the request fails. A right-hand title button opens a pop-up with the usage rules.
 * The list is refreshed from the server once, when the screen is created.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.CouponsBean;
import com.syrerix.myxz.databinding.ActivityCouponsBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.ui.adapter.CouponsAdapter;
import com.syrerix.myxz.ui.pop.CouponsRulePopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponsActivity extends BaseTitleActivity {

    private ActivityCouponsBinding binding;
    private CouponsAdapter adapter;
    /**
     * Owned by this activity and shared with the adapter, which reads it on each
     * notifyDataSetChanged.
     */
    private List<CouponsBean.DataDTO> list = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityCouponsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("我的卡劵");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("使用规则");

        adapter = new CouponsAdapter(this, list);
        binding.lvCoup.setAdapter(adapter);

        getcoupon();
    }

    @Override
    public void onClickRight() {
        super.onClickRight();

        CouponsRulePopWindow popWindow = new CouponsRulePopWindow(this);
        // The pop-up is positioned from the title bar's right button, which is looked up by id in
        // the base layout.
        popWindow.showAtLocation(this.<View>findViewById(R.id.tv_base_right), Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void getcoupon() {
        Map<String, Object> map = new HashMap<>();
        RestClient.builder()
                .url("user/coupon/info")
                .tag(TAG)
                .success(response -> {
                    Log.e("ssss", response);
                    CouponsBean bean = JSONObject.parseObject(response, CouponsBean.class);
                    // The list is cleared before the new data is added, so a repeated call
                    // replaces the entries instead of duplicating them.
                    list.clear();
                    list.addAll(bean.getData());
                    // Exactly one of the empty view and the list is visible; a zero-length result
                    // shows the empty view.
                    if (bean.getData().size() > 0) {
                        binding.llNone.setVisibility(View.GONE);
                        binding.lvCoup.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNone.setVisibility(View.VISIBLE);
                        binding.lvCoup.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {
                    // An error response shows the server's message and falls back to the empty
                    // view, as a failure does.
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    binding.llNone.setVisibility(View.VISIBLE);
                    binding.lvCoup.setVisibility(View.GONE);
                })
                .failure(() -> {
                    binding.llNone.setVisibility(View.VISIBLE);
                    binding.lvCoup.setVisibility(View.GONE);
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

}
