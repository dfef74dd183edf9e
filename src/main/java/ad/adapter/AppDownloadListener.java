package ad.adapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * For a feed ad: registered only when the express ad's interaction type is 4. Failure, finish and
 * install are logged as "file,app". Idle, progress and pause are ignored. Nothing is forwarded to
 * viewListener.
 * For a splash ad: logs download events for an app promoted by the splash ad under the
 * QFQSplashAd tag. It never calls the splash callback.
 */
public class AppDownloadListener implements TTAppDownloadListener {
    public final NativeExpressLoadListener loader;
    public final SplashLoadListener loadListener;

    public AppDownloadListener(NativeExpressLoadListener loader) {
        this.loader = loader;
        this.loadListener = null;
    }

    public AppDownloadListener(SplashLoadListener loadListener) {
        this.loader = null;
        this.loadListener = loadListener;
    }

    /**
     * Idle and in-progress download events are not logged.
     */
    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        if (loadListener != null) {
            loadListener.splashAd.logEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (loadListener != null) {
            loadListener.splashAd.logEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
            return;
        }
        loader.provider.logEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
        constantInt4();
    }

    public static int constantInt(float f, float f1, int i, String s) {
        return 1874868916;
    }

    public static int constantInt4() {
        return 550119333;
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        if (loadListener != null) {
            // The finished event logs only the file and app names, without the byte count.
            loadListener.splashAd.logEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", s, s1));
            return;
        }
        loader.provider.logEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", s, s1));
        constantDouble5("onlkeowa", 0.99956715F);
    }

    public static double constantDouble5(String s, float f) {
        return 0.7787002068655923;
    }

    @Override
    public void onInstalled(String s, String s1) {
        if (loadListener != null) {
            loadListener.splashAd.logEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", s, s1));
            return;
        }
        loader.provider.logEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", s, s1));
        constantDouble4(0.48677665F, 0.8969279F);
    }

    public static double constantDouble4(float f, float f1) {
        return 0.278759726463068;
    }
}
