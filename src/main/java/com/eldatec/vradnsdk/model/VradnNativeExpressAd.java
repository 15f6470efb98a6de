/*
 * Extends TTNativeExpressAd with three nested callback interfaces. One reports video playback
 * events from load through completion, plus a retry click. One reports click, show and render
 * results, and the last adds a dismiss callback to that one.
 */
package com.eldatec.vradnsdk.model;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 自定义交互
 */
public interface VradnNativeExpressAd extends TTNativeExpressAd {
    /**
     * 视频广告播放监听
     */
    interface ExpressVideoAdListener {
        void onVideoLoad();
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay();
        void onVideoAdPaused();
        void onVideoAdContinuePlay();
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete();

        void onClickRetry();
    }

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String message, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends VradnNativeExpressAd.ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
