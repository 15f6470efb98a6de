/*
 * Receives callbacks from the JPush SDK's message receiver. A custom message is turned into a
 * local notification through NotificationHelper, with its message as the title argument and its
 * extra as the body argument. Opening a notification launches MainActivity in a new task. The
 * remaining callbacks only log their argument or defer to the base class.
 */
package com.syrerix.myxz.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.utils.LogUtils;

/**
 * 消息推送接收机制
 */

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.e("PushMessageReceiver[onMessage] " + customMessage);

        //自定义推送消息
        new NotificationHelper();
        // message becomes the visible notification text, and extra is passed as the body argument.
        NotificationHelper.show(context, customMessage.message, customMessage.extra);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e("onNotifyMessageOpened", message.notificationContent);


        //打开自定义的Activity
        Intent i = new Intent(context, MainActivity.class);

        // This flag is needed because a receiver's Context is not an Activity, and without it
        // startActivity throws.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(i);

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.e("PushMessageReceiver[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    //通知到达
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // This only logs, so an arriving notification triggers no UI here.
        LogUtils.e("PushMessageReceiver[onNotifyMessageArrived] " + message);
    }

    /**
     * 清除消息
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        // A dismissed notification is only logged.
        LogUtils.e("PushMessageReceiver[onNotifyMessageDismiss] " + message);
    }

    /**
     * 注册id
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.e("registrationId : re:" + registrationId);
        LogUtils.e("PushMessageReceiver[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        // The connection state is only logged, and nothing here depends on it.
        LogUtils.e("PushMessageReceiver[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.e("PushMessageReceiver[onCommandResult] " + cmdMessage);
    }

    /**
     * 标签操作结果
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The base class handles the tag result; nothing extra is done here.
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 检查标签结果
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 别名操作结果
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 手机号码操作结果
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 检查推送开关
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        // The base call runs first, and then the switch state and source are logged.
        LogUtils.e("PushMessageReceiver[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    // 处理自定义消息
    private void processCustomMessage(Context context, CustomMessage customMessage) {

    }
}
