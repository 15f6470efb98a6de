/*
 * Shows the earnings screen: the signed-in user's profile card, the withdrawable balance, and
 * entries to withdrawal, liked-video details and withdrawal history. After setup in onCreate, an
 * idle handler sends two independent requests once: getUser_2 fills the profile views, and
 * getCashInfo stores the balance in cashInfo and tints the withdraw button. The same threshold of
 * 10 is checked twice, once to colour the button and once on click to decide whether
 * CashOutActvity opens, so the click does nothing until cashInfo has loaded. A "cash_out_success"
 * event reloads only the balance.
 */
package com.syrerix.myxz.ui.main.original.income;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.databinding.ActivityIncomeBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.pop.CommonPopupWindow;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 收益中心
 */
public class IncomeActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view update in the request callbacks goes through
     * it.
     */
    private ActivityIncomeBinding binding;

    private Activity activity;

    /**
     * Last profile stored by getUser_2; it stays null if the request fails or returns no data.
     */
    private UserInfoBean userInfo;

    /**
     * Balance from getCashInfo; it is null until the first successful response, which makes the
     * withdraw click a no-op.
     */
    private CashInfoBean cashInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addActivities(this);
        binding = ActivityIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        // Top padding equal to the status bar height keeps the header content below the status
        // bar, because the bar is set up with fitsSystemWindows(false).
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        setOnClick();

        // Returning false removes the idle handler after its first run, so both requests are sent
        // once, when the main thread's queue first goes idle after creation.
        Looper.myQueue().addIdleHandler(() -> {

            getUser_2();
            getCashInfo();
            return false;
        });

        // Observed with this activity as lifecycle owner; a withdrawal reported elsewhere reloads
        // the balance so the amount and button colour stay current.
        LiveEventBus.get("cash_out_success", String.class).observe(this, s -> {

            getCashInfo();
        });
    }

    private void setOnClick() {

        findViewById(R.id.iv_back).setOnClickListener(v -> {

            AppUtils.finishActivity(activity);
        });

        binding.ivHint.setOnClickListener(v -> {

            showPop();
        });

        //提现
        binding.tvCashOut.setOnClickListener(v -> {

            // Ignores taps until getCashInfo has stored a balance.
            if (cashInfo == null) return;
            try {

                // compareTo returns -1, 0 or 1, so != -1 means balance >= 10: "9.99" stays on this
                // screen, while "10" or "10.50" opens the withdrawal screen; an empty value counts
                // as 0, and a non-numeric one throws NumberFormatException, which the empty catch
                // absorbs.
                if(new BigDecimal(TextUtils.isEmpty(cashInfo.getNums()) ? "0" : cashInfo.getNums())
                        .compareTo(new BigDecimal("10")) != -1) {

                    AppUtils.startActivity(activity, new Intent(activity, CashOutActvity.class)
                            , false);
                }
            } catch (Exception e) {

            }
        });

        findViewById(R.id.tv_like).setOnClickListener(v -> {

            AppUtils.startActivity(activity, new Intent(activity, LikeActivity.class)
                    , false);
        });

        //提现记录
        findViewById(R.id.tv_cash_out_record).setOnClickListener(v -> {

            AppUtils.startActivity(activity, new Intent(activity, CashOutRecordActivity.class)
                    , false);
        });
    }


    //获取个人信息2
    private void getUser_2() {

        Map<String,Object> map = new HashMap<>();
        // The user id is read from preferences under "uid"; an empty string is sent when none is
        // stored.
        map.put("userId", DBSharedPreferences
                .getPreferences().getResultString("uid",""));
        RestClient.builder().url("sys/user/info").params(map).success(response -> {

            // fastjson parses the raw response into the generic wrapper; the anonymous
            // TypeReference subclass keeps the UserInfoBean type argument.
            BaseDataResponse<UserInfoBean> dataResponse = JSON.parseObject(response
                    , new TypeReference<BaseDataResponse<UserInfoBean>>(){});
            if (dataResponse.getData() != null) {

                userInfo = dataResponse.getData();

                binding.tvNickname.setText(TextUtils.isEmpty(userInfo.getUserName()) ? "" :
                        userInfo.getUserName());

                GlideUtils.glideLoad(activity, userInfo.getHeadImage()
                        , binding.ivHead, R.drawable.default_user_icon);

                // isAuth "1" shows the VIP badge and "2" the company badge; an empty or any other
                // value hides the badge with INVISIBLE, which keeps its space in the layout.
                String flag = TextUtils.isEmpty(userInfo.getIsAuth()) ? "0" : userInfo.getIsAuth();
                if (flag.equals("1")) {

                    binding.ivFlag.setVisibility(View.VISIBLE);
                    binding.ivFlag.setImageResource(R.mipmap.my_ic_vip);
                } else if (flag.equals("2")) {

                    binding.ivFlag.setVisibility(View.VISIBLE);
                    binding.ivFlag.setImageResource(R.mipmap.he_ic_company);
                } else {

                    binding.ivFlag.setVisibility(View.INVISIBLE);
                }

                String sex = TextUtils.isEmpty(userInfo.getSex()) ? "" : userInfo.getSex();
                // Only "1" maps to female; empty, "0" or any other value falls through to the male
                // icon and text.
                if (sex.equals("1")) {

                    binding.ivSex.setImageResource(R.mipmap.icon_girl);
                    binding.tvSex.setText("女");
                } else {

                    binding.ivSex.setImageResource(R.mipmap.icon_boy);
                    binding.tvSex.setText("男");
                }

                // A missing area hides the city view with GONE so it takes no space.
                if (TextUtils.isEmpty(userInfo.getArea())) {

                    binding.tvCity.setVisibility(View.GONE);
                } else {

                    binding.tvCity.setVisibility(View.VISIBLE);
                    binding.tvCity.setText(""+userInfo.getArea());
                }

                // An empty signature falls back to a prompt text; otherwise the signature is shown
                // after the same label.
                binding.tvIntro.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "签名：快来填写你的个性签名吧~" :
                        "签名：" + userInfo.getSignature());

                binding.tvLikeCount.setText(TextUtils.isEmpty(userInfo.getThumbsNumber()) ? "0" :
                        userInfo.getThumbsNumber());

            }
        }).error((code, msg) -> {

        }).failure(() -> {

        }).build().get();
    }


    //收益信息
    private void getCashInfo() {

        Map<String,Object> map = new HashMap<>();
        // No user id is passed here, unlike getUser_2.
        RestClient.builder().url("author/findWithdraw").params(map).success(response -> {

            BaseDataResponse<CashInfoBean> dataResponse = JSON.parseObject(response
                    , new TypeReference<BaseDataResponse<CashInfoBean>>(){});
            if (dataResponse.getData() != null) {

                cashInfo = dataResponse.getData();

                // The string is shown as received; only an empty value is replaced by "0.00".
                binding.tvBanlance.setText(TextUtils.isEmpty(cashInfo.getNums()) ? "0.00" :
                        cashInfo.getNums());

                try {

                    // Same >= 10 test as the withdraw click: full white at or above 10, otherwise
                    // #4dffffff, which is white with alpha 0x4d (about 30%); a parse failure
                    // leaves the colour unchanged.
                    if(new BigDecimal(TextUtils.isEmpty(cashInfo.getNums()) ? "0" : cashInfo.getNums())
                            .compareTo(new BigDecimal("10")) != -1) {

                        binding.tvCashOut.setTextColor(Color.parseColor("#ffffff"));
                    } else {

                        binding.tvCashOut.setTextColor(Color.parseColor("#4dffffff"));
                    }
                } catch (Exception e) {

                }
            }
        }).error((code, msg) -> {

        }).failure(() -> {

        }).build().get();
    }


    /**
     * Replaced by a new window on every showPop call.
     */
    private PopupWindow popupWindow;
    private void showPop() {

        // Inflated without a parent, so it has no layout params until the popup window hosts it.
        View myPop = getLayoutInflater().inflate(R.layout.pop_cash_hint, null);
        // Width -1 and height -2 equal LayoutParams MATCH_PARENT and WRAP_CONTENT.
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(myPop)
                .setOutsideTouchable(true)  //设置外部是否可触摸
                .setWidthAndHeight(-1, -2)
                .create();

        // measure(0, 0) passes UNSPECIFIED specs, which gives the content's natural size before it
        // is shown; only the height is used below.
        myPop.measure(0,0);
        int pop_height = myPop.getMeasuredHeight();
        int pop_width = myPop.getMeasuredWidth();

        int[] location = new int[2];

        binding.ivHint.getLocationOnScreen(location);

        // Gravity 0 with x 0 and y = iconTop - popupHeight puts the popup's bottom edge at the top
        // of the hint icon, e.g. icon top 900 px and popup height 240 px gives y 660.
        popupWindow.showAtLocation(binding.ivHint, 0, 0, location[1] - pop_height);
    }
}
