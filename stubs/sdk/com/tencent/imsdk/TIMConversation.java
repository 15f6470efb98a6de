// Stand-in for the Tencent IM SDK's (legacy TIM API) TIMConversation: no IM service here; a sent
// message is kept in the conversation (read back with getLocalMessage) and answered with success,
// posted on the main looper.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMConversation {

    private final List<TIMMessage> messages = new ArrayList<>();

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        synchronized (messages) {
            messages.add(msg);
        }
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(msg));
        }
    }

    /** The newest count messages kept here, newest first (lastMsg paging is not kept). */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> newest;
        synchronized (messages) {
            newest = new ArrayList<>(messages);
        }
        Collections.reverse(newest);
        List<TIMMessage> result = new ArrayList<>(newest.subList(0, Math.min(count, newest.size())));
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(result));
    }
}
