// Stand-in for Pangle/CSJ's TTFullScreenVideoAd: the type of a full-screen video ad; the app only names it.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
}
