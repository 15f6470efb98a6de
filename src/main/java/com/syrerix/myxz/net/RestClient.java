/*
 * Sends one HTTP call built from fields fixed at construction. Each of get, post and upload gets a
 * request from newRequest and adds its method and body. It then passes the request to request,
 * which enqueues it on the shared RestCreator client. request routes the OkHttp result through
 * deliver, which posts the chosen callback to the RestCreator handler, where TAG decides whether
 * it runs.
 */
package com.syrerix.myxz.net;

import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.callback.IError;
import com.syrerix.myxz.net.callback.IFailure;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.callback.ISuccess;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the backend: relative URLs go against the base URL, absolute ones as given.
 * get() sends the params as a query string, post() the raw JSON body, upload() the file as
 * multipart. The login token rides on every request. Callbacks arrive on the main thread.
 */
public class RestClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String URL;
    private final Map<String, ?> PARAMS;
    private final String TAG;
    private final String RAW;
    private final String FILE;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final IFailure FAILURE;
    private final IRequest REQUEST;

    /**
     * Package-private, so outside this package instances come only through builder(). Any callback
     * may be null and is then skipped.
     */
    RestClient(String url, Map<String, ?> params, String tag, String raw, String file,
               ISuccess success, IError error, IFailure failure, IRequest request) {
        this.URL = url;
        this.PARAMS = params;
        this.TAG = tag;
        this.RAW = raw;
        this.FILE = file;
        this.SUCCESS = success;
        this.ERROR = error;
        this.FAILURE = failure;
        this.REQUEST = request;
    }

    public static RestClientBuilder builder() {
        return new RestClientBuilder();
    }

    public final void get() {
        request(newRequest().get());
    }

    public final void post() {
        // A null RAW sends the empty object {} rather than an empty body.
        request(newRequest().post(RequestBody.create(JSON, RAW == null ? "{}" : RAW)));
    }

    public final void upload() {
        // FILE must be set, because new File(null) throws NullPointerException before any request
        // is made.
        File file = new File(FILE);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        request(newRequest().post(body));
    }

    private Request.Builder newRequest() {
        // Relative paths are joined by plain concatenation, with no slash added. If the result is
        // not a valid http or https URL, HttpUrl.get throws IllegalArgumentException.
        String url = URL.startsWith("http") ? URL : RestCreator.getBaseUrl() + URL;
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        // Parameters go into the query string for every method, post and upload included. A null
        // value becomes the text null through String.valueOf.
        if (PARAMS != null) {
            for (Map.Entry<String, ?> entry : PARAMS.entrySet()) {
                httpUrl.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // A missing token yields an empty header value, not a missing header.
        String token = DBSharedPreferences.getPreferences().getResultString("token", "");
        return new Request.Builder().url(httpUrl.build()).header("token", token);
    }

    private void request(Request.Builder request) {
        if (REQUEST != null) {
            // Runs on the caller's thread before enqueueing, while onRequestEnd runs later on the
            // handler.
            REQUEST.onRequestStart();
        }
        RestCreator.getClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> {
                    if (FAILURE != null) {
                        FAILURE.onFailure();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String body;
                try {
                    // Runs on an OkHttp background thread. The body is read fully here, so the
                    // response can be closed before the switch to the handler.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    // A body read error is treated like a network failure, so FAILURE runs, not
                    // ERROR.
                    onFailure(call, e);
                    return;
                }
                response.close();
                deliver(() -> {
                    // isSuccessful means a 2xx code. A 404, for example, calls ERROR with 404 and
                    // the status message, and the body read above is dropped.
                    if (response.isSuccessful()) {
                        if (SUCCESS != null) {
                            SUCCESS.onSuccess(body);
                        }
                    } else if (ERROR != null) {
                        ERROR.onError(code, response.message());
                    }
                });
            }
        });
    }

    /** Runs the outcome on the main thread, then ends the request; a destroyed page gets nothing. */
    private void deliver(Runnable outcome) {
        RestCreator.getHandler().post(() -> {
            // If the page named by TAG is destroyed, neither the outcome nor onRequestEnd runs.
            if (RestCreator.isDestroyed(TAG)) {
                return;
            }
            try {
                outcome.run();
            } finally {
                // Sits in finally, so the request is ended even when the callback throws.
                if (REQUEST != null) {
                    REQUEST.onRequestEnd();
                }
            }
        });
    }
}
