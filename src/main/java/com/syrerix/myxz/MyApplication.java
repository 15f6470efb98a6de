/*
 * Sets up app-wide services once in onCreate (shared preferences, the WeChat API and a COS
 * transfer manager) and exposes them through static fields and getters. The video cache proxy and
 * the SQLite helper are created lazily on first request instead. A static list of activities lets
 * finishAll close every registered page at once.
 */
package com.syrerix.myxz;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.db.DbContants;
import com.syrerix.myxz.db.SQLHelper;
import com.syrerix.myxz.video.MyFileNameGenerator;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /** WeChat app id: a placeholder until the app is registered with WeChat. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Static, so it outlives any one activity; entries join through addActivities and leave
     * through removeActivity or finishAll.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private static MyApplication instance;
    private static Context context;

    public static IWXAPI iwxapi;

    /** Downloads videos from Tencent COS. */
    public static TransferManager transferManager;

    private SQLHelper sqlHelper;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and context are set here, so getInstance and getAppContext return null if
        // called before the Application is created.
        instance = this;
        context = getApplicationContext();
        DBSharedPreferences.getPreferences().init(this);
        // The goods page records a browse after this many seconds; kept when already stored.
        DBSharedPreferences.getPreferences().saveResultInt(DbContants.GOODS_TIME,
                DBSharedPreferences.getPreferences().getResultInt(DbContants.GOODS_TIME, 5));
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        iwxapi.registerApp(APP_ID);
        transferManager = new TransferManager();
    }

    /** The video cache proxy, one for the app. */
    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        // Built on first call and then reused, so every caller shares one proxy and its cache.
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer.Builder(app)
                    .fileNameGenerator(new MyFileNameGenerator())
                    .build();
        }
        return app.proxy;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    public synchronized SQLHelper getSQLHelper() {
        // synchronized makes two threads asking at once get the same SQLHelper rather than two.
        if (sqlHelper == null) {
            sqlHelper = new SQLHelper(this);
        }
        return sqlHelper;
    }

    public static void addActivities(Activity activity) {
        // Adding an activity a second time is ignored, so finishAll finishes it only once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Closes every activity registered here. */
    public static void finishAll() {
        // Loops over a copy so the list may change while activities finish; ones already finishing
        // are skipped, and the list is emptied afterwards.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
