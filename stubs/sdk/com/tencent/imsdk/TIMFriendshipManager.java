// Stand-in for the Tencent IM SDK's (legacy TIM API) TIMFriendshipManager: no IM service here; a
// profile change is kept locally and answered with success, posted on the main looper.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TIMFriendshipManager {

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, Object> selfProfile = new HashMap<>();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(Map<String, Object> profile, TIMCallBack callBack) {
        if (profile != null) {
            selfProfile.putAll(profile);
        }
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(callBack::onSuccess);
        }
    }
}
