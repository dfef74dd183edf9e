// Stand-in for the GroMore ad SDK (not rebuilt): base of a custom network's native loader, which the mediation makes by its class name.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/** The loader hands its ads (or an error) back through callLoadSuccess / callLoadFail. */
public abstract class GMCustomNativeAdapter {
    /** The mediation's side of a load. */
    public interface LoadListener {
        void onLoaded(List<? extends GMCustomNativeAd> ads);

        void onFailed(GMCustomAdError error);
    }

    private LoadListener loadListener;

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public abstract void load(Context context, GMAdSlotNative adSlot, GMCustomServiceConfig serviceConfig);

    public void callLoadSuccess(List<? extends GMCustomNativeAd> ads) {
        loadListener.onLoaded(ads);
    }

    public void callLoadFail(GMCustomAdError error) {
        loadListener.onFailed(error);
    }
}
