/*
 * Loads and shows native feed ads through the mediation SDK, with requests routed through an
 * AdCacheTrigger built in the constructor. setErrorListener and requestNativeAd wait until the
 * mediation config has loaded. They then pass this adapter and the caller's callback to the
 * trigger's requestAd or request. loadAdAsync and showAd form the delegate side. loadAdAsync
 * fetches a single ad and reports it, or reports error 11000. showAd attaches click and show
 * reporting and then hands the ad to callback.onAdReady. checkReady only signals when the config
 * is available and fetches nothing itself.
 */
package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.ads.AppUtils;
import ubae.ScreenUtils;
import AdCallbacks.NativeContract;
import ad.contract.AdCallback;
import ad.listener.AdErrorListener;
import ad.risk.AdRiskMonitor;
import adsdk.AdManager;

/**
 * Native feed adapter. It acts as the delegate for AdCacheTrigger, which calls back into
 * loadAdAsync and showAd, so requests go through the trigger instead of loading directly.
 */
public class NativeFeedAdAdapter extends AdBase implements
        NativeContract,
        AdCallback,
        AdCacheTrigger.AdDelegate<GMNativeAd, NativeContract.Callback> {

    private static final String TAG = "QFQFeedAd";

    // ====== 字段 ======
    private AdCacheTrigger loader;

    // ====== 构造 ======
    public NativeFeedAdAdapter(AdRequestConfig config, AdPlacement placement, Activity activity) {
        super(config, placement, activity, false);
        // The 0 matches the value passed to recordEcpm on click, so feed reports and click records
        // line up.
        this.reportInfo = AdReport.create(config, 0, getAdInfo());

        String platform = getAdInfo().getChannel();
        String key      = getAdInfo().getAdId();                   // 广告位 id
        // Built once per adapter, keyed by the ad's channel and ad id.
        loader = new AdCacheTrigger<>(
                platform,
                0,
                (key == null ? "" : key)      // key 为空时用空串，避免 null
        );
    }

    @Override
    public void setErrorListener(@NonNull AdErrorListener callback) {
        // Same one-shot config wait as requestNativeAd, but it enters the trigger through
        // requestAd with an error listener instead of request.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Inside the anonymous callback, this refers to the callback itself, so the
                    // qualified outer instance is passed as the delegate.
                    loader.requestAd(NativeFeedAdAdapter.this, callback);
                }
            });
            return;
        }
        loader.requestAd(NativeFeedAdAdapter.this, callback);
    }

    @Override
    public void requestNativeAd(Callback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.request(NativeFeedAdAdapter.this, callback);
                }
            });
            return;
        }
        loader.request(NativeFeedAdAdapter.this, callback);
    }

    @Override
    public void checkReady(ReadyCallback callback) {
        // A null callback returns without registering anything with the SDK.
        if (callback == null) return;

        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.onReady();
            return;
        }

        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                // Unregistering before onReady makes the readiness signal fire once per checkReady
                // call.
                GMMediationAdSdk.unregisterConfigCallback(this);
                callback.onReady();
            }
        });
    }

    @Override
    public void notifyError(int code, String msg, Callback callback) {
        // The error is always logged, even when there is no callback to tell.
        logEvent(TAG, "onError", msg);
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<GMNativeAd> callback) {
        // A new unified loader is created on every call and is not kept, so every request builds
        // its own loader object.
        GMUnifiedNativeAd gmUnifiedNativeAd =
                new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());

        // An adPopConfirm of 0 gives download type 0, and any other value, such as 2, gives 1.
        int type = AdManager.getInstance().getConfig().getAdPopConfirm() == 0
                ? 0
                : 1;

        // The width is converted from dp with ScreenUtils, but the height from listener is passed
        // unconverted. An ad count of 1 means only one ad is requested.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ScreenUtils.dpToPx(getActivity(), listener.getAdWidth()),
                        listener.getAdHeight())
                .setDownloadType(type)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();

        gmUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is used, passed on with the ad id. An empty list is reported
                // as error 11000, the same code as a load failure.
                if (ads != null && ads.size() > 0) {
                    if (callback != null) {
                        callback.onSuccess2(getAdInfo().getAdId(), ads.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // For example, error code 40001 with message "x" produces
                // "onAdLoadedFail,40001,x".
                String msg = String.format("onAdLoadedFail,%d,%s", error.code, error.message);
                if (callback != null) {
                    callback.onError2(11000, msg);
                }
            }
        });
    }

    @Override
    public void showAd(GMNativeAd ad, Callback callback) {
        // The ad reaches the caller inside setAdListener, only after its listener is attached.
        setAdListener(ad, callback);
    }

    private void setAdListener(GMNativeAd ad, Callback callback) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                logEvent(TAG, "onAdClicked", "");

                // Without eCPM info the click is still forwarded, but no platform is recorded.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    String adPlatform = AppUtils.getAdPlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    AdManager.getInstance().recordEcpm(adPlatform, 0);
                }

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                // These start as null, so a show with no eCPM info still reaches resolveRequestId,
                // the risk monitor and the show event.
                String adPlatform = null;
                String requestId = null;
                String preEcpm = null;
                if (showEcpm != null) {
                    adPlatform = AppUtils.getAdPlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isNullOrEmpty(adPlatform)) {
                        reportInfo.platform(adPlatform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    reportInfo.ecpm(preEcpm);
                }

                // The same resolved id goes to both AdRiskMonitor and onAdEvent, so the two show
                // records share one id.
                String resolvedId = resolveRequestId(adPlatform, requestId);
                AdRiskMonitor.getInstance().recordShow(resolvedId, 5, preEcpm, adPlatform);
                onAdEvent(TAG, "onAdShow", "", resolvedId);
            }

        });

        // The listener is attached before onAdReady, so show and click events from the caller's
        // rendering are caught.
        if (callback != null) {
            callback.onAdReady(ad);
        }
    }
}
