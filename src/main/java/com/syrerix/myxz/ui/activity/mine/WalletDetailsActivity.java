/*
 * Lists one month's balance entries of a single consumer type and shows their summed amount. The
 * adapter is built once in initView over the detailsBeans list. Each response clears and refills
 * that same list and notifies the adapter, so the list is state shared between this activity and
 * the adapter. A month popup rewrites month and repeats the request. Error and failure responses
 * both go through clearDetails, which empties the list and resets the total.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.BalanceDetailsBean;
import com.syrerix.myxz.databinding.ActivityWalletDetailsBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.ui.adapter.WalletDetailsAdapter;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.weight.pop.CommonPopupWindow;
import com.syrerix.myxz.weight.wheelview.ArrayWheelAdapter;
import com.syrerix.myxz.weight.wheelview.WheelView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class WalletDetailsActivity extends BaseTitleActivity {

    private ActivityWalletDetailsBinding binding;
    private Activity activity;
    private List<BalanceDetailsBean> detailsBeans = new ArrayList<>();
    private WalletDetailsAdapter detailsAdapter;
    private int type;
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
        // Defaults to 1 when the intent carries no extra. The same value picks the title (2 versus
        // any other value) and is sent as consumerType.
        type = getIntent().getIntExtra("type", 1);
        setOnTitle(type == 2 ? "红包明细" : "美币明细");
        setIBtnLeft(R.mipmap.icon_nav_back);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        binding.tvMonth.setText(month + "月");

        // The adapter keeps this list reference, so getDetails mutates detailsBeans in place;
        // reassigning the field would leave the adapter showing an old list.
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        detailsAdapter = new WalletDetailsAdapter(activity, detailsBeans);
        binding.rvDetails.setAdapter(detailsAdapter);
        getDetails();
        binding.btnMonth.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_month) showPop();
    }

    private void getDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("consumerType", type);
        // Pads single-digit months, so month 7 is sent as the year, a dash and "07".
        String monthText = month + "";
        if (month < 10) monthText = "0" + monthText;
        map.put("date", year + "-" + monthText);

        RestClient.builder()
                .url("user/balance/consumer")
                .params(map)
                .tag(TAG)
                .success(response -> {
                    // The TypeReference keeps the generic element type, so the entries in data
                    // parse as BalanceDetailsBean objects rather than plain JSON maps.
                    BaseListResponse<BalanceDetailsBean> baseResult = JSON.parseObject(response, new TypeReference<BaseListResponse<BalanceDetailsBean>>() {
                    });
                    // Clearing first stops a month switch from appending to the previous month's
                    // rows. When data is null the list stays empty and the empty layout is shown.
                    detailsBeans.clear();
                    if (baseResult.getData() != null) detailsBeans.addAll(baseResult.getData());
                    detailsAdapter.notifyDataSetChanged();

                    if (detailsBeans.size() > 0) {
                        binding.layoutData.setVisibility(View.VISIBLE);
                        binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                    } else {
                        binding.layoutData.setVisibility(View.GONE);
                        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                    }

                    //总金额
                    BigDecimal total = new BigDecimal("0");
                    // Null entries are skipped. A nums value that BigDecimal cannot parse throws,
                    // and the catch leaves that entry out of the sum. For example, nums of "1.5",
                    // "abc" and "2" add up to 3.5.
                    for (int i = 0; i < detailsBeans.size(); i++) {
                        BalanceDetailsBean details = detailsBeans.get(i);
                        if (details == null) continue;
                        try {
                            BigDecimal money = new BigDecimal(details.getNums());
                            total = total.add(money);
                        } catch (Exception ignored) {
                        }
                    }
                    // setScale(2) pads the total, so 5 shows as 5.00. A sum carrying more than two
                    // decimals, such as 1.005, is rounded half up.
                    binding.tvTotal.setText("¥ " + total.setScale(2, RoundingMode.HALF_UP));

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
     * Shared by the error and failure callbacks. Besides the toast, it clears rows left from an
     * earlier month so that the list, the empty layout and the total agree.
     */
    private void clearDetails() {
        MyToast.showCenterShort(activity, "加载失败");
        detailsBeans.clear();
        detailsAdapter.notifyDataSetChanged();
        binding.layoutData.setVisibility(View.GONE);
        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
        // Written with two decimals, matching the setScale(2) format of a computed total.
        binding.tvTotal.setText("¥ 0.00");
    }

    private void showPop() {
        View view = getLayoutInflater().inflate(R.layout.pop_month, null);
        // The popup is created on every open, and the field holds only the latest instance, which
        // the confirm handler dismisses.
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(view)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.showAsDropDown(binding.btnMonth, 0, 0);

        WheelView wheel1 = view.findViewById(R.id.wheel1);
        WheelView wheel2 = view.findViewById(R.id.wheel2);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        // The single-entry year wheel is display only; the query keeps using the year field set in
        // initView.
        String[] arrGeneric = new String[]{year + ""};
        String[] arrSpecific = new String[12];
        for (int i = 0; i < 12; i++) {
            // Index i holds the text of month i + 1, so the selected index maps directly to a
            // month number.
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
            // Index 11 shows "12月" and sets month to 12. month must be updated before getDetails,
            // which reads it to build the date parameter.
            binding.tvMonth.setText(arrSpecific[wheel2.getCurrentItem()] + "月");
            month = wheel2.getCurrentItem() + 1;
            getDetails();
            popupWindow.dismiss();
        });

    }

}
