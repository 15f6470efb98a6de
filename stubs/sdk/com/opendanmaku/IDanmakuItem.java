// Stand-in for OpenDanmaku's IDanmakuItem (the library is not served): one text item for a DanmakuView.
package com.opendanmaku;

public interface IDanmakuItem {

    CharSequence getText();

    /** x where the item enters; 0 or less means the view's right edge. */
    int getStartX();
}
