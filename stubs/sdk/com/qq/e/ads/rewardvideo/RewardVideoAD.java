// Stand-in for GDT's RewardVideoAD: no ad network here; loading answers with a local placeholder
// video; showing it reports show and expose and puts the placeholder ad on screen, where a tap
// reports the ad clicked; closing it reports video complete, reward and close, in that order, all
// posted on the main looper.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import standin.PlaceholderAd;

public class RewardVideoAD {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (listener == null) {
            return;
        }
        mainHandler.post(listener::onADLoad);
        mainHandler.post(listener::onVideoCached);
    }

    public void showAD() {
        if (listener == null) {
            return;
        }
        mainHandler.post(listener::onADShow);
        mainHandler.post(listener::onADExpose);
        PlaceholderAd.show(context, listener::onADClick, () -> {
            mainHandler.post(listener::onVideoComplete);
            mainHandler.post(() -> listener.onReward(new HashMap<>()));
            mainHandler.post(listener::onADClose);
        });
    }
}
