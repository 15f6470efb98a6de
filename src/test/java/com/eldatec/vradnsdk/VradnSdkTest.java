/*
 * Tests the ad SDK against the ad server that Backend.start() returns, reading that server's
 * in-memory state (the ads list and the shows and clicks counters) through ad() and count(). setUp
 * builds VRADNRepository and initializes the VradnSdk singleton before each test. tearDown resets
 * Glide between tests. Most tests send a request through the SDK, take the launched activity with
 * awaitStarted, build it with Robolectric and check its views and the counters. Others call
 * VradnService directly to see onError, onLoad and the loaders that return the TT ad types.
 */
package com.eldatec.vradnsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.eldatec.vradnsdk.model.AdParameter;
import com.eldatec.vradnsdk.model.AdvertModel;
import com.eldatec.vradnsdk.model.AdvertVo;
import com.eldatec.vradnsdk.service.ResultCallback;
import com.eldatec.vradnsdk.service.ServiceType;
import com.eldatec.vradnsdk.service.VradnService;
import com.eldatec.vradnsdk.show.ShowImageActivity;
import com.eldatec.vradnsdk.show.ShowInformationFlowActivity;
import com.eldatec.vradnsdk.show.ShowIntegralWallActivity;
import com.eldatec.vradnsdk.show.ShowUrlActivity;
import com.eldatec.vradnsdk.show.ShowVideoActivity;
import com.eldatec.vradnsdk.utils.FError;
import com.eldatec.vradnsdk.utils.FResult;
import com.syrerix.myxz.Backend;
import com.syrerix.myxz.stub.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The ad SDK against the ad server stand-in (AdApi in the backend stand-in). */
@RunWith(RobolectricTestRunner.class)
public class VradnSdkTest {

    /**
     * Matches the id given to the repository in setUp; the unknown-app case swaps in a different
     * id.
     */
    private static final String APP_ID = "5041001";
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test gets the server from Backend.start() and keeps it, so ad() and count() read
        // the same state the SDK reports to.
        server = Backend.start();
        app = RuntimeEnvironment.getApplication();
        VRADNRepository.newBuilder(app).setAppID(APP_ID).setAppCID("5000001").setAppCName("美音星品").build();
        VradnSdk.getInstance().init(app);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void bannerOpensShowImageWithTheAdsIcon() throws Exception {
        // The no-ad listener throws, so if the SDK reports no ad the test fails instead of
        // waiting.
        VradnSdk.getInstance().requestBannerAdvert(parameter(1, "banner-home"), () -> { throw new AssertionError("no ad"); });
        Intent intent = awaitStarted(ShowImageActivity.class);
        // A banner's intent carries one AdvertModel, whose id must exist in the server's ads list
        // with the same name.
        AdvertModel ad = intent.getParcelableExtra("advert");
        assertEquals(1, ad.getType());
        assertNotNull(ad(ad.getAdvertId()));
        assertEquals(ad(ad.getAdvertId()).getString("name"), ad.getName());
        // The code id given in the request is passed on to the show activity as an extra.
        assertEquals("banner-home", intent.getStringExtra("codeId"));

        Activity show = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ImageView image = show.findViewById(R.id.iv_show);
        Backend.await(() -> image.getDrawable() != null);
        // The close button is visible exactly when the ad's close flag is 1, so both outcomes of
        // the flag are covered by one assertion.
        assertEquals(ad.getClose() == 1, show.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE);
    }

    @Test
    public void incentiveVideoOpensShowVideoWithNameIconAndText() throws Exception {
        VradnSdk.getInstance().requestIncentiveVideoAdvert(parameter(6, "task-video"), () -> { throw new AssertionError("no ad"); });
        Intent intent = awaitStarted(ShowVideoActivity.class);

        Activity show = Robolectric.buildActivity(ShowVideoActivity.class, intent).setup().get();
        assertEquals("消除大作战", ((TextView) show.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("看完视频领取奖励", ((TextView) show.findViewById(R.id.tv_desc)).getText().toString());
        // The video view is given the server record's "image" field as its path, and this is the
        // field the assertion compares.
        assertEquals(ad("601").getString("image"), shadowOf((VideoView) show.findViewById(R.id.vv_show)).getVideoPath());
        ImageView icon = show.findViewById(R.id.iv_icon);
        Backend.await(() -> icon.getDrawable() != null);
        // The close button is hidden for this video ad.
        assertEquals(View.GONE, show.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void informationFlowListsTheAdsAndARowOpensItsPage() throws Exception {
        VradnSdk.getInstance().requestInformationFlowAdvert(parameter(4, "feed"), () -> { throw new AssertionError("no ad"); });
        Intent intent = awaitStarted(ShowInformationFlowActivity.class);

        Activity show = Robolectric.buildActivity(ShowInformationFlowActivity.class, intent).setup().get();
        RecyclerView list = show.findViewById(R.id.rlv);
        // All three rows must be laid out before row 1, the second ad, is read.
        Backend.await(() -> list.getChildCount() == 3);
        View row = list.getChildAt(1);
        assertEquals("新手三周跑完五公里", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("跑步入门", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        ImageView icon = row.findViewById(R.id.iv_icon);
        Backend.await(() -> icon.getDrawable() != null);

        // Tapping a row opens ShowUrlActivity with the list's code id and the ad's page. The click
        // counter for ad 402 must then reach exactly 1, so one tap is counted once.
        row.performClick();
        Intent opened = awaitStarted(ShowUrlActivity.class);
        assertEquals("feed", opened.getStringExtra("codeId"));
        WebView page = openPage(opened);
        assertEquals("https://www.example.com/run", shadowOf(page).getLastLoadedUrl());
        Backend.await(() -> count("clicks", "402") == 1);
    }

    @Test
    public void integralWallListsTheAppsAndDownloadOpensItsPage() throws Exception {
        VradnSdk.getInstance().requestIntegralWallAdvert(parameter(5, "wall"), () -> { throw new AssertionError("no ad"); });
        Intent intent = awaitStarted(ShowIntegralWallActivity.class);

        Activity show = Robolectric.buildActivity(ShowIntegralWallActivity.class, intent).setup().get();
        RecyclerView list = show.findViewById(R.id.rlv);
        // Two apps are listed; the first row is checked, and its download button, not the row
        // itself, opens the page.
        Backend.await(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("记账本", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        ImageView icon = row.findViewById(R.id.iv_icon);
        Backend.await(() -> icon.getDrawable() != null);

        row.findViewById(R.id.iv_download).performClick();
        Intent opened = awaitStarted(ShowUrlActivity.class);
        assertEquals("wall", opened.getStringExtra("codeId"));
        WebView page = openPage(opened);
        assertEquals("https://www.example.com/apps/ledger.apk", shadowOf(page).getLastLoadedUrl());
        // The download tap is counted as a click on ad 501.
        Backend.await(() -> count("clicks", "501") == 1);
    }

    @Test
    public void showsAndClicksReachTheServersCounters() throws Exception {
        // A full-screen ad reports its show when it opens, and a click when its image is tapped.
        VradnSdk.getInstance().requestFullScreenAdvert(parameter(3, "fullscreen"), () -> { throw new AssertionError("no ad"); });
        // Building the activity is enough to report the show: ad 301's show count reaches 1 before
        // any tap, and only the image tap adds the click.
        Activity show = Robolectric.buildActivity(ShowImageActivity.class, awaitStarted(ShowImageActivity.class)).setup().get();
        Backend.await(() -> count("shows", "301") == 1);
        show.findViewById(R.id.iv_show).performClick();
        Backend.await(() -> count("clicks", "301") == 1);

        // The host's own calls: a show by the ad's show URL, a click by the ad's ids.
        VradnSdk.getInstance().showCallBack(ad("201").getString("show_url"));
        AdParameter click = parameter(2, "insert");
        click.setAdid("201");
        click.setPlanid("12");
        VradnSdk.getInstance().clickAdvertisement(click);
        Backend.await(() -> count("shows", "201") == 1 && count("clicks", "201") == 1);
        // Ad 101 has no clicks, so each report counts only for the id it names.
        assertEquals(0, count("clicks", "101"));
    }

    @Test
    public void noAdOrUnknownAppCallsOnLoadAndFallsBackToPangle() throws Exception {
        // Counts onLoad calls: type 7 has no ad, and an app id the server does not know gets none
        // either, so two calls are expected and no activity starts.
        int[] loads = {0};
        VradnSdk.getInstance().requestInsertScreenAdvert(parameter(7, "insert"), () -> loads[0]++);
        AdParameter unknownApp = parameter(2, "insert");
        unknownApp.setAppId("9999999");
        VradnSdk.getInstance().requestInsertScreenAdvert(unknownApp, () -> loads[0]++);
        Backend.await(() -> loads[0] == 2);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The same two cases sent to the service's loaders still deliver ads: one express ad for
        // type 7 and a splash ad for the unknown app. Any error or timeout fails the test.
        List<TTNativeExpressAd> express = new ArrayList<>();
        TTSplashAd[] splash = {null};
        service().loadNativeExpressAd(app, parameter(7, "express"), new VradnAdvertNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                express.addAll(ads);
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError(message);
            }
        });
        service().loadSplashAd(app, unknownApp, new VradnAdvertNative.SplashAdListener() {
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                splash[0] = ad;
            }

            @Override
            public void onTimeout() {
                throw new AssertionError("timeout");
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError(message);
            }
        });
        Backend.await(() -> express.size() == 1 && splash[0] != null);
    }

    @Test
    public void serverErrorReachesOnErrorAndOnLoad() throws Exception {
        // The ad server refuses a request without a code id with an HTTP error.
        AdParameter noCodeId = parameter(1, null);
        FResult[] error = {null};
        service().requestAdvertisement(noCodeId, new ResultCallback<AdvertVo>() {
            @Override
            public void onError(FResult result) {
                error[0] = result;
            }

            @Override
            public void onResult(AdvertVo result) {
                throw new AssertionError(result);
            }
        });
        boolean[] loaded = {false};
        VradnSdk.getInstance().requestBannerAdvert(noCodeId, () -> loaded[0] = true);
        Backend.await(() -> error[0] != null && loaded[0]);
        // The failure reaches onError as HTTP_ERROR with HTTP status 500, the SDK's request calls
        // onLoad, and no activity starts.
        assertEquals(FError.HTTP_ERROR.getValue(), error[0].getErrorCode());
        assertEquals(500, error[0].getHttpCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nullParameterIsError110AndSendsNothing() throws Exception {
        FResult[] error = {null};
        // A null parameter is rejected before anything is sent, and onError has already run when
        // the call returns, since error[0] is read without waiting.
        service().requestAdvertisement(null, new ResultCallback<AdvertVo>() {
            @Override
            public void onError(FResult result) {
                error[0] = result;
            }

            @Override
            public void onResult(AdvertVo result) {
                throw new AssertionError(result);
            }
        });
        assertEquals(110, error[0].getErrorCode());
        assertEquals("没有请求参数你请求个啥呢", error[0].getMessage());

        int[] loads = {0};
        VradnSdk sdk = VradnSdk.getInstance();
        // Each of the six request methods calls onLoad by the time it returns when given null, so
        // the count is 6 before any wait. clickAdvertisement(null) has no listener to call.
        sdk.requestInformationFlowAdvert(null, () -> loads[0]++);
        sdk.requestBannerAdvert(null, () -> loads[0]++);
        sdk.requestIncentiveVideoAdvert(null, () -> loads[0]++);
        sdk.requestInsertScreenAdvert(null, () -> loads[0]++);
        sdk.requestIntegralWallAdvert(null, () -> loads[0]++);
        sdk.requestFullScreenAdvert(null, () -> loads[0]++);
        sdk.clickAdvertisement(null);
        assertEquals(6, loads[0]);
        Backend.await(() -> true);
        // The server's clicks map stays empty, so the null click sent nothing.
        assertTrue(server.state.getJSONObject("ads").getJSONObject("clicks").isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Unlike the example's helper this fills every field, including the extra code id, device id
     * and a 360 by 240 size. codeId may be null, as serverErrorReachesOnErrorAndOnLoad needs.
     */
    private static AdParameter parameter(int type, String codeId) {
        AdParameter parameter = new AdParameter();
        parameter.setAppId(APP_ID);
        parameter.setCodeId(codeId);
        parameter.setExCodeId("887000001");
        parameter.setType(type);
        parameter.setImei("860000000000001");
        parameter.setWidth(360);
        parameter.setHeight(240);
        return parameter;
    }

    /**
     * The advert service is looked up by ServiceType in the repository's manager and cast, so
     * tests can call its request and load methods directly.
     */
    private VradnService service() {
        return (VradnService) VRADNRepository.getInstance().getVradnManager().getService(ServiceType.ADVERT_SERVICE);
    }

    /** Waits for the SDK to start a show activity (from the application context, in a new task). */
    private Intent awaitStarted(Class<? extends Activity> type) throws InterruptedException {
        Intent[] started = {null};
        // The started[0] != null check keeps an intent already taken, because
        // getNextStartedActivity removes each intent it returns.
        Backend.await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Fails with both class names if the SDK started a different activity than expected.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static WebView openPage(Intent intent) {
        // Building ShowUrlActivity from the opened intent lets the test read which URL its WebView
        // loaded.
        Activity page = Robolectric.buildActivity(ShowUrlActivity.class, intent).setup().get();
        return findWebView(page.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks up the record in the server's ads list whose "adid" equals the given id, so expected
     * names and URLs come from the same data the SDK received.
     */
    private JSONObject ad(String adid) {
        return BackendServer.find(server.state.getJSONObject("ads").getJSONArray("list"), "adid", adid);
    }

    private int count(String counter, String adid) {
        // fastjson's getIntValue gives 0 for a missing key, so an ad that was never reported
        // counts as 0, not as an error.
        return server.state.getJSONObject("ads").getJSONObject(counter).getIntValue(adid);
    }
}
