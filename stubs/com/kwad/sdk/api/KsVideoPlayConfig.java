// Stand-in for the Kuaishou ad SDK (not rebuilt): how a reward video plays (the stand-in plays none on screen).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
