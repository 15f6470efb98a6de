/*
 * Shows the user's delivery addresses in a RecyclerView and opens AddressEditActivity to add or
 * edit one. When type is 1, tapping an address returns it to the caller and closes the screen. The
 * list loads on start, on pull-to-refresh, and whenever "refresh_address" is posted, which
 * AddressEditActivity does after a successful save, update or delete.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.AddressBean;
import com.syrerix.myxz.databinding.ActivityAddressManageBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.ui.adapter.AddressManageAdapter;
import com.syrerix.myxz.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */
public class AddressManageActivity extends BaseTitleActivity {
    private ActivityAddressManageBinding binding;
    private Activity activity;

    private AddressManageAdapter adapter;

    /**
     * This list is given to the adapter's constructor, and getAddress refills it in place instead
     * of replacing it.
     */
    private List<AddressBean> addressBeans = new ArrayList<>();

    private int type; // 0=普通 1=选择地址

    @Override
    protected View getLayoutResView() {
        binding = ActivityAddressManageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setIBtnLeft(R.mipmap.icon_nav_back);
        setOnTitle("收货地址");
        setRight("添加地址", "#666666");
        type = getIntent().getIntExtra("type", 0);

        binding.rvAddressManage.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The first listener handles a tap on the item; the second always opens the editor for
        // that row.
        adapter = new AddressManageAdapter(activity, addressBeans, (v,position) -> {
            // 普通模式进入编辑，选择模式返回所选地址
            switch (type) {
                case 0:
                    // Edit mode needs both type 1 and the address extra, which AddressEditActivity
                    // reads in initView.
                    AppUtils.startActivity(activity, new Intent(activity, AddressEditActivity.class).putExtra("type", 1).putExtra("address", addressBeans.get(position)), false);
                    break;
                case 1:
                    Intent intent = new Intent();
                    intent.putExtra("address", addressBeans.get(position));
                    // The result code is 1 rather than RESULT_OK, so the caller must check for 1
                    // to read the "address" extra.
                    setResult(1, intent);
                    AppUtils.finishActivity(activity);
                    break;
            }
        }, (v,position) -> {
            // 编辑
            AppUtils.startActivity(activity, new Intent(activity, AddressEditActivity.class).putExtra("type", 1).putExtra("address", addressBeans.get(position)), false);
        });
        binding.rvAddressManage.setAdapter(adapter);

        // After a 500 ms delay the request is started and the refresh indicator is closed right
        // away, without waiting for the response.
        binding.refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            getAddress();
            refreshLayout.finishRefresh();
        }, 500L));

        getAddress();
        // The observer is tied to this activity's lifecycle, so a reload triggered by the editor
        // is handled when this screen is active again.
        LiveEventBus.get("refresh_address", String.class)
                .observe(this, msg -> getAddress());
    }

    private void getAddress() {
        // 我的收货地址
        RestClient.builder()
                .url("user/address/list")
                .tag(TAG)
                .success(response -> {
                    BaseListResponse<AddressBean> json = JSON.parseObject(response, new TypeReference<BaseListResponse<AddressBean>>() {
                    });
                    // The list is cleared first so repeated loads never duplicate rows; null data
                    // leaves it empty.
                    addressBeans.clear();
                    if (json.getData() != null) {
                        addressBeans.addAll(json.getData());
                    }
                    adapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // Type 0 opens the editor in add mode with no address extra.
        AppUtils.startActivity(activity, new Intent(activity, AddressEditActivity.class).putExtra("type", 0), false);
    }
}
