// Stand-in for the LiteAV player's TXCloudVideoView (the SDK is not served): the FrameLayout a TXVodPlayer draws
// into (the player puts its SurfaceView inside).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Playback itself is paused through the player; the view has nothing to stop. */
    public void onPause() {
    }

    public void onResume() {
    }

    /** Drops the player's surface. */
    public void onDestroy() {
        removeAllViews();
    }
}
