// Stand-in for the GroMore ad SDK (not rebuilt): request settings of a splash ad load.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        // The settings below are hints for the ad service; the stand-in has no service to pass them to.
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setTimeOut(int millis) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
