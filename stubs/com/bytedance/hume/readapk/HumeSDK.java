// Stands for ByteDance's HumeSDK (com.bytedance.hume), which reads a channel written into the installed APK; no such APK here.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {

    private HumeSDK() {}

    /**
     * The channel written into the APK. No channel is written into this install, so it is empty.
     */
    public static String getChannel(Context context) {
        return "";
    }
}
