/*
 * Loads and shows one interstitial express ad through the ByteDance open ad SDK. show checks the
 * placement's render type, then loadExpressAd requests a single ad with a slot sized by
 * buildAdSlot. The loaded ad is stored in expressAd, bound to listeners by bindExpressAd, and
 * rendered, and it is only displayed over the activity after the SDK reports a successful render.
 * Failures reach the caller's InteractionListener as code 2300 or 2301, and expressAd is destroyed
 * on dismiss or in release.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import AdCallbacks.InteractionContract;
import adsdk.AdManager;
import ubae.ScreenUtils;

import java.util.List;

public class InteractionExpressAd extends AdBase implements InteractionContract {
    /**
     * Created lazily on the first show and reused by later calls.
     */
    private TTAdNative adNative;
    /**
     * Holds the loaded ad for the load callback, the render callback and release(); null until a
     * load returns at least one ad.
     */
    private TTNativeExpressAd expressAd;

    public InteractionExpressAd(AdRequestConfig adListener, AdPlacement config, Activity activity) {
        super(adListener, config, activity, false);
    }

    @Override
    public void release() {
        // Does nothing if no ad has loaded yet.
        if (expressAd != null) expressAd.destroy();
    }

    @Override
    public void show(ViewGroup container, @NonNull InteractionListener listener) {
        if (adNative == null) adNative = AdManager.getInstance().getTtAdManager().createAdNative(getActivity());
        // A fresh report is made on every show with type 3, built from the inherited listener
        // field rather than the listener parameter.
        this.reportInfo = AdReport.create(this.listener, 3, getAdInfo());
        // Only render type 1 is handled; any other value fails at once with code 2301 and no ad
        // request is made.
        if (getAdInfo().getRenderType() == 1) {
            loadExpressAd(listener);
        } else {
            listener.onError(2301, "渲染方式异常");
        }
    }

    private void loadExpressAd(InteractionListener listener) {
        // this.listener is the inherited request config, not the InteractionListener argument; its
        // interaction type decides the view size.
        AdSlot adSlot = buildAdSlot(this.listener, getAdInfo().getAdId());
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                logEvent("QFQInteractionAd", "onError", s);
                // SDK load errors are passed on as code 2300, keeping the SDK's message.
                listener.onError(2300, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    listener.onError(2300, "插屏广告异常");
                    return;
                }
                // Only one ad is requested. The first is kept in the field so release() and
                // onRenderSuccess can reach it.
                expressAd = list.get(0);
                bindExpressAd(expressAd, listener);
                // render() only starts rendering; the ad is displayed later, from onRenderSuccess
                // in bindExpressAd.
                expressAd.render();
            }
        });
    }

    private AdSlot buildAdSlot(AdRequestConfig adListener, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId) //广告id
                .setAdCount(1) //请求广告数量
                .setImageAcceptedSize(640, 320);
        builder.setSupportDeepLink(true);
        // The accepted width is the screen width less 20 dp on each side, expressed in dp.
        // Example: a 1080 px screen at density 3 gives padding 60 px, 1080 - 120 = 960 px, so
        // width 320 dp.
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int padding = ScreenUtils.dpToPx(getActivity(), 20);
        int width = ScreenUtils.pxToDp(getActivity(), screenWidth - padding * 2);
        // Interaction type picks the aspect: 1 square, 2 taller (3/2 of width), 3 wider (2/3 of
        // width). Integer division runs before the multiply, so width 320 gives 160 * 3 = 480 for
        // type 2 and 106 * 2 = 212 for type 3. Any other type sets no express size.
        if (adListener.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(width, width);
        } else if (adListener.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(width, width / 2 * 3);
        } else if (adListener.getInteractionType() == 3) {
            builder.setExpressViewAcceptedSize(width, width / 3 * 2);
        }
        return builder.build();

    }

    private void bindExpressAd(TTNativeExpressAd ad, InteractionListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                logEvent("QFQInteractionAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // The ad is destroyed before the caller is told of the dismissal.
                if (expressAd != null) expressAd.destroy();
                listener.onDismiss();
            }

            @Override
            public void onAdShow(View view, int type) {
                logEvent("QFQInteractionAd", "onAdShow", "");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                logEvent("QFQInteractionAd", "onRenderFail", msg);
                // A render failure after a successful load is reported as 2300 with a fixed
                // message instead of the SDK's text.
                listener.onError(2300, "填充成功，展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The ad is shown as an interstitial over the activity; it is not added to a view
                // group.
                expressAd.showInteractionExpressAd(getActivity());
            }

        });
        // 下载类广告
        if (ad.getInteractionType() == 4) {
            // Only ads with interaction type 4 get a download listener; of its events, only
            // failure, finish and install are logged, with the two string arguments joined by a
            // comma.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    logEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", s, s1));
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                    logEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", s, s1));
                }

                @Override
                public void onInstalled(String s, String s1) {
                    logEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", s, s1));
                }
            });
        }
    }
}
