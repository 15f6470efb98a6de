/*
 * Shows the signed-in user's authentication state and routes them to the creator or company
 * application screens. On creation it wires the click handlers, then fetches the user record once
 * the main thread's message queue goes idle. It fetches again whenever a "submit_auth" event
 * arrives. Each fetch stores the record in userInfo and toggles two status labels. The click
 * handlers read that same userInfo, so they do nothing until a fetch has returned data. An isAuth
 * value of "1" or "2" marks an existing authentication, and an empty value is treated as "0".
 */
package com.syrerix.myxz.ui.main.original.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.databinding.ActivityAuthManageBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ScreenUtils;

import java.util.HashMap;

public class AuthManageActivity extends BaseActivity {

    private Activity activity;
    private ActivityAuthManageBinding binding;

    /**
     * Last user record returned by getUser_2. It stays null until a response carries data, and it
     * keeps its previous value when a response has no data or the request errors or fails.
     */
    private UserInfoBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyApplication.addActivities(this);
        activity = this;

        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // ImmersionBar is set not to fit system windows, so the top bar is padded by the status
        // bar height to sit below it.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        setOnClick();

        // Defers the first fetch until the main queue is idle. Returning false removes the
        // handler, so it runs only once.
        Looper.myQueue().addIdleHandler(() -> {
            getUser_2();
            return false;
        });

        // Refetches whenever a "submit_auth" event is posted, which GoodCreatorActivity does after
        // a successful submission. The activity is the lifecycle owner, so delivery is tied to its
        // lifecycle.
        LiveEventBus.get("submit_auth", String.class)
                .observe(this, (s) -> getUser_2());
    }

    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(v -> AppUtils.finishActivity(activity));
        findViewById(R.id.layout_auth1).setOnClickListener(v -> {
            // Taps are ignored until userInfo has been loaded.
            if (userInfo == null) return;
            // An empty flag is normalised to "0", so the comparisons below never see an empty
            // string.
            String isAuth = TextUtils.isEmpty(userInfo.getIsAuth()) ? "0" : userInfo.getIsAuth();
            if (isAuth.equals("1")) {
                MyToast.showCenterShort(activity, "您已认证优质创作者");
            } else if (isAuth.equals("2")) {
                MyToast.showCenterShort(activity, "您已认证企业");
            } else {
                // Any value other than "1" or "2" reaches this branch. The normalised flag is
                // passed on so the next screen can set its button state from it.
                AppUtils.startActivity(activity, new Intent(activity, GoodCreatorActivity.class)
                        .putExtra("isAuth", isAuth), false);
            }
        });
        findViewById(R.id.layout_auth2).setOnClickListener(v -> {
            if (userInfo == null) return;
            // Uses the same gate as layout_auth1: once either kind of authentication exists, both
            // routes are blocked.
            String isAuth = TextUtils.isEmpty(userInfo.getIsAuth()) ? "0" : userInfo.getIsAuth();
            if (isAuth.equals("1")) {
                MyToast.showCenterShort(activity, "您已认证优质创作者");
            } else if (isAuth.equals("2")) {
                MyToast.showCenterShort(activity, "您已认证企业");
            } else {
                AppUtils.startActivity(activity, new Intent(activity, AuthCompanyActivity.class), false);
            }
        });
        findViewById(R.id.layout_auth3).setOnClickListener(v -> {
            MyToast.showCenterShort(activity, "暂未开通");
        });
    }

    private void getUser_2() {
        HashMap<String, Object> map = new HashMap<>();
        // The user id sent with the request is read from the stored "uid" preference.
        map.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient.builder()
                .url("sys/user/info")
                .params(map)
                .success((response) -> {
                    BaseDataResponse<UserInfoBean> baseDataResponse = JSON.parseObject(response,
                            new TypeReference<BaseDataResponse<UserInfoBean>>() {
                            });
                    if (baseDataResponse.getData() != null) {
                        userInfo = baseDataResponse.getData();
                        // Exactly one label, or none, is shown: tvAuth1 for "1", tvAuth2 for "2",
                        // and neither for any other value, including an empty flag mapped to "0".
                        String isAuth = TextUtils.isEmpty(userInfo.getIsAuth()) ? "0" : userInfo.getIsAuth();
                        if (isAuth.equals("1")) {
                            binding.tvAuth1.setVisibility(View.VISIBLE);
                            binding.tvAuth2.setVisibility(View.GONE);
                        } else if (isAuth.equals("2")) {
                            binding.tvAuth1.setVisibility(View.GONE);
                            binding.tvAuth2.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAuth1.setVisibility(View.GONE);
                            binding.tvAuth2.setVisibility(View.GONE);
                        }
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

}
