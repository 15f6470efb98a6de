/*
 * A pop-up whose open button closes it, requests the cash award and passes the amount on through
 * LiveEventBus instead of showing it here.
 */
package com.syrerix.myxz.ui.pop;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.databinding.PopRedbacgBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.utils.ToastUtil;

/**
 * Today's red packet. "開" takes it (app/award/getCash); the amount goes out as "linghongbao",
 * which the task centre shows in its GetRedBackWindow.
 */
public class RedBackWindow extends DimPopWindow<PopRedbacgBinding> {

    public RedBackWindow(Activity activity) {
        super(activity, PopRedbacgBinding::inflate);
        binding.tvOpen.setOnClickListener(v -> {
            // Closed before the request is sent, so the window is already gone when the reply
            // arrives.
            dismiss();
            RestClient.builder()
                    .url(NetApi.GET_CASH)
                    .success(response -> {
                        JSONObject reply = JSON.parseObject(response);
                        // A non-null data string is posted on "linghongbao" for the task centre to
                        // show. A reply without data only toasts its msg. Error and failure
                        // replies get no callback.
                        if (reply.getString("data") != null) {
                            LiveEventBus.get("linghongbao").post(reply.getString("data"));
                        } else {
                            ToastUtil.toastShortMessage(reply.getString("msg"));
                        }
                    })
                    .build()
                    .get();
        });
    }
}
