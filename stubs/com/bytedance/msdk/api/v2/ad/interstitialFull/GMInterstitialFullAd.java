// Stand-in for the GroMore ad SDK (not rebuilt): a full-screen interstitial for one ad unit; shown, played through and closed on the main looper.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private static final long PLAY_MILLIS = 500;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private GMAdEcpmInfo showEcpm;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        main.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onInterstitialFullLoadFail(new AdError(AdError.ERROR_CODE_NO_AD_UNIT_ID, "ad unit id is empty"));
                return;
            }
            callback.onInterstitialFullAdLoad();
            ready = true;
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener l = listener;
        if (!ready || l == null) return;
        ready = false;
        showEcpm = new GMAdEcpmInfo(adUnitId);
        main.post(() -> {
            l.onAdOpened();
            l.onInterstitialFullShow();
        });
        main.postDelayed(() -> {
            l.onVideoComplete();
            l.onInterstitialFullClosed();
        }, PLAY_MILLIS);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
