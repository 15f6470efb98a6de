// Stand-in for Pangle/CSJ's TTSplashAd: the type of a splash ad; the app only names it.
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {
}
