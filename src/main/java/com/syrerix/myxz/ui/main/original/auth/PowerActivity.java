/*
 * Static entry screen that pads its headers below the status bar and opens AuthManageActivity from
 * its tv_auth button. It fetches no data and keeps no state beyond its binding and activity
 * reference.
 */
package com.syrerix.myxz.ui.main.original.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.databinding.ActivityPowerBinding;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.ScreenUtils;

public class PowerActivity extends BaseActivity {

    private Activity activity;
    private ActivityPowerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPowerBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        // The second header is offset by the status bar height plus 45 dp, converted to pixels for
        // this screen's density.
        binding.layoutTop1.setPadding(0, ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dip2px(activity, 45), 0, 0);

        setOnClick();
    }

    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(v -> AppUtils.finishActivity(activity));
        // Opens AuthManageActivity with no extras, since that screen loads the user's
        // authentication state itself.
        findViewById(R.id.tv_auth).setOnClickListener(v -> AppUtils.startActivity(activity, new Intent(activity, AuthManageActivity.class), false));
    }

}
