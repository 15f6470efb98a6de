/*
 * Lets the user edit their nickname. initView pre-fills the field from the "nickname" extra. The
 * "完成" button runs onClickRight, which rejects an empty field and otherwise calls setIntro.
 * setIntro sends the stored uid and the text under the "userName" key as JSON to sys/user/update.
 * On success it shows a toast, posts "2" to the "edit_user_success" channel and closes the screen;
 * a dialog stays up from request start to request end.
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
import com.syrerix.myxz.databinding.ActivityEditNicknameBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑昵称
 */
public class EditNicknameActivity extends BaseTitleActivity {

    private ActivityEditNicknameBinding binding;
    private Activity activity;

    /**
     * Holds only the incoming extra; it is used once to fill the field and never sent.
     */
    private String nickname;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditNicknameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("昵称");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("完成", "#ff3536");

        nickname = getIntent().getStringExtra("nickname");
        binding.etNickname.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
        // Moves the cursor to the end of the pre-filled nickname, so typing appends instead of
        // inserting at the start.
        binding.etNickname.setSelection(binding.etNickname.getText().toString().length());
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        if (TextUtils.isEmpty(binding.etNickname.getText().toString())) {
            MyToast.showCenterShort(activity, "请输入昵称");
            return;
        }
        setIntro();
    }

    private void setIntro() {
        Map<String, String> params = new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        // The typed nickname is sent under the "userName" key; the uid identifies which user to
        // update.
        params.put("userName", binding.etNickname.getText().toString());
        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "保存成功");
                    // "2" sets this screen apart from the other edit screens that post on the same
                    // channel.
                    LiveEventBus.get("edit_user_success").post("2");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {
                    // Shows the msg passed to the error callback when it is non-empty, otherwise
                    // the generic "保存失败"; failure always uses the generic text.
                    MyToast.showCenterShort(activity, TextUtils.isEmpty(msg) ? "保存失败" : msg);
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
