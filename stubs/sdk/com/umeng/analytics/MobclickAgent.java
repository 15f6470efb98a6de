// Stand-in for Umeng analytics' MobclickAgent: no analytics service here, events are dropped.
// The served umeng common AAR fails bytecode verification under Robolectric.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }
}
