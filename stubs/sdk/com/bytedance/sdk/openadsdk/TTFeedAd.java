// Stand-in for Pangle/CSJ's TTFeedAd: the type of a feed ad; the app only names it.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
