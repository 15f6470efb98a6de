// Stand-in for Pangle/CSJ's TTDrawFeedAd: the type of a draw feed ad; the app only names it.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd {
}
