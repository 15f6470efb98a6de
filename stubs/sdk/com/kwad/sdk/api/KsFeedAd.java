// Stand-in for the Kuaishou ad SDK's KsFeedAd: a local placeholder feed ad; its view keeps a
// banner's height wherever it is added and reports the ad shown, on the main looper, once it is on
// screen.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class KsFeedAd {

    private final long posId;
    private KsAdVideoPlayConfig videoPlayConfig;
    private AdInteractionListener listener;
    private View feedView;

    KsFeedAd(long posId) {
        this.posId = posId;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        this.videoPlayConfig = config;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The same placeholder view for every call, as one ad has one view. */
    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = new FeedView(context);
        }
        return feedView;
    }

    private final class FeedView extends View {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private boolean shown;

        FeedView(Context context) {
            super(context);
            setBackgroundColor(Color.LTGRAY);
            // Its own layout params: the app adds it without any, which would fill the container.
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (120 * context.getResources().getDisplayMetrics().density)));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (shown) {
                return;
            }
            shown = true;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
