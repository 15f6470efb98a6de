// Stand-in for the Kuaishou ad SDK's KsAdSDK: no ad network here; hands out a load manager that
// loads local placeholder ads.
package com.kwad.sdk.api;

public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    /** The one load manager; usable without any init call, as the app never calls one. */
    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
