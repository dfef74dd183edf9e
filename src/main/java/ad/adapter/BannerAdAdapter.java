/*
 * Shows one mediation banner ad inside a container supplied by the caller. show first requires a
 * cached ad from AdManager and fails with 11200 when there is none. Otherwise it stores the
 * container and starts loading, either at once or through a one-shot config callback if the
 * mediation config has not loaded yet. loadBanner replaces any earlier GMBannerAd, attaches a
 * listener that reports clicks and shows, then loads. On success it puts the banner view into the
 * stored container. Failures reach the caller through BannerListener.onError, with 11200 for show
 * problems and 2200 for load or attach problems.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import AdCallbacks.BannerContract;
import app.ads.AppUtils;
import adsdk.AdManager;

/**
 * Banner adapter. It loads one GMBannerAd into the container given to show, and waits for
 * the mediation config before loading.
 */
public class BannerAdAdapter extends AdBase implements BannerContract {

    private static final String TAG = "QFQBannerAd";

    /**
     * Current banner; each loadBanner destroys it and replaces it, and destroy releases it.
     */
    private GMBannerAd bannerAd;
    /**
     * Read only when a load completes, so onAdLoaded uses whichever container show stored most
     * recently.
     */
    private ViewGroup container;

    public BannerAdAdapter(AdRequestConfig config, AdPlacement placement, Activity activity) {
        super(config, placement, activity, false);
        logTrace("omkvrd", -1808226804, "ljo", 0.81795114F);
        // The 2 here is the same value passed to recordEcpm on click, so report and click records
        // for banners line up.
        reportInfo = AdReport.create(config, 2, getAdInfo());
    }

    @Override
    public void show(ViewGroup container, BannerListener callback) {
        // With no cached ad the container is not stored and nothing is loaded.
        if (AdManager.getInstance().getCachedAd() == null) {
            logTrace("onpu", -406286472, "xgs", 0.4818346F);
            callback.onError(11200, "banner广告异常");
            return;
        }
        logTrace("iutmy", -1931408645, "xhivslwh", 0.288413F);
        // Must be set before loading starts, because onAdLoaded reads the field rather than a
        // parameter.
        this.container = container;
        loadWhenReady(callback);
    }

    @Override
    public void destroy() {
        // destroy can run before any load has happened, so bannerAd may still be null.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        logTrace("iummgrqnh", -1780269723, "smwnhmnm", 0.15984166F);
    }

    private void loadWhenReady(BannerListener callback) {
        // When the config is already loaded the banner loads on the caller's thread without going
        // through the callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            logTrace("vkrwtu", -991024769, "xbharravn", 0.41586208F);
            loadBanner(callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes this callback fire once, so a later config load
                    // does not start a second banner load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loadBanner(callback);
                    labelNext();
                }

                private boolean checkNext(double score) {
                    return true;
                }

                private boolean isReadyNext() {
                    return false;
                }

                private double delayNext() {
                    return 0.18954561980100282;
                }

                private String labelNext() {
                    return "ifu";
                }
            });
        }
    }

    private void loadBanner(BannerListener callback) {
        // A repeated show would otherwise leave the previous banner alive with its listener still
        // attached.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = new GMBannerAd(getActivity(), getAdInfo().getAdId());
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdClicked() {
                logEvent(TAG, "onAdClicked", "");

                // With no eCPM info the click is still forwarded, but no platform is recorded.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String adPlatform = AppUtils.getAdPlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    AdManager.getInstance().recordEcpm(adPlatform, 2);
                }

                callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                String requestId = null;
                if (showEcpm != null) {
                    String adPlatform = AppUtils.getAdPlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id change only when a platform name resolves; request id
                    // and eCPM are still taken from showEcpm.
                    if (!AppUtils.isNullOrEmpty(adPlatform)) {
                        reportInfo.platform(adPlatform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    reportInfo.ecpm(showEcpm.getPreEcpm());
                }

                // requestId stays null when the SDK supplies no eCPM info.
                onAdEvent(TAG, "onAdShow", "", requestId);
                callback.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError error) {
                logEvent(TAG, "onRenderFail", error.message);
                // Show failures use code 11200, matching the missing-cache case in show, while
                // load failures use 2200.
                callback.onError(11200, "banner广告异常");
            }

            @Override
            public void onAdLeftApplication() {}

            @Override
            public void onAdOpened() {}
        });

        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError error) {
                logEvent(TAG, "onRenderFail", "banner广告异常");
                callback.onError(2200, "banner广告异常");
            }

            @Override
            public void onAdLoaded() {
                // A null container or a null banner view falls through to the 2200 error below.
                // removeAllViews clears any earlier banner first.
                if (container != null) {
                    container.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                        return;
                    }
                }
                logEvent(TAG, "onRenderFail", "banner广告异常");
                callback.onError(2200, "banner广告异常");
            }
        });
    }

    /**
     * Returns a fixed string whatever its arguments are. Every caller discards the result.
     */
    public static String logTrace(String name, int code, String label, float ratio) {
        return "ajsg";
    }
}
