// Stand-in for the Kuaishou ad SDK (not rebuilt): the entry point to its ad loader.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
