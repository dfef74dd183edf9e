package AdCallbacks;

import android.app.Activity;

import ad.contract.VideoCallback;
import sdk.ads.core.network.model.AdRequestConfig;

/**
 * Makes the ad of each kind for a request; adloader.AdLoaderFactory.getInstance() gives it.
 */
public interface AdProvider {

    ExpressAdContract createFullInteractionLoader(AdRequestConfig config, Activity activity);

    InteractionContract createInteractionLoader(AdRequestConfig config, Activity activity);

    InterstitialContract createFullScreenLoader(AdRequestConfig config, Activity activity);

    AdLoader getLoader(Activity activity);

    void showRewardVideo(Activity activity, String adCode, VideoCallback callback);

    RewardAd createRewardAdByUrl(AdRequestConfig config, String channel, String codeId, Activity activity);

    RewardAd createRewardAd(AdRequestConfig config, Activity activity);

    SplashContract createSplashLoader(AdRequestConfig config, Activity activity);

    InterstitialContract createFullScreenLoaderByUrl(AdRequestConfig config, Activity activity);

    SplashContract loadExpressAd(AdRequestConfig config, String channel, Activity activity);

    BannerContract createBannerLoader(AdRequestConfig config, Activity activity);

    NativeContract createNativeLoader(AdRequestConfig config, Activity activity);

    AdListener createFeedLoaderWithContent(AdRequestConfig config, Activity activity);

    AdListener createFeedLoader(AdRequestConfig config, Activity activity);
}
