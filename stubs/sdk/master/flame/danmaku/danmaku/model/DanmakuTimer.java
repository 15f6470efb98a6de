// Stand-in for DanmakuFlameMaster's DanmakuTimer (the library is not served): the clock handed to Callback.updateTimer.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
