// Stand-in for the TopOn ad SDK (not rebuilt): draws a native ad's material into a view of the app's own.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer<T> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
