package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.R;
import com.syrerix.myxz.databinding.PopGetInviteBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.utils.ToastUtil;

/** The reward of an invited new user: "领取" takes it (sys/browse/inviteeUserAward); the cross closes. */
public class InviteWindow extends PopupWindow {

    public InviteWindow(Activity activity) {
        super(activity);
        PopGetInviteBinding binding = PopGetInviteBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.ivCloseRedpop.setOnClickListener(v -> dismiss());
        binding.tvOpen.setOnClickListener(v -> {
            dismiss();
            RestClient.builder()
                    .url("sys/browse/inviteeUserAward")
                    .success(response -> ToastUtil.toastShortMessage(JSON.parseObject(response).getString("msg")))
                    .build()
                    .get();
        });
    }
}
