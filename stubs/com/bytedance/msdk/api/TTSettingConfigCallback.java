// Stand-in for the GroMore ad SDK (not rebuilt), old API: told once the mediation config has loaded.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
