// Stand-in for the CSJ/Pangle ad SDK (not rebuilt): a template ad rendered as a plain "Ad" label; an interstitial one shows over the activity and dismisses itself.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {
    private static final int INTERACTION_TYPE_BROWSER = 2;
    private static final long SHOW_MILLIS = 500;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView view;
    private final boolean interstitial;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, boolean interstitial) {
        this.interstitial = interstitial;
        view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // The plain view offers no "not interested" button, so the callback is never asked.
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // The stand-in's ads advertise no app (see getInteractionType), so nothing downloads.
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void render() {
        main.post(() -> {
            if (listener == null || destroyed) return;
            listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            if (!interstitial) main.post(() -> listener.onAdShow(view, INTERACTION_TYPE_BROWSER));
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (view.getParent() == null) root.addView(view);
        main.post(() -> listener.onAdShow(view, INTERACTION_TYPE_BROWSER));
        main.postDelayed(() -> {
            root.removeView(view);
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        }, SHOW_MILLIS);
    }

    public void destroy() {
        destroyed = true;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
