// Stand-in for JPush's CustomMessage: a custom (in-app) push message with the fields the app reads.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
