/*
 * A pop-up whose take button closes it and then requests the reward with a GET, showing the
 * server's message.
 */
package com.syrerix.myxz.ui.pop;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.databinding.PopGetInviteBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.utils.ToastUtil;

/** The reward of an invited new user: "领取" takes it (sys/browse/inviteeUserAward); the cross closes. */
public class InviteWindow extends DimPopWindow<PopGetInviteBinding> {

    public InviteWindow(Activity activity) {
        super(activity, PopGetInviteBinding::inflate);
        binding.ivCloseRedpop.setOnClickListener(v -> dismiss());
        binding.tvOpen.setOnClickListener(v -> {
            // Closed first, so the request runs with no window showing. Only the success reply is
            // handled: its msg field is toasted as it is.
            dismiss();
            RestClient.builder()
                    .url(NetApi.inviteeUserAward)
                    .success(response -> ToastUtil.toastShortMessage(JSON.parseObject(response).getString("msg")))
                    .build()
                    .get();
        });
    }
}
