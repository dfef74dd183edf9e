/*
 * Receives click and render events of a loaded express feed ad and passes them to the viewListener
 * held by the NativeExpressLoadListener. A successful render either shows the ad view right away
 * or, when the container carries a ShowDelayConfig tag, hands it to ShowDelayTask on the
 * provider's delayed runner.
 */
package ad.adapter;

import android.view.View;

import app.sdk.core.ad.config.delay.ShowDelayConfig;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final NativeExpressLoadListener loader;

    public ExpressInteractionListener(NativeExpressLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int i) {
        loader.provider.logEvent("QFQFeedAd", "onAdClicked", "");
        constantDouble();
        loader.viewListener.onAdClicked();
    }

    public static double constantDouble() {
        return 0.860030687343853;
    }

    /**
     * The SDK's show event is ignored; the show is signalled from onRenderSuccess once the view is
     * in the container.
     */
    @Override
    public void onAdShow(View view, int i) {

    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        loader.provider.logEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
        constantLong2();
        // The SDK's view and message are dropped; the listener gets code 2000 and a fixed message.
        loader.viewListener.onError(2000, "信息流异常");
    }

    public static long constantLong2() {
        return -439097524861895725L;
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // The container's tag must be null or a ShowDelayConfig; any other tag type makes this
        // cast throw.
        ShowDelayConfig config = (ShowDelayConfig) loader.container.getTag();
        constantDouble();
        if (config != null) {
            // config.delay is multiplied by 1000 before posting, so a delay of 2 gives 2000.
            FeedAdProvider.getDelayedRunner(this.loader.provider).postDelayed(new ShowDelayTask(this, view), config.delay * 1000);
        } else {
            loader.container.removeAllViews();
            constantDouble2(-1013415726, 0.9225383049547264);
            loader.container.addView(view);
            loader.provider.logEvent("QFQFeedAd", "onAdShow", "");
            loader.viewListener.onAdShow();
            noopLong(7519705434192756221L);
            loader.provider.reportChannelStatus(loader.provider.getAdInfo().getChannel(), 0);
        }
    }

    public static double constantDouble2(int i, double d) {
        return 0.4193739568126792;
    }

    public static void noopLong(long param) {
    }

    public static float constantFloat() {
        return 0.84571123F;
    }
}
