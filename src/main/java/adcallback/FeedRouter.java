package adcallback;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * Puts a loaded GroMore native ad into its container and renders it there.
 */
public class FeedRouter {

    /**
     * renderType is the caller's render style; the ad brings its own view for each of them.
     */
    public static void renderFeed(Activity activity, int renderType, ViewGroup container, GMNativeAd ad) {
        container.removeAllViews();
        container.addView(ad.getExpressView());
        ad.render();
    }
}
