// Stand-in for the TopOn ad SDK (not rebuilt): an interstitial for one placement; shown, played through and closed on the main looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private static final long PLAY_MILLIS = 500;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onInterstitialAdLoadFail(new AdError(AdError.NO_PLACEMENT_ID, "placement id is empty"));
                return;
            }
            ready = true;
            listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATInterstitialExListener l = listener;
        if (!ready || l == null) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        main.post(() -> {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
        });
        main.postDelayed(() -> {
            l.onInterstitialAdVideoEnd(info);
            l.onInterstitialAdClose(info);
        }, PLAY_MILLIS);
    }
}
