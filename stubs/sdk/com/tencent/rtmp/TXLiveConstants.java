// Stand-in for the LiteAV player's TXLiveConstants (the SDK is not served): the event and render codes the app compares.
package com.tencent.rtmp;

public class TXLiveConstants {

    private TXLiveConstants() {
    }

    /** The first frame of the video has been shown. */
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    /** Playback has started (also after each resume). */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    /** Playback reached the end. */
    public static final int PLAY_EVT_PLAY_END = 2006;
    /** The video is loaded and ready to play. */
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    /** Fit the whole picture in the view, keeping its aspect (0 fills the view and crops). */
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;

    public static final int RENDER_ROTATION_PORTRAIT = 0;
}
