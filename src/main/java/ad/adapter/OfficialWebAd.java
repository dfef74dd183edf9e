package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alranor.sdk.ad.web.FeedAdView;
import com.alranor.sdk.ad.web.SplashAdView;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import AdCallbacks.AdListener;
import AdCallbacks.SplashContract;
import api.ApiClient;
import app.ads.NotificationSetup;
import app.ads.core.AdViewProvider;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;
import welriza.jfilg1.trylbuls5.submgab5.dktwx9.nnhdlstum6.AdResponse;

/**
 * Splash and feed ads of the official channel: the operator's own H5 ads, fetched from Ads/List
 * and shown in the web SplashAdView or FeedAdView.
 */
public class OfficialWebAd extends AdBase implements SplashContract, AdListener {
    private boolean isShow = false;
    private FeedAdView feedAdView;

    public OfficialWebAd(AdRequestConfig listener, AdPlacement adInfo, String posId, Activity activity) {
        super(listener, adInfo, posId, activity, false);
    }

    private interface AdsCallback {
        /** The served ads; null when none came. */
        void onAds(AdResponse response);
    }

    /** Asks Ads/List for the ads of this unit, as RewardVideoActivity does. */
    private void requestAds(int adType, final AdsCallback callback) {
        reportInfo = AdReport.create(listener, adType, getAdInfo());
        int originalityStyle = 0;
        try {
            originalityStyle = ads.AdManager.getOriginalityStyle(listener.getAdCode(), "official");
        } catch (Exception e) {
        }
        final int style = originalityStyle;
        JSONObject params = new JSONObject();
        try {
            params.put("appId", ads.AdManager.getPlatformId("official"));
            params.put("codeId", getAdInfo().getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean isOfficialTest = adsdk.AdManager.getInstance().SPLASH_CODE != null && adsdk.AdManager.getInstance().SPLASH_CODE.isTestMode();
        String url = !isOfficialTest ? NotificationSetup.officialUrl : NotificationSetup.officialTestUrl;
        ApiClient.getInstance().getRequest(url, "Ads/List", params, response -> {
            AdResponse adResponse = response == null ? null : new Gson().fromJson(response.toString(), AdResponse.class);
            if (adResponse == null || adResponse.getModel() == null || adResponse.getModel().getAdsList() == null
                    || adResponse.getModel().getAdsList().isEmpty() || getActivity() == null) {
                callback.onAds(null);
                return;
            }
            adResponse.setOriginalityStyle(style);
            callback.onAds(adResponse);
        }, error -> callback.onAds(null));
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashContract.SplashListener listener) {
        showSplash(container, listener, false);
    }

    @Override
    public void showSplash(final ViewGroup container, @NonNull final SplashContract.SplashListener splashListener, boolean cache) {
        requestAds(1, response -> {
            if (response == null) {
                logEvent("QFQSplashAd", "onError", "广告为空");
                splashListener.onError(2100, "启动图异常", getPosId());
                return;
            }
            SplashAdView splashAdView = new SplashAdView(getActivity(), response);
            splashAdView.setAdInteractionListener(new app.ads.core.SplashAdView.SplashAdListener() {
                @Override
                public void onAdShow() {
                    logEvent("QFQSplashAd", "onAdShow", "");
                    if (!isShow) {
                        isShow = true;
                        splashListener.onAdInfo(null, null);
                    }
                    reportChannelStatus(getAdInfo().getChannel(), 1);
                }

                @Override
                public void onAdClicked() {
                    logEvent("QFQSplashAd", "onAdClicked", "");
                    splashListener.onAdClicked();
                }

                @Override
                public void onAdTimeOver() {
                    logEvent("QFQSplashAd", "onAdTimeOver", "");
                    splashListener.onTimeout();
                }

                @Override
                public void onAdSkip() {
                    logEvent("QFQSplashAd", "onAdSkip", "");
                    splashListener.onAdClose();
                }

                @Override
                public void onError(int code, String message) {
                    logEvent("QFQSplashAd", "onError", message);
                    splashListener.onError(code, message, getPosId());
                }
            });
            container.removeAllViews();
            container.addView(splashAdView.getAdView());
            splashAdView.loadAdContent();
        });
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull AdListener.AdViewListener viewListener, boolean cache) {
        requestAd(container, viewListener);
    }

    @Override
    public void requestAd(final ViewGroup container, @NonNull final AdListener.AdViewListener viewListener) {
        requestAds(0, response -> {
            if (response == null) {
                logEvent("QFQFeedAd", "onError", "广告为空");
                viewListener.onError(2000, "广告平台出错");
                return;
            }
            feedAdView = new FeedAdView(getActivity(), response, listener.getAdWidth());
            feedAdView.setAdInteractionListener(new AdViewProvider.AdInteractionListener() {
                @Override
                public void onAdShow() {
                    logEvent("QFQFeedAd", "onAdShow", "");
                    viewListener.onAdShow();
                    reportChannelStatus(getAdInfo().getChannel(), 0);
                }

                @Override
                public void onAdClicked() {
                    logEvent("QFQFeedAd", "onAdClicked", "");
                    viewListener.onAdClicked();
                }

                @Override
                public void onError(int code, String message) {
                    logEvent("QFQFeedAd", "onError", message);
                    viewListener.onError(code, message);
                }
            });
            container.removeAllViews();
            container.addView(feedAdView.getAdView());
            feedAdView.loadAdContent();
        });
    }

    @Override
    public void release() {
        if (feedAdView != null && feedAdView.webView != null) {
            feedAdView.webView.destroy();
        }
    }
}
