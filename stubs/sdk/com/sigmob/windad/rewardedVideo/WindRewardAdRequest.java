// Stand-in for Sigmob's WindRewardAdRequest: holds the placement, user id and options of a reward
// video request.
package com.sigmob.windad.rewardedVideo;

import java.util.HashMap;
import java.util.Map;

public class WindRewardAdRequest {

    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options == null ? new HashMap<>() : new HashMap<>(options);
    }

    public String getPlacementId() {
        return placementId;
    }
}
