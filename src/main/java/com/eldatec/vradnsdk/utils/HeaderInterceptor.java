package com.eldatec.vradnsdk.utils;

import com.eldatec.vradnsdk.VRADNRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the SDK's common headers to every request to the ad server: JSON is accepted, and the app
 * id (when the repository has one) and the platform name the caller.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("os", "android");
        String appId = VRADNRepository.getInstance().getAppID();
        if (appId != null) {
            builder.header("appid", appId);
        }
        return chain.proceed(builder.build());
    }
}
