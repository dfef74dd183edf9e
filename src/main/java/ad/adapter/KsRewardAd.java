package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import AdCallbacks.RewardAd;
import ad.listener.VideoAdListener;
import app.ads.RewardOverlayController;
import app.ads.RewardVideoLoader;
import sdk.ads.core.network.model.AdConfigResponse;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

/**
 * Reward video of the Kuaishou (ks) channel: RewardVideoLoader loads and shows it; the tips
 * overlay lies on Kuaishou's video screen while the template asks for it. Errors use 13400.
 */
public class KsRewardAd extends AdBase implements RewardAd {
    private RewardOverlayController rewardTips;

    public KsRewardAd(AdRequestConfig listener, AdPlacement adInfo, String codeId, Activity activity) {
        super(listener, adInfo, codeId, activity, true);
    }

    @Override
    public void load(@NonNull RewardAdCallback callback, boolean shouldPreload) {
        setCallback(callback);
    }

    @Override
    public void setCallback(@NonNull final RewardAdCallback callback) {
        reportInfo = AdReport.create(listener, 4, getAdInfo());
        AdConfigResponse.AdConfigModel model = adsdk.AdManager.getInstance().getAdConfig();
        if (model != null && model.getTemplate() != null && "1".equals(model.getTemplate().getShowRewardVideoTips())) {
            rewardTips = new RewardOverlayController();
            rewardTips.attach(getActivity());
        }
        RewardVideoLoader.getInstance().load(getActivity(), listener, new VideoAdListener() {
            @Override
            public void onVideoPlayStart() {
                logEvent("QFQRewardVideoAd", "onAdShow", "");
                callback.onAdShow(null);
                reportChannelStatus(getAdInfo().getChannel(), 4);
                if (rewardTips != null) {
                    rewardTips.show();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                logEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoPlayError(int what, int extra) {
                onError(13400, "填充成功，展示失败");
            }

            @Override
            public void onRewardVerify() {
                logEvent("QFQRewardVideoAd", "onRewardVerify", "");
                callback.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClicked() {
                callback.onAdVideoBarClick();
            }

            @Override
            public void onPageDismiss() {
                logEvent("QFQRewardVideoAd", "onAdClose", "");
                callback.onClose(null);
                if (rewardTips != null) {
                    rewardTips.dismiss();
                }
            }

            @Override
            public void onError(int code, String message) {
                logEvent("QFQRewardVideoAd", "onError", message);
                callback.onError(13400, message, getAdInfo().getChannel(), getPosId());
                if (rewardTips != null) {
                    rewardTips.reset();
                }
            }
        });
    }
}
