// Stand-in for Pangle/CSJ's TTNativeAd: the type of a native ad; the app only names it.
package com.bytedance.sdk.openadsdk;

public interface TTNativeAd {
}
