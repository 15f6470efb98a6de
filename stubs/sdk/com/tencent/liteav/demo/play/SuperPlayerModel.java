// Stand-in for the SuperPlayer kit's SuperPlayerModel (the kit is not served): what SuperPlayerView.playWithModel plays.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {

    /** Tencent Cloud app id; not needed to play a plain URL. */
    public int appId;
    public String title;
    public String url;
}
