// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd: a local placeholder splash ad whose view,
// once on screen, reports show start and then show end on the main looper.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class KsSplashScreenAd {

    private final long posId;

    KsSplashScreenAd(long posId) {
        this.posId = posId;
    }

    /** A plain view; when it is first attached to a window the ad starts and ends showing. */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return new SplashView(context, listener);
    }

    private static final class SplashView extends View {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final SplashScreenAdInteractionListener listener;
        private boolean shown;

        SplashView(Context context, SplashScreenAdInteractionListener listener) {
            super(context);
            this.listener = listener;
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (shown || listener == null) {
                return;
            }
            shown = true;
            mainHandler.post(listener::onAdShowStart);
            mainHandler.post(listener::onAdShowEnd);
        }
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}
