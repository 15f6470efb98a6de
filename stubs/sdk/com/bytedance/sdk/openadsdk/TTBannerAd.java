// Stand-in for Pangle/CSJ's TTBannerAd: the type of a banner ad; the app only names it.
package com.bytedance.sdk.openadsdk;

public interface TTBannerAd {
}
