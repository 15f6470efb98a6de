// Stand-in for the Kuaishou ad SDK's KsLoadManager: no ad network here; every load answers, posted
// on the main looper, with local placeholder ads.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class KsLoadManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    KsLoadManager() {
    }

    /** Answers with the request result (one ad) and then a placeholder splash ad. */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        mainHandler.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.getPosId()));
        });
    }

    /** Answers with as many placeholder feed ads as the scene asks for (none for adNum 0). */
    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        int count = Math.max(0, scene.getAdNum());
        mainHandler.post(() -> {
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new KsFeedAd(scene.getPosId()));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    /** Answers with the request result (one ad) and then a list holding one reward video ad. */
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new KsRewardVideoAd(scene.getPosId()));
            listener.onRequestResult(ads.size());
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }
}
