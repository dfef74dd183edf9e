// Stand-in for the GroMore ad SDK (not rebuilt): the frame that holds a native ad's image or video.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }
}
