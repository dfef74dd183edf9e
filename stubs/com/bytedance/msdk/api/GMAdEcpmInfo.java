// Stand-in for the GroMore ad SDK (not rebuilt): what the mediation reports about a shown ad (network, unit, request, eCPM).
package com.bytedance.msdk.api;

import java.util.UUID;

public class GMAdEcpmInfo {
    private static final String NETWORK = "gromore";
    private final String adNetworkRitId;
    private final String requestId = UUID.randomUUID().toString();

    public GMAdEcpmInfo(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getAdNetworkPlatformName() {
        return NETWORK;
    }

    public String getCustomAdNetworkPlatformName() {
        return NETWORK;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        // No bidding takes place here, so the price is nil.
        return "0";
    }
}
