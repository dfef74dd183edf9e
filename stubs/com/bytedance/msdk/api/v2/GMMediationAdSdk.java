// Stand-in for the GroMore ad SDK (not rebuilt): the mediation config is at hand at once; config callbacks run on the main looper.
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final String SDK_VERSION = "0-standin";
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean registered;
            synchronized (callbacks) {
                registered = callbacks.remove(callback);
            }
            if (registered) callback.configLoad();
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
