/*
 * Shows a full-screen splash ad from the KsAdSDK load manager and closes itself when the ad is
 * done. The empty placeholder is visible first; a loaded ad's view goes into the container, and
 * the placeholder is hidden once the ad starts showing. The activity finishes on a load error, a
 * show error or the end of the show. After an ad click it finishes the next time it resumes. Every
 * SDK callback is also logged through showTips.
 */
package com.syrerix.myxz.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.syrerix.myxz.R;

public class ADActivity extends Activity {

    private static final String TAG = "splash_test";

    /**
     * Holds the loaded ad. It is set after the view is added and cleared on a show error or a
     * click.
     */
    public KsSplashScreenAd ksSplashScreenAd;
    private ViewGroup mEmptyView;
    private ViewGroup mSplashAdContainer;
    /**
     * Set in onPause and cleared in onResume. None of the shown methods read it.
     */
    private boolean mIsPaused;
    /**
     * Set when the ad is clicked, so that onResume can finish the activity once the user comes
     * back.
     */
    private boolean mGotoMainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mEmptyView = findViewById(R.id.splash_ad_empty);
        mSplashAdContainer = findViewById(R.id.splash_ad_container);
        // Until an ad loads, only the placeholder is visible and the ad container stays hidden.
        mEmptyView.setVisibility(View.VISIBLE);
        mSplashAdContainer.setVisibility(View.GONE);

        mEmptyView = findViewById(R.id.splash_ad_empty);
        mSplashAdContainer = findViewById(R.id.splash_ad_container);

        requestSplashScreenAd();

    }

    /**
     * Builds a scene for the splash slot with the mini window enabled and asks the SDK load
     * manager for a splash ad. The result arrives through the listener below.
     */
    public void requestSplashScreenAd() {
        KsScene scene = new KsScene.Builder(6147000003L) //填写开屏广告位 ID
                .needShowMiniWindow(true)//是否需要小窗
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                mSplashAdContainer.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                showTips("开屏广告请求失败" + code + msg);
                finish();
            }

            @Override
            public void onRequestResult(int i) {
                showTips("开屏广告广告填充" + i);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                mSplashAdContainer.setVisibility(View.VISIBLE);
                showTips("开始数据返回成功");

                addView(ad);
                ksSplashScreenAd = ad;
            }
        });
    }

    /**
     * Builds the ad view with a listener that drives the activity's exit, then places the view
     * full size into the container.
     */
    private void addView(KsSplashScreenAd ad) {
        View view = ad.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowError(int code, String extra) {
                showTips("开屏广告显示错误 " + code + " extra " + extra);
                ksSplashScreenAd = null;
                finish();
            }

            @Override
            public void onAdClicked() {
                showTips("开屏广告点击");
                mGotoMainActivity = true;
                ksSplashScreenAd = null;
            }

            @Override
            public void onAdShowEnd() {
                showTips("开屏广告显示结束");
                finish();
            }

            @Override
            public void onAdShowStart() {
                showTips("开屏广告显示开始");
                mEmptyView.setVisibility(View.GONE);
            }

            @Override
            public void onSkippedAd() {
                showTips("用户跳过开屏广告");
            }
        });

        // If the activity is already closing, the view is created but never attached. Otherwise
        // any earlier ad view is removed, so the container holds exactly one.
        if (!isFinishing()) {
            ViewGroup splashContainer = findViewById(R.id.splash_ad_container);
            splashContainer.removeAllViews();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            splashContainer.addView(view);
        }

    }

    /**
     * Writes each message to the debug log under the splash_test tag.
     */
    void showTips(String tips) {
        Log.d(TAG, "showTips " + tips);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsPaused = false;
        // Finishes the activity when the user returns after clicking the ad.
        if (mGotoMainActivity) {
            finish();
        }

    }

    @Override
    public void finish() {
        super.finish();
    }

}
