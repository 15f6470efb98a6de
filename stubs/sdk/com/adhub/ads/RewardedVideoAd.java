// Stand-in for AdHub's RewardedVideoAd: no ad network here; loading answers with a local
// placeholder video; showing it reports shown and puts the placeholder ad on screen, where a tap
// reports the video clicked; closing it reports rewarded and closed, in that order, all posted on
// the main looper.
package com.adhub.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.PlaceholderAd;

public class RewardedVideoAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String adId;
    private final RewardedVideoAdListener listener;
    private final long timeoutMillis;
    private final int orientation;
    private boolean loaded;

    public RewardedVideoAd(Context context, String adId, RewardedVideoAdListener listener,
                           long timeoutMillis, int orientation) {
        this.context = context;
        this.adId = adId;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
        this.orientation = orientation;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity) {
        loaded = false;
        if (listener == null) {
            return;
        }
        mainHandler.post(listener::onRewardedVideoAdShown);
        PlaceholderAd.show(activity, listener::onRewardedVideoClick, () -> {
            mainHandler.post(listener::onRewarded);
            mainHandler.post(listener::onRewardedVideoAdClosed);
        });
    }
}
