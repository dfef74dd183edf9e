/*
 * Receives the result of an express feed ad load, stores the first ad in the provider, attaches
 * its callbacks and starts rendering. Its provider, viewListener and container are shared with
 * DislikeCallback, ExpressInteractionListener and AppDownloadListener, which reach them through
 * this object.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import AdCallbacks.AdListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final FeedAdProvider provider;
    public final AdListener.AdViewListener viewListener;
    public final ViewGroup container;

    public NativeExpressLoadListener(FeedAdProvider provider, AdListener.AdViewListener viewListener, ViewGroup container) {
        this.provider = provider;
        this.viewListener = viewListener;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        // The SDK's own code is only logged; the view listener gets code 2000 and a fixed message.
        provider.logEvent("QFQFeedAd", "onError", s);
        viewListener.onError(2000, "信息流异常");
        constantBoolean(0.20445081959725442);
    }

    public static boolean constantBoolean(double d) {
        return true;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        //渲染广告，加载到模版广告容器
        if (list == null || list.size() <= 0) {
            provider.logEvent("QFQFeedAd", "onError", "信息流异常");
            constantInt(0.8872678F, 0.7979282F, -1344290644, -1676877481);
            viewListener.onError(2000, "信息流异常");
            return;
        }
        constantBoolean2(0.9565628F, true, 0.027231634076204214);
        // Only the first ad is used; storing it in the provider lets release destroy it later.
        FeedAdProvider.setExpressAd(provider, list.get(0));

        Context context = container.getContext();
        // The dislike callback needs an Activity, so it is skipped when the container's context is
        // not one.
        if (context instanceof Activity) {
            constantLong(false, 340374526, 785483422);
            FeedAdProvider.getExpressAd(this.provider).setDislikeCallback((Activity) context, new DislikeCallback(this));
        }
        FeedAdProvider.getExpressAd(provider).setExpressInteractionListener(new ExpressInteractionListener(this));
        constantBoolean(0.5119210985516519);
        if (FeedAdProvider.getExpressAd(provider).getInteractionType() == 4) {
            FeedAdProvider.getExpressAd(provider).setDownloadListener(new AppDownloadListener(this));
        }
        // The listeners are attached before render(), so the render result reaches
        // ExpressInteractionListener, which then adds the view to the container.
        FeedAdProvider.getExpressAd(provider).render();
        constantLong(true, -1849973784, -1186935490);
    }

    public static int constantInt(float f, float f1, int i, int i1) {
        return -999900256;
    }

    public static boolean constantBoolean2(float f, boolean z, double d) {
        return false;
    }

    public static long constantLong(boolean z, int i, int i1) {
        return 760145024772384485L;
    }
}
