// Stand-in for the Tencent IM SDK's (legacy TIM API) TIMValueCallBack: a result callback with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T value);
}
