/*
 * Adapts the mediation SDK's full-screen interstitial to the app's interaction-ad contract, with
 * loading and showing routed through a shared AdCacheTrigger. Both show and setErrorListener first
 * wait for the SDK's remote config to load, then hand this object to the trigger, which calls back
 * into loadAdAsync to fetch an ad and into showAd to display it. loadAdAsync only reports success
 * once the SDK says the ad is cached and ready. showAd binds a per-ad listener that writes eCPM
 * and platform data into reportInfo, records shows and clicks with the risk monitor, and destroys
 * the ad when it closes.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.contract.AdCallback;
import AdCallbacks.InteractionContract;
import ad.listener.AdErrorListener;
import adsdk.AdManager;
import ad.risk.AdRiskMonitor;
import app.ads.AppUtils;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * 穿山甲聚合插屏广告
 */
public class GmInterstitialAd extends AdBase implements InteractionContract,
        AdCallback, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, InteractionContract.InteractionListener> {
    /**
     * Raw AdCacheTrigger; show() and setErrorListener() both go through it, and it calls back into loadAdAsync
     * and showAd below.
     */
    private AdCacheTrigger loader;

    public GmInterstitialAd(AdRequestConfig adRequestConfig, AdPlacement adParam, Activity activity) {
        super(adRequestConfig, adParam, activity, false);

        // Report type 3 here matches the type given to AdCacheTrigger below, so report and cache
        // refer to the same ad kind.
        this.reportInfo = AdReport.create(adRequestConfig, 3, getAdInfo());

        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A missing ad id becomes "" so the trigger is never built with a null id.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdCacheTrigger<>(channel, 3, adId);
    }

    private GMAdSlotInterstitialFull buildSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdManager.getInstance().getUserId());
        // Any non-zero pop-confirm setting maps to download type 1, so a value of 2 also gives 1;
        // only exactly 0 gives 0.
        builder.setDownloadType(AdManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, InteractionListener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // 插屏广告展示

                String platform = null;
                String requestId = null;
                String ecpm = null;
                // The show eCPM info can be null; then platform, requestId and ecpm stay null and
                // are still passed on to the risk monitor and event log.
                GMAdEcpmInfo client = ad.getShowEcpm();
                if (client != null) {
                    platform = AppUtils.getAdPlatform(client.getAdNetworkPlatformName(), client.getCustomAdNetworkPlatformName());
                    // Platform, code id and the "csj_un" extra value are only written into the
                    // report when a platform name resolved; eCPM is written whenever the info
                    // object exists, even if it is null.
                    if (!AppUtils.isNullOrEmpty(platform)) {
                        reportInfo.platform(platform).codeId(client.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = client.getRequestId();
                    ecpm = client.getPreEcpm();
                    reportInfo.ecpm(ecpm);
                }
                // The id handed to the risk monitor and the show event comes from
                // resolveRequestId, not straight from the SDK, so a null raw id can still yield a
                // value.
                String resolvedRequestId = resolveRequestId(platform, requestId);
                AdRiskMonitor.getInstance().recordShow(resolvedRequestId, 2, ecpm, platform);
                onAdEvent("QFQInteractionAd", "onAdShow", "", resolvedRequestId);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // 插屏广告展示失败

                String errMsg = String.format("onInterstitialShowFail,%d,%s",
                        adError.code, adError.message);
                // notifyError logs the message and always gives the listener code 11300, whatever
                // code is passed here.
                notifyError(11300, errMsg, callback);
            }

            @Override
            public void onInterstitialFullClick() {
                // 插屏广告点击

                logEvent("QFQInteractionAd", "onAdClicked", "");

                // Unlike the show path, a click only reads request id and platform and leaves
                // reportInfo unchanged.
                String platform = null;
                String requestId = null;
                GMAdEcpmInfo client = ad.getShowEcpm();
                if (client != null) {
                    requestId = client.getRequestId();
                    platform = AppUtils.getAdPlatform(client.getAdNetworkPlatformName(), client.getCustomAdNetworkPlatformName());
                }
                String resolvedRequestId = resolveRequestId(platform, requestId);
                AdRiskMonitor.getInstance().recordClick(resolvedRequestId, 2, platform);
                // Channel status is reported with type 3 even when platform is null.
                AdManager.getInstance().reportChannelStatus(platform, 3);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // 插屏广告关闭

                if (ad != null) {
                    // The ad is destroyed before onDismiss, so this instance cannot be shown
                    // again; the next show has to go through the trigger for a new one.
                    ad.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {
                // 插屏广告开始展示
            }

            @Override
            public void onVideoComplete() {
                // 视频广告播放完毕
            }

            @Override
            public void onVideoError() {
                // 视频广告展示失败

                notifyError(11300, "onVideoError", callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                // 发放插屏激励
            }

            @Override
            public void onSkippedVideo() {
                // 视频插屏播放中点击跳过
            }

            @Override
            public void onAdLeftApplication() {
                // 点击应用内插屏广告要离开应用时调用
            }
        };
    }

    // 展示广告
    @Override
    public void show(ViewGroup container, @NonNull InteractionListener listener) {
        // Until the SDK's remote config has loaded, the request is deferred to a one-shot config
        // callback instead of being issued right away.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 完成配置拉取逻辑，展示广告
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // 配置拉取完成，直接展示广告
                    loader.request(GmInterstitialAd.this, listener);
                }
            });
        } else {
            // 直接展示广告
            loader.request(this, listener);
        }
    }

    // ---- AdCallback ----

    @Override
    public void notifyError(int code, String message, InteractionListener callback) {
        // The code argument is only part of the signature; the log entry and the listener both see
        // the message with code 11300.
        logEvent("QFQInteractionAd", "onError", message);
        if (callback != null) {
            callback.onError(11300, message);
        }
    }

    // ---- AdDelegate ----

    /**
     * 异步发起广告请求，并处理加载回调
     */
    @Override
    public void loadAdAsync(final AdCacheTrigger.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no SDK ad can be constructed, so the load fails at once and nothing
        // is created.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError2(11300, "activity is null");
            }
            return;
        }

        // The SDK ad object is created per load and only handed out through the callback; this
        // class keeps no reference to it.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdInfo().getAdId());

        // 加载广告
        ad.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            // Load alone is not treated as success; the callback waits for the cached event below.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // 穿山甲广告准备就绪，可以展示

                if (ad != null && ad.isReady()) {
                    if (callback != null) {
                        // The ad id is passed with the ad so the trigger can associate the result
                        // with this placement.
                        callback.onSuccess2(getAdInfo().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(11300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // 穿山甲广告加载失败
                if (callback != null) {
                    String errMsg = String.format("onInterstitialLoadFail,%d,%s",
                            adError.code, adError.message);
                    // The SDK error code and message are kept only in the text; the trigger always
                    // receives 11300.
                    callback.onError2(11300, errMsg);
                }
            }
        });
    }

    /**
     * 展示已加载的广告
     */
    @Override
    public void showAd(GMInterstitialFullAd ad, final InteractionListener callback) {
        // A null or no-longer-ready ad is not shown; the listener gets an error instead.
        if (ad != null && ad.isReady()) {
            // 设置展示监听
            ad.setAdInterstitialFullListener(createListener(ad, callback));
            ad.showAd(getActivity());
        }else {
            notifyError(11300, "TTInterstitialAd is not isReady", callback);
        }
    }

    // ---- InteractionContract ----

    @Override
    public void setErrorListener(@NonNull final AdErrorListener errorListener) {
        // Same config wait as show, but requestAd only loads an ad for the trigger and reports
        // failures to the error listener; nothing is displayed here.
        final boolean hasLoaded = GMMediationAdSdk.configLoadSuccess();
        if (!hasLoaded) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 完成配置拉取逻辑，加载广告
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    // 配置拉取完成，直接加载广告
                    loader.requestAd(GmInterstitialAd.this, errorListener);
                }
            });
        } else {
            // 直接加载广告
            loader.requestAd(this, errorListener);
        }
    }

    /**
     * Releasing does nothing; the trigger and any ad it holds are left as they are.
     */
    @Override
    public void release() {
    }
}
