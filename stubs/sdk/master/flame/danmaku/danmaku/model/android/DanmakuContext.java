// Stand-in for DanmakuFlameMaster's DanmakuContext (the library is not served): the settings a danmaku view reads
// (speed, text scale, lines per type, margin) and the danmaku factory.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    private float scrollSpeedFactor = 1f;
    private float scaleTextSize = 1f;
    private int danmakuMargin;
    private final Map<Integer, Integer> maximumLines = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        return this;
    }

    /** Above 1 scrolls faster. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        this.scrollSpeedFactor = factor > 0 ? factor : 1f;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        this.scaleTextSize = scale > 0 ? scale : 1f;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy proxy) {
        return this;
    }

    /** Danmaku type → most rows that type may use. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLines) {
        maximumLines.clear();
        if (maxLines != null) {
            maximumLines.putAll(maxLines);
        }
        return this;
    }

    /** Danmaku never overlap in this stand-in, so there is nothing to switch. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> enabled) {
        return this;
    }

    /** Gap in px between danmaku in the same row. */
    public DanmakuContext setDanmakuMargin(int margin) {
        this.danmakuMargin = margin;
        return this;
    }

    public float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }

    public float getScaleTextSize() {
        return scaleTextSize;
    }

    public int getDanmakuMargin() {
        return danmakuMargin;
    }

    /** The row limit for a type, or 0 for as many rows as fit. */
    public int getMaximumLines(int type) {
        Integer lines = maximumLines.get(type);
        return lines == null ? 0 : lines;
    }
}
