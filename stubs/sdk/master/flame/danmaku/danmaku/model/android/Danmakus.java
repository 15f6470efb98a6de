// Stand-in for DanmakuFlameMaster's Danmakus (the library is not served): an empty danmaku set.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {

    public Danmakus() {
    }
}
