// Stand-in for the GroMore ad SDK (not rebuilt): a full-screen video for one ad unit; shown, played through and closed on the main looper.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd {
    private static final long PLAY_MILLIS = 500;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMFullVideoAdListener listener;
    private GMAdEcpmInfo showEcpm;
    private boolean ready;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        main.post(() -> {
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

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        GMFullVideoAdListener l = listener;
        if (!ready || l == null) return;
        ready = false;
        showEcpm = new GMAdEcpmInfo(adUnitId);
        main.post(l::onFullVideoAdShow);
        main.postDelayed(() -> {
            l.onVideoComplete();
            l.onFullVideoAdClosed();
        }, PLAY_MILLIS);
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
