package com.syrerix.myxz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.stub.BackendServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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

    /** Stores the login of a user of the stand-in's data, as after an earlier session. */
    public static void login(String userId) {
        DBSharedPreferences prefs = DBSharedPreferences.getPreferences();
        prefs.saveResultString("uid", userId);
        prefs.saveResultString("token", server.issueToken(userId));
        prefs.saveResultBoolean("is_login", true);
    }

    /** Runs the main looper until the condition holds: replies arrive from OkHttp's threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
