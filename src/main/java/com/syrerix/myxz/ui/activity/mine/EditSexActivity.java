/*
 * Lets the user pick a gender between two labels and save it. initView reads the "sex" extra and
 * highlights the matching label. Each tap in onClick updates the sex field and swaps the
 * highlight. The "完成" button runs onClickRight, which requires a choice and then calls setSex.
 * setSex posts the stored uid and the code as JSON to sys/user/update. On success it posts "3" on
 * the "edit_user_success" channel and closes the screen.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityEditSexBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑性别
 */
public class EditSexActivity extends BaseTitleActivity {

    private ActivityEditSexBinding binding;
    private Activity activity;

    /**
     * Holds "0" for male, "1" for female, or "" when nothing is chosen. The extra sets it first
     * and taps overwrite it; setSex sends it as is.
     */
    private String sex;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditSexBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("性别");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("完成", "#ff3536");

        sex = getIntent().getStringExtra("sex");
        // Turns a null extra into "", so the equals calls below cannot throw.
        sex = TextUtils.isEmpty(sex) ? "" : sex;
        // Any value other than "0" or "1" leaves both labels in their layout defaults, and the
        // field keeps that value until a tap replaces it.
        if (sex.equals("0")) {
            binding.tvMale.setTextColor(Color.parseColor("#ff3536"));
            binding.tvFemale.setTextColor(Color.parseColor("#333338"));
            binding.tvFemale.setBackgroundColor(Color.parseColor("#ffffff"));
            // "#19ff3536" is in ARGB form: the same red as the selected text, at low alpha, giving
            // a light tint behind the chosen label.
            binding.tvMale.setBackgroundColor(Color.parseColor("#19ff3536"));
        } else if (sex.equals("1")) {
            binding.tvMale.setTextColor(Color.parseColor("#333338"));
            binding.tvFemale.setTextColor(Color.parseColor("#ff3536"));
            binding.tvFemale.setBackgroundColor(Color.parseColor("#19ff3536"));
            binding.tvMale.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        binding.tvFemale.setOnClickListener(this::onClick);
        binding.tvMale.setOnClickListener(this::onClick);
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // Saving is blocked until the extra or a tap has supplied a non-empty value.
        if (TextUtils.isEmpty(sex)) {
            MyToast.showCenterShort(activity, "请选择性别");
            return;
        }
        setSex();
    }

    private void setSex() {
        Map<String, String> params = new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        params.put("sex", sex);
        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "保存成功");
                    // "3" sets this screen apart from the nickname ("2") and signature ("5")
                    // screens on the same channel.
                    LiveEventBus.get("edit_user_success").post("3");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch restyles both labels, so only one appears selected. These colours repeat the
        // ones in initView, so the two places must change together.
        switch (v.getId()) {
            case R.id.tv_female:
                sex = "1";
                binding.tvMale.setTextColor(Color.parseColor("#333338"));
                binding.tvFemale.setTextColor(Color.parseColor("#ff3536"));
                binding.tvFemale.setBackgroundColor(Color.parseColor("#19ff3536"));
                binding.tvMale.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_male:
                sex = "0";
                binding.tvMale.setTextColor(Color.parseColor("#ff3536"));
                binding.tvFemale.setTextColor(Color.parseColor("#333338"));
                binding.tvFemale.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvMale.setBackgroundColor(Color.parseColor("#19ff3536"));
                break;
        }
    }
}
