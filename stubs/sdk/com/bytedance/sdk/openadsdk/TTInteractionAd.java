// Stand-in for Pangle/CSJ's TTInteractionAd: the type of an interstitial ad; the app only names it.
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {
}
