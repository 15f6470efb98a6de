/*
 * Lets the user edit their personal signature. initView fills the text field from the "intro"
 * extra. The title bar's "完成" button runs onClickRight, which rejects an empty field and otherwise
 * calls setIntro. setIntro sends the stored uid and the field text as a JSON body to
 * sys/user/update. On success it shows a toast, posts to the "edit_user_success" bus channel and
 * closes the screen; a dialog is shown while the request runs.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityEditIntroBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑个性签名
 */
public class EditIntroActivity extends BaseTitleActivity {

    private ActivityEditIntroBinding binding;
    private Activity activity;

    /**
     * Only pre-fills the field; the value that gets saved is always read back from the field.
     */
    private String intro;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditIntroBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("个性签名");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("完成", "#ff3536");

        intro = getIntent().getStringExtra("intro");
        binding.etIntro.setText(TextUtils.isEmpty(intro) ? "" : intro);
        // Puts the cursor after the pre-filled text; for example, a 12-character signature places
        // it at index 12.
        binding.etIntro.setSelection(binding.etIntro.getText().toString().length());
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // Only an empty field is rejected; a field holding just spaces still passes.
        if (TextUtils.isEmpty(binding.etIntro.getText().toString())) {
            MyToast.showCenterShort(activity, "请输入个性签名");
            return;
        }
        setIntro();
    }

    private void setIntro() {
        Map<String, String> params = new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        params.put("signature", binding.etIntro.getText().toString());
        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "保存成功");
                    // Posts "5" on the same channel where the nickname screen posts "2" and the
                    // sex screen posts "3".
                    LiveEventBus.get("edit_user_success").post("5");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {
                    // The error and failure paths show the same fixed message and leave the screen
                    // open, so the user can tap "完成" again.
                    MyToast.showCenterShort(activity, "保存失败");
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "保存失败");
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
                .build().post();
    }
}
