// Stand-in for the LiteAV player's TXVodPlayConfig (the SDK is not served): player settings; this stand-in keeps
// no cache, so the cache settings are only held.
package com.tencent.rtmp;

public class TXVodPlayConfig {

    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) {
        this.cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
