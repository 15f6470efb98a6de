/*
 * Builds and posts a local notification from a title string, using the platform builder with a
 * channel on Android O and later and the compat builder below that. The channel, the
 * NotificationManager and a running id counter are static, so every call shares them, and each is
 * created lazily on the first call. Each call increments the counter and uses it as both the
 * PendingIntent request code and the notification id, so successive notifications stack instead of
 * replacing each other. Exceptions are caught and logged, so a call never throws.
 */
package com.syrerix.myxz.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.syrerix.myxz.R;
import com.syrerix.myxz.utils.LogUtils;

/**
 * 通知帮助类
 */
public class NotificationHelper {

    public static final String CHANEL_NAME = "chanel_name";
    private static final String CHANNEL_ID = "channel_id";
    /**
     * This counter is incremented before each post, so the first notification gets id 1.
     */
    private static int ids = 0;
    public static NotificationChannel channel;
    public static NotificationManager notificationManager;

    /**
     * 展示通知
     */

    public static void show(Context context, String title, String body) {

        try {
            LogUtils.e("show===");
            // Channels exist only from API 26; this one is built once and reused.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (channel == null) {
                    channel = new NotificationChannel(CHANNEL_ID,
                            CHANEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                    channel.enableLights(false);
                    channel.setLightColor(Color.RED);
                    channel.setShowBadge(false);
                }
            }
            ids++;
            Notification notification;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Using ids as the request code keeps each PendingIntent distinct, so
                // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's intent.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ids, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
                // The channel id must match the channel registered below, or Android O and later
                // will not show the notification. title+"" turns a null title into the text null.
                Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                        .setContentTitle("通知")
                        .setContentText(title+"")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher))
                        .setTicker(context.getResources().getString(R.string.app_name))
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);
                notification = builder.build();
            } else {
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ids, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                        .setContentTitle("通知")
                        .setContentText(title+"")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher))
                        .setTicker(context.getResources().getString(R.string.app_name))
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);
                notification = builder.build();
            }
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }

            // The channel must be registered before notify, and registering an id that already
            // exists is allowed, so repeating this on every show does not fail.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(channel);

            }
            // This uses the same id as the PendingIntent; reusing an id would replace the earlier
            // notification.
            notificationManager.notify(ids, notification);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("show=e=="+e.getMessage());
        }
    }
}
