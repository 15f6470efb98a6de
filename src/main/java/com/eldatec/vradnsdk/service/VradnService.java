package com.eldatec.vradnsdk.service;

import android.content.Context;

import com.eldatec.vradnsdk.VradnAdvertNative;
import com.eldatec.vradnsdk.model.AdParameter;
import com.eldatec.vradnsdk.model.AdvertVo;
import com.eldatec.vradnsdk.model.BaseResponse;

/**
 * 广告数据服务类
 */

public interface VradnService extends BaseService {


    /**
     * @param adParameter           参数对象
     * @param resultCallback        结果返回
     */
    void requestAdvertisement(AdParameter adParameter, ResultCallback<AdvertVo> resultCallback);

    /**
     * @param adParameter           参数对象
     * @param resultCallback        结果返回
     */
    void clickAdvertisement(AdParameter adParameter,
                            ResultCallback<BaseResponse> resultCallback);

    /**
     * @param adParameter           参数对象
     * @param resultCallback        结果返回
     */
    void activeAdvertisement(AdParameter adParameter,
                             ResultCallback<BaseResponse> resultCallback);

    /**
     * @param showUrl               显示URL
     * @param resultCallback        结果返回
     */
    void showCallBack(String showUrl, ResultCallback<BaseResponse> resultCallback);

    /**
     * 加载原生模板广告
     */
    void loadNativeExpressAd(Context context, AdParameter adParameter, VradnAdvertNative.NativeExpressAdListener listener);


    /**
     * 加载开屏广告
     */
    void loadSplashAd(Context context, AdParameter adParameter, VradnAdvertNative.SplashAdListener listener);

}
