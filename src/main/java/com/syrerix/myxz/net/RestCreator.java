package com.syrerix.myxz.net;

import android.os.Handler;
import android.os.Looper;

import com.syrerix.myxz.net.configs.NetApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttp client, the base URL and the pages whose replies are no longer wanted.
 */
public class RestCreator {

    /** The base URL of the backend, a setting; NetApi.BASE_URL by default. */
    public static final String BASE_URL_SETTING = "myxz.baseUrl";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Tags of destroyed pages: replies carrying one are dropped. */
    private static final Set<String> DESTROYED = Collections.synchronizedSet(new HashSet<>());

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_SETTING, NetApi.BASE_URL);
    }

    static OkHttpClient getClient() {
        return CLIENT;
    }

    static Handler getHandler() {
        return HANDLER;
    }

    public static void markPageAlive(String tag) {
        DESTROYED.remove(tag);
    }

    public static void markPageDestroy(String tag) {
        DESTROYED.add(tag);
    }

    static boolean isDestroyed(String tag) {
        return tag != null && DESTROYED.contains(tag);
    }
}
