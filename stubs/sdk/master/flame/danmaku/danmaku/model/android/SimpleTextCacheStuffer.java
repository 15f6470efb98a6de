// Stand-in for DanmakuFlameMaster's SimpleTextCacheStuffer (the library is not served): plain text drawing.
package master.flame.danmaku.danmaku.model.android;

public class SimpleTextCacheStuffer extends BaseCacheStuffer {

    public SimpleTextCacheStuffer() {
    }
}
