/*
 * Shows the cash withdrawal records for one month and lets the user pick the month from a wheel
 * popup. initView sets year and month from the device calendar and loads that month. getDetails
 * sends the year and zero-padded month to user/withdraw/cashList, replaces detailsBeans with the
 * result and switches between the data layout and the empty layout. Confirming a month in the
 * popup updates month and the label, then calls getDetails again; an error or failure empties the
 * list, shows the empty layout and shows a load-failed toast.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.MoneyMxBean;
import com.syrerix.myxz.databinding.ActivityWalletDetailsBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.ui.adapter.WalletsDetaildAdapter;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.weight.pop.CommonPopupWindow;
import com.syrerix.myxz.weight.wheelview.ArrayWheelAdapter;
import com.syrerix.myxz.weight.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 现金明细
 */
public class RMBWalletDetailsActivity extends BaseTitleActivity {

    private Activity activity;
    private ActivityWalletDetailsBinding binding;

    private WalletsDetaildAdapter detailsAdapter;
    private PopupWindow popupWindow;

    private List<MoneyMxBean.DataDTO> detailsBeans =new ArrayList<>();

    /**
     * year and month are the period being shown, with month counted from 1 to 12.
     */
    private int type,year,month;

    @Override
    protected View getLayoutResView() {
        binding=ActivityWalletDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity=this;
        setOnTitle("现金明细");
        setIBtnLeft(R.mipmap.icon_nav_back);

        Calendar ca= Calendar.getInstance();
        year=ca.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get a value from 1 to 12.
        month=ca.get(Calendar.MONTH)+1;
        binding.tvMonth.setText(month+"月");
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        detailsAdapter = new WalletsDetaildAdapter(activity, detailsBeans);
        binding.rvDetails.setAdapter(detailsAdapter);

        getDetails();

        binding.btnMonth.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first; only btn_month is handled here, by opening the
        // month picker.
        super.onClick(view);
        switch (view.getId()){
            case R.id.btn_month:{
                showPop();
            }break;
        }
    }


    private void getDetails() {

        HashMap<String, Object> params = new HashMap<>();
        // Pads the month to two digits so the month part is always two characters: month 3 becomes
        // "03", month 11 stays "11", and either is appended directly after the year.
        String name=""+month;
        if (month<10){
            name="0"+month;
        }
        params.put("createTime",""+year+name);
        RestClient.builder()
                .url("user/withdraw/cashList")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    Log.e("createTime",response);
                    // The list is cleared before the parsed records are added, so each response
                    // replaces the previous month's records.
                    detailsBeans.clear();
                    MoneyMxBean bean= JSONObject.parseObject(response, MoneyMxBean.class);

                    detailsBeans.addAll(bean.getData());
                    detailsAdapter.notifyDataSetChanged();

                        // An empty result hides layoutData and shows the empty placeholder instead
                        // of a blank list.
                        if (detailsBeans.size()>0){
                            binding.layoutData.setVisibility(View.VISIBLE);
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        }else {
                            binding.layoutData.setVisibility(View.GONE);
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                        }

                })
                .error((code, msg) -> {
                    clearDetails();
                })
                .failure(() -> {
                    clearDetails();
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


    /**
     * Used by both the error path and the failure path. It drops the old records so that a failed
     * load does not leave the previous month's entries under the newly chosen month label.
     */
    private void clearDetails() {
        MyToast.showCenterShort(activity, "加载失败");
        detailsBeans.clear();
        detailsAdapter.notifyDataSetChanged();
        binding.layoutData.setVisibility(View.GONE);
        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
    }

    private void showPop() {
        // The popup and its wheels are built anew on each call, so their positions start fresh
        // every time it opens.
        View pv = getLayoutInflater().inflate(R.layout.pop_month, null);
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(pv)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.showAsDropDown(binding.btnMonth,0,0);

        //找到popupWindow的控件
        WheelView wheelView1 = pv.findViewById(R.id.wheel1);
        WheelView wheelView2 = pv.findViewById(R.id.wheel2);
        TextView btnConfirm = pv.findViewById(R.id.btn_confirm);

        // The year wheel holds only the current value of year, so confirming changes month and
        // leaves year as it was.
        String[] yearStr={""+year};
        // Month wheel entries are "1" to "12", so item index i stands for month i+1.
        String[] monthStr=new String[12];
        for(int i=0;i<12;i++){
            monthStr[i]=""+(i+1);
        }
        wheelView1.setViewAdapter(new ArrayWheelAdapter<>(activity,yearStr));
        wheelView1.setCyclic(false);
        wheelView1.setVisibleItems(3);
        wheelView1.setDrawShadows(false);
        wheelView2.setViewAdapter(new ArrayWheelAdapter<>(activity,monthStr));
        wheelView2.setCyclic(false);
        wheelView2.setVisibleItems(3);
        wheelView2.setDrawShadows(false);
        btnConfirm.setOnClickListener(v -> {
            // For example, index 4 shows "5月" and sets month to 5, so the label and the request
            // use the same month.
            binding.tvMonth.setText(monthStr[wheelView2.getCurrentItem()]+"月");
            month=wheelView2.getCurrentItem()+1;

            getDetails();

            // The popup is dismissed after the request is issued; the loading dialog then covers
            // the fetch.
            popupWindow.dismiss();

        });
    }

}
