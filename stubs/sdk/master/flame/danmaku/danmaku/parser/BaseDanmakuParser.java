// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (the library is not served): supplies the initial danmaku and
// the display (for its density).
package master.flame.danmaku.danmaku.parser;

import android.content.res.Resources;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;

public abstract class BaseDanmakuParser {

    private IDisplayer displayer;

    protected abstract IDanmakus parse();

    public IDisplayer getDisplayer() {
        if (displayer == null) {
            final float density = Resources.getSystem().getDisplayMetrics().density;
            displayer = () -> density;
        }
        return displayer;
    }
}
