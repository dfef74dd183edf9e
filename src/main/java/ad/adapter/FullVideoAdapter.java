/*
 * Loads and shows full-screen video ads through GMMediationAdSdk, with an AdCacheTrigger loader
 * that works back through this adapter as its AdDelegate. request, show and setErrorListener wait
 * for the SDK config to load, registering a self-removing callback when it hasn't, and then hand
 * off to the loader. loadAdAsync builds the slot and loads a GMFullVideoAd; showAd attaches a
 * per-ad listener before showing it. That listener reports show and click data to reportInfo,
 * AdRiskMonitor and AdManager and forwards events to the caller. Show-time failures go through
 * notifyError, which first signals finish through destroyAd.
 */
package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ad.contract.AdCallback;
import AdCallbacks.InterstitialContract;
import ad.listener.AdErrorListener;
import ad.risk.AdRiskMonitor;
import app.ads.AppUtils;
import adsdk.AdManager;

public class FullVideoAdapter extends AdBase implements InterstitialContract,AdCallback,
        AdCacheTrigger.AdDelegate<GMFullVideoAd,InterstitialContract.InterstitialListener> {

    /**
     * Built once in the constructor and shared by request and setErrorListener, so every request
     * for this adapter goes through the same loader.
     */
    private AdCacheTrigger loader;
    public FullVideoAdapter(AdRequestConfig adInfo, AdPlacement beanValue, String poiId,Activity activity) {
        super(adInfo, beanValue, poiId,activity,true);
        // Type code 5 is the same value given to the loader below and to incrementVideoCount and
        // reportClick.
        reportInfo=AdReport.create(adInfo,5,this.getAdInfo());
        // A null ad id becomes an empty string, so the loader never receives null.
        loader=new AdCacheTrigger<>(getAdInfo().getChannel(),5,getAdInfo().getAdId()!=null ? getAdInfo().getAdId() : "");

    }

    /**
     * The ad is captured so each callback reads getShowEcpm at event time rather than at show
     * time.
     */
    private GMFullVideoAdListener createAdListener(GMFullVideoAd ad, InterstitialContract.InterstitialListener listener){
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // When ecpm info is null, platform, requestId and showEcpm stay null and
                // reportInfo is untouched, but the risk monitor, event log and listener are still
                // called with those nulls.
                GMAdEcpmInfo ecpm=ad.getShowEcpm();
                String platform= null;
                String requestId=null;
                String showEcpm=null;
                if (ecpm!=null){
                    showEcpm=ecpm.getPreEcpm();
                    platform= AppUtils.getAdPlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are overwritten only when a platform name
                    // resolves; the ecpm below is set whenever ecpm info exists.
                    if (!AppUtils.isNullOrEmpty(platform))
                        reportInfo.platform(platform).codeId(ecpm.getAdNetworkRitId()).extValue("csj_un");
                    requestId=ecpm.getRequestId();
                    reportInfo.ecpm(showEcpm);
                }
                // The id goes through resolveRequestId even when it is still null.
                requestId=resolveRequestId(platform,requestId);
                AdRiskMonitor.getInstance().recordShow(requestId,1,showEcpm,platform);
                onAdEvent("QFQFullScreenVideoAd", "onAdShow", "", requestId);
                // This is the fully qualified ads.AdManager, a different class from the imported
                // adsdk.AdManager used for reportClick and configuration.
                ads.AdManager.incrementVideoCount(5);
                if (listener!=null)
                    listener.onAdShow(showEcpm);

            }

            @Override
            public void onFullVideoAdClick() {
                logEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                GMAdEcpmInfo ecpm=ad.getShowEcpm();
                String platform=null;
                String requestId=null;
                if (ecpm!=null){
                    platform= AppUtils.getAdPlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    requestId=ecpm.getRequestId();
                }

                requestId=resolveRequestId(platform,requestId);
                AdRiskMonitor.getInstance().recordClick(requestId,1,platform);
                AdManager.getInstance().reportClick(platform, 5);
                if (listener!=null)
                    listener.onAdVideoBarClick();
            }

            @Override
            public void onFullVideoAdClosed() {
                logEvent("QFQFullScreenVideoAd", "onAdClose", "");
                // The rit id is read before destroy() so it is captured before the ad is released.
                String ritId = ad.getAdNetworkRitId();
                ad.destroy();
                if (listener!=null)
                    listener.onAdClosed(ritId);
            }

            @Override
            public void onVideoComplete() {
                logEvent("QFQFullScreenVideoAd", "onVideoComplete", "");

            }

            @Override
            public void onVideoError() {
                // Routed through notifyError, so a playback error also triggers destroyAd and
                // reaches the listener as onError.
                FullVideoAdapter.this.notifyError(11500,"video error",listener);
            }

            @Override
            public void onSkippedVideo() {
                logEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                if (listener!=null)
                    listener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // A show failure shares notifyError. The listener always gets 11500, and the SDK code
                // survives only inside the message text.
                FullVideoAdapter.this.notifyError(11500,String.format("onFullVideoAdShowFail,%d,%s",adError.code,adError.message),listener);
            }
        };
    }

    /**
     * Does not touch the GMFullVideoAd; it only calls onFinish on adCallback when one is set.
     */
    private void destroyAd() {
        if (adCallback != null) {
            adCallback.onFinish();
        }
    }


    @Override
    public void setErrorListener(@NonNull AdErrorListener listener) {
        // Before config loads, the callback unregisters itself on its first call, so requestAd
        // runs once for that registration.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.requestAd(FullVideoAdapter.this,listener);
                }
            });

        } else {
            loader.requestAd(this,listener);
        }
    }

    @Override
    public void notifyError(int errorCode, String message, InterstitialContract.InterstitialListener listener) {
        logEvent("QFQFullScreenVideoAd", "onError", message);
        destroyAd();
        if (listener != null)
            listener.onError(11500, message);
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<GMFullVideoAd> callback) {
        // A new GMFullVideoAd is created for every load, bound to the current activity and ad id.
        final GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getAdInfo().getAdId());
        String userId= AdManager.getInstance().getUserId();
        GMAdSlotFullVideo.Builder builder=new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(userId);
        // A pop-confirm setting of 0 gives download type 0; any other value gives 1.
        if (AdManager.getInstance().getConfig().getAdPopConfirm() == 0) {
            builder.setDownloadType(0);
        } else {
            builder.setDownloadType(1);
        }
        builder.setBidNotify(true);
        // This listener is not a parameter of this method. An orientation of 0 maps to slot
        // orientation 1, and any other value maps to 2.
        int orientation=listener.getOrientation();
        if (orientation==0)
            builder.setOrientation(1);
        else
            builder.setOrientation(2);
        GMAdSlotFullVideo slot=builder.build();
        // Success is reported from onFullVideoCached, not onFullVideoAdLoad, so the loader
        // receives the ad only after it is cached.
        ad.loadAd(slot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // Signals finish through destroyAd before the error is handed to the loader.
                releaseAdOf(FullVideoAdapter.this);
                if (callback!=null) {
                    // For example, code 40 with message timeout becomes
                    // "onFullVideoLoadFail,40,timeout", and the raw SDK code is kept as the first
                    // argument.
                    String msg=String.format("onFullVideoLoadFail,%d,%s",adError.code,adError.message);
                    callback.onError2(adError.code, msg);
                }
            }

            @Override
            public void onFullVideoAdLoad() {

            }

            @Override
            public void onFullVideoCached() {
                if (callback!=null)
                    callback.onSuccess2(getAdInfo().getAdId(),ad);

            }
        });
    }

    @Override
    public void showAd( GMFullVideoAd ad, InterstitialContract.InterstitialListener listener) {
        // onFinish fires before every show attempt, and fires again from notifyError when the ad
        // is not ready.
        destroyAd();
        if (ad != null && ad.isReady()) {
            ad.setFullVideoAdListener(createAdListener(ad,listener));
            ad.showFullAd(getActivity());

        } else {
            notifyError(11500, "TTFullVideoAd is not isReady",listener);
        }
    }

    @Override
    public void show(@NonNull InterstitialContract.InterstitialListener listener) {
        // show is request with force true, so the loader is not released first.
        request(listener,true);

    }

    @Override
    public void request(@NonNull InterstitialContract.InterstitialListener listener, boolean force) {
        // The timeout check starts before any wait for the SDK config.
        startTimeoutCheck();

        // On the config-wait path, force is ignored and the loader is never released.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.request(FullVideoAdapter.this,listener);
                }
            });

        } else {
            // With force false, the loader is released before a new request; with force true, it
            // requests without releasing.
            if (!force)
                loader.release();
            loader.request(this,listener);
        }
    }

    /**
     * Static entry point used by the load-failure callback to reach destroyAd.
     */
    public static void releaseAdOf(FullVideoAdapter adapter) { adapter.destroyAd();
    }

    public static AdCacheTrigger getLoader(FullVideoAdapter adapter) {return adapter.loader;}

}
