/*
 * Sends advert request, click, activation and display-callback calls through the account-type
 * AdvertApi, with results going to a ResultCallback wrapped in an FObserver. For native express
 * and splash placements it first asks its own server for adverts. When that request fails or
 * returns no adverts, it loads one ad through TTAdSdk, whose listeners simply forward to the
 * caller's listeners. A missing AdParameter yields a shared error for the request-style calls and
 * a silent return for the load calls.
 */
package com.eldatec.vradnsdk.imp;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.eldatec.vradnsdk.VradnAdvertNative;
import com.eldatec.vradnsdk.api.AdvertApi;
import com.eldatec.vradnsdk.api.ApiType;
import com.eldatec.vradnsdk.model.AdParameter;
import com.eldatec.vradnsdk.model.AdvertVo;
import com.eldatec.vradnsdk.model.BaseResponse;
import com.eldatec.vradnsdk.service.ResultCallback;
import com.eldatec.vradnsdk.service.VradnService;
import com.eldatec.vradnsdk.utils.FResult;
import com.eldatec.vradnsdk.utils.rx.FObserver;

import java.util.List;

public class VradnServiceImp extends BaseServiceImp implements VradnService {
    /**
     * The missing-parameter error, created on first need and then shared by every later call.
     */
    private FResult mFResult;

    @Override
    public ApiType getApiType() {
        return ApiType.ACCOUNT_API;
    }

    /**
     * The base constructor filled api using ACCOUNT_API, so this cast relies on the manager
     * returning an AdvertApi for that type.
     */
    private AdvertApi getApi() {
        return (AdvertApi) api;
    }

    private FResult getNoRequestDataResult(){
        if (mFResult == null) {
            mFResult = new FResult(110, "没有请求参数你请求个啥呢");
        }
        return mFResult;
    }

    @Override
    public void requestAdvertisement(AdParameter adParameter, final ResultCallback<AdvertVo> resultCallback) {
        // A null parameter object is reported through onError with code 110 and no request is
        // made; resultCallback itself must be non-null.
        if (adParameter == null) {
            resultCallback.onError(getNoRequestDataResult());
            return;
        }

        // The callback is wrapped in an FObserver, whose subscription triggers the Retrofit
        // request.
        getApi()
                .requestAdvertisement(adParameter.getAppId(), adParameter.getCodeId(), adParameter.getType(), adParameter.getImei(), adParameter.getOs(), adParameter.getModel(), adParameter.getUa(), adParameter.getIp(), adParameter.getSkadnetworkid())
                .subscribe(new FObserver<>(resultCallback));

    }

    @Override
    public void clickAdvertisement(AdParameter adParameter, final ResultCallback<BaseResponse> resultCallback) {
        if (adParameter == null) {
            resultCallback.onError(getNoRequestDataResult());
            return;
        }

        // Sends the parameter's callback URL as the callback query value, alongside the ad and
        // plan ids.
        getApi()
                .clickAdvertisement(adParameter.getAppId(), adParameter.getCodeId(), adParameter.getAdid(), adParameter.getPlanid(), adParameter.getType(), adParameter.getIdfa(), adParameter.getOs(), adParameter.getModel(), adParameter.getIp(), adParameter.getKeyword(), adParameter.getCallbackUrl())
                .subscribe(new FObserver<>(resultCallback));
    }

    @Override
    public void activeAdvertisement(AdParameter adParameter, ResultCallback<BaseResponse> resultCallback) {
        if (adParameter == null) {
            resultCallback.onError(getNoRequestDataResult());
            return;
        }

        // Unlike the click call, this sends no code id, and it sends imei instead of idfa.
        getApi()
                .activeAdvertisement(adParameter.getAppId(), adParameter.getAdid(), adParameter.getPlanid(), adParameter.getType(), adParameter.getImei(), adParameter.getOs(), adParameter.getModel(), adParameter.getIp(), adParameter.getKeyword())
               .subscribe(new FObserver<>(resultCallback));
    }


    @Override
    public void showCallBack(String showResponseUrl, ResultCallback<BaseResponse> resultCallback) {
        // The URL is used as given, replacing the base URL; the AdvertVo the endpoint returns is a
        // BaseResponse subclass, matching the callback type.
        getApi()
                .showCallBack(showResponseUrl)
                .subscribe(new FObserver<>(resultCallback));
    }

    @Override
    public void loadNativeExpressAd(final Context context, final AdParameter adParameter, VradnAdvertNative.NativeExpressAdListener nativeExpressAdListener) {
        // With no parameters the method returns without calling the listener at all.
        if (adParameter == null) {
            return;
        }
        // Own-server request first; either a failure or an empty advert list leads to the TTAdSdk
        // fallback.
        requestAdvertisement(adParameter, new ResultCallback<AdvertVo>() {
            @Override
            public void onError(FResult fResult) {
                loadCsjNativeExpressAd(context, adParameter, nativeExpressAdListener);
            }

            // When at least one advert comes back, nothing further happens here and the listener
            // is not called.
            @Override
            public void onResult(AdvertVo advertVo) {
                // 无自有广告时回退到穿山甲广告
                if (advertVo == null || advertVo.getAdvert() == null || advertVo.getAdvert().size() == 0) {
                    loadCsjNativeExpressAd(context, adParameter, nativeExpressAdListener);
                }
            }
        });

    }

    @Override
    public void loadSplashAd(final Context context, final AdParameter adParameter, final VradnAdvertNative.SplashAdListener splashAdListener) {
        if (adParameter == null) {
            return;
        }
        // Same flow as the native express load: an error or an empty list falls back to the
        // TTAdSdk splash ad.
        requestAdvertisement(adParameter, new ResultCallback<AdvertVo>() {
            @Override
            public void onError(FResult fResult) {
                loadCsjSplashAd(context, adParameter, splashAdListener);
            }

            @Override
            public void onResult(AdvertVo advertVo) {
                if (advertVo == null || advertVo.getAdvert() == null || advertVo.getAdvert().size() == 0) {
                    loadCsjSplashAd(context, adParameter, splashAdListener);
                }
            }
        });
    }

    /**
     * Builds a slot for one express ad from the parameter's ExCodeId, with its width and height as
     * the accepted view size, then forwards the SDK's error and load callbacks unchanged.
     */
    private static void loadCsjNativeExpressAd(final Context context, final AdParameter adParameter, final VradnAdvertNative.NativeExpressAdListener nativeExpressAdListener) {
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = adManager.createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParameter.getExCodeId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(adParameter.getWidth(), adParameter.getHeight())
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                nativeExpressAdListener.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                nativeExpressAdListener.onNativeExpressAdLoad(ads);
            }
        });
    }

    private static void loadCsjSplashAd(final Context context, final AdParameter adParameter, final VradnAdvertNative.SplashAdListener splashAdListener) {
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = adManager.createAdNative(context);
        // The splash slot is built the same way, with one ad and the parameter's width and height.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParameter.getExCodeId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(adParameter.getWidth(), adParameter.getHeight())
                .build();

        // Each of the three SDK outcomes, error, timeout and loaded, maps one-to-one onto the
        // caller's splash listener.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            @Override
            public void onError(int code, String message) {
                splashAdListener.onError(code, message);
            }

            @Override
            public void onTimeout() {
                splashAdListener.onTimeout();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                splashAdListener.onSplashAdLoad(ad);
            }
        });
    }
}
