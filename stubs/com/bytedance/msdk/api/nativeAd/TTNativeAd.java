// Stand-in for the GroMore ad SDK (not rebuilt), old API: a template native ad drawn as a plain "Ad" label.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class TTNativeAd {
    private final TextView view;
    private TTNativeExpressAdListener listener;

    TTNativeAd(Context context) {
        view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
    }

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        TTNativeExpressAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onRenderSuccess(view.getWidth(), view.getHeight()));
    }
}
