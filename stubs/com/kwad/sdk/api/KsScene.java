// Stand-in for the Kuaishou ad SDK (not rebuilt): the request for one ad position; the position picks it, the number sizes the answer.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private final long posId;
    private int adNum = 1;

    private KsScene(long posId) {
        this.posId = posId;
    }

    long getPosId() {
        return posId;
    }

    int getAdNum() {
        return adNum;
    }

    public void setAdNum(int adNum) {
        this.adNum = Math.max(1, adNum);
    }

    public void setRewardCallbackExtraData(Map<String, String> extraData) {
        // Passed on to the app's reward server by the real service; the stand-in has none.
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
