// Stand-in for Pangle/CSJ's TTAdConstant: the show-scene constant the app passes.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
