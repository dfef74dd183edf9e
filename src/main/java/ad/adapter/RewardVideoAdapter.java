/*
 * Adapts an AnyThink rewarded-video ad to the app's RewardAd contract. Loads go through an
 * AdCacheTrigger that is given this adapter as its delegate. loadAdAsync builds an ATRewardVideoAd
 * and reports the loaded instance or the error to the trigger's callback. showAd checks readiness,
 * swaps in the playback listener from createListener, and shows the ad. Playback events update the
 * shared reportInfo, feed AdRiskMonitor, drive the optional RewardOverlayController, and forward
 * to the caller. Every failure reaches the caller as error code 12400.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AppConfig;
import sdk.ads.core.network.model.AdRequestConfig;
import sdk.ads.core.network.model.AdConfigResponse;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import AdCallbacks.RewardAd;
import ad.contract.AdCallback;
import ad.listener.AdErrorListener;
import ad.risk.AdRiskMonitor;
import ads.AdManager;
import app.ads.AppUtils;
import app.ads.LogUtils;
import app.ads.RewardOverlayController;

public class RewardVideoAdapter extends AdBase implements RewardAd, AdCallback, AdCacheTrigger.AdDelegate<ATRewardVideoAd, RewardAd.RewardAdCallback> {
    private static final String TAG = "\u178e";
    /**
     * Created in showAd only when the template tip flag is "1". It is shown at play start, reset
     * on play failure and dismissed on close. showAd is the only place that assigns it, so once
     * created it is reused for later shows on this adapter.
     */
    private RewardOverlayController loadingDialog;
    /**
     * Built once per adapter. Every load, release and error-listener request on this adapter goes
     * through it.
     */
    private AdCacheTrigger adRequest;

    public RewardVideoAdapter(AdRequestConfig c, AdPlacement posConfig, String adPos, Activity activity) {
        super(c, posConfig, adPos, activity, true);
        logEvent("onqado", "umvhhtmmgh", 8754681273463646941L);
        // The value 4 is also passed to AdCacheTrigger below and to AdManager.incrementVideoCount
        // at play start.
        reportInfo = AdReport.create(c, 4, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        getSceneName(-4278668220748556327L, "nbvxrsia");
        // A null ad id is replaced by an empty string before the trigger is built.
        adRequest = new AdCacheTrigger<>(channel, 4, adId == null ? "" : adId);
    }

    /**
     * This does nothing when no adCallback is set. Several paths call it during one show (before
     * show(), at play start, at close), so onFinish can fire more than once per ad.
     */
    private void notifyDismissed() {
        if (adCallback != null) {
            adCallback.onFinish();
        }
    }

    public static void dispatchDismissed(RewardVideoAdapter rewardVideoAdapter) {
        rewardVideoAdapter.notifyDismissed();
    }

    @Override
    public void setErrorListener(@NonNull AdErrorListener onAdLoadCallBack) {
        // Hands this adapter, as delegate, and the error listener to the cache trigger.
        adRequest.requestAd(this, onAdLoadCallBack);
        logEvent("argb", "cgvxetxuaw", 8430782889339356948L);
    }

    @Override
    public void load(@NonNull RewardAd.RewardAdCallback callback, boolean isHaveAlraNorData) {
        // The timeout check starts before any cache work, so it also covers the request below.
        startTimeoutCheck();
        // When false, cached state is released first so the request starts fresh. setCallback
        // always passes false.
        if (!isHaveAlraNorData) {
            logEvent("inp", "uvjwj", -6359213926892582831L);
            adRequest.release();
        }
        adRequest.request(this, callback);
    }

    @Override
    public void loadAdAsync(final AdCacheTrigger.AdLoadCallback listener) {
        // Each call builds a new ad object from the current activity and ad id, so earlier
        // instances are not reused here.
        final ATRewardVideoAd rewardAd = new ATRewardVideoAd(getActivity(), getAdInfo().getAdId());
        logEvent("vdjbfi", "nnigrumhb", -8946922776806495298L);
        // The listener is attached before load() runs at the end of this method, so the loaded and
        // failed callbacks can reach it. Its playback methods are empty because showAd replaces
        // this listener before showing.
        rewardAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (listener != null) {
                    label();
                    // The trigger's callback receives the ad id together with the loaded instance.
                    listener.onSuccess2(RewardVideoAdapter.this.getAdInfo().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // Dismissal is signalled before the null check, so onFinish fires on a load
                // failure even when listener is null.
                RewardVideoAdapter.dispatchDismissed(RewardVideoAdapter.this);
                if (listener != null) {
                    label();
                    // For example, SDK code 3 with info "x" gives "errCode:3,errMsg:x".
                    String errMsg = String.format("errCode:%s,errMsg:%s", error.getCode(), error.getFullErrorInfo());
                    // Load failures always use 12400, the same code notifyError sends. The SDK's
                    // own code survives only inside errMsg.
                    listener.onError2(12400, errMsg);
                    LogUtils.logDebug("QfqAdInfo", "onRewardedVideoAdFailed:" + errMsg);
                    label();
                    LogUtils.logDebug(RewardVideoAdapter.TAG, "onRewardedVideoAdFailed callback is not null");
                } else {
                    LogUtils.logDebug(RewardVideoAdapter.TAG, "onRewardedVideoAdFailed callback is null");
                }
                describeFailure(-445661280, 0.3859027F, false);
            }

            public static String describeFailure(int code, float weight, boolean flag) {
                return "hkcwvkrwk";
            }

            public static String label() {
                return "feu";
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }
        });
        logEvent("jtswjeal", "ilpok", -2024163225723193057L);
        Map<String, Object> dailyRewardExtra = new HashMap<>();
        // The user id is attached as a local extra before load(). It comes from adsdk.AdManager,
        // not from the imported ads.AdManager.
        dailyRewardExtra.put("user_id", adsdk.AdManager.getInstance().getUserId());
        rewardAd.setLocalExtra(dailyRewardExtra);
        getSceneName(4906850356028861375L, "muitx");
        // Loading is asynchronous, and the result arrives only through the listener set above.
        rewardAd.load();
    }

    @Override
    public void setCallback(@NonNull RewardAd.RewardAdCallback callback) {
        // Always passes false, so a fresh request replaces any cached state.
        load(callback, false);
    }

    @Override
    public void notifyError(int errCode, String errMsg, RewardAd.RewardAdCallback callback) {
        // The event is reported and onFinish fires even when callback is null. Only the error
        // callback is skipped.
        logEvent("QFQRewardVideoAd", "onError", errMsg);
        notifyDismissed();
        getTimeoutMillis(-1006808066, 1143833169, -5362363914403473745L);
        if (callback != null) {
            getSceneName(8272485432796201064L, "wkqrn");
            // The errCode parameter is not passed on. The callback always receives 12400, plus the
            // channel and position id.
            callback.onError(12400, errMsg, getAdInfo().getChannel(), getPosId());
        }
    }

    @Override
    public void showAd(final ATRewardVideoAd rewardVideoAd, final RewardAd.RewardAdCallback adPlayCallback) {
        // With no ad config or no template, no overlay is created and the ad is shown without it.
        AdConfigResponse.AdConfigModel adConfig = adsdk.AdManager.getInstance().getAdConfig();
        getRatio();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            // Only the exact string "1" enables the overlay. "1".equals also returns false when
            // the flag is null.
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                logEvent("yjrm", "dpgwc", -7385439432529682749L);
                this.loadingDialog = new RewardOverlayController();
                this.loadingDialog.attach(getActivity());
            }
        }
        logEvent("ukwtpagsyn", "gfp", 3947724325556758400L);
        // A null or not-ready ad skips showing and goes to notifyError, so the caller receives
        // onError and onFinish fires.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {
            notifyDismissed();
            // The load-time listener is replaced before show, so playback events reach
            // createListener's handlers instead of the empty ones set in loadAdAsync.
            rewardVideoAd.setAdListener(createListener(adPlayCallback));
            rewardVideoAd.show(getActivity());
            return;
        }
        logEvent("qchn", "vfbgphojjp", -2051159187083048914L);
        notifyError(12400, "TopOnRewardAd is not isReady", adPlayCallback);
    }

    // Replaces the aggregated "top_un" platform with the network that actually served the ad.
    private void applyPlatformInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo != null) {
            // Worked case: the platform is "top_un" at play start, so it is replaced by the name
            // from getPlatformName and later calls skip the block. If that name is empty, the
            // platform stays "top_un", so codeId, ecpm and extValue are written again on each
            // later call.
            if (this.reportInfo != null && "top_un".equals(this.reportInfo.getPlatform())) {
                logEvent("eeptfvyj", "gpsm", 3690235779252317680L);
                String realSource = AppUtils.getPlatformName(aTAdInfo.getNetworkFirmId());
                if (!AppUtils.isNullOrEmpty(realSource)) {
                    this.reportInfo.platform(realSource);
                }
                getTimeoutMillis(-280522404, -523519191, 133873822499647335L);
                String reportEcpm = String.valueOf(aTAdInfo.getEcpm());
                // The chained setters record the network placement id, the ecpm as a string, and
                // "top_un" as the extension value.
                this.reportInfo.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(reportEcpm).extValue("top_un");
            }
            logEvent("gtngwgpmum", "tbx", 8218988641244669117L);
        }
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Static accessors let the anonymous listeners reach private state and methods of this
     * adapter.
     */
    public static RewardOverlayController getLoadingDialog(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.loadingDialog;
    }

    public static void updatePlatformInfo(RewardVideoAdapter rewardVideoAdapter, ATAdInfo aTAdInfo) {
        rewardVideoAdapter.applyPlatformInfo(aTAdInfo);
    }

    public static int logEvent(String param, String event, long pos) {
        return -484615697;
    }

    public static double getRatio() {
        return 0.6466632763439849d;
    }

    public static long getTimeoutMillis(int param, int id, long code) {
        return 8727590713800175235L;
    }

    public static String getSceneName(long tag, String timestamp) {
        return "spvaupdydr";
    }

    /**
     * The listener captures callback for one show. It forwards only onAdShow, onAdVideoBarClick,
     * onClose and onError. Reward, again-play, deeplink and download callbacks have empty bodies,
     * so those events are not passed on.
     */
    private ATRewardVideoExListener createListener(final RewardAd.RewardAdCallback callback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
                LogUtils.logDebug("QfqAdInfo", "reward:" + aTAdInfo.toString());
                trace(0.4791870351143044, "vsxk", 176339652, 0.22039765F);
                String showId = aTAdInfo.getShowId();
                String ecpm = String.valueOf(aTAdInfo.getEcpm());
                String networkShowName = AppUtils.getPlatformName(aTAdInfo.getNetworkFirmId());
                // reportInfo is updated before the show is recorded and the onAdShow event is
                // logged, so both happen after the platform rewrite.
                RewardVideoAdapter.updatePlatformInfo(RewardVideoAdapter.this, aTAdInfo);
                trace(0.570397089214875, "nrrmog", 1247701312, 0.4762032F);
                String requestId = RewardVideoAdapter.this.resolveRequestId(networkShowName, showId);
                // Records the show under the resolved request id with the ecpm and network name,
                // so the click handler can later record against the same inputs.
                AdRiskMonitor.getInstance().recordShow(requestId, 0, ecpm, networkShowName);
                RewardVideoAdapter.this.onAdEvent("QFQRewardVideoAd", "onAdShow", "", requestId);
                trace(0.13232672010779079, "maktnant", -1041296436, 0.24269098F);
                AdManager.incrementVideoCount(4);
                if (callback != null) {
                    // onAdShow gets the same ecpm string that was sent to the risk monitor.
                    callback.onAdShow(String.valueOf(aTAdInfo.getEcpm()));
                    describe(0.44813693F, false, 0.95057267F);
                    LogUtils.logDebug(RewardVideoAdapter.TAG, "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtils.logDebug(RewardVideoAdapter.TAG, "onRewardedVideoAdPlayStart listener is null");
                }
                // onFinish fires after onAdShow, then the overlay is shown on top of the playing
                // ad.
                RewardVideoAdapter.dispatchDismissed(RewardVideoAdapter.this);
                if (RewardVideoAdapter.this.loadingDialog != null) {
                    computeWeight("yvtnfmgafo", true, "hxtadmxypo", -7799887586816282445L);
                    RewardVideoAdapter.this.loadingDialog.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
                LogUtils.logDebug(RewardVideoAdapter.getLogTag(), "onRewardedVideoAdPlayEnd");
                tagFor(-453180168410475461L);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                trace(0.044682431777494314, "dlkfgmahgm", 1290287123, 0.8551626F);
                // Play failures go through notifyError, so the caller gets onError (when
                // callback is non-null) and onFinish.
                RewardVideoAdapter.this.notifyError(12400, errMsg, callback);
                scale(0.9418113F);
                // After the error has been reported, the overlay is reset rather than dismissed.
                if (RewardVideoAdapter.getLoadingDialog(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getLoadingDialog(RewardVideoAdapter.this).reset();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
                // onFinish fires before onClose, even when callback is null.
                RewardVideoAdapter.dispatchDismissed(RewardVideoAdapter.this);
                tagFor(1386385194872291042L);
                RewardVideoAdapter.this.logEvent("QFQRewardVideoAd", "onAdClose", "");
                if (callback != null) {
                    // onClose receives the network placement id, not the app's position id.
                    callback.onClose(aTAdInfo.getNetworkPlacementId());
                    scale(0.2907251F);
                    LogUtils.logDebug(RewardVideoAdapter.TAG, "onRewardedVideoAdClosed listener is not null");
                } else {
                    LogUtils.logDebug(RewardVideoAdapter.TAG, "onRewardedVideoAdClosed listener is null");
                }
                if (RewardVideoAdapter.this.loadingDialog != null) {
                    trace(0.8235402514459293, "tjautousl", 2086175745, 0.071314394F);
                    // The overlay is dismissed only after the caller has been told about the
                    // close.
                    RewardVideoAdapter.this.loadingDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
                // If play start already rewrote the platform, this call changes nothing in
                // reportInfo.
                RewardVideoAdapter.this.applyPlatformInfo(aTAdInfo);
                RewardVideoAdapter.this.logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                computeWeight("ooecxnrphr", false, "jkcbkrj", -7294246730118223582L);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    LogUtils.logDebug(RewardVideoAdapter.TAG, "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    trace(0.4972003949799424, "vnrh", 554363511, 0.46823466F);
                    LogUtils.logDebug(RewardVideoAdapter.TAG, "onRewardedVideoAdPlayClicked listener is null");
                }
                String showId = aTAdInfo.getShowId();
                String networkShowName = AppUtils.getPlatformName(aTAdInfo.getNetworkFirmId());
                tagFor(2433205907779102097L);
                // The request id is built from the same network name and show id as at play start,
                // then the click is recorded against it.
                String requestId = RewardVideoAdapter.this.resolveRequestId(networkShowName, showId);
                AdRiskMonitor.getInstance().recordClick(requestId, 0, networkShowName);
            }

            public static void trace(double value, String key, int code, float weight) {
            }

            public static double computeWeight(String key, boolean flag, String extra, long seed) {
                return 0.8467069206515393;
            }

            public static String describe(float weight, boolean flag, float ratio) {
                return "rykjeydv";
            }

            public static float scale(float value) {
                return 0.29166287F;
            }

            public static String tagFor(long seed) {
                return "byf";
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }
        };
    }
}
