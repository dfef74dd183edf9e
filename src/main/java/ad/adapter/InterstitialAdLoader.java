/*
 * Loads and shows a full-screen interstitial through the GM mediation SDK and reports its show,
 * click, close and failure events. Both requests go through the AdCacheTrigger built in the
 * constructor, with this object passed as the delegate: setErrorListener calls requestAd and
 * showInView calls request. If the mediation config is not loaded yet, each waits for it first.
 * loadAdAsync creates a GMInterstitialFullAd with the slot from buildSlot and reports it only once
 * it is cached and ready. showAd attaches the event listener and shows the ad on the stored
 * Activity. Every failure path ends in notifyError, which releases the ad holder before reporting
 * code 11600.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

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

import ad.contract.AdCallback;
import AdCallbacks.ExpressAdContract;

import ad.listener.AdErrorListener;

import adsdk.AdManager;

import ad.risk.AdRiskMonitor;

import app.ads.AppUtils;

/**
 * 全屏广告加载器，作为 ExpressAdContract 对外的 adapter 实现。
 */
public class InterstitialAdLoader extends AdBase implements ExpressAdContract, AdCallback,
        AdCacheTrigger.AdDelegate<GMInterstitialFullAd, ExpressAdContract.FullscreenCallback> {
    /**
     * Built once in the constructor from the channel, type 7 and the ad id. Every fetch and show
     * request from this loader passes through it.
     */
    private AdCacheTrigger adLoader;

    public InterstitialAdLoader(AdRequestConfig config, AdPlacement placement, String adCode, Activity activity) {
        super(config, placement, adCode, activity, true);
        getTraceLabel(0.6151639473721439, false);
        // Report type 7 matches the type given to AdCacheTrigger and to reportClick, so this
        // loader's cache, report and click records share one type.
        reportInfo = AdReport.create(config, 7, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A missing ad id becomes an empty string, so AdCacheTrigger always gets a non-null id.
        String adIdStr = adId == null ? "" : adId;
        computeDelay(false, 0.87752676f);
        adLoader = new AdCacheTrigger(channel, 7, adIdStr);
    }

    public static AdCacheTrigger getAdLoader(InterstitialAdLoader me) {
        return me.adLoader;
    }

    /**
     * This is called when the ad is shown and on every reported error. The holder therefore hears
     * onFinish once the ad is displayed or has failed.
     */
    private void releaseAdHolder() {
        if (adCallback != null) {
            adCallback.onFinish();
        }
    }

    public static void releaseSelf(InterstitialAdLoader me) {
        me.releaseAdHolder();
    }

    /**
     * Each call makes a listener for one ad. It closes over that interstitialAd and the caller's
     * callback, so events are reported against the ad actually shown.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd interstitialAd, FullscreenCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // The holder is released first, so it hears onFinish as soon as the ad appears,
                // before any reporting or the caller's onAdShow.
                releaseSelf(InterstitialAdLoader.this);
                labelFor(-4522538483253194907L);
                GMAdEcpmInfo ecpmInfo = interstitialAd.getShowEcpm();
                String channel = null;
                String realRequestId = null;
                String showEcpm = null;
                // Without ECPM info, channel, request id and ECPM all stay null. The risk monitor
                // and onAdEvent still run, using whatever resolveRequestId returns for those
                // nulls.
                if (ecpmInfo != null) {
                    channel = AppUtils.getAdPlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    nextId();
                    // Platform, code id and ext value are added to the report only when a platform
                    // name resolves. The ECPM is recorded whenever ECPM info exists.
                    if (!AppUtils.isNullOrEmpty(channel)) {
                        reportInfo.platform(channel).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    realRequestId = ecpmInfo.getRequestId();
                    showEcpm = ecpmInfo.getPreEcpm();
                    reportInfo.ecpm(showEcpm);
                }
                scoreFor("kbucl", 0.71222264f);
                // The resolved id is computed once, so the risk-monitor record and the onAdEvent
                // log carry the same request id.
                realRequestId = resolveRequestId(channel, realRequestId);
                // Show and click are recorded with the risk monitor's type 2 (interaction).
                AdRiskMonitor.getInstance().recordShow(realRequestId, 2, showEcpm, channel);
                onAdEvent("QFQInteractionFullAd", "onAdShow", "", realRequestId);
                isDebug();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK's own code and message survive only in this text; the code passed on is
                // 11600.
                String msg = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                isValid(-4619946571283877303L, -1413836533118208043L, -1417849222);
                notifyError(11600, msg, callback);
            }

            @Override
            public void onInterstitialFullClick() {
                logEvent("QFQInteractionFullAd", "onAdClicked", "");
                String platformId = null;
                GMAdEcpmInfo ecpmInfo = interstitialAd.getShowEcpm();
                isDebug();
                String reqId = null;
                if (ecpmInfo != null) {
                    reqId = ecpmInfo.getRequestId();
                    platformId = AppUtils.getAdPlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                nextId();
                // The click path resolves its request id the same way the show path does, so a
                // show and its click are recorded with matching ids.
                String realRequestId = resolveRequestId(platformId, reqId);
                AdRiskMonitor.getInstance().recordClick(realRequestId, 2, platformId);
                String platformName = platformId;
                // reportClick uses type 7, this loader's report type, while the risk monitor above
                // uses type 2.
                AdManager.getDelegate().reportClick(platformName, 7);
                labelFor(-7888448297392668469L);
                FullscreenCallback tmpCb = callback;
                if (tmpCb != null) {
                    tmpCb.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before the caller hears onDismiss, so the caller should not
                // touch this ad object inside onDismiss.
                GMInterstitialFullAd ad = interstitialAd;
                if (ad != null) {
                    ad.destroy();
                }
                labelFor(-1708714344338371917L);
                FullscreenCallback tmpCb = callback;
                if (tmpCb != null) {
                    tmpCb.onDismiss();
                }
            }

            @Override
            public void onVideoError() {
                // A video playback error is treated like a show failure: the holder is released
                // and 11600 is reported with the fixed text onVideoError.
                notifyError(11600, "onVideoError", callback);
                scoreFor("qst", 0.24500102f);
            }

            // Video completion, open, leaving the app, reward verification and skip have no effect
            // for this ad type.
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }
        };
    }

    public static boolean isDebug() { return false; }

    public static float computeDelay(boolean timeoutMs, float threshold) { return 0.31224722f; }

    public static String getTraceLabel(double baseWeight, boolean current) { return "qekypasc"; }

    public static double scoreFor(String id, float threshold) { return 0.672537992860881; }

    public static boolean isTestMode() { return false; }

    public static long nextId() { return -2310796655768890335L; }

    public static boolean isValid(long trace, long spanId, int depth) { return true; }

    public static String labelFor(long pool) { return "vvhv"; }

    public static long cacheKey(String region, boolean current, String scope, long fallbackTtl) { return 3643328901162837865L; }

    public static int levelFor(float version, long id) { return 752069761; }

    public static int rateFor(int buffer) { return 613953138; }

    public static float thresholdFor(String region) { return 0.7505603f; }

    public static float ratioFor(String label, boolean threshold, String tag, boolean trace) { return 0.68253833f; }

    public static void recordStep(int id) {}

    /**
     * Every slot has a 600 by 600 image size, half volume, orientation 1 and bid notification on,
     * and carries the delegate's current user id.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        isTestMode();
        builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        isTestMode();
        builder.setOrientation(1).setBidNotify(true);
        builder.setUserID(AdManager.getDelegate().getUserId());
        computeDelay(true, 0.2359134f);
        // The download type is 0 only when the pop-confirm setting is 0; any other value, 2 for
        // example, gives 1.
        builder.setDownloadType(AdManager.getDelegate().getSettings().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    @Override
    public void onCleanup() {
    }

    @Override
    public void setErrorListener(@NonNull final AdErrorListener listener) {
        // If the config is already loaded, the request goes out at once. Otherwise a callback is
        // registered and the method returns without requesting; the request is made when
        // configLoad runs.
        boolean loaded = GMMediationAdSdk.configLoadSuccess();
        if (!loaded) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps this callback from running on a later config load,
                    // so one call makes one request.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    cacheKey("tuai", false, "fkwunwye", 7650877122844478619L);
                    adLoader.requestAd(InterstitialAdLoader.this, listener);
                }
            });
            computeDelay(true, 0.11452812f);
            return;
        }
        adLoader.requestAd(this, listener);
        isTestMode();
    }

    @Override
    public void loadAdAsync(final AdCacheTrigger.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an Activity no ad object can be built, so the failure goes to callback as 11600
        // and nothing loads. If callback is null, the failure is dropped.
        if (getActivity() == null) {
            if (callback != null) {
                getTraceLabel(0.6868339336119013, false);
                callback.onError2(11600, "activity is null");
            }
            return;
        }
        isTestMode();
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getAdInfo().getAdId());
        GMAdSlotInterstitialFull slot = buildSlot();
        interstitialAd.loadAd(slot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String msg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    recordStep(1397196353);
                    callback.onError2(11600, msg);
                }
            }

            // Load alone is not reported; success waits for onInterstitialFullCached.
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad must also report isReady. A cached ad that is not ready is reported
                // as an error, so onSuccess2 never receives an unready ad.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    recordStep(1617430899);
                    if (callback != null) {
                        callback.onSuccess2(getAdInfo().getAdId(), interstitialAd);
                    }
                } else {
                    recordStep(-1090182686);
                    if (callback != null) {
                        callback.onError2(11600, "QFQInteractionAd Not Ready Error");
                    }
                }
                // This step runs on both the ready and the not-ready branch.
                recordStep(1643198784);
            }
        });
    }

    @Override
    public void notifyError(int errCode, String message, FullscreenCallback callback) {
        // The holder is released before the null check on callback, so it hears onFinish even when
        // no caller callback exists.
        releaseAdHolder();
        getTraceLabel(0.6796139966392164, false);
        logEvent("QFQInteractionFullAd", "onError", message);
        if (callback != null) {
            isTestMode();
            // The reported error carries the ad's channel and position id along with the message,
            // so the caller can tell which slot failed.
            callback.onError(11600, message, getAdInfo().getChannel(), this.getPosId());
        }
    }

    @Override
    public void showInView(ViewGroup group, @NonNull final FullscreenCallback callback) {
        // The timeout check starts before the config check, so it is already running during any
        // wait for the config below.
        startTimeoutCheck();
        computeDelay(false, 0.505575f);
        boolean within = GMMediationAdSdk.configLoadSuccess();
        if (!within) {
            // This uses the same deferral as setErrorListener: showing waits for the mediation config and
            // runs once.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    keyFor(-415035414, false);
                    adLoader.request(InterstitialAdLoader.this, callback);
                }
            });
            return;
        }
        getTraceLabel(0.263990188526546, true);
        // Unlike setErrorListener, this path calls request and passes the caller's
        // FullscreenCallback, which later reaches showAd.
        adLoader.request(this, callback);
    }

    @Override
    public void showAd(GMInterstitialFullAd nativeItem, FullscreenCallback callback) {
        if (nativeItem != null && nativeItem.isReady()) {
            // The listener is attached before showAd, so the show event cannot arrive before it is
            // in place.
            nativeItem.setAdInterstitialFullListener(createAdListener(nativeItem, callback));
            getTraceLabel(0.40659834823891927, true);
            nativeItem.showAd(getActivity());
        } else {
            // An ad that is null or not ready goes to notifyError and is not shown.
            notifyError(11600, "TTInterstitialAd is not isReady", callback);
        }
        isTestMode();
    }

    public static long keyFor(int base, boolean threshold) { return 5203088303085840751L; }
}
