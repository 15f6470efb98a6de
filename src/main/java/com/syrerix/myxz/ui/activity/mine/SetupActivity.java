/*
 * Shows the account settings screen. It fetches the current user from sys/user/info when the
 * screen opens, and again whenever an edit_user_success event carries "1". The result is kept in
 * userInfo, the phone number is stored in preferences and the avatar is loaded. Clicks on every
 * row go through onClick, which opens the matching screen, shows the cache-clearing dialog or logs
 * out. The cache size label is read from GlideCacheUtil on open and again after clearing, and
 * userInfo stays null until the first successful fetch.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.databinding.ActivitySetupBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.login.LoginActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideCacheUtil;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.MyDialog;

import java.util.HashMap;

public class SetupActivity extends BaseTitleActivity {

    private ActivitySetupBinding binding;
    /**
     * Same object as this, saved in initView so lambdas, intents and dialogs have a Context to
     * use.
     */
    private Activity activity;
    /**
     * Set only by a getInfo response whose data is non-null, and null before that; the account
     * management row checks it.
     */
    private UserInfoBean userInfo;

    @Override
    protected View getLayoutResView() {
        binding = ActivitySetupBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("设置");
        setIBtnLeft(R.mipmap.icon_nav_back);
        getInfo();
        // Reads the current cache size synchronously as a string, so the label shows the size at
        // the moment the screen opens.
        binding.tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(activity) + "");
        // Reads the phone number stored in preferences at this moment. The value that this
        // screen's own getInfo saves arrives later, so this hint reflects what an earlier fetch
        // stored.
        if (!TextUtils.isEmpty(DBSharedPreferences.getPreferences().getResultString("mobile", ""))) {
            binding.tvIsMobile.setVisibility(View.GONE);
        }else{
            binding.tvIsMobile.setVisibility(View.VISIBLE);
        }
        // The observer is bound to this activity's lifecycle, and only the value "1" triggers a
        // fresh getInfo; any other value is ignored.
        LiveEventBus.get("edit_user_success", String.class).observe(this, s -> {
            if (s.equals("1")) {
                getInfo();
            }

        });

        // All eight rows share onClick, which dispatches on the view id.
        binding.btnUserInfo.setOnClickListener(this::onClick);
        binding.btnAccountManage.setOnClickListener(this::onClick);
        binding.btnAboutUs.setOnClickListener(this::onClick);
        binding.btnAgreement.setOnClickListener(this::onClick);
        binding.layoutClearCache.setOnClickListener(this::onClick);
        binding.btnCommunityNorms.setOnClickListener(this::onClick);
        binding.tvLogout.setOnClickListener(this::onClick);
        binding.tvRemove.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_user_info:
                AppUtils.startActivity(activity, new Intent(activity, EditUserInfoActivity.class), false);
                break;

            case R.id.btn_account_manage:
                // Clicks are dropped until getInfo has filled userInfo, so account management
                // never opens before the user is loaded.
                if (userInfo == null) {
                    return;
                }
                AppUtils.startActivity(activity, new Intent(activity, AccountManageActivity.class), false);
                break;

            case R.id.btn_about_us:
                AppUtils.startActivity(activity, new Intent(activity, AboutUsActivity.class), false);
                break;

            case R.id.btn_agreement:
                // WebViewActivity picks its content from the type extra: 1 here and 6 for the
                // community norms row.
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class).putExtra("type", 1).putExtra("title", "隐私协议"), false);
                break;

            case R.id.layout_clear_cache:
                showCache();
                break;

            case R.id.btn_community_norms:
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class).putExtra("title", "社区规范").putExtra("type", 6), false);
                break;

            case R.id.tv_logout:
                // Clears the login flag and the session values before opening the login screen.
                // The stored mobile value is left as it is.
                DBSharedPreferences.getPreferences().saveResultBoolean("is_login", false);
                DBSharedPreferences.getPreferences().saveResultString("uid", "");
                DBSharedPreferences.getPreferences().saveResultString("token", "");
                DBSharedPreferences.getPreferences().saveResultString("nickname", "");
                DBSharedPreferences.getPreferences().saveResultString("alias", "");
                AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), true);
                // Stops JPush delivery for this device once the user has logged out.
                JPushInterface.stopPush(activity);
                break;

            case R.id.tv_remove:
                AppUtils.startActivity(activity, new Intent(activity, RemoveAccountActivity.class), false);
                break;
        }
    }

    private void showCache() {
        View view = getLayoutInflater().inflate(R.layout.dialog_cache, null);
        // MyDialog wraps the inflated view in a centered dialog; the lambdas below capture this
        // dialog to dismiss it.
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvContent = view.findViewById(R.id.tv_content);
        String cache = GlideCacheUtil.getInstance().getCacheSize(activity);
        // The content is the 4-character prefix, then the size string, then the suffix; the span
        // offsets below depend on that layout.
        String content = "正在清除" + cache + "缓存";
        SpannableString spannableString = new SpannableString(content);
        // Example: a cache of "12.5MB" (6 characters) gives 12 characters in all. Indices 0–4 are
        // dark, 4–10 show the size in red and 10–12 are dark again. The fixed 4 equals the prefix
        // length, so changing the prefix text means changing these offsets.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3535")), 4, 4 + cache.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 4 + cache.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        tvCancel.setOnClickListener(view1 -> dialog.dismiss());
        tvConfirm.setOnClickListener(view12 -> {
            // Clears the image cache first, then re-reads the size, so the label shows what is
            // left after clearing.
            GlideCacheUtil.getInstance().clearImageAllCache(activity);
            dialog.dismiss();
            binding.tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(activity) + "");
        });
    }

    private void getInfo() {
        HashMap params = new HashMap<>();
        // userId is the uid saved at login, or an empty string if none is stored.
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient.builder()
                .url("sys/user/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // Parses through a TypeReference so that data is typed as UserInfoBean; when
                    // data is null nothing on screen changes.
                    BaseDataResponse<UserInfoBean> base = JSON.parseObject(response, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    if (base.getData() != null) {
                        userInfo = base.getData();
                        // A missing phone is stored as an empty string, which the check in
                        // initView treats as no phone number.
                        DBSharedPreferences.getPreferences().saveResultString("mobile", TextUtils.isEmpty(userInfo.getTelPhone()) ? "" : userInfo.getTelPhone());
                        // Loads the avatar into ivHead, with the default head image as the
                        // placeholder.
                        GlideUtils.glideLoad(activity, userInfo.getHeadImage(), binding.ivHead, R.mipmap.img_default_head);
                    }
                }).error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }
}
