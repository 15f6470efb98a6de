/*
 * Groups a VOD player instance with its view, the URL it plays and a list position.
 */
package com.syrerix.myxz.ui.activity.video;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

public class PlayerInfo {
    public TXVodPlayer vodPlayer;
    public View     playerView;
    public String   playURL;
    public int pos;
}
