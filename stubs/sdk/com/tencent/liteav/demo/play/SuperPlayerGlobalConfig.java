// Stand-in for the SuperPlayer kit's SuperPlayerGlobalConfig (the kit is not served): settings shared by all
// SuperPlayerViews; renderMode is applied, this stand-in has no float window, cache or hardware switch.
package com.tencent.liteav.demo.play;

import com.tencent.rtmp.TXLiveConstants;

public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow;
    public boolean enableHWAcceleration = true;
    public int maxCacheItem = 5;
    /** A TXLiveConstants render mode. */
    public int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
