package ad.adapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Registered only when the express ad's interaction type is 4. Failure, finish and install are
 * logged as "file,app". Idle, progress and pause are ignored. Nothing is forwarded to
 * viewListener.
 */
public class AppDownloadListener implements TTAppDownloadListener {
    public final NativeExpressLoadListener loader;

    public AppDownloadListener(NativeExpressLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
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
        loader.provider.logEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", s, s1));
        constantDouble5("onlkeowa", 0.99956715F);
    }

    public static double constantDouble5(String s, float f) {
        return 0.7787002068655923;
    }

    @Override
    public void onInstalled(String s, String s1) {
        loader.provider.logEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", s, s1));
        constantDouble4(0.48677665F, 0.8969279F);
    }

    public static double constantDouble4(float f, float f1) {
        return 0.278759726463068;
    }
}
