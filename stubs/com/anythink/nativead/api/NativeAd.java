// Stand-in for the TopOn ad SDK (not rebuilt): a native ad drawn as a plain "Ad" label in the ad view; prepare() reports its show.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        // The plain label has no close button, so it is never tapped.
    }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        View content = selfRenderView;
        if (content == null) {
            TextView label = new TextView(context);
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            content = label;
        }
        adView.removeAllViews();
        adView.addView(content);
    }

    public void prepare(ATNativeAdView adView, ATNativePrepareInfo prepareInfo) {
        adView.setOnClickListener(v -> {
            if (eventListener != null) eventListener.onAdClicked(adView, info);
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(adView, info);
        });
    }
}
