/*
 * Shows a prize amount and rank in a dimmed pop-up. Its open button closes the pop-up, asks the
 * server for the award with a GET request, and shows the reply's "msg" field as a short toast.
 */
package com.syrerix.myxz.ui.pop;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.databinding.PopGetRewardBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.utils.ToastUtil;

/** A lottery prize waiting to be taken: amount and rank; "领取" takes it (app/award/getAward). */
public class RewardWindow extends DimPopWindow<PopGetRewardBinding> {

    public RewardWindow(Activity activity, String money, String rank) {
        super(activity, PopGetRewardBinding::inflate);
        binding.tvPricePop.setText(money);
        binding.tvRanksPop.setText(rank);
        binding.tvOpen.setOnClickListener(v -> {
            // The window closes before the request starts, so the result arrives only as a toast
            // and not in this window.
            dismiss();
            // Only a success handler is set. The response is parsed as a JSON object and just its
            // "msg" string is shown.
            RestClient.builder()
                    .url(NetApi.GET_AWARD)
                    .success(response -> ToastUtil.toastShortMessage(JSON.parseObject(response).getString("msg")))
                    .build()
                    .get();
        });
    }
}
