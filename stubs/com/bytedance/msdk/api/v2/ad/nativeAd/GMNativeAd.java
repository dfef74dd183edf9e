// Stand-in for the GroMore ad SDK (not rebuilt): a native ad whose view is a plain "Ad" label; render() reports the render, then the show once the view is on screen.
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
import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final TextView view;
    private GMNativeAdListener listener;
    private GMAdEcpmInfo showEcpm;

    GMNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
        view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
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
                listener.onAdShow();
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
