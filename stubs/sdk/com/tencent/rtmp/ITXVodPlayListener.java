// Stand-in for the LiteAV player's ITXVodPlayListener (the SDK is not served): receives a TXVodPlayer's events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    /** event: one of the TXLiveConstants.PLAY_EVT_* values. */
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
