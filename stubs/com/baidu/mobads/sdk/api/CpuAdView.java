// Stand-in for the Baidu ad SDK (not rebuilt): the content-feed (CPU) view; requestData() fills it with a plain "Ad" label and reports
// the impression on the main looper, or an error for an empty app id.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final String appId;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdImpression(String impressionAdNums);

        void onAdClick();

        void onContentImpression(String impressionContentNums);

        void onContentClick();

        void onLpContentStatus(Map<String, Object> status);

        void onExitLp();
    }

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.listener = listener;
    }

    public void requestData() {
        Handler main = new Handler(Looper.getMainLooper());
        if (appId == null || appId.isEmpty()) {
            main.post(() -> listener.loadDataError("app id is empty"));
            return;
        }
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        label.setOnClickListener(v -> listener.onAdClick());
        removeAllViews();
        addView(label);
        main.post(() -> {
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        });
    }
}
