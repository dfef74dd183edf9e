// Stand-in for the TopOn ad SDK (not rebuilt): what the SDK reports about one shown ad (show id, network, eCPM, placement).
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    // No network fills the stand-in's ads and no bidding takes place, so the network id and price are nil.
    private static final int NETWORK_FIRM_NONE = 0;
    private final String showId = UUID.randomUUID().toString();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public int getNetworkFirmId() {
        return NETWORK_FIRM_NONE;
    }

    public double getEcpm() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{showId=" + showId + ", placementId=" + placementId + "}";
    }
}
