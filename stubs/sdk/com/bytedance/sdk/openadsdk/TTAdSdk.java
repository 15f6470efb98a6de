// Stand-in for Pangle/CSJ's TTAdSdk: no ad network here; init records its arguments and the ad
// manager (usable before init too) loads local placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new LocalAdManager();
    private static Context initContext;
    private static TTAdConfig initConfig;

    private TTAdSdk() {
    }

    public static TTAdManager init(Context context, TTAdConfig config) {
        initContext = context == null ? null : context.getApplicationContext();
        initConfig = config;
        return AD_MANAGER;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    private static final class LocalAdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new LocalAdNative();
        }

        @Override
        public String getSDKVersion() {
            return "stand-in";
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
        }
    }
}
