/*
 * Handles broadcast intents from the JPush SDK according to their action. Every broadcast first
 * tries to start the SDK's PushService and ignores any failure. Registration and custom-message
 * actions do nothing. A received notification immediately brings up MainActivity and logs its
 * title, alert and extra, while an opened notification reads the extra and launches MainActivity.
 */
package com.syrerix.myxz.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.PushService;

import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.utils.LogUtils;

public class MyJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("MyReceiverjiguang");
        try {
            // This is attempted on every broadcast, and any exception is swallowed so the action
            // dispatch below still runs.
            Intent  intent1 =  new Intent(context, PushService.class);
            context.startService(intent1);
        }catch (Exception e){

        }
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {


        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {

            // The main screen is launched when the notification arrives, not only when it is
            // tapped.
            Intent  intent1 =  new Intent(context,MainActivity.class) ;
            // 从非 Activity 的 Context 启动需要新任务栈
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
            LogUtils.e(TAG + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE) + "  " + bundle.getString(JPushInterface.EXTRA_ALERT) + "  " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            //打开自定义的Activity
            openNotification(context, bundle);
        }
    }

    /**
     * 打开通知
     *
     * @param context 上下文
     * @param bundle  通知
     */
    private void openNotification(Context context, Bundle bundle) {
        // The extra payload is read and logged but not passed on to MainActivity.
        String msg = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.e("dsdsd", msg);
        Intent intent1 = new Intent(context, MainActivity.class);
        // 从非 Activity 的 Context 启动需要新任务栈
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);


    }


}
