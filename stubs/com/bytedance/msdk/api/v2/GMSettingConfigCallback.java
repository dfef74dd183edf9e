// Stand-in for the GroMore ad SDK (not rebuilt): told once the mediation config has loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
