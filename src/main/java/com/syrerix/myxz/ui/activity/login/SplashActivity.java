/*
 * Shows a splash-screen ad from the ad SDK, then sends the user to MainActivity if shared
 * preferences mark them as logged in, or to LoginActivity otherwise. The load listener and the ad
 * view's interaction listener call gotoMainActivity when loading fails or when the ad ends, is
 * skipped or fails to show. onPause and onResume keep mIsPaused current, so navigation asked for
 * while paused, or after an ad click, is deferred and replayed on the next onResume.
 */
package com.syrerix.myxz.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.login.LoginBean;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.utils.AppUtils;

public class SplashActivity extends Activity {

  private static final String TAG = "splash_test";
  /**
   * Set once the ad loads; cleared on a click or a show error.
   */
  public KsSplashScreenAd ksSplashScreenAd;

  private ViewGroup mSplashAdContainer;
  private ViewGroup mEmptyView;
  /**
   * Pending-navigation flag: set when navigation is asked for while paused or when the ad is
   * clicked, and checked in onResume.
   */
  private boolean mGotoMainActivity;
  private boolean mIsPaused;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    mEmptyView = findViewById(R.id.splash_ad_empty);
    mSplashAdContainer = findViewById(R.id.splash_ad_container);
    // The placeholder stays visible until the ad actually starts displaying.
    mEmptyView.setVisibility(View.VISIBLE);
    mSplashAdContainer.setVisibility(View.GONE);
    mEmptyView = findViewById(R.id.splash_ad_empty);
    mSplashAdContainer = findViewById(R.id.splash_ad_container);
    requestSplashScreenAd();
  }

  public void requestSplashScreenAd() {
    KsScene scene = new KsScene.Builder(0L) // 广告位id占位
        .needShowMiniWindow(true)
        .build();
    KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
      @Override
      public void onError(int code, String msg) {
        // A load failure swaps back to the placeholder and leaves at once.
        mSplashAdContainer.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        showTips("开屏广告请求失败" + code + msg);
        gotoMainActivity();
      }

      @Override
      public void onRequestResult(int adNumber) {
        showTips("开屏广告广告填充" + adNumber);
      }

      @Override
      public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        // The container becomes visible here, but the placeholder stays until onAdShowStart.
        mSplashAdContainer.setVisibility(View.VISIBLE);
        showTips("开始数据返回成功");
        addView(splashScreenAd);
        ksSplashScreenAd = splashScreenAd;
      }
    });
  }

  private void addView(KsSplashScreenAd splashScreenAd) {
    View view = splashScreenAd.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
      @Override
      public void onAdClicked() {
        showTips("开屏广告点击");
        // A click does not navigate now; the flag makes the next onResume do it.
        ksSplashScreenAd = null;
        mGotoMainActivity = true;
      }

      @Override
      public void onAdShowError(int code, String extra) {
        showTips("开屏广告显示错误 " + code + " extra " + extra);
        //结束，进入主页面
        ksSplashScreenAd = null;
        gotoMainActivity();
      }

      @Override
      public void onAdShowEnd() {
        showTips("开屏广告显示结束");
        //结束，进入主页面
        gotoMainActivity();
      }

      @Override
      public void onAdShowStart() {
        showTips("开屏广告显示开始");
        mEmptyView.setVisibility(View.GONE);
      }

      @Override
      public void onSkippedAd() {
        showTips("用户跳过开屏广告");
        //结束，进入主页面
        gotoMainActivity();
      }
    });
    // Attaches the view only while the activity is not finishing; clearing the container first
    // keeps a single ad view in it, sized to fill the container.
    if (!isFinishing()) {
      ViewGroup root = findViewById(R.id.splash_ad_container);
      root.removeAllViews();
      view.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
      ));
      root.addView(view);
    }
  }

  void showTips(String tips) {
    // Log output only, at debug level under the splash_test tag; nothing is shown on screen.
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
    if (mGotoMainActivity) {
      gotoMainActivity();
    }
  }

  @Override
  public void finish() {
    super.finish();
  }

  private void gotoMainActivity() {
    // While paused, only the flag is set, and onResume calls this method again.
    if (mIsPaused) {
      mGotoMainActivity = true;
    } else {
      // Reads the is_login flag that LoginActivity stores after a successful login; a missing
      // value means false, so a fresh install goes to the login screen.
      if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
        LoginBean loginBean = new LoginBean();
        loginBean.setToken(DBSharedPreferences.getPreferences().getResultString("token", ""));
        loginBean.setUserId(DBSharedPreferences.getPreferences().getResultString("uid", ""));
        AppUtils.startActivity(this, new Intent(this, MainActivity.class), true);
      } else {
        AppUtils.startActivity(this, new Intent(this, LoginActivity.class), true);
      }
    }
  }
}
