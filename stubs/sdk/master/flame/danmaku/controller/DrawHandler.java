// Stand-in for DanmakuFlameMaster's DrawHandler (the library is not served): holds the Callback a danmaku view reports to.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    private DrawHandler() {
    }

    public interface Callback {

        /** The view is ready after prepare(); start() may be called now. */
        void prepared();

        /** Called on each frame while the danmaku clock runs. */
        void updateTimer(DanmakuTimer timer);

        /** A danmaku has just come on screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** Every danmaku added so far has left the screen. */
        void drawingFinished();
    }
}
