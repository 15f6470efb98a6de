// Stand-in for the SuperPlayer kit's SuperPlayerView (the kit is not served): a plain video view that plays the
// model's URL through TXVodPlayer (Android MediaPlayer) with a back button, title, play/pause and fullscreen
// switch. Window (1) and fullscreen (2) modes; no float window. Reports the end of the video and the mode changes
// to its callback.
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends RelativeLayout {

    public interface OnSuperPlayerViewCallback {

        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        /**
         * Never called by this stub, which has no float window; the kit calls it when the close
         * button of its float window is tapped.
         */
        void onClickFloatCloseBtn();

        /** The back button was tapped in window mode. */
        void onClickSmallReturnBtn();

        /**
         * Never called by this stub, which ignores a request for float mode; the kit calls it when
         * playback moves into its float window.
         */
        void onStartFloatWindowPlay();

        /** The video played to its end. */
        void onEnd();
    }

    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_ENDED = 3;

    private static final int MODE_WINDOW = 1;
    private static final int MODE_FULLSCREEN = 2;

    private final TXCloudVideoView videoView;
    private final TXVodPlayer vodPlayer;
    private final ImageView playButton;
    private final TextView fullscreenButton;
    private final TextView titleView;
    private OnSuperPlayerViewCallback callback;
    private int playState = STATE_ENDED;
    private int playMode = MODE_WINDOW;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = dp(10);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        TextView back = label(context, "返回");
        back.setOnClickListener(v -> {
            if (playMode == MODE_FULLSCREEN) {
                requestPlayMode(MODE_WINDOW);
            } else if (callback != null) {
                callback.onClickSmallReturnBtn();
            }
        });
        top.addView(back);
        titleView = label(context, "");
        top.addView(titleView);
        LayoutParams topLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        topLp.addRule(ALIGN_PARENT_TOP);
        addView(top, topLp);

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(pad, pad, pad, pad);
        playButton = new ImageView(context);
        playButton.setOnClickListener(v -> togglePlay());
        bottom.addView(playButton, new LinearLayout.LayoutParams(dp(36), dp(36)));
        bottom.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        fullscreenButton = label(context, "全屏");
        fullscreenButton.setOnClickListener(v ->
                requestPlayMode(playMode == MODE_FULLSCREEN ? MODE_WINDOW : MODE_FULLSCREEN));
        bottom.addView(fullscreenButton);
        LayoutParams bottomLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottom, bottomLp);

        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setPlayerView(videoView);
        vodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    playState = STATE_ENDED;
                    updateControls();
                    if (callback != null) {
                        callback.onEnd();
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }
        });
        updateControls();
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /** Plays model.url from the start. */
    public void playWithModel(SuperPlayerModel model) {
        titleView.setText(model.title == null ? "" : model.title);
        vodPlayer.setRenderMode(SuperPlayerGlobalConfig.getInstance().renderMode);
        vodPlayer.setAutoPlay(true);
        vodPlayer.startPlay(model.url);
        playState = STATE_PLAYING;
        updateControls();
    }

    /** 1 playing, 2 paused by the user, 3 ended or stopped. */
    public int getPlayState() {
        return playState;
    }

    /** 1 window, 2 fullscreen. */
    public int getPlayMode() {
        return playMode;
    }

    /** Switches between window (1) and fullscreen (2, landscape); other modes are not offered. */
    public void requestPlayMode(int mode) {
        if (mode == playMode || (mode != MODE_WINDOW && mode != MODE_FULLSCREEN)) {
            return;
        }
        playMode = mode;
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(mode == MODE_FULLSCREEN
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        updateControls();
        if (callback != null) {
            if (mode == MODE_FULLSCREEN) {
                callback.onStartFullScreenPlay();
            } else {
                callback.onStopFullScreenPlay();
            }
        }
    }

    /** Lifecycle pause: holds playback without changing the play state. */
    public void onPause() {
        vodPlayer.pause();
        videoView.onPause();
    }

    /** Lifecycle resume: continues playback if it was playing. */
    public void onResume() {
        videoView.onResume();
        if (playState == STATE_PLAYING) {
            vodPlayer.resume();
        }
    }

    public void release() {
        vodPlayer.stopPlay(true);
        playState = STATE_ENDED;
        updateControls();
    }

    public void resetPlayer() {
        release();
        playMode = MODE_WINDOW;
        updateControls();
    }

    private void togglePlay() {
        if (playState == STATE_PLAYING) {
            vodPlayer.pause();
            playState = STATE_PAUSED;
        } else {
            vodPlayer.resume();
            playState = STATE_PLAYING;
        }
        updateControls();
    }

    private void updateControls() {
        playButton.setImageResource(playState == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        fullscreenButton.setText(playMode == MODE_FULLSCREEN ? "退出全屏" : "全屏");
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private TextView label(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setTextSize(14);
        t.setPadding(dp(6), dp(4), dp(6), dp(4));
        return t;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
