// Stand-in for the CSJ/Pangle ad SDK (not rebuilt): a splash ad whose view is a plain "Ad" label; shown, then its time runs out.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    private static final int INTERACTION_TYPE_BROWSER = 2;
    private static final long SHOW_MILLIS = 500;
    private final TextView view;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
    }

    public View getSplashView() {
        return view;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // The stand-in's splash advertises no app, so there is no download to report.
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        view.setOnClickListener(v -> listener.onAdClicked(v, INTERACTION_TYPE_BROWSER));
        main.post(() -> listener.onAdShow(view, INTERACTION_TYPE_BROWSER));
        main.postDelayed(listener::onAdTimeOver, SHOW_MILLIS);
    }
}
