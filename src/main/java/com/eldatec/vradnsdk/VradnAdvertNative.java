/*
 * Declares the ad-loading contract: each load method takes an AdParameter and a listener matched
 * to one kind of ad, and results come back through that listener, not a return value. Every
 * listener extends BaseListener, so failures arrive through onError with a code and message.
 * Splash listeners add onTimeout, and reward and full-screen video listeners add a separate cached
 * callback.
 */
package com.eldatec.vradnsdk;

import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.eldatec.vradnsdk.model.AdParameter;

import java.util.List;

public interface VradnAdvertNative {

    void loadFeedAd(AdParameter adParameter, FeedAdListener listener);

    void loadNativeAd(AdParameter adParameter, NativeAdListener listener);

    void loadBannerAd(AdParameter adParameter, BannerAdListener listener);

    void loadInteractionAd(AdParameter adParameter, InteractionAdListener listener);

    /**
     * The two-argument loadSplashAd further down takes no timeout at all.
     */
    void loadSplashAd(AdParameter adParameter, SplashAdListener listener, int tolerateTimeout);

    void loadRewardVideoAd(AdParameter adParameter, RewardVideoAdListener listener);

    void loadFullScreenVideoAd(AdParameter adParameter, FullScreenVideoAdListener listener);

    void loadDrawFeedAd(AdParameter adParameter, DrawFeedAdListener listener);

    void loadBannerExpressAd(AdParameter adParameter, NativeExpressAdListener listener);

    void loadExpressDrawFeedAd(AdParameter adParameter, NativeExpressAdListener listener);

    void loadInteractionExpressAd(AdParameter adParameter, NativeExpressAdListener listener);

    /**
     * Overloaded on listener type: passing a FeedAdListener picks the next overload, which
     * delivers TTFeedAd lists instead of express ads, and a bare null listener argument would be
     * ambiguous.
     */
    void loadNativeExpressAd(AdParameter adParameter, NativeExpressAdListener listener);

    void loadNativeExpressAd(AdParameter adParameter, FeedAdListener listener);

    void loadSplashAd(AdParameter adParameter, SplashAdListener listener);

    interface FeedAdListener extends BaseListener {
        void onFeedAdLoad(List<TTFeedAd> ad);
    }

    interface NativeAdListener extends BaseListener {
        void onNativeAdLoad(List<TTNativeAd> ad);
    }

    interface BannerAdListener extends BaseListener {
        void onBannerAdLoad(TTBannerAd ad);
    }

    interface InteractionAdListener extends BaseListener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }

    interface SplashAdListener extends BaseListener {
        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    interface RewardVideoAdListener extends BaseListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    interface FullScreenVideoAdListener extends BaseListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    interface DrawFeedAdListener extends BaseListener {
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    interface NativeExpressAdListener extends BaseListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

}
