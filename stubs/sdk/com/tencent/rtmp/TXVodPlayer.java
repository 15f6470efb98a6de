// Stand-in for the LiteAV player's TXVodPlayer (the SDK is not served): a plain player on Android's MediaPlayer,
// drawing on a SurfaceView inside the TXCloudVideoView. startPlay loads the URL and reports
// PLAY_EVT_VOD_PLAY_PREPARED; playback starts then (auto-play) or on resume(), reporting PLAY_EVT_PLAY_BEGIN and,
// the first time, PLAY_EVT_RCV_FIRST_I_FRAME; the end reports PLAY_EVT_PLAY_END unless looping. No cache, no
// network status reports.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private final Context context;
    /** Carries this player's events; cleared when playback stops so no stale event arrives. */
    private final Handler events = new Handler(Looper.getMainLooper());

    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private SurfaceView surfaceView;
    private SurfaceHolder surface;
    private TXVodPlayConfig config;
    private boolean autoPlay = true;
    private boolean loop;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private int renderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;

    private MediaPlayer player;
    private boolean prepared;
    private boolean playing;
    private boolean playWhenPrepared;
    private boolean firstFrameSent;
    private int bufferedPercent = -1;
    private int videoWidth;
    private int videoHeight;

    private static final Object SURFACE_TAG = new Object();

    private final View.OnLayoutChangeListener layoutListener = (v, l, t, r, b, ol, ot, or, ob) -> {
        if (r - l != or - ol || b - t != ob - ot) {
            v.post(this::applyRenderMode);
        }
    };

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surface = holder;
            if (player != null) {
                player.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surface = null;
            if (player != null) {
                try {
                    player.setDisplay(null);
                } catch (RuntimeException ignored) {
                }
            }
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Draws into view from now on (a view shows one player: a surface left there by another player is removed). */
    public void setPlayerView(TXCloudVideoView view) {
        detachSurface();
        playerView = view;
        attachSurface();
    }

    public void setRenderRotation(int rotation) {
        // This stub only stores the rotation and never turns the picture, unlike the SDK, which
        // draws the video rotated by the given angle.
        this.renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
        applyRenderMode();
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLooping(loop);
        }
    }

    /** Loads url (http(s), file path or content URI); 0 when loading began, -1 otherwise. */
    public int startPlay(String url) {
        releasePlayer();
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            if (url.startsWith("content:") || url.startsWith("android.resource:")) {
                mp.setDataSource(context, Uri.parse(url));
            } else {
                mp.setDataSource(url);
            }
        } catch (Exception e) {
            mp.release();
            return -1;
        }
        player = mp;
        attachSurface();
        mp.setLooping(loop);
        mp.setOnPreparedListener(p -> {
            if (p != player) {
                return;
            }
            prepared = true;
            send(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
            if (playWhenPrepared) {
                begin();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (p != player) {
                return;
            }
            playing = false;
            send(TXLiveConstants.PLAY_EVT_PLAY_END);
        });
        // A MediaPlayer error only stops playback in this stub and no event reaches the listener,
        // whereas the SDK reports a failure to its listener as a negative PLAY_ERR code through
        // onPlayEvent.
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == player) {
                playing = false;
            }
            return true;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> bufferedPercent = percent);
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            applyRenderMode();
        });
        if (surface != null) {
            mp.setDisplay(surface);
        }
        playWhenPrepared = autoPlay;
        try {
            mp.prepareAsync();
        } catch (IllegalStateException e) {
            releasePlayer();
            return -1;
        }
        return 0;
    }

    /** Stops and unloads the video; the surface leaves the view. */
    public int stopPlay(boolean clearLastFrame) {
        // clearLastFrame is ignored here: the surface always leaves the view, so the last frame
        // never stays on screen, whereas the SDK keeps it when the argument is false.
        releasePlayer();
        detachSurface();
        return 0;
    }

    public void pause() {
        playWhenPrepared = false;
        if (player != null && prepared && playing) {
            player.pause();
            playing = false;
        }
    }

    /** Starts or continues playback; before the video is ready, playback starts once it is. */
    public void resume() {
        if (player == null) {
            return;
        }
        if (prepared) {
            if (!playing) {
                begin();
            }
        } else {
            playWhenPrepared = true;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Jumps to the given second. */
    public void seek(int seconds) {
        if (player != null && prepared) {
            player.seekTo(seconds * 1000);
        }
    }

    /** Length of the video in seconds; 0 until it is ready. */
    public float getDuration() {
        return player != null && prepared ? Math.max(0, player.getDuration()) / 1000f : 0f;
    }

    /** Seconds of the video loaded so far. */
    public float getPlayableDuration() {
        float duration = getDuration();
        return bufferedPercent < 0 ? duration : duration * bufferedPercent / 100f;
    }

    private void begin() {
        player.start();
        playing = true;
        send(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        // This stub sends the event as soon as start() is called, not when a frame has actually
        // been drawn, as the SDK does.
        if (!firstFrameSent) {
            firstFrameSent = true;
            send(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        }
    }

    private void send(final int event) {
        events.post(() -> {
            if (listener != null) {
                // Every event carries an empty Bundle, and no PLAY_EVT_PLAY_PROGRESS event is ever
                // sent, unlike the SDK, which fills the Bundle with details such as the event
                // message and reports progress while playing.
                listener.onPlayEvent(TXVodPlayer.this, event, new Bundle());
            }
        });
    }

    private void attachSurface() {
        if (playerView == null || surfaceView != null) {
            return;
        }
        for (int i = playerView.getChildCount() - 1; i >= 0; i--) {
            if (playerView.getChildAt(i).getTag() == SURFACE_TAG) {
                playerView.removeViewAt(i);
            }
        }
        surfaceView = new SurfaceView(playerView.getContext());
        surfaceView.setTag(SURFACE_TAG);
        surfaceView.getHolder().addCallback(surfaceCallback);
        playerView.addView(surfaceView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        playerView.addOnLayoutChangeListener(layoutListener);
        applyRenderMode();
    }

    private void detachSurface() {
        if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
            if (surfaceView.getParent() == playerView && playerView != null) {
                playerView.removeView(surfaceView);
            }
        }
        if (playerView != null) {
            playerView.removeOnLayoutChangeListener(layoutListener);
        }
        if (player != null && surface != null) {
            try {
                player.setDisplay(null);
            } catch (RuntimeException ignored) {
            }
        }
        surfaceView = null;
        surface = null;
    }

    private void releasePlayer() {
        events.removeCallbacksAndMessages(null);
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            try {
                mp.reset();
            } catch (RuntimeException ignored) {
            }
            mp.release();
        }
        prepared = false;
        playing = false;
        playWhenPrepared = false;
        firstFrameSent = false;
        bufferedPercent = -1;
        videoWidth = 0;
        videoHeight = 0;
    }

    /** Sizes the surface: whole picture inside the view (adjust resolution) or the view filled and cropped. */
    private void applyRenderMode() {
        if (surfaceView == null || playerView == null) {
            return;
        }
        int vw = playerView.getWidth();
        int vh = playerView.getHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (videoWidth <= 0 || videoHeight <= 0 || vw <= 0 || vh <= 0) {
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            float scaleW = vw / (float) videoWidth;
            float scaleH = vh / (float) videoHeight;
            float scale = renderMode == TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION
                    ? Math.min(scaleW, scaleH) : Math.max(scaleW, scaleH);
            lp.width = Math.round(videoWidth * scale);
            lp.height = Math.round(videoHeight * scale);
        }
        lp.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(lp);
    }
}
