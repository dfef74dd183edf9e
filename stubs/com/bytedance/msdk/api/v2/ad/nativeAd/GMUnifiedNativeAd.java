// Stand-in for the GroMore ad SDK (not rebuilt): loads native ads for one ad unit; answers on the main looper (an error for an empty unit id).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/**
 * A unit that the mediation's config gives to a custom network (system property {@code gromore.custom.<unit id>} =
 * {@code "<loader class>,<the network's slot id>"}) is loaded through that network's loader, and its ads are served in GMNativeAds.
 */
public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD_UNIT_ID, "ad unit id is empty"));
                return;
            }
            String custom = System.getProperty("gromore.custom." + adUnitId);
            if (custom != null) {
                loadCustom(custom.split(",", 2), slot, callback);
                return;
            }
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) ads.add(new GMNativeAd(context, adUnitId));
            callback.onAdLoaded(ads);
        });
    }

    private void loadCustom(String[] network, GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        GMCustomNativeAdapter loader;
        try {
            loader = (GMCustomNativeAdapter) Class.forName(network[0]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("custom network loader " + network[0], e);
        }
        loader.setLoadListener(new GMCustomNativeAdapter.LoadListener() {
            @Override
            public void onLoaded(List<? extends GMCustomNativeAd> customAds) {
                List<GMNativeAd> ads = new ArrayList<>();
                for (GMCustomNativeAd customAd : customAds) ads.add(new GMNativeAd(context, adUnitId, customAd));
                callback.onAdLoaded(ads);
            }

            @Override
            public void onFailed(GMCustomAdError error) {
                callback.onAdLoadedFail(new AdError(error.code, error.message));
            }
        });
        loader.load(context, slot, new GMCustomServiceConfig(network.length > 1 ? network[1] : ""));
    }
}
