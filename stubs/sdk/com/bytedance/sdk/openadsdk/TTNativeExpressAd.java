// Stand-in for Pangle/CSJ's TTNativeExpressAd: the type of an express (template) ad; the app only names it.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
