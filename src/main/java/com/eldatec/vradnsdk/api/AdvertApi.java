/*
 * Declares the advert HTTP endpoints as a Retrofit interface returning RxJava Observables. A
 * request runs only when a caller subscribes, and each parameter becomes a query entry under the
 * key named in its annotation.
 */
package com.eldatec.vradnsdk.api;

import com.eldatec.vradnsdk.model.AdvertVo;
import com.eldatec.vradnsdk.model.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AdvertApi {
    /**
     * The path is relative to the Retrofit base URL, and the body is read as an AdvertVo holding
     * the advert list.
     */
    @GET("request")
    Observable<AdvertVo> requestAdvertisement(@Query("appid") String appId, @Query("codeid") String codeId,@Query("type") int type, @Query("imei") String imei, @Query("os") String os, @Query("model") String model, @Query("ua") String ua, @Query("ip") String ip, @Query("skadnetworkid") String skadnetworkId);

    @GET("click")
    Observable<BaseResponse> clickAdvertisement(@Query("appid") String appId, @Query("codeid") String codeId, @Query("adid") String adId,@Query("planid") String planId, @Query("type") int type,@Query("idfa") String idfa, @Query("os") String os, @Query("model") String model,@Query("ip") String ip, @Query("keyword") String keyword, @Query("callback") String callback);

    @GET("active")
    Observable<BaseResponse> activeAdvertisement(@Query("appid") String appId, @Query("adid") String adId,@Query("planid") String planId, @Query("type") int type, @Query("imei") String imei, @Query("os") String os, @Query("model") String model,@Query("ip") String ip, @Query("keyword") String keyword);

    /**
     * The full URL is supplied at call time and replaces the base URL.
     */
    @GET
    Observable<AdvertVo> showCallBack(@Url String clickResponseUrl);
}
