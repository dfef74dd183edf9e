// Stand-in for the CSJ/Pangle ad SDK (not rebuilt): the interaction type of an ad that downloads an app.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
