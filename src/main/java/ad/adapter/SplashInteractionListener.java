/*
 * Passes SDK splash interaction events on to the caller's SplashListener and logs each one under
 * the splash ad. It reaches the ad and the callback through the owning SplashLoadListener.
 */
package ad.adapter;

import android.view.View;

import sdk.ads.core.network.model.AdPlacement;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdSkip() {
        loadListener.splashAd.logEvent("QFQSplashAd", "onAdSkip", "");
        loadListener.callback.onAdClose();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.splashAd.logEvent("QFQSplashAd", "onAdShow", "" + type);
        // onAdInfo goes out only on the first show for this SplashAd, because the flag is set
        // right after it; later shows still log.
        if(!SplashAd.hasShown(loadListener.splashAd)){
            loadListener.callback.onAdInfo(null, null);
            SplashAd.setShown(loadListener.splashAd, true);
        }
        AdPlacement config = loadListener.splashAd.getAdInfo();
        // Channel status 1 is reported on every show, not just the first.
        loadListener.splashAd.reportChannelStatus(config.getChannel(), 1);
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.splashAd.logEvent("QFQSplashAd", "onAdClicked", "" + type);
        loadListener.callback.onAdClicked();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.splashAd.logEvent("QFQSplashAd", "onAdTimeOver", "");
        // Time-over is passed on as onTimeout, while a skip is reported as a close (onAdSkip).
        loadListener.callback.onTimeout();
    }
}
