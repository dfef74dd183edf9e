// Stand-in for the GroMore ad SDK (not rebuilt): options for the Baidu network behind the mediation (the stand-in has none to pass them to).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
