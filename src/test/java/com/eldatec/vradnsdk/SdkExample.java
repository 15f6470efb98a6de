/*
 * Runs the ad SDK from end to end against the server that Backend.start() returns and prints what
 * happens. It builds VRADNRepository and initializes the VradnSdk singleton before sending
 * anything, then passes one request method per ad type, 1 through 7, to request(). request() waits
 * for either the no-ad callback or a started activity, builds that activity and prints its visible
 * texts and ads. The incentive video ad returned for type 6 then supplies the ids for a show
 * report and a click report, whose arrival is checked in the server's state before its counters
 * are printed.
 */
package com.eldatec.vradnsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.eldatec.vradnsdk.model.AdParameter;
import com.eldatec.vradnsdk.model.AdvertModel;
import com.syrerix.myxz.Backend;
import com.syrerix.myxz.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's example: does the host's part against the ad server stand-in (AdApi). It builds the
 * repository, inits VradnSdk, requests each kind of ad, prints the show activity each opens and
 * what it shows, then reports a show and a click and prints the server's counters. Not part of the
 * test suite: run it with -Dtest=SdkExample.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    /**
     * Used both when building the repository and in every AdParameter built by parameter(), so the
     * requests carry the app id the repository was set up with.
     */
    private static final String APP_ID = "5041001";

    /**
     * Lets request() take any of the SDK's request methods as a method reference, since each has
     * the shape (AdParameter, OnLoadListener).
     */
    private interface Request {
        void send(AdParameter adParameter, VradnSdk.OnLoadListener onLoadListener);
    }

    @Test
    public void run() throws Exception {
        BackendServer server = Backend.start();
        Application app = RuntimeEnvironment.getApplication();

        VRADNRepository.newBuilder(app)
                .setAppID(APP_ID)
                .setAppCID("5000001")
                .setAppCName("美音星品")
                .initListener(result -> System.out.println("VRADNRepository init: " + result.getErrorCode() + " " + result.getMessage()))
                .build();
        VradnSdk sdk = VradnSdk.getInstance();
        sdk.init(app);

        request(app, "Banner", 1, sdk::requestBannerAdvert);
        request(app, "插屏", 2, sdk::requestInsertScreenAdvert);
        request(app, "全屏", 3, sdk::requestFullScreenAdvert);
        request(app, "信息流", 4, sdk::requestInformationFlowAdvert);
        request(app, "积分墙", 5, sdk::requestIntegralWallAdvert);
        // Later steps dereference video, so this request has to open an activity; a no-ad result
        // here would make request() return null.
        AdvertModel video = request(app, "激励视频", 6, sdk::requestIncentiveVideoAdvert);
        // Sent through the insert-screen method with type 7 to print the path where
        // OnLoadListener.onLoad() fires and request() returns null.
        request(app, "no ad (type 7)", 7, sdk::requestInsertScreenAdvert);

        // The host reports a show and a click of the incentive video ad.
        sdk.showCallBack(video.getShowUrl());
        // The click parameter starts like a request of the same type, then takes the advert id and
        // plan id from the model that the show activity received.
        AdParameter click = parameter(video.getType());
        click.setAdid(video.getAdvertId());
        click.setPlanid(video.getPlanId());
        sdk.clickAdvertisement(click);
        JSONObject ads = server.state.getJSONObject("ads");
        // The awaited condition is that the advert id appears as a key in both the server's clicks
        // map and its shows map, so the counters printed next already include these reports.
        Backend.await(() -> ads.getJSONObject("clicks").containsKey(video.getAdvertId())
                && ads.getJSONObject("shows").containsKey(video.getAdvertId()));
        System.out.println("Reported a show and a click of " + video.getAdvertId() + " " + video.getName());
        System.out.println("Ad server counters: shows " + ads.getJSONObject("shows") + ", clicks " + ads.getJSONObject("clicks"));
    }

    /** Sends one request, prints what it opens and shows; returns the (first) ad it opened. */
    private static AdvertModel request(Application app, String kind, int type, Request request) throws Exception {
        // One-element arrays let the lambdas below write results that the method reads afterwards.
        boolean[] noAd = {false};
        Intent[] started = {null};
        request.send(parameter(type), () -> noAd[0] = true);
        // The started[0] != null check stops a later poll from overwriting an intent already
        // taken, because getNextStartedActivity removes the intent it returns and would give null
        // on the next call.
        Backend.await(() -> noAd[0] || started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (noAd[0]) {
            System.out.println(kind + ": no ad, OnLoadListener.onLoad()");
            return null;
        }
        List<AdvertModel> adverts = new ArrayList<>();
        // The "advert" extra holds either a single AdvertModel or a list of them, depending on the
        // activity, so the single form is tried first and the list is read otherwise.
        if (started[0].getParcelableExtra("advert") instanceof AdvertModel) {
            adverts.add(started[0].getParcelableExtra("advert"));
        } else {
            adverts.addAll(started[0].<AdvertModel>getParcelableArrayListExtra("advert"));
        }
        // The greedy pattern removes everything up to the last dot, so
        // "com.eldatec.vradnsdk.show.ShowImageActivity" prints as "ShowImageActivity".
        String activity = started[0].getComponent().getClassName().replaceAll(".*\\.", "");
        System.out.println(kind + ": opened " + activity + " with " + adverts.size() + " ad(s)");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        Activity show = Robolectric.buildActivity(cls, started[0]).setup().get();
        Backend.await(() -> true);
        List<String> texts = new ArrayList<>();
        collectTexts(show.getWindow().getDecorView(), texts);
        if (texts.isEmpty()) {
            // ShowImageActivity shows the ad's icon only.
            ImageView image = show.findViewById(R.id.iv_show);
            // The icon is loaded after setup, so the drawable is awaited before its intrinsic size
            // is read.
            Backend.await(() -> image.getDrawable() != null);
            texts.add("the ad's icon, " + image.getDrawable().getIntrinsicWidth() + "x" + image.getDrawable().getIntrinsicHeight());
        }
        System.out.println("  shows: " + String.join(" | ", texts));
        for (AdvertModel advert : adverts) {
            System.out.println("  ad " + advert.getAdvertId() + ": " + advert.getName() + " - " + advert.getDesc() + " (icon " + advert.getIcon() + ")");
        }
        // For list extras this is the first ad of the list.
        return adverts.get(0);
    }

    /**
     * Fills only the app id, the type and a code id made from the type, for example "example-3"
     * for type 3; every other field is left unset.
     */
    private static AdParameter parameter(int type) {
        AdParameter adParameter = new AdParameter();
        adParameter.setAppId(APP_ID);
        adParameter.setCodeId("example-" + type);
        adParameter.setType(type);
        return adParameter;
    }

    /**
     * Walks the view tree depth first in child order. A view that is not shown cuts off its whole
     * subtree. Non-empty TextViews add their text, which also covers subclasses such as buttons.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
