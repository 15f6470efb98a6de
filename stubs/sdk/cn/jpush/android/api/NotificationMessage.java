// Stand-in for JPush's NotificationMessage: a notification push with the field the app reads.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;

    @Override
    public String toString() {
        return "NotificationMessage{notificationContent=" + notificationContent + "}";
    }
}
