// Stand-in for the GroMore ad SDK (not rebuilt): what the mediation's config tells a custom network's adapter (its own slot id).
package com.bytedance.msdk.api.v2.ad.custom.bean;

public class GMCustomServiceConfig {
    private final String adnNetworkSlotId;

    public GMCustomServiceConfig(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }
}
