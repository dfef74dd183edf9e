package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import AdCallbacks.InteractionContract;
import ad.risk.AdRiskMonitor;
import app.ads.AppUtils;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

/**
 * TopOn (top_un) interaction ad: an ATInterstitial loaded and shown at once. Errors use 12300.
 */
public class TopOnInteractionAd extends AdBase implements InteractionContract {
    private ATInterstitial interstitial;

    public TopOnInteractionAd(AdRequestConfig config, AdPlacement placement, Activity activity) {
        super(config, placement, activity, false);
        reportInfo = AdReport.create(config, 3, getAdInfo());
    }

    @Override
    public void show(ViewGroup container, @NonNull InteractionListener listener) {
        logEvent("QFQInteractionAd", "OnAdRequest", "");
        interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                interstitial.show(getActivity());
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                String msg = String.format("errCode:%s,errMsg:%s", error.getCode(), error.getFullErrorInfo());
                logEvent("QFQInteractionAd", "onError", msg);
                listener.onError(12300, msg);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                String platform = AppUtils.getPlatformName(info.getNetworkFirmId());
                String requestId = resolveRequestId(platform, info.getShowId());
                AdRiskMonitor.getInstance().recordShow(requestId, 2, String.valueOf(info.getEcpm()), platform);
                onAdEvent("QFQInteractionAd", "onAdShow", "", requestId);
                listener.onAdShow();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                logEvent("QFQInteractionAd", "onAdClicked", "");
                listener.onAdClicked();
                String platform = AppUtils.getPlatformName(info.getNetworkFirmId());
                AdRiskMonitor.getInstance().recordClick(resolveRequestId(platform, info.getShowId()), 2, platform);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                logEvent("QFQInteractionAd", "onAdDismiss", "");
                listener.onDismiss();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                logEvent("QFQInteractionAd", "onError", error.getFullErrorInfo());
                listener.onError(12300, error.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }
        });
        interstitial.load();
    }

    @Override
    public void release() {
        interstitial = null;
    }
}
