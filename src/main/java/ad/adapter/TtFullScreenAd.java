/*
 * Loads and shows a full-screen video ad from the ads SDK under the app's interstitial contract.
 * show first tries an ad cached by VideoAdManager and, when none is cached, starts a timeout check
 * and an async load through the same manager. Either way the ad is stored in the field and
 * attachListener binds event handlers, then shows it on the UI thread. Closing an ad triggers a
 * load with no listener, so a later show may find a cached ad.
 */
package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import AdCallbacks.InterstitialContract;
import ad.listener.FullScreenVideoAdListener;
import adsdk.AdManager;
import app.ads.VideoAdManager;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 全屏广告适配器 - 负责加载和展示头条全屏视频广告
 */
public class TtFullScreenAd extends AdBase implements InterstitialContract {
    /**
     * Replaced on every show call, either from the cache or from the async load.
     */
    private TTFullScreenVideoAd ad;

    public TtFullScreenAd(AdRequestConfig adRequestConfig, AdPlacement adParam, Activity activity) {
        // The true flag given to the base here differs from the false the mediation interstitial
        // passes; its meaning lies in AdBase.
        super(adRequestConfig, adParam, activity, true);
    }

    private AdSlot buildSlot(AdRequestConfig adRequestConfig, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(adRequestConfig.getUserId())
                .build();
    }

    // ---- InterstitialContract ----

    @Override
    public void show(@NonNull InterstitialListener callback) {
        // Without an SDK API the call fails with 5200 before any report is created or a load
        // starts.
        if (AdManager.getInstance().getSdkApi() == null) {
            callback.onError(5200, "全屏广告异常");
            return;
        }

        // reportInfo is rebuilt with type 5 on each show, so the events of one display never share
        // a report with an earlier one.
        reportInfo = AdReport.create(listener, 5, getAdInfo());

        // 先尝试从缓存池获取预加载的广告
        ad = VideoAdManager.getInstance().popFullScreenVideoAd(getAdInfo());
        // On a cache hit no timeout check is started; the ad is shown at once.
        if (ad != null) {
            // 缓存命中，直接绑定监听并展示
            attachListener(callback);
        } else {
            // 缓存未命中，走异步加载流程
            startTimeoutCheck();
            VideoAdManager.getInstance().loadAd(listener, getAdInfo(), 5, new FullScreenVideoAdListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                    // 加载成功，保存广告引用并绑定展示回调
                    ad = fullScreenVideoAd;
                    attachListener(callback);
                }

                @Override
                public void onFullScreenError(int code, String message) {
                    // adCallback is told the flow has finished before the error is logged and
                    // forwarded with code 5200.
                    if (adCallback != null) {
                        adCallback.onFinish();
                    }
                    logEvent("QFQFullScreenVideoAd", "onError", message);
                    callback.onError(5200, message);
                }
            });
        }
    }

    @Override
    public void request(InterstitialListener callback, boolean timeout) {
        // The timeout flag is ignored; a request behaves exactly like show.
        show(callback);
    }

    /**
     *  绑定广告展示回调并展示广告
     */
    private void attachListener(@NonNull final InterstitialListener callback) {
        // 绑定广告的展示回调，处理展示、点击、关闭等事件
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                // 广告展示回调
                logEvent("QFQFullScreenVideoAd", "onAdShow", "");
                // adCallback.onFinish runs on show and again on close or skip, so it can be called
                // more than once for one ad.
                callback.onAdShow(null);
                if (adCallback != null) {
                    adCallback.onFinish();
                }
                // Channel status uses the placement's configured channel and type 5, unlike the
                // mediation ad, which reports the resolved platform.
                reportChannelStatus(getAdInfo().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                // 广告视频点击回调
                logEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // 广告关闭回调
                if (adCallback != null) {
                    adCallback.onFinish();
                }
                logEvent("QFQFullScreenVideoAd", "onAdClose", "");
                callback.onAdClosed(null);
                // 关闭后预加载下一条广告
                VideoAdManager.getInstance().loadAd(listener, getAdInfo(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                // 视频播放完成回调
                logEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                // 视频跳过回调
                if (adCallback != null) {
                    adCallback.onFinish();
                }
                logEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                callback.onSkippedVideo();
            }
        });

        // The show is posted to the UI thread because attachListener can run inside the async load
        // callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.showFullScreenVideoAd(getActivity());
            }
        });
    }
}
