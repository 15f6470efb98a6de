// Stand-in for JPush's CmdMessage: the command result type passed to JPushMessageReceiver.
package cn.jpush.android.api;

public class CmdMessage {
}
