/*
 * Passes each request through the OkHttp chain unchanged, logging how many token_name headers it
 * carries and the status code that comes back. A Builder collects settings, of which only baseUrl
 * is copied into the interceptor. The private helpers test for a 4xx status and rebuild a response
 * around a new JSON body.
 */
package com.eldatec.vradnsdk.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class TokenInterceptor implements Interceptor {
    private static final String TAG = TokenInterceptor.class.getSimpleName();
    private String baseUrl;


    public TokenInterceptor(Builder builder) {

        this.baseUrl = builder.baseUrl;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int executionCount = 3;
        private long retryInterval = 1000;
        private String baseUrl;

        // 默认重试次数3次

        public Builder executionCount(int executionCount) {
            this.executionCount = executionCount;
            return this;
        }

        public Builder retryInterval(long retryInterval) {
            this.retryInterval = retryInterval;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public TokenInterceptor build() {
            return new TokenInterceptor(this);
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // headers() returns every value of the named header, so the size is 0 when the request has
        // none.
        FLog.i("urlnameList.size=" + oldRequest.headers("token_name").size());
        FLog.i(TAG, "uToken");
        Response response;
        response = chain.proceed(oldRequest);
        FLog.i(TAG, "response.code()=" + response.code());
        return response;
    }

    private boolean isFail(Response response) {
        // True only for codes 400 to 499, so neither a 500 server error nor a 3xx redirect counts.
        return (response.code() >= 400 && response.code() < 500);
    }

    private Response doResponse(Response oldResponse, String json) {
        // Keeps the original body's content type when there is one, and otherwise falls back to
        // JSON in UTF-8, so the replacement body still declares a type.
        MediaType mediaType = oldResponse.body() != null && oldResponse.body().contentType() != null ? oldResponse.body().contentType() : MediaType.parse("application/json;charset=utf-8");
        FLog.i(TAG, "MediaType=" + mediaType.toString());
        // newBuilder copies the status, headers and request from the old response, so only the
        // body is swapped.
        return oldResponse.newBuilder().body(ResponseBody.create(mediaType, json)).build();
    }
}
