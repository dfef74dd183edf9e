// Stand-in for the Baidu ad SDK (not rebuilt): the player of a native video ad; it shows a plain "Ad" label and "plays" through on the main looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XNativeView extends FrameLayout {
    private static final long PLAY_MILLIS = 500;
    private NativeResponse nativeItem;
    private INativeVideoListener videoListener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse nativeItem) {
        this.nativeItem = nativeItem;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        videoListener = listener;
    }

    // Sound and progress-bar looks: the stand-in plays no sound and draws no progress bar.
    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int dp) {
    }

    public void render() {
        INativeVideoListener l = videoListener;
        if (nativeItem == null) {
            if (l != null) new Handler(Looper.getMainLooper()).post(l::onError);
            return;
        }
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.DKGRAY);
        removeAllViews();
        addView(label);
        if (l == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(l::onRenderingStart);
        main.postDelayed(l::onCompletion, PLAY_MILLIS);
    }
}
