/*
 * Asks the user to confirm closing the account in a centred dialog and, on confirmation, logs the
 * user out on this device. The confirming path closes every activity registered with MyApplication
 * and stops JPush. It then resets the stored login fields in DBSharedPreferences and opens
 * MainActivity followed by LoginActivity.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityRemoveAccountBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.login.LoginActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;

/**
 * 注销账号
 */
public class RemoveAccountActivity extends BaseTitleActivity {

    private Activity activity;
    private ActivityRemoveAccountBinding binding;

    @Override
    protected View getLayoutResView() {
        binding = ActivityRemoveAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity=this;
        setOnTitle("注销账号");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // The tv_remove view is looked up with findViewById rather than through binding, and its
        // only job is to open the confirmation dialog.
        findViewById(R.id.tv_remove).setOnClickListener(v -> {
            show();
        });
    }

    private void show(){
        View contentView = getLayoutInflater().inflate(R.layout.dialog_cache, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, contentView);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);

        // The dialog reuses the dialog_cache layout with new texts.
        tvTitle.setText("注销账号");
        tvContent.setText("确认注销账号吗?");
        // The buttons are relabelled: tvCancel reads "是" (yes) and carries out the closure, while
        // tvConfirm reads "否" (no) and only dismisses the dialog.
        tvCancel.setText("是");
        tvConfirm.setText("否");

        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();

            MyToast.showCenterShort(activity,"注销账号成功");

            // The activities registered through addActivities are closed before the login state is
            // reset.
            MyApplication.finishAll();
            // 停止极光推送
            JPushInterface.stopPush(activity);
            // is_login set to false marks the user as logged out, and the uid, token, mobile,
            // nickname and alias strings are overwritten with empty strings.
            DBSharedPreferences.getPreferences().saveResultBoolean("is_login", false);
            DBSharedPreferences.getPreferences().saveResultString("uid", "");
            DBSharedPreferences.getPreferences().saveResultString("token", "");
            DBSharedPreferences.getPreferences().saveResultString("mobile", "");
            DBSharedPreferences.getPreferences().saveResultString("nickname", "");
            DBSharedPreferences.getPreferences().saveResultString("alias", "");
            AppUtils.startActivity(activity, new Intent(activity, MainActivity.class), true);
            // LoginActivity is started after MainActivity, so it is the last screen launched.
            AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), true);

        });
    }
}
