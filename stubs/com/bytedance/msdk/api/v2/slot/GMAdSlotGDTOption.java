// Stand-in for the GroMore ad SDK (not rebuilt): options for the GDT network behind the mediation (the stand-in has none to pass them to).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
