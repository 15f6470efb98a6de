// Stand-in for OpenDanmaku's DanmakuItem (the library is not served): a text item that enters at startX.
package com.opendanmaku;

import android.content.Context;

public class DanmakuItem implements IDanmakuItem {

    private final CharSequence text;
    private final int startX;

    public DanmakuItem(Context context, CharSequence text, int startX) {
        this.text = text;
        this.startX = startX;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    @Override
    public int getStartX() {
        return startX;
    }
}
