// Stand-in for JPush's JPushInterface: no push service here; holds the broadcast action and extra
// names the app compares with, and records whether push is stopped.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED =
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED =
            "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** Stand-in only: which of the actions above a RECEIVE_MESSAGE broadcast carries. */
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";

    private static volatile boolean pushStopped;

    private JPushInterface() {
    }

    /** Records that push is stopped; nothing is sent anywhere. */
    public static void stopPush(Context context) {
        pushStopped = true;
    }

    /** Records that push is resumed; nothing is sent anywhere. */
    public static void resumePush(Context context) {
        pushStopped = false;
    }
}
