/*
 * Sets up the list with an adapter over traces, then requests the order's logistics using the
 * orderId extra. On success, the reply's data fills in the goods name and order number and
 * replaces the traces before the adapter is notified. An error reply shows its message in a toast;
 * a failure shows a fixed toast.
 */
package com.syrerix.myxz.ui.activity.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.LogisticTraceBean;
import com.syrerix.myxz.databinding.ActivityLogisticsBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.ui.adapter.LogisticsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流信息: the goods, the order number and the shipping timeline, newest first.
 */
public class LogisticsActivity extends BaseTitleActivity {

    private ActivityLogisticsBinding binding;
    /**
     * Shared with LogisticsAdapter and refilled in place, so the adapter keeps pointing at the
     * same list.
     */
    private final List<LogisticTraceBean> traces = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityLogisticsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("物流信息");
        setIBtnLeft(R.mipmap.icon_nav_back);
        LogisticsAdapter adapter = new LogisticsAdapter(this, traces);
        binding.rvLogistics.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLogistics.setAdapter(adapter);
        Map<String, Object> params = new HashMap<>();
        // A missing extra puts a null orderId into the parameters.
        params.put("orderId", getIntent().getStringExtra("orderId"));
        RestClient.builder()
                .url(NetApi.ORDER_LOGISTIC)
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // A reply without a data object leaves the header texts and the list
                    // unchanged.
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    if (data != null) {
                        binding.tvGoodsName.setText(data.getString("goodsName"));
                        binding.tvOrderNo.setText("订单编号：" + data.getString("orderId"));
                        // Clearing first means the list holds exactly this reply's traces, in the
                        // order they arrived.
                        traces.clear();
                        traces.addAll(data.getJSONArray("traces").toJavaList(LogisticTraceBean.class));
                        adapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // String.valueOf shows a null message as "null".
                    Toast.makeText(this, String.valueOf(msg), Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    Toast.makeText(this, "物流信息加载失败", Toast.LENGTH_SHORT).show();
                })
                .build()
                .get();
    }
}
