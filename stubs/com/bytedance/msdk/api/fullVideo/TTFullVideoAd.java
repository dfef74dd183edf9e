// Stand-in for the GroMore ad SDK (not rebuilt), old API: loads a full-screen video for one ad unit; ready once cached.
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

public class TTFullVideoAd {
    private final String adUnitId;
    private boolean ready;

    public TTFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadFullAd(AdSlot slot, TTFullVideoAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onFullVideoLoadFail(new AdError(AdError.ERROR_CODE_NO_AD_UNIT_ID, "ad unit id is empty"));
                return;
            }
            callback.onFullVideoAdLoad();
            ready = true;
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }
}
