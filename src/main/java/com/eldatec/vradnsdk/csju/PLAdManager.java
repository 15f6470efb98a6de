/*
 * Holds a process-wide flag so that TTAdSdk is initialised once, with a fixed configuration built
 * from the caller's app id and name. It hands out the SDK's ad manager only after that
 * initialisation.
 */
package com.eldatec.vradnsdk.csju;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Tool for getting TTAdManager (TTAdManagerHolder)
 */

public class PLAdManager {
    /**
     * Set only after TTAdSdk.init returns, so later init calls do nothing.
     */
    private static boolean sInit;

    /**
     * Throws a RuntimeException if init has not been called first, rather than returning an
     * unconfigured manager.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context,String appId, String appName) {
        doInit(context,appId,appName);
    }

    // 初始化 SDK
    private static void doInit(Context context,String appId, String appName) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context,appId,appName));
            sInit = true;
        }
    }
    // 构建SDK初始化配置
    private static TTAdConfig buildConfig(Context context,String appId, String appName) {
        return new TTAdConfig.Builder()
                .appId(appId)//配置appId
                .appName(appName)//配置应用名称
                .useTextureView(true) //使用TextureView控件，默认为SurfaceView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //开启调试模式
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程
                .needClearTaskReset()
                .build();
    }
}
