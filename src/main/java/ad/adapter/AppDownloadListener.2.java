package ad.adapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Logs download events for an app promoted by the splash ad under the QFQSplashAd tag. It never
 * calls the splash callback.
 */
public class AppDownloadListener implements TTAppDownloadListener {
    public final SplashLoadListener loadListener;

    public AppDownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Idle and in-progress download events are not logged.
     */
    @Override
    public void onIdle() {}

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {}

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        loadListener.splashAd.logEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The finished event logs only the file and app names, without the byte count.
        loadListener.splashAd.logEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        loadListener.splashAd.logEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.splashAd.logEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
    }

}
