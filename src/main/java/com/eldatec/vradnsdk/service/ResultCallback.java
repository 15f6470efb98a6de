package com.eldatec.vradnsdk.service;

import com.eldatec.vradnsdk.utils.FResult;

/**
 * 网络请求结果的回调
 */

public interface ResultCallback<T> {
    /**
     * 网络请求出现错误的时候会回调这个方法
     *
     * @param result 错误信息
     */
    void onError(FResult result);

    /**
     * 网络请求完成的时候调用这个方法
     *
     * @param result result data
     */
    void onResult(T result);
}
