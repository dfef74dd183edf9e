package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import AdCallbacks.SplashContract;
import ad.risk.AdRiskMonitor;
import app.ads.AppUtils;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

/**
 * GroMore (csj_un) splash ad: a GMSplashAd loaded with a 5 s timeout and shown in the container.
 * Errors use 11100.
 */
public class SplashAdapter extends AdBase implements SplashContract {
    private GMSplashAd splashAd;

    public SplashAdapter(AdRequestConfig config, AdPlacement placement, String posId, Activity activity) {
        super(config, placement, posId, activity, false);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashListener listener) {
        showSplash(container, listener, false);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashListener listener, boolean cache) {
        reportInfo = AdReport.create(this.listener, 1, getAdInfo());
        if (container.getVisibility() != View.VISIBLE) {
            logEvent("QFQSplashAd", "onError", "容器view不可见");
            listener.onError(11100, "启动图容器必须可见", getPosId());
            return;
        }
        logEvent("QFQSplashAd", "OnAdRequest", "");
        splashAd = new GMSplashAd(getActivity(), getAdInfo().getAdId());
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                logEvent("QFQSplashAd", "onAdClicked", "");
                listener.onAdClicked();
                AdRiskMonitor.getInstance().recordClick(requestId(), 3, platform());
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
                String ecpm = ecpmInfo != null ? ecpmInfo.getPreEcpm() : null;
                AdRiskMonitor.getInstance().recordShow(requestId(), 3, ecpm, platform());
                onAdEvent("QFQSplashAd", "onAdShow", "", requestId());
                listener.onAdInfo(null, ecpm);
            }

            @Override
            public void onAdShowFail(AdError error) {
                logEvent("QFQSplashAd", "onError", error.message);
                listener.onError(11100, error.message, getPosId());
            }

            @Override
            public void onAdSkip() {
                logEvent("QFQSplashAd", "onAdSkip", "");
                listener.onAdClose();
            }

            @Override
            public void onAdDismiss() {
                logEvent("QFQSplashAd", "onAdTimeOver", "");
                listener.onTimeout();
            }
        });
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setImageAdSize(1080, 1920)
                .setTimeOut(5000)
                .setUserID(this.listener.getUserId())
                .build();
        splashAd.loadAd(slot, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError error) {
                logEvent("QFQSplashAd", "onError", error.message);
                listener.onError(11100, String.format("onSplashAdLoadFail,%d,%s", error.code, error.message), getPosId());
            }

            @Override
            public void onSplashAdLoadSuccess() {
                container.removeAllViews();
                splashAd.showAd(container);
            }

            @Override
            public void onAdLoadTimeout() {
                logEvent("QFQSplashAd", "onError", "csj_un启动图广告加载超时");
                listener.onError(11100, "csj_un启动图广告加载超时", getPosId());
            }
        });
    }

    private String platform() {
        GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
        return ecpmInfo != null ? AppUtils.getAdPlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName()) : null;
    }

    private String requestId() {
        GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
        return resolveRequestId(platform(), ecpmInfo != null ? ecpmInfo.getRequestId() : null);
    }
}
