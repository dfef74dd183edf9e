// Stand-in for the GroMore ad SDK (not rebuilt): ids of the views a self-rendered native ad is bound to.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public final int mediaViewId;

    public GMViewBinder(int mediaViewId) {
        this.mediaViewId = mediaViewId;
    }
}
