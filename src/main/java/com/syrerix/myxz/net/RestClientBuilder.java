/*
 * Collects a request's URL, parameters, tag, raw body, file path and four callbacks through
 * chained setters that each return this same builder. build() then hands all nine values to the
 * RestClient constructor at once. A value that is never set stays null. Activities obtain a
 * builder through RestClient.builder() and finish with build() followed by a call such as get().
 */
package com.syrerix.myxz.net;

import com.syrerix.myxz.net.callback.IError;
import com.syrerix.myxz.net.callback.IFailure;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.callback.ISuccess;

import java.util.Map;

public class RestClientBuilder {

    private String mUrl;
    private Map<String, ?> mParams;
    private String mTag;
    private String mRaw;
    private String mFile;
    private ISuccess mSuccess;
    private IError mError;
    private IFailure mFailure;
    private IRequest mRequest;

    /**
     * Package-private, so code outside com.syrerix.myxz.net cannot create a builder with new.
     */
    RestClientBuilder() {
    }

    public final RestClientBuilder url(String url) {
        this.mUrl = url;
        return this;
    }

    public final RestClientBuilder params(Map<String, ?> params) {
        this.mParams = params;
        return this;
    }

    public final RestClientBuilder tag(String tag) {
        this.mTag = tag;
        return this;
    }

    public final RestClientBuilder raw(String raw) {
        this.mRaw = raw;
        return this;
    }

    public final RestClientBuilder file(String file) {
        this.mFile = file;
        return this;
    }

    public final RestClientBuilder success(ISuccess success) {
        this.mSuccess = success;
        return this;
    }

    public final RestClientBuilder error(IError error) {
        this.mError = error;
        return this;
    }

    public final RestClientBuilder failure(IFailure failure) {
        this.mFailure = failure;
        return this;
    }

    public final RestClientBuilder onRequest(IRequest request) {
        this.mRequest = request;
        return this;
    }

    /**
     * Each call makes a new client from the current fields. Reassigning a field afterwards does
     * not change a client that was already built.
     */
    public final RestClient build() {
        return new RestClient(mUrl, mParams, mTag, mRaw, mFile, mSuccess, mError, mFailure, mRequest);
    }
}
