package com.syrerix.myxz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.stub.BackendServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The backend stand-in for the tests: started once, reset for each test class. */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            server = new BackendServer().start();
        }
        server.reset();
        // The prefs singleton outlives each test's application: point it at this one's prefs.
        Field preferences = DBSharedPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        DBSharedPreferences.getPreferences().init(RuntimeEnvironment.getApplication());
        System.setProperty(RestCreator.BASE_URL_SETTING, BackendServer.BASE_URL);
        return server;
    }

    /** Starts the stand-in and stores the login of the user, as for most tests. */
    public static BackendServer start(String userId) throws Exception {
        BackendServer started = start();
        login(userId);
        return started;
    }

    /** Stores the login of a user of the stand-in's data, as after an earlier session. */
    public static void login(String userId) {
        DBSharedPreferences prefs = DBSharedPreferences.getPreferences();
        prefs.saveResultString("uid", userId);
        prefs.saveResultString("token", server.issueToken(userId));
        prefs.saveResultBoolean("is_login", true);
    }

    /**
     * Runs the main looper until the condition holds, for 10 s of real time at least (counted in
     * sleeps, whatever the clocks say): replies arrive from OkHttp's threads.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Waits until no request is in flight and every reply has reached its page. */
    public static void settle() throws Exception {
        Method client = RestCreator.class.getDeclaredMethod("getClient");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.invoke(null)).dispatcher();
        await(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
    }

    /** Adds a row of these key-value pairs to the stand-in's collection (made if missing). */
    public static JSONObject add(String collection, Object... pairs) {
        JSONObject row = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        server.collection(collection).add(row);
        return row;
    }

    /** The collection's newest row. */
    public static JSONObject last(String collection) {
        JSONArray rows = server.list(collection);
        return rows.getJSONObject(rows.size() - 1);
    }

    /** The stand-in's row of the user following the other, or null. */
    public static JSONObject follow(String userId, String attentionUserId) {
        for (Object item : server.list("follows")) {
            JSONObject follow = (JSONObject) item;
            if (userId.equals(follow.getString("userId")) && attentionUserId.equals(follow.getString("attentionUserId"))) {
                return follow;
            }
        }
        return null;
    }

    /** The SMS code the stand-in has sent to the phone, once it has. */
    public static String smsCode(String phone) throws InterruptedException {
        await(() -> server.state.getJSONObject("sms").containsKey(phone));
        return server.state.getJSONObject("sms").getJSONObject(phone).getString("code");
    }

    /** The date and time the given number of days ago, as the stand-in stores it. */
    public static String time(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }
}
