// Stand-in for DanmakuFlameMaster's BaseCacheStuffer (the library is not served): the drawing style of danmaku,
// with the Proxy that callers hand to DanmakuContext.setCacheStuffer.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    public abstract static class Proxy {

        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }
}
