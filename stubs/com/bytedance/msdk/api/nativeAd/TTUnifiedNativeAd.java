// Stand-in for the GroMore ad SDK (not rebuilt), old API: loads native ads for one ad unit; answers on the main looper (an error for an empty unit id).
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

import java.util.ArrayList;
import java.util.List;

public class TTUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public TTUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdSlot slot, TTNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdLoadedFial(new AdError(AdError.ERROR_CODE_NO_AD_UNIT_ID, "ad unit id is empty"));
                return;
            }
            List<TTNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) ads.add(new TTNativeAd(context));
            callback.onAdLoaded(ads);
        });
    }
}
