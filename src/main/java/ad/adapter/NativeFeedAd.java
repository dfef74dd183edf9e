/*
 * Shows a native feed ad through the ByteDance mediation SDK, using an AdCacheTrigger built in the
 * constructor for this ad's channel and id. The class is both the public entry point and the
 * loader's delegate: loadAd, requestAd and setErrorListener pass this object to the loader, while
 * loadAdAsync fetches one GMNativeAd and showAd binds listeners and renders it. Each entry point
 * waits for the mediation config when it has not loaded yet. A successful render puts the express
 * view into the container saved by loadAd, and show and click events feed the report, the risk
 * monitor and AdManager.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import AdCallbacks.AdListener;
import ad.contract.AdCallback;
import ad.listener.AdErrorListener;
import adsdk.AdManager;
import ad.risk.AdRiskMonitor;
import app.ads.AppUtils;
import ubae.ScreenUtils;

import java.util.List;

public class NativeFeedAd extends AdBase implements AdListener, AdCallback, AdCacheTrigger.AdDelegate<GMNativeAd, AdListener.AdViewListener> {
    /**
     * Created once per instance; every request from this class goes through it.
     */
    private AdCacheTrigger loader;
    /**
     * Stored by loadAd and read later by the render-success and dislike callbacks as the view the
     * ad is drawn into.
     */
    private ViewGroup container;

    public NativeFeedAd(AdRequestConfig adListener, AdPlacement config, Activity activity) {
        super(adListener, config, activity, false);
        // The report is made once here with type 0 and reused for every show on this instance.
        reportInfo = AdReport.create(adListener, 0, getAdInfo());
        // A null ad id is passed to the loader as an empty string.
        loader = new AdCacheTrigger(getAdInfo().getChannel(), 0, getAdInfo().getAdId() != null ? getAdInfo().getAdId() : "");
    }


    /**
     * Starts a request whose outcome goes only to the given AdErrorListener, through
     * loader.requestAd rather than loader.request.
     */
    @Override
    public void setErrorListener(@NonNull AdErrorListener error) {
        // 聚合 SDK 配置未加载完成时，等配置加载后再请求
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Same deferral as in loadAd: the callback removes itself on the first config load,
            // so requestAd runs once per registration.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.requestAd(NativeFeedAd.this, error);
                }
            });
        } else {
            loader.requestAd(NativeFeedAd.this, error);
        }
    }

    /**
     * 显示信息流广告
     */
    @Override
    public void requestAd(ViewGroup view, @NonNull AdListener.AdViewListener listener) {
        // Passing true skips release(). Only callers of loadAd with false force a release before
        // requesting.
        loadAd(view, listener, true);
    }


    @Override
    public void notifyError(int code, String msg, AdViewListener listener) {
        // The error is logged even when listener is null; only forwarding is skipped.
        logEvent("QFQFeedAd", "onError", msg);
        if (listener != null) listener.onError(code, msg);
    }

    @Override
    public void release() {

    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<GMNativeAd> callback) {
        // A new unified ad object is created on each load call.
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());
        // The slot asks for one style-1 ad with bid notification; image width is the inherited
        // listener's ad width converted from dp to px, with height 0, and download type is 1 only
        // when the global pop-confirm setting is non-zero.
        GMAdSlotNative gmAdSlotFeed = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ScreenUtils.dpToPx(getActivity(), listener.getAdWidth()), 0)
                .setDownloadType(AdManager.getInstance().getGlobalConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        ad.loadAd(gmAdSlotFeed, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> gmNativeAds) {
                // Only the first ad is passed on, tagged with this ad id; a null or empty list
                // becomes error 11000. A null callback silently drops the result.
                if (gmNativeAds != null && gmNativeAds.size() > 0) {
                    if (callback != null) {
                        callback.onSuccess2(getAdInfo().getAdId(), gmNativeAds.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's code and message are folded into the text, since the code handed to
                // the callback is always 11000.
                String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (callback != null) {
                    callback.onError2(11000, msg);
                }
            }
        });

    }

    @Override
    public void showAd(GMNativeAd gmAd, AdViewListener listener) {
        // Listeners are bound first, because render() reports success or failure through the
        // listener set here.
        bindAdListener(gmAd, listener);
        //绑定广告的物料数据
        gmAd.render();
    }

    private void bindAdListener(GMNativeAd ad, AdViewListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderFail(View view, String message, int errorCode) {
                String msg = String.format("onRenderFail,%d,%s", errorCode, message);
                notifyError(11000, msg, listener);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Earlier views in the container are cleared so only this ad's express view
                // remains; with no express view the container is left untouched.
                if (ad != null && ad.getExpressView() != null) {
                    container.removeAllViews();
                    container.addView(ad.getExpressView());
                }
            }

            @Override
            public void onAdClick() {
                // Platform name and request id come from the shown ad's ecpm info; both stay null
                // if the SDK returns none, and resolveRequestId receives them as they are.
                GMAdEcpmInfo bestEcpm = ad.getShowEcpm();
                String platName = null;
                String requestId = null;
                if (bestEcpm != null) {
                    platName = AppUtils.getAdPlatform(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    requestId = bestEcpm.getRequestId();
                }
                String seqId = resolveRequestId(platName, requestId);
                // The click is recorded for risk checks with kind 5 and the resolved id, then
                // counted in AdManager under the platform name.
                AdRiskMonitor.getInstance().recordClick(seqId, 5, platName);
                logEvent("QFQFeedAd", "onAdClicked", "");
                AdManager.getInstance().markClicked(platName, 0);
                if (listener != null) listener.onAdClicked();

            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platName = null;
                String requestId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    platName = AppUtils.getAdPlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, network code id and the fixed ext value go into the report only
                    // when a platform name resolves, while the pre-bid ecpm is recorded whenever
                    // ecpm info exists.
                    if (!AppUtils.isNullOrEmpty(platName)) {
                        reportInfo.platform(platName).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportInfo.ecpm(ecpm);
                }
                String seqId = resolveRequestId(platName, requestId);
                // The same resolved id links the risk monitor's show record to the event logged
                // next.
                AdRiskMonitor.getInstance().recordShow(seqId, 5, ecpm, platName);
                onAdEvent("QFQFeedAd", "onAdShow", "", seqId);
                if (listener != null) listener.onAdShow();
            }
        });
        // A dislike callback is set only when the ad supports dislike and an activity is still
        // available.
        if (ad.hasDislike()) {
            Activity context = getActivity();
            if (context != null) {
                ad.setDislikeCallback(context, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Choosing a dislike reason hides the ad by clearing the container; the
                        // other dislike events do nothing.
                        if (container != null) container.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
            }

        }
    }


    /**
     * 显示信息流广告
     *
     * @param container 广告容器
     * @param listener  广告回调
     * @param request   为 false 时先调用 release() 再请求
     */
    @Override
    public void loadAd(ViewGroup container, @NonNull AdListener.AdViewListener listener, boolean request) {
        // The container is saved before any config wait, so the deferred request and the later
        // render both use it.
        this.container = container;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // With request false the loader is released before requesting; the deferred
                    // branch and the direct branch below do the same steps in the same order.
                    if (!request) {
                        loader.release();
                    }
                    loader.request(NativeFeedAd.this, listener);
                }
            });
        } else {
            if (!request) {
                loader.release();
            }
            loader.request(this, listener);
        }
    }
}
