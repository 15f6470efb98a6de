// Stand-in for DanmakuFlameMaster's IDisplayer (the library is not served): the display a danmaku parser targets.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {

    /** Plain text, no stroke or shadow style. */
    int DANMAKU_STYLE_NONE = 0;

    float getDensity();
}
