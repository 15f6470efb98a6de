/*
 * Builds and holds one process-wide repository that wires the ad backend. Builder collects the app
 * IDs, and build() replaces the static instance and runs init. init takes the context's content
 * resolver, creates the VradnManager and builds a Retrofit client over OkHttp with lenient Gson
 * and the RxJava2 adapter. It then starts PLAdManager and checks dependencies, and a set
 * OnInitListener hears at most one FResult per init: init failure, missing dependencies or
 * success. The inner VradnManager reads the outer instance's Retrofit and API cache to hand out
 * API proxies that are created on first use and then reused, and it passes service lookup to
 * VradnServiceHelper.
 */
package com.eldatec.vradnsdk;

import android.content.ContentResolver;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eldatec.vradnsdk.api.AdvertApi;
import com.eldatec.vradnsdk.api.ApiType;
import com.eldatec.vradnsdk.csju.PLAdManager;
import com.eldatec.vradnsdk.service.BaseService;
import com.eldatec.vradnsdk.service.ServiceType;
import com.eldatec.vradnsdk.service.VradnServiceHelper;
import com.eldatec.vradnsdk.utils.CommonUtil;
import com.eldatec.vradnsdk.utils.FError;
import com.eldatec.vradnsdk.utils.FLog;
import com.eldatec.vradnsdk.utils.FResult;
import com.eldatec.vradnsdk.utils.HeaderInterceptor;
import com.eldatec.vradnsdk.utils.rx.FRxJava2CallAdapterFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * BaseApi is a type parameter, not a real type: the casts to it in getApi are unchecked, so the
 * caller's choice must match the proxy it expects.
 */
public class VRADNRepository<BaseApi> {

    private Builder mBuilder;

    private Context mContext;

    private String mAppID;

    private Retrofit mRetrofit;

    private ContentResolver mContextContentResolver;

    private VradnManager mIovCloudManager;

    private Map<ApiType, BaseApi> mApiMap;


    /**
     * Set by build(); when build() has not run, getInstance() creates a bare instance whose
     * getters return null.
     */
    private static VRADNRepository sIOVCloudRepository;

    private VRADNRepository() {
    }

    public static VRADNRepository getInstance() {
        if (sIOVCloudRepository == null) {
            sIOVCloudRepository = new VRADNRepository();
        }
        return sIOVCloudRepository;
    }

    public Context getAppContext(){
        return this.mContext;
    }

    public String getAppID(){
        return this.mAppID;
    }

    private void init(Builder builder) {
        mBuilder = builder;
        mContext = mBuilder.mContext;
        mAppID = mBuilder.mAppID;

        // If any step here throws, the listener gets REPOSITORY_INIT_FAILED and PLAdManager is
        // never initialised; fields assigned before the throw keep their values.
        try {
            mContextContentResolver = mContext.getContentResolver();
            mIovCloudManager = new VradnManager();
            mRetrofit = providerRetrofit();
            mApiMap = new HashMap<>();
        } catch (Exception e) {
            FLog.e("init failed", e);
            if (mBuilder.mOnInitListener != null) {
                mBuilder.mOnInitListener.onInit(new FResult(FError.REPOSITORY_INIT_FAILED));
            }
            return;
        }

        //初始化穿山甲SDK
        PLAdManager.init(mContext,builder.mAppCID,builder.mAppCName);
        PLAdManager.get().requestPermissionIfNecessary(mContext);

        // Runs after the ad SDK is already initialised, so a missing-dependency result does not
        // undo that setup.
        if (!CommonUtil.checkDependencies()) {
            FLog.e("init failed: missing dependencies");
            if (mBuilder.mOnInitListener != null) {
                FResult result = new FResult(FError.REPOSITORY_DEPENDENCIES_MISSING);
                mBuilder.mOnInitListener.onInit(result);
            }
            return;
        }
        if (mBuilder.mOnInitListener != null) {
            mBuilder.mOnInitListener.onInit(new FResult(FError.SUCCESS));
        }
    }

    private Retrofit providerRetrofit() {

        // Lenient parsing lets Gson accept slightly malformed JSON instead of failing the call.
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        retrofitBuilder.baseUrl(mBuilder.mBaseUrl)
                .client(providerHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(FRxJava2CallAdapterFactory.createWithScheduler());

        return retrofitBuilder.build();
    }

    private OkHttpClient providerHttpClient() {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // All three timeouts come from the Builder in milliseconds; the defaults of 20000 mean 20
        // seconds each.
        httpBuilder.connectTimeout(mBuilder.mConnectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(mBuilder.mReadTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(mBuilder.mWriteTimeout, TimeUnit.MILLISECONDS);

        // The pool keeps up to 32 idle connections but evicts each after 20 ms idle, and with
        // retries off a failed connection reaches the caller as an error instead of being retried.
        httpBuilder.addInterceptor(new HeaderInterceptor())
                .connectionPool(new ConnectionPool(32, 20, TimeUnit.MILLISECONDS))
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .pingInterval(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        return httpBuilder.build();
    }

    /**
     * Null until init has run on this instance.
     */
    public VradnManager getVradnManager() {
        return mIovCloudManager;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private String mAppID;

        private String mAppCID;

        private String mAppCName;

        private String mBaseUrl = "https://api.adservice.example/";

        private long mConnectTimeout = 20000;

        private long mReadTimeout = 20000;

        private long mWriteTimeout = 20000;

        private final Context mContext;

        private OnInitListener mOnInitListener;

        public Builder(Context context) {
            mContext = context;
        }

        private Builder baseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        public Builder setAppID(String appID) {
            mAppID = appID;
            return this;
        }

        public Builder setAppCID(String AppCID) {
            mAppCID = AppCID;
            return this;
        }

        public Builder setAppCName(String appCName) {
            mAppCName = appCName;
            return this;
        }

        public Builder initListener(OnInitListener onInitListener) {
            this.mOnInitListener = onInitListener;
            return this;
        }

        /**
         * Each call discards the previous singleton and initialises a new one, so earlier clients
         * and cached APIs are no longer reachable through getInstance().
         */
        public VRADNRepository build() {
            sIOVCloudRepository = new VRADNRepository();
            sIOVCloudRepository.init(this);
            return sIOVCloudRepository;
        }
    }

    public interface OnInitListener {
        void onInit(FResult result);
    }

    public final class VradnManager {

        /**
         * Checks the cache first; on a miss only ACCOUNT_API maps to an AdvertApi proxy, and any
         * other type returns null without being cached. Example: two ACCOUNT_API calls return the
         * same proxy.
         */
        public BaseApi getApi(ApiType apiType) {
            Object api = null;
            if (mApiMap.containsKey(apiType)) {
                api = mApiMap.get(apiType);
            }else {
                switch (apiType) {
                    case ACCOUNT_API:
                        api = mRetrofit.create(AdvertApi.class);
                        break;
                }
                if (api != null) {
                    mApiMap.put(apiType, (BaseApi) api);
                }
            }
            return (BaseApi) api;
        }

        /**
         * Touches no repository state; the lookup is left to VradnServiceHelper.
         */
        public BaseService getService(ServiceType serviceType){
            return VradnServiceHelper.getService(serviceType);
        }
    }
}
