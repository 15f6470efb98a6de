/*
 * Shows the withdrawal records from user/withdraw/record in a list, reusing the wallet-details
 * layout with its month row and detail block hidden. getDetails runs when the screen opens and
 * again after a month is picked; each success parses a TixianBean and builds a fresh
 * WalletsDetailsAdapter. The month button opens a popup with two wheels: a year wheel with a
 * single entry and a month wheel from 1 to 12. The popup's confirm button updates the month label
 * and the month field, then reloads.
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
import androidx.recyclerview.widget.RecyclerView;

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

public class TixianActivity extends BaseTitleActivity {

    private ActivityWalletDetailsBinding binding;
    private Activity activity;
    /**
     * Holds the most recently created popup, so the confirm lambda dismisses the one currently
     * shown.
     */
    private PopupWindow popupWindow;
    /**
     * year and month start as today's values; month runs from 1 to 12.
     */
    private int year, month;
    private WalletsDetailsAdapter detailsAdapter;

    @Override
    protected View getLayoutResView() {
        binding = ActivityWalletDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("提现明细");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.rlMonth.setVisibility(View.GONE);
        binding.llDetail.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March is 2 and becomes 3 here.
        month = calendar.get(Calendar.MONTH) + 1;
        binding.tvMonth.setText(month + "月");
        getDetails();

        binding.btnMonth.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_month:
                showPop();
                break;
        }
    }

    private void getDetails() {
        // The request carries no parameters; year and month feed only the label and the wheels.
        RestClient.builder()
                .url("user/withdraw/record")
                .tag(TAG)
                .success(response -> {
                    Log.e("sss", response);
                    TixianBean bean = JSON.parseObject(response, TixianBean.class);
                    // The layout manager and the adapter are both replaced on every successful
                    // response.
                    binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    detailsAdapter = new WalletsDetailsAdapter(activity, bean);
                    binding.rvDetails.setAdapter(detailsAdapter);
                }).error((code, msg) -> {
                    // Shows the server message; String.valueOf turns a null message into the text
                    // "null".
                    Toast.makeText(activity, String.valueOf(msg), Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    // A failed network request shows a short fixed toast instead.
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
        View view = getLayoutInflater().inflate(R.layout.pop_month, null);
        // A new popup is built each time the button is pressed, and it is anchored just below the
        // month button.
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(view)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.showAsDropDown(binding.btnMonth, 0, 0);
        WheelView wheel1 = view.findViewById(R.id.wheel1);
        WheelView wheel2 = view.findViewById(R.id.wheel2);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        // The year wheel offers only the current year, so no other year can be picked.
        String[] months = new String[1];
        months[0] = year + "";
        // The month wheel labels run from "1" to "12" for indices 0 to 11.
        String[] days = new String[12];
        for (int i = 0; i < days.length; i++) {
            days[i] = (i + 1) + "";
        }
        wheel1.setViewAdapter(new ArrayWheelAdapter(activity, months));
        wheel1.setCyclic(false);
        wheel1.setVisibleItems(3);
        wheel1.setDrawShadows(false);
        wheel2.setViewAdapter(new ArrayWheelAdapter(activity, days));
        wheel2.setCyclic(false);
        wheel2.setVisibleItems(3);
        wheel2.setDrawShadows(false);

        btnConfirm.setOnClickListener(view1 -> {
            // The wheel index counts from 0: index 4 shows "5", sets the label to "5月" and sets
            // month to 5.
            binding.tvMonth.setText(days[wheel2.getCurrentItem()] + "月");
            month = wheel2.getCurrentItem() + 1;
            getDetails();
            popupWindow.dismiss();
        });

    }
}
