// Stand-in for the GroMore ad SDK (not rebuilt): the frame a self-rendered native ad is laid out in.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

public class TTNativeAdView extends FrameLayout {
    public TTNativeAdView(Context context) {
        super(context);
    }
}
