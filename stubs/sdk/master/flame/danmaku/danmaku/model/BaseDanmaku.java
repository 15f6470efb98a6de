// Stand-in for DanmakuFlameMaster's BaseDanmaku (the library is not served): one text danmaku and when it appears.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;
    /** Stays centred at the top. */
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    /** Text size in px; 0 or less means the view's default. */
    public float textSize;
    public int textColor = 0xFFFFFFFF;

    private final int type;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** When, on the view's danmaku clock, the danmaku appears (ms). */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
