// Stand-in for the GroMore ad SDK (not rebuilt): a banner for one ad unit, drawn as a plain "Ad" label; it reports its show once put on screen.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final TextView view;
    private GMBannerAdListener listener;
    private GMAdEcpmInfo showEcpm;
    private boolean loaded;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        main.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NO_AD_UNIT_ID, "ad unit id is empty"));
                return;
            }
            loaded = true;
            callback.onAdLoaded();
            main.post(() -> {
                if (view.getParent() == null || listener == null) return;
                showEcpm = new GMAdEcpmInfo(adUnitId);
                listener.onAdShow();
            });
        });
    }

    public View getBannerView() {
        return loaded ? view : null;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        loaded = false;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
