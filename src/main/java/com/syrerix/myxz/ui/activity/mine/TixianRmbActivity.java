/*
 * Shows one month's records from the user/withdraw/recordCash endpoint and lets the user pick a
 * different month. initView seeds the shared year and month fields from the device calendar,
 * labels the month button and requests that month. The month button opens a popup whose confirm
 * button rewrites month and requests again. Each successful response is parsed as TixianBean and
 * either fills the list or switches to the empty layout.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.msg.TixianBean;
import com.syrerix.myxz.databinding.ActivityWalletDetailsBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.ui.adapter.WalletsDetailsAdapter;
import com.syrerix.myxz.weight.pop.CommonPopupWindow;
import com.syrerix.myxz.weight.wheelview.ArrayWheelAdapter;
import com.syrerix.myxz.weight.wheelview.WheelView;

import java.util.Calendar;
import java.util.HashMap;

public class TixianRmbActivity extends BaseTitleActivity {

    private ActivityWalletDetailsBinding binding;
    private Activity activity;
    private WalletsDetailsAdapter detailsAdapter;
    private int year, month;

    private PopupWindow popupWindow;

    @Override
    protected View getLayoutResView() {
        binding = ActivityWalletDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("提现记录");
        setIBtnLeft(R.mipmap.icon_nav_back);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; for example, March reads as 2
        // and is stored as 3, which matches the values on the month wheel.
        month = calendar.get(Calendar.MONTH) + 1;
        binding.tvMonth.setText(month + "月");

        getDetails();
        // The click reaches onClick, which opens the month popup only when the view id is
        // btn_month.
        binding.btnMonth.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_month) showPop();
    }

    private void getDetails() {
        HashMap<String, Object> params = new HashMap<>();
        // createTime is the year followed by the two-digit month, as for the cash details.
        params.put("createTime", year + (month < 10 ? "0" : "") + month);
        // The progress dialog opens at request start and closes at request end. An error shows the
        // message passed to the error callback and a failure shows a fixed message; in both cases
        // the list shown for the previous month stays on screen.
        RestClient.builder()
                .url("user/withdraw/recordCash")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    Log.e("sss",response);
                    TixianBean systemBean = JSON.parseObject(response, TixianBean.class);

                    // A non-empty list sets a new layout manager and builds a new adapter over the
                    // whole bean on each response, so the previous month's adapter is replaced
                    // rather than updated.
                    if(systemBean.getData().getList().size()>0){
                        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                        detailsAdapter = new WalletsDetailsAdapter(activity, systemBean);
                        binding.rvDetails.setAdapter(detailsAdapter);
                        binding.layoutData.setVisibility(View.VISIBLE);
                        binding.layoutEmpty.getRoot().setVisibility(View.GONE);

                    }
                    else {
                        // An empty list hides the data layout but leaves the old adapter attached,
                        // so the stale rows come back only if a later response refills it.
                        binding.layoutData.setVisibility(View.GONE);
                        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                    }



                })
                .error((code, msg) -> {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show();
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

    private void showPop() {
        // The layout and the popup are created fresh on every open, and popupWindow always points
        // at the latest one.
        View view = getLayoutInflater().inflate(R.layout.pop_month, null);
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(view)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.showAsDropDown(binding.btnMonth, 0, 0);

        WheelView wheel1 = view.findViewById(R.id.wheel1);
        WheelView wheel2 = view.findViewById(R.id.wheel2);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        // The year wheel holds only the current year and is never read back, so only the month
        // changes the query.
        String[] arrGeneric = new String[]{year + ""};
        String[] arrSpecific = new String[12];
        for (int i = 0; i < 12; i++) {
            // The entries are "1" to "12", so wheel index i stands for month i + 1.
            arrSpecific[i] = (i+1) + "";
        }
        wheel1.setViewAdapter(new ArrayWheelAdapter<>(activity, arrGeneric));
        wheel1.setCyclic(false);
        wheel1.setVisibleItems(3);
        wheel1.setDrawShadows(false);
        wheel2.setViewAdapter(new ArrayWheelAdapter<>(activity, arrSpecific));
        wheel2.setCyclic(false);
        wheel2.setVisibleItems(3);
        wheel2.setDrawShadows(false);

        btnConfirm.setOnClickListener(v -> {
            // For example, wheel index 4 shows "5月" and sets month to 5, so createTime becomes the
            // year followed by "05".
            binding.tvMonth.setText(arrSpecific[wheel2.getCurrentItem()] + "月");
            month = wheel2.getCurrentItem() + 1;
            // month must be assigned before this call because getDetails reads the field to build
            // its parameter.
            getDetails();
            popupWindow.dismiss();
        });

    }
}
