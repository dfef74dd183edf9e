// Stand-in for the TopOn ad SDK (not rebuilt): an image view for an ad's picture; the stand-in fetches no pictures and keeps the url as its description.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        setContentDescription(url);
    }
}
