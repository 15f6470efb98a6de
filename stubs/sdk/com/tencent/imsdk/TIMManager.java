// Stand-in for the Tencent IM SDK's (legacy TIM API) TIMManager: no IM service here; it hands out
// the conversations, which keep the messages sent in them on this device.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public final class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new HashMap<>();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversations.computeIfAbsent(type + "/" + peer, key -> new TIMConversation());
    }
}
