// Stand-in for DanmakuFlameMaster's IDanmakuView (the library is not served): what the danmaku view offers its callers.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {

    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    void setCallback(DrawHandler.Callback callback);

    void start();

    void pause();

    void resume();

    void release();

    void show();

    void hide();

    boolean isPrepared();

    boolean isPaused();

    void showFPS(boolean show);

    void enableDanmakuDrawingCache(boolean enable);

    /** The danmaku clock in ms since start(); it stands still while paused. */
    long getCurrentTime();

    void addDanmaku(BaseDanmaku item);
}
