// Stand-in for the CSJ/Pangle ad SDK (not rebuilt): a feed ad; its video view is a plain "Ad" label that "plays" through at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private VideoAdListener videoListener;

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    TTFeedAd(Context context) {
        this.context = context;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        videoListener = listener;
    }

    public View getAdView() {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        VideoAdListener l = videoListener;
        if (l != null) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> {
                l.onVideoLoad(this);
                l.onVideoAdStartPlay(this);
                l.onProgressUpdate(0, 0);
                l.onVideoAdComplete(this);
            });
        }
        return view;
    }
}
