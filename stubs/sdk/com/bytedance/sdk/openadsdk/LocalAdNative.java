// Part of the Pangle/CSJ stand-in (not an SDK class): the ad loader behind TTAdNative; no ad
// network here, each load answers with local placeholder ads, posted on the main looper; a shown
// reward video's placeholder ad can be tapped.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import standin.PlaceholderAd;

final class LocalAdNative implements TTAdNative {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            LocalRewardVideoAd ad = new LocalRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        mainHandler.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new TTNativeExpressAd() {
                });
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        mainHandler.post(() -> listener.onSplashAdLoad(new TTSplashAd() {
        }));
    }

    /**
     * A placeholder reward video: showing it reports show and puts the placeholder ad on screen,
     * where a tap reports the video bar clicked; closing it reports complete, reward verified, close.
     */
    private final class LocalRewardVideoAd implements TTRewardVideoAd {
        private final AdSlot adSlot;
        private RewardAdInteractionListener listener;

        LocalRewardVideoAd(AdSlot adSlot) {
            this.adSlot = adSlot;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(android.app.Activity activity, TTAdConstant.RitScenes scene,
                                      String sceneName) {
            RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            mainHandler.post(l::onAdShow);
            PlaceholderAd.show(activity, l::onAdVideoBarClick, () -> {
                mainHandler.post(l::onVideoComplete);
                mainHandler.post(() -> l.onRewardVerify(true, adSlot.getRewardAmount(),
                        adSlot.getRewardName(), 0, ""));
                mainHandler.post(l::onAdClose);
            });
        }
    }
}
