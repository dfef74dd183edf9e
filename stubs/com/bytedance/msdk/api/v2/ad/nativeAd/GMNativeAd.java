// Stand-in for the GroMore ad SDK (not rebuilt): a native ad whose view is a plain "Ad" label (a custom network's ad: a TTNativeAdView its adapter binds); render() reports the render, then the show once the view is on screen.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.Collections;

/**
 * A custom network's ad is laid out in a TTNativeAdView (the label and a media frame) and bound there by its own adapter, which
 * reports its show and clicks.
 */
public class GMNativeAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final TextView label;
    private final View view;
    private final GMCustomNativeAd customAd;
    private GMNativeAdListener listener;
    private GMAdEcpmInfo showEcpm;

    GMNativeAd(Context context, String adUnitId) {
        this(context, adUnitId, null);
    }

    GMNativeAd(Context context, String adUnitId, GMCustomNativeAd customAd) {
        this.adUnitId = adUnitId;
        this.customAd = customAd;
        label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        if (customAd == null) {
            label.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
            });
            view = label;
        } else {
            TTNativeAdView frame = new TTNativeAdView(context);
            TTMediaView media = new TTMediaView(context);
            media.setId(View.generateViewId());
            frame.addView(media);
            frame.addView(label);
            view = frame;
        }
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean hasDislike() {
        // The plain view offers no "not interested" button.
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        // Never asked: see hasDislike.
    }

    public void render() {
        main.post(() -> {
            GMNativeAdListener l = listener;
            if (l instanceof GMNativeExpressAdListener) ((GMNativeExpressAdListener) l).onRenderSuccess(view.getWidth(), view.getHeight());
            main.post(() -> {
                if (view.getParent() == null || listener == null) return;
                showEcpm = new GMAdEcpmInfo(adUnitId);
                if (customAd == null) {
                    listener.onAdShow();
                    return;
                }
                customAd.setMediationListener(listener);
                View media = ((TTNativeAdView) view).getChildAt(0);
                customAd.registerViewForInteraction((TTNativeAdView) view, Collections.singletonList(label),
                        Collections.singletonList(label), new GMViewBinder(media.getId()));
            });
        });
    }

    public View getExpressView() {
        return view;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
