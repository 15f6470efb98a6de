// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd: a local placeholder reward video; showing it
// reports play start and puts the placeholder ad on screen, where a tap reports the ad clicked;
// closing it reports play end, reward verified and page dismissed, in that order, on the main
// looper.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.PlaceholderAd;

public final class KsRewardVideoAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final long posId;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        mainHandler.post(l::onVideoPlayStart);
        PlaceholderAd.show(activity, l::onAdClicked, () -> {
            mainHandler.post(l::onVideoPlayEnd);
            mainHandler.post(l::onRewardVerify);
            mainHandler.post(l::onPageDismiss);
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
