/*
 * Adapts an RxJava Observer to a ResultCallback: an emitted item goes to onResult, and any failure
 * becomes an FResult sent to the callback's onError. Errors are classified as HTTP errors, whose
 * JSON error body fills the result's fields, as network errors, or as general errors. Any item,
 * error or completion disposes the stored subscription, so later items are not received.
 */
package com.eldatec.vradnsdk.utils.rx;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.eldatec.vradnsdk.service.ResultCallback;
import com.eldatec.vradnsdk.utils.FError;
import com.eldatec.vradnsdk.utils.FLog;
import com.eldatec.vradnsdk.utils.FResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class FObserver<T> implements Observer<T> {
    private Disposable mDisposable;
    private ResultCallback mCallback;

    public FObserver(ResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable = d;
    }

    @Override
    public void onNext(T result) {
        // A failure inside the callback goes through the same classification as a stream error, so
        // the caller's onError still hears of it.
        try {
            doOnNext(result);
        } catch (Exception e) {
            FLog.e(e);
            onError(e);
        }
        // This also runs after the error path, and disposing twice is harmless in RxJava.
        disposeObserver();
    }

    public void doOnNext(T result) throws Exception {
        if (mCallback != null) {
            mCallback.onResult(result);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        FLog.e("onError", throwable);
        // Starts as a general error with the exception's class name. An HTTP error replaces it
        // with a parsed result, while a network error only changes its code.
        FResult errorResult = new FResult(FError.GENERAL_ERROR);
        errorResult.setExceptionClassName(throwable.getClass().getSimpleName());
        if (throwable instanceof HttpException) {
            errorResult = parseHttpException((HttpException) throwable);
        } else if (throwable instanceof NetworkErrorException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof ConnectException
                || throwable instanceof SocketException

                || throwable instanceof UnknownHostException
                || throwable instanceof NoRouteToHostException
                || throwable instanceof TimeoutException
        ) {
            errorResult.setErrorCode(FError.NETWORK_ERROR.getValue());
        }
        try {
            // Exceptions from the callback are logged and swallowed so they do not escape into the
            // RxJava stream.
            onError(errorResult);
        } catch (Throwable e) {
            FLog.e(e);
        } finally {
            disposeObserver();
        }
    }

    private FResult parseHttpException(HttpException throwable) {
        FResult errorResult = new FResult(FError.HTTP_ERROR);
        try {
            errorResult.setHttpCode(throwable.code());
            errorResult.setExceptionClassName(throwable.getClass().getSimpleName());
            String errString = throwable.response().errorBody().string();
            // An empty body yields a null object, so every field below becomes an empty string.
            // Invalid JSON throws a syntax exception that is caught below, leaving only the HTTP
            // code and class name.
            JsonObject fromJson = new Gson().fromJson(errString, JsonObject.class);
            errorResult.setTimestamp(getJsonValue(fromJson, "timestamp"));
            errorResult.setStatus(getJsonValue(fromJson, "status"));
            errorResult.setMessage(getJsonValue(fromJson, "message"));
            errorResult.setError(getJsonValue(fromJson, "error"));
            errorResult.setException(getJsonValue(fromJson, "exception"));
            errorResult.setPath(getJsonValue(fromJson, "path"));
        } catch (IOException | JsonIOException | JsonSyntaxException e) {
            FLog.e(e);
        }
        return errorResult;
    }

    public static String getJsonValue(JsonObject jsonObj, String key) {
        if (jsonObj != null && !TextUtils.isEmpty(key)) {
            // Example: for {"status":404,"path":null}, status gives "404" and path gives ""
            // because its value is JSON null. Message also gives "" because the key is absent.
            return !jsonObj.has(key) ? "" : (jsonObj.get(key).isJsonNull() ? "" : jsonObj.get(key).getAsString());
        } else {
            return "";
        }
    }

    public void onError(FResult errorResult) {
        if (mCallback != null) {
            mCallback.onError(errorResult);
        }
    }

    @Override
    public void onComplete() {
        disposeObserver();
    }

    private void disposeObserver() {
        try {
            if (mDisposable != null) {
                mDisposable.dispose();
            }
        } catch (Exception e) {
            FLog.e("disposeObserver", e);
        }
    }
}
