/*
 * Gives the ad SDK's TTAdManager a local name and adds no methods.
 */
package com.eldatec.vradnsdk;

import com.bytedance.sdk.openadsdk.TTAdManager;

public interface VradnAdManager extends TTAdManager {
}
