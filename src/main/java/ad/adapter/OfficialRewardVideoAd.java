package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import AdCallbacks.RewardAd;
import app.ads.core.AdLaunchService;
import app.ads.core.DefaultAdLaunchService;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

/**
 * Reward video of the official channel: the operator's own H5 video (Ads/List), played by
 * RewardVideoActivity through the ad launch service.
 */
public class OfficialRewardVideoAd extends AdBase implements RewardAd {

    public OfficialRewardVideoAd(AdRequestConfig listener, AdPlacement adInfo, String codeId, Activity activity) {
        super(listener, adInfo, codeId, activity, false);
    }

    @Override
    public void load(@NonNull RewardAdCallback callback, boolean shouldPreload) {
        setCallback(callback);
    }

    @Override
    public void setCallback(@NonNull final RewardAdCallback callback) {
        reportInfo = AdReport.create(listener, 4, getAdInfo());
        AdLaunchService launchService = new DefaultAdLaunchService();
        launchService.setAdLaunchListener(new AdLaunchService.AdLaunchListener() {
            @Override
            public void onAdShow() {
                logEvent("QFQRewardVideoAd", "onAdShow", "");
                callback.onAdShow(null);
                reportChannelStatus(getAdInfo().getChannel(), 4);
            }

            @Override
            public void onAdClicked() {
                logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                logEvent("QFQRewardVideoAd", "onAdClose", "");
                callback.onClose(null);
            }

            @Override
            public void onVideoComplete() {
                logEvent("QFQRewardVideoAd", "onRewardVerify", "");
                callback.onRewardVerify();
            }

            @Override
            public void onError(int code, String message) {
                logEvent("QFQRewardVideoAd", "onError", message);
                callback.onError(code, message, getAdInfo().getChannel(), getPosId());
            }

            @Override
            public void onAdMessage(String packageName) {
                logEvent("QFQRewardVideoAd", "onInstalled", packageName);
                callback.onInstalled();
            }

            @Override
            public void onAdData(String packageName) {
                logEvent("QFQRewardVideoAd", "onDownloadFinished", packageName);
                callback.onDownloadFinished();
            }
        });
        launchService.launchAd(getActivity(), listener.getAdCode(), getAdInfo());
    }
}
