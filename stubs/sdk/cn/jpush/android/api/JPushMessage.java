// Stand-in for JPush's JPushMessage: the tag/alias/mobile-number result type passed to
// JPushMessageReceiver.
package cn.jpush.android.api;

public class JPushMessage {
}
