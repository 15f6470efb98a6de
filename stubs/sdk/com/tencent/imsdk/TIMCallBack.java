// Stand-in for the Tencent IM SDK's (legacy TIM API) TIMCallBack: the result callback the app
// implements.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
