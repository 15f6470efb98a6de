/*
 * Public entry point for requesting and showing ads. After init fetches the advert service from
 * VRADNRepository, each request method sends an AdParameter through that service. When the result
 * holds at least one ad, it starts a show activity carrying the ads and the parameter's codeId. An
 * empty result and a service error are handled alike: the caller's OnLoadListener is called
 * without details, or an error is logged if none was given. clickAdvertisement and showCallBack
 * report events to the service and ignore the outcome.
 */
package com.eldatec.vradnsdk;

import android.content.Context;
import android.content.Intent;

import com.eldatec.vradnsdk.model.AdParameter;
import com.eldatec.vradnsdk.model.AdvertVo;
import com.eldatec.vradnsdk.model.BaseResponse;
import com.eldatec.vradnsdk.service.ResultCallback;
import com.eldatec.vradnsdk.service.ServiceType;
import com.eldatec.vradnsdk.service.VradnService;
import com.eldatec.vradnsdk.show.ShowImageActivity;
import com.eldatec.vradnsdk.show.ShowInformationFlowActivity;
import com.eldatec.vradnsdk.show.ShowIntegralWallActivity;
import com.eldatec.vradnsdk.show.ShowVideoActivity;
import com.eldatec.vradnsdk.utils.CommonUtil;
import com.eldatec.vradnsdk.utils.FLog;
import com.eldatec.vradnsdk.utils.FResult;

import java.util.ArrayList;

public class VradnSdk {

    private static final String TAG = "VradnSdk--";

    private static VradnSdk sVradnSdk;

    /**
     * Null until init runs; every request and report method dereferences it, so init must come
     * first.
     */
    private VradnService mService;

    /**
     * Serves both as the Intent's source and to start it; it may be a non-Activity context, which
     * is why every launch adds the NEW_TASK flag.
     */
    private Context mContext;

    private VradnSdk() {
    }

    public static VradnSdk getInstance() {
        if (sVradnSdk == null) {
            sVradnSdk = new VradnSdk();
        }
        return sVradnSdk;
    }

    /**
     * Precondition: VRADNRepository's Builder.build() must have run, or getVradnManager() returns
     * null and this line throws; the cast also needs ADVERT_SERVICE to map to a VradnService.
     */
    public void init(Context context) {
        this.mContext = context;
        mService = (VradnService) VRADNRepository.getInstance().getVradnManager().getService(ServiceType.ADVERT_SERVICE);
    }

    /**
     * 请求信息流广告
     *
     * @param adParameter   请求参数
     * @param onLoadListener 加载异常回调通知
     */
    public void requestInformationFlowAdvert(AdParameter adParameter, OnLoadListener onLoadListener) {
        // Every request method below shares this shape and differs only in the activity launched
        // and whether the whole list or one item is passed.
        mService.requestAdvertisement(adParameter, new ResultCallback<AdvertVo>() {
            @Override
            public void onResult(AdvertVo response) {
                // The test short-circuits, so a null response or a null list never reaches size(),
                // and an empty list falls to the no-ad branch just like null.
                if (response != null && response.getAdvert() != null && response.getAdvert().size() > 0) {
                    Intent intent = new Intent(mContext, ShowInformationFlowActivity.class);
                    // The raw ArrayList goes in as a Serializable extra, so Java serialization
                    // must cover each ad element.
                    ArrayList list = new ArrayList<>();
                    list.addAll(response.getAdvert());
                    intent.putExtra("advert", list);
                    intent.putExtra("codeId", adParameter.getCodeId());
                    // Android does not let a non-Activity context start an activity without
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    // No-ad path: the listener learns nothing about the cause, and without a
                    // listener the only trace is the log line.
                    if (onLoadListener != null) {
                        onLoadListener.onLoad();
                    } else {
                        FLog.e(TAG, "当前请求无广告数据");
                    }
                }
            }

            @Override
            public void onError(FResult errorResult) {
                // The FResult is dropped, so callers cannot tell a failed request from an empty
                // one.
                if (onLoadListener != null) {
                    onLoadListener.onLoad();
                } else {
                    FLog.e(TAG, "当前请求无广告数据");
                }
            }
        });
    }

    /**
     * 请求Banner广告
     *
     * @param adParameter   请求参数
     * @param onLoadListener 加载异常回调通知
     */
    public void requestBannerAdvert(AdParameter adParameter, OnLoadListener onLoadListener) {
        mService.requestAdvertisement(adParameter, new ResultCallback<AdvertVo>() {
            @Override
            public void onResult(AdvertVo response) {
                if (response != null && response.getAdvert() != null && response.getAdvert().size() > 0) {
                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                    // Only one ad goes to the image screen, the item CommonUtil.getRandomPosition
                    // returns from the list, not the whole list.
                    intent.putExtra("advert", CommonUtil.getRandomPosition(response.getAdvert()));
                    intent.putExtra("codeId", adParameter.getCodeId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    if (onLoadListener != null) {
                        onLoadListener.onLoad();
                    } else {
                        FLog.e(TAG, "当前请求无广告数据");
                    }
                }
            }

            @Override
            public void onError(FResult errorResult) {
                if (onLoadListener != null) {
                    onLoadListener.onLoad();
                } else {
                    FLog.e(TAG, "当前请求无广告数据");
                }
            }
        });
    }

    /**
     * 请求激励视频广告
     *
     * @param adParameter   请求参数
     * @param onLoadListener 加载异常回调通知
     */
    public void requestIncentiveVideoAdvert(AdParameter adParameter, OnLoadListener onLoadListener) {
        mService.requestAdvertisement(adParameter, new ResultCallback<AdvertVo>() {
            @Override
            public void onResult(AdvertVo response) {
                if (response != null && response.getAdvert() != null && response.getAdvert().size() > 0) {
                    Intent intent = new Intent(mContext, ShowVideoActivity.class);
                    // Same single-item selection as the banner request, but shown by
                    // ShowVideoActivity.
                    intent.putExtra("advert", CommonUtil.getRandomPosition(response.getAdvert()));
                    intent.putExtra("codeId", adParameter.getCodeId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    if (onLoadListener != null) {
                        onLoadListener.onLoad();
                    } else {
                        FLog.e(TAG, "当前请求无广告数据");
                    }
                }
            }

            @Override
            public void onError(FResult errorResult) {
                if (onLoadListener != null) {
                    onLoadListener.onLoad();
                } else {
                    FLog.e(TAG, "当前请求无广告数据");
                }
            }
        });
    }

    /**
     * 请求插屏广告
     *
     * @param adParameter   请求参数
     * @param onLoadListener 加载异常回调通知
     */
    public void requestInsertScreenAdvert(AdParameter adParameter, OnLoadListener onLoadListener) {
        mService.requestAdvertisement(adParameter, new ResultCallback<AdvertVo>() {
            @Override
            public void onResult(AdvertVo response) {
                if (response != null && response.getAdvert() != null && response.getAdvert().size() > 0) {
                    // Launches the same ShowImageActivity with the same extras as the banner
                    // request; the two differ only in the AdParameter sent.
                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                    intent.putExtra("advert", CommonUtil.getRandomPosition(response.getAdvert()));
                    intent.putExtra("codeId", adParameter.getCodeId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    if (onLoadListener != null) {
                        onLoadListener.onLoad();
                    } else {
                        FLog.e(TAG, "当前请求无广告数据");
                    }
                }
            }

            @Override
            public void onError(FResult errorResult) {
                if (onLoadListener != null) {
                    onLoadListener.onLoad();
                } else {
                    FLog.e(TAG, "当前请求无广告数据");
                }
            }
        });
    }

    /**
     * 请求积分墙广告
     *
     * @param adParameter   请求参数
     * @param onLoadListener 加载异常回调通知
     */
    public void requestIntegralWallAdvert(AdParameter adParameter, OnLoadListener onLoadListener) {
        mService.requestAdvertisement(adParameter, new ResultCallback<AdvertVo>() {
            @Override
            public void onResult(AdvertVo response) {
                if (response != null && response.getAdvert() != null && response.getAdvert().size() > 0) {
                    Intent intent = new Intent(mContext, ShowIntegralWallActivity.class);
                    ArrayList list = new ArrayList<>();
                    list.addAll(response.getAdvert());
                    // Unlike the information-flow request, the list goes in as a Parcelable list,
                    // so each element must be Parcelable.
                    intent.putParcelableArrayListExtra("advert", list);
                    intent.putExtra("codeId", adParameter.getCodeId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    if (onLoadListener != null) {
                        onLoadListener.onLoad();
                    } else {
                        FLog.e(TAG, "当前请求无广告数据");
                    }
                }
            }

            @Override
            public void onError(FResult errorResult) {
                if (onLoadListener != null) {
                    onLoadListener.onLoad();
                } else {
                    FLog.e(TAG, "当前请求无广告数据");
                }
            }
        });
    }

    /**
     * 请求全屏广告
     *
     * @param adParameter   请求参数
     * @param onLoadListener 加载异常回调通知
     */
    public void requestFullScreenAdvert(AdParameter adParameter, OnLoadListener onLoadListener) {
        mService.requestAdvertisement(adParameter, new ResultCallback<AdvertVo>() {
            @Override
            public void onResult(AdvertVo response) {
                if (response != null && response.getAdvert() != null && response.getAdvert().size() > 0) {
                    // Same image screen and extras as the banner and insert-screen requests.
                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                    intent.putExtra("advert", CommonUtil.getRandomPosition(response.getAdvert()));
                    intent.putExtra("codeId", adParameter.getCodeId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    if (onLoadListener !=null){
                        onLoadListener.onLoad();
                    }else {
                        FLog.e(TAG,"当前请求无广告数据");
                    }
                }
            }

            @Override
            public void onError(FResult errorResult) {
                if (onLoadListener !=null){
                    onLoadListener.onLoad();
                }else {
                    FLog.e(TAG,"当前请求无广告数据");
                }
            }
        });
    }

    /**
     * 每次广告点击，必须回调此接口
     *
     * @param adParameter 请求参数
     */
    public void clickAdvertisement(AdParameter adParameter) {
        // Results and errors are both discarded, so a failed click report is neither retried nor
        // passed back to the caller.
        mService.clickAdvertisement(adParameter, new ResultCallback<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {

            }

            @Override
            public void onError(FResult errorResult) {

            }
        });
    }

    /**
     * 每次广告展示后，必须回调此接口
     *
     * @param adId 广告id
     */
    public void showCallBack(String adId) {
        // Only the ad id is sent here, not a full AdParameter; the outcome is ignored here too.
        mService.showCallBack(adId, new ResultCallback<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {

            }

            @Override
            public void onError(FResult errorResult) {

            }
        });
    }

    /**
     * Takes no arguments, so one callback covers both an empty result and a failed request.
     */
    public interface OnLoadListener {
        /**
         * 没有刷新到广告时回调接口
         */
        void onLoad();
    }
}
