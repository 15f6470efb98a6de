// Stand-in for Sigmob's WindRewardedVideoAd, both API generations the app uses (the shared
// instance with per-call requests, and one object per request): no ad network here; a load
// answers with a local placeholder video; showing it reports play start and puts the placeholder
// ad on screen, where a tap reports the ad clicked; closing it reports play end and a completed
// (rewarded) close, all posted on the main looper.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import standin.PlaceholderAd;

public class WindRewardedVideoAd {

    private static WindRewardedVideoAd sharedInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> loadedPlacements = new HashSet<>();
    private final WindRewardAdRequest request;
    private WindRewardedVideoAdListener listener;
    private Activity activity;

    /** The one-object-per-request API. */
    public WindRewardedVideoAd(Activity activity, WindRewardAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    private WindRewardedVideoAd() {
        this.request = null;
    }

    /** The older shared-instance API, where each call names its request. */
    public static synchronized WindRewardedVideoAd sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new WindRewardedVideoAd();
        }
        return sharedInstance;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(request);
    }

    public void loadAd(Activity activity, WindRewardAdRequest request) {
        this.activity = activity;
        load(request);
    }

    public boolean isReady() {
        return request != null && isReady(request.getPlacementId());
    }

    public boolean isReady(String placementId) {
        return loadedPlacements.contains(placementId);
    }

    public void show(Activity activity, HashMap<String, String> options) {
        play(activity, request);
    }

    public void show(Activity activity, WindRewardAdRequest request) {
        play(activity, request);
    }

    /** The answer is posted, so a listener set right after the load call still gets it. */
    private void load(WindRewardAdRequest req) {
        String placementId = req == null ? null : req.getPlacementId();
        mainHandler.post(() -> {
            loadedPlacements.add(placementId);
            WindRewardedVideoAdListener l = listener;
            if (l != null) {
                l.onVideoAdLoadSuccess(placementId);
            }
        });
        mainHandler.post(() -> {
            WindRewardedVideoAdListener l = listener;
            if (l != null) {
                l.onVideoAdPreLoadSuccess(placementId);
            }
        });
    }

    private void play(Activity activity, WindRewardAdRequest req) {
        String placementId = req == null ? null : req.getPlacementId();
        loadedPlacements.remove(placementId);
        WindRewardedVideoAdListener l = listener;
        if (l == null) {
            return;
        }
        mainHandler.post(() -> l.onVideoAdPlayStart(placementId));
        PlaceholderAd.show(activity, () -> l.onVideoAdClicked(placementId), () -> {
            mainHandler.post(() -> l.onVideoAdPlayEnd(placementId));
            mainHandler.post(() -> l.onVideoAdClosed(new WindRewardInfo(true), placementId));
        });
    }
}
