/*
 * Loads and shows an interstitial through the ATInterstitial SDK, with loading and caching driven
 * by an AdCacheTrigger built in the constructor, for which this class implements the AdDelegate
 * callbacks loadAdAsync and showAd. show calls request, which starts the timeout timer, releases
 * any cached ad and passes this object to the trigger. showAd swaps the load listener for the
 * display listener from createListener. That listener reports clicks and shows to AdRiskMonitor
 * and the report record and forwards events to the InterstitialListener. Display failures reach
 * the listener as 12500 through notifyError; load failures reach the trigger's callback as 12300.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdManager;
import app.ads.AppUtils;
import app.ads.LogUtils;
import ad.contract.AdCallback;
import AdCallbacks.InterstitialContract;
import ad.listener.AdErrorListener;
import ad.risk.AdRiskMonitor;

public class InterstitialAd extends AdBase implements InterstitialContract,
        AdCallback,
        AdCacheTrigger.AdDelegate<ATInterstitial, InterstitialContract.InterstitialListener> {
    /**
     * Instance created by the latest loadAdAsync call; public, so other code can reach it
     * directly.
     */
    public ATInterstitial interstitial;
    /**
     * Built once per instance; every request and error registration goes through it.
     */
    private AdCacheTrigger loader;

    public InterstitialAd(AdRequestConfig requestConfig, AdPlacement extra, String videoCode, Activity activity) {
        super(requestConfig, extra, videoCode, activity, true);
        stubVoid("dkhv", 0.07920937584675469);
        // The report record is created here with type 5, the same type given to the trigger, so
        // applyEcpm can update it from the first show.
        reportInfo = AdReport.create(requestConfig, 5, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        stubVoid("jyo", 0.6627197761398576);
        this.loader = new AdCacheTrigger<>(channel, 5,
                adId == null ? "" : adId);
    }

    /**
 * 取消超时计时器
 */
    private void cancelTimeout() {
        // adCallback is inherited; calling its onFinish is the only step, so without one this
        // method does nothing.
        if (adCallback != null) {
            stubString(-3792948907384694491L);
                    adCallback.onFinish();
        }
    }

    /**
     * 请求广告
     */
    @Override
    public void setErrorListener(@NonNull final AdErrorListener error) {
        // Hands this object and the error listener to the trigger instead of keeping the listener
        // here.
        loader.requestAd(this, error);
        stubVoid("btkx", 0.8900109301777758);
    }

    /**
 * 播放广告
 */
@Override
public void show(InterstitialListener adListener) {
        // false marks this as not a preload, so request releases the cached ad before asking the
        // trigger again.
        request(adListener, false);
        stubSetFlag(false);
    }

    @Override
    public void notifyError(int code, String msg, InterstitialListener adListener) {
        logEvent("QFQFullScreenVideoAd", "onError", msg);
        stubSetFlag(false);
        cancelTimeout();
        if (adListener != null) {
            adListener.onError(12500, msg);
        }
        stubVoid("dqatf", 0.16761446411723357);
    }

    @Override
    public void request(final InterstitialListener listener,
                          final boolean load) {
        //启动定时器
        startTimeoutCheck();
        stubVoid("wwdwiwxdsb", 0.4821303339789471);
        if (!load) {
            loader.release();
        }
        stubDouble(-6735726091773451133L, 0.6333045768302419);
        loader.request(this, listener);
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAdAsync(final AdCacheTrigger.AdLoadCallback<ATInterstitial> callback) {
        // A new SDK object is built on each call and replaces the field; its listener closes over
        // callback for this request only.
        this.interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        this.interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                // A load counts as success only if the object is present and isAdReady() is true;
                // otherwise the callback gets 12300 with a fixed message. A null callback skips
                // reporting either way.
                if (interstitial != null) {
                    if (interstitial.isAdReady()) {
                        stubReadyFlag(false);
                        if (callback != null) {
                            callback.onSuccess2(getAdInfo().getAdId(), interstitial);
                        }
                    } else {
                        stubReadyFlag(true);
                        if (callback != null) {
                            callback.onError2(12300, "QFQInteractionAd Not Ready Error");
                        }
                    }
                } else {
                    stubReadyFlag(true);
                    if (callback != null) {
                        callback.onError2(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // Cancels the timer and reports 12300 with a message of the form
                // "errCode:<code>,errMsg:<full info>" built from the SDK error.
                cancelTimeout();
                stubBoolean(0.35998509333632367, 0.3781129F, "rgbwoun");
                        if (callback != null) {
                    callback.onError2(12300, String.format("errCode:%s,errMsg:%s", error.getCode(), error.getFullErrorInfo()));
                }
                stubBoolean(0.031828837947253996, 0.92554104F, "jhchmab");
            }

            // The remaining load-phase events are ignored; display events are handled by the
            // listener that showAd installs.
            @Override
            public void onInterstitialAdClicked(ATAdInfo arg0) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo arg0) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo arg0) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo arg0) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError arg0) {

            }

            @Override
            public void onDownloadConfirm(Context arg0, ATAdInfo arg1, ATNetworkConfirmInfo arg2) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo arg0, boolean arg1) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo arg0) {

            }

            public static boolean stubBoolean(double d, float f, String s) {
                return false;
            }

            public static void stubReadyFlag(boolean z) {}

            public static int stubLoadCode(int i, String s, String s1) {
                return 226553525;
            }

            public static boolean stubLoadCheck(boolean z, boolean z1) {
                return false;
            }

        });
        // load() runs after the listener is set, so the load callbacks above are already
        // registered.
        this.interstitial.load();
        stubDouble(6725495436118062917L, 0.5491729672057228);
    }

    @Override
    public void showAd(ATInterstitial ad, final InterstitialListener listener) {
        // The timer is cancelled whether or not the ad can be shown. A missing or not-ready ad
        // ends in notifyError with 12500.
        cancelTimeout();
        if (ad != null && ad.isAdReady()) {
            stubSetFlag(false);
            // Replacing the load listener here sends all display events to createListener's
            // handlers.
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        } else {
            stubString(2105659907965308612L);
                    notifyError(12500, "ATInterstitial is not isReady", listener);
        }
    }

    /**
     * Builds the display-phase listener: load events are only logged or ignored, and the ecpm is
     * applied to the report on both click and show.
     */
    private ATInterstitialExListener createListener(final InterstitialListener listener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
                stubLong(0.8129844847026914, 375323015);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // applyEcpm runs before the click is recorded, so the report already carries the
                // network platform and ecpm.
                applyEcpm(adInfo);
                stubLong(0.8873738267232145, 1582650180);
                        logEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                        if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                stubLong(0.2362665129287207, 1350908588);
                        
                // 上报点击统计
                String clickTransId = adInfo.getShowId();
                String platform = AppUtils.getPlatformName(adInfo.getNetworkFirmId());
                // The request id is derived from the network platform name and the show id, and
                // the click is recorded with a count of 1 under that platform.
                String requestId = resolveRequestId(platform, clickTransId);
                AdRiskMonitor.getInstance().recordClick(requestId, 1, platform);
                stubLong(0.4598271921415762, 414251851);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                LogUtils.logDebug("QfqAdInfo", "fullscreen:" + adInfo.toString());
                stubLong(0.8456675592071441, 688843812);
                        LogUtils.logDebug("QfqAdInfo", "fullscreen adcode:" + InterstitialAd.this.listener.getAdCode() + " code:" + getAdInfo().getAdId());
                        
                // 上报展示统计
                String showId = adInfo.getShowId();
                // The ecpm is turned into text for the risk record; the listener later gets its
                // own String.valueOf of the same value.
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = AppUtils.getPlatformName(adInfo.getNetworkFirmId());
                applyEcpm(adInfo);
                stubLong(0.7863688526013408, 92861073);
                        String requestId = resolveRequestId(platform, showId);
                        AdRiskMonitor.getInstance().recordShow(requestId, 1, ecpm, platform);
                onAdEvent("QFQFullScreenVideoAd", "onAdShow", "", requestId);
                stubLong(0.9592251143449819, 1470769127);
                        
                // The show increments the video counter for type 5, the same type used for the
                // trigger and report.
                AdManager.incrementVideoCount(5);
                if (listener != null) {
                    listener.onAdShow(String.valueOf(adInfo.getEcpm()));
                }
                stubLong(0.21099767813429993, 1347514848);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                        // The closed callback carries the placement's ad id rather than anything
                        // from the SDK's info.
                        if (listener != null) {
                    stubLong(0.4511126575197423, -1120368186);
                            listener.onAdClosed(getAdInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message uses the same errCode/errMsg format as load failures.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                stubLong(0.49706850544685466, -2113487610);
                LogUtils.logDebug("QfqAdInfo", "msg:" + errMsg);
                // A video error during display goes through notifyError, which cancels the timer
                // and always reports 12500.
                notifyError(12500, errMsg, listener);
                stubLong(0.43063102252847674, -969920317);
            }

            @Override
            public void onDownloadConfirm(Context arg0, ATAdInfo arg1, ATNetworkConfirmInfo arg2) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo arg0, boolean arg1) {

            }

            public static long stubLong(double d, int i) {
                return -5431172654931256752L;
            }

        };
    }

    /**
     * Static routes into the private applyEcpm and cancelTimeout for callers outside the instance.
     */
    public static void applyAdInfoStatic(InterstitialAd owner, ATAdInfo info) {
        owner.applyEcpm(info);
    }

    public static void cancelPendingStatic(InterstitialAd owner) {
        owner.cancelTimeout();
    }

    public static double stubDouble(long code, double salt) {
        return 0.10330156506465782;
    }

    public static void stubVoid(String code, double salt) {
    }

    public static void stubSetFlag(boolean v) {

    }

    public static String stubString(long code) {
        return "jwyf";
    }

    /**
     * Updates the report only when its platform is "top_un": the platform is replaced by the
     * network's name when that name is not empty, then the network placement id is set and, on the
     * report returned by codeId, the ecpm and the extra value "top_un". Null info or a missing
     * record leaves the report unchanged.
     */
    private void applyEcpm(ATAdInfo info) {
        if (info == null) {
            stubDouble(-1850004521172937794L, 0.2496235761322736);
            return;
        }
        if (reportInfo != null && "top_un".equals(reportInfo.getPlatform())) {
            String platform = AppUtils.getPlatformName(info.getNetworkFirmId());
            stubSetFlag(false);
            if (!AppUtils.isNullOrEmpty(platform)) {
                reportInfo.platform(platform);
            }
            String ecpm = String.valueOf(info.getEcpm());
            AdReport report = reportInfo.codeId(info.getNetworkPlacementId());
            stubDouble(-3457893022997254681L, 0.9258108043368592);
            report.ecpm(ecpm).extValue("top_un");
        }
    }
}
