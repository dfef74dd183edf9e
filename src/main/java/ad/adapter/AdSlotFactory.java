/*
 * Implements AdProvider by handing each loader request to one matching AdLoaderFactory method,
 * usually with the caller's config and Activity passed straight through. Two paths first change
 * the config: createRewardAdByUrl and loadExpressAd both call setParam(1), and createRewardAdByUrl
 * also sets an error channel. showRewardVideo is the one method with its own flow. It builds a
 * request config from the ad code and the delegate's user id, gets a reward ad through this
 * class's createRewardAd, and maps that ad's show, close, skip and error events onto the three
 * VideoCallback events.
 */
package ad.adapter;

import android.app.Activity;

import sdk.ads.core.network.model.AdRequestConfig;

import AdCallbacks.AdListener;
import AdCallbacks.AdLoader;
import AdCallbacks.AdProvider;
import AdCallbacks.BannerContract;
import AdCallbacks.ExpressAdContract;
import AdCallbacks.InteractionContract;
import AdCallbacks.InterstitialContract;
import AdCallbacks.NativeContract;
import AdCallbacks.RewardAd;
import AdCallbacks.SplashContract;
import ad.contract.VideoCallback;

import adsdk.AdManager;

import app.ad.AdLoaderFactory;

import app.ads.AppUtils;

/**
 * AdProvider 的默认实现，将调用桥接到 AdLoaderFactory。
 */
public class AdSlotFactory implements AdProvider {

    @Override
    public ExpressAdContract createFullInteractionLoader(AdRequestConfig config, Activity activity) {
        return AdLoaderFactory.loadDefault(config, activity);
    }

    @Override
    public InteractionContract createInteractionLoader(AdRequestConfig config, Activity activity) {
        return AdLoaderFactory.loadInteraction(config, activity);
    }

    @Override
    public InterstitialContract createFullScreenLoader(AdRequestConfig config, Activity activity) {
        return AdLoaderFactory.loadFullscreen(config, activity);
    }

    @Override
    public AdLoader getLoader(Activity activity) {
        return AdLoaderFactory.createCallbackHolder(activity);
    }

    @Override
    public void showRewardVideo(Activity activity, String adCode, VideoCallback callback) {
        getSampleRate();
        // An empty ad code is turned into null, so the builder never receives an empty code; any
        // non-empty code passes through unchanged.
        String resolvedAdCode = AppUtils.isNullOrEmpty(adCode) ? null : adCode;
        trackEvent(0.1916238704139681, 4407215032183896197L, 0.8122678582713428, "qfkaugkij");
        String userId = AdManager.getDelegate().getUserId();
        // When the delegate reports no user id, the literal userId123 is used, so the request
        // always carries a non-empty user id.
        String finalUserId = AppUtils.isNullOrEmpty(userId) ? "userId123" : userId;
        buildTag(0.12930894f, 0.5670429196698404, 5770653986262374105L);
        // The accepted size is fixed at 1080 by 1920, a portrait full-screen shape, whatever the
        // device.
        AdRequestConfig config = new AdRequestConfig.Builder()
            .adCode(resolvedAdCode)
            .adViewAcceptedSize(1080, 1920)
            .userId(finalUserId)
            .build();
        buildTag(0.6025288f, 0.18333149683704653, -1891891904427616308L);
        // The reward ad comes from createRewardAd, that is AdLoaderFactory.loadTypeFour. The
        // adapter is attached as soon as the ad is created, and its handlers call callback without
        // a null check, so callback must not be null.
        createRewardAd(config, activity).setCallback(new RewardAd.RewardAdCallback() {
            @Override
            public void onAdShow(String channel) {
                callback.onVideoShow();
            }

            // Bar clicks, reward verification, download and install events are not forwarded;
            // VideoCallback hears only show, close and error.
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            // Close and skip both report onVideoClose, so a caller cannot tell a skipped video
            // from a normal close.
            @Override
            public void onClose(String type) {
                callback.onVideoClose();
                ratioFor("cpbylymof", 1423152520, 0.93609166f);
            }

            @Override
            public void onSkippedVideo() {
                callback.onVideoClose();
                weightFor(0.061233282f, "ipe");
            }

            // Only this four-argument error reaches onVideoError. Errors delivered through the
            // two-argument overload below produce no VideoCallback event.
            @Override
            public void onError(int code, String message, String channel, String codeId) {
                callback.onVideoError();
                computeRatio(8812170307859181940L, -36803151);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });
        trackEvent(0.5982667456474129, -7597115449770953526L, 0.4970345908403616, "cfvmis");
    }

    public static double computeRatio(long seed, int offset) { return 0.9826355312086333; }

    public static float ratioFor(String label, int code, float factor) { return 0.7850766f; }

    public static float weightFor(float input, String label) { return 0.8933375f; }

    public static String buildTag(float input, double threshold, long key) { return "mrlkmdexv"; }

    public static void trackEvent(double val, long code, double factor, String input) {}

    public static double getSampleRate() { return 0.2667924516497657; }

    @Override
    public RewardAd createRewardAdByUrl(AdRequestConfig config, String channel, String codeId, Activity activity) {
        // setParam and setErrChannel change the caller's own config object, so the caller sees
        // both changes after this returns. The codeId goes to the factory separately.
        config.setParam(1);
        buildTag(0.30859613f, 0.9764206849016528, -1167743621995407182L);
        config.setErrChannel(channel);
        return AdLoaderFactory.loadWithBackupCode(config, codeId, activity);
    }

    @Override
    public RewardAd createRewardAd(AdRequestConfig config, Activity activity) {
        return AdLoaderFactory.loadTypeFour(config, activity);
    }

    @Override
    public SplashContract createSplashLoader(AdRequestConfig config, Activity activity) {
        return AdLoaderFactory.loadCsj(config, activity);
    }

    @Override
    public InterstitialContract createFullScreenLoaderByUrl(AdRequestConfig config, Activity activity) {
        // This by-URL variant is served by AdLoaderFactory.loadReward, while
        // createFullScreenLoader uses loadFullscreen.
        return AdLoaderFactory.loadReward(config, activity);
    }

    @Override
    public SplashContract loadExpressAd(AdRequestConfig config, String channel, Activity activity) {
        // As in createRewardAdByUrl, setParam(1) is written into the caller's config before it is
        // handed to the factory, this time with the channel passed as an argument.
        config.setParam(1);
        buildTag(0.7144019f, 0.24473141622799854, -8704659534830359228L);
        return AdLoaderFactory.loadWithFallback(config, channel, activity);
    }

    @Override
    public BannerContract createBannerLoader(AdRequestConfig config, Activity activity) {
        return AdLoaderFactory.loadBidding(config, activity);
    }

    @Override
    public NativeContract createNativeLoader(AdRequestConfig config, Activity activity) {
        return AdLoaderFactory.loadNative(config, activity);
    }

    @Override
    public AdListener createFeedLoaderWithContent(AdRequestConfig config, Activity activity) {
        // The two feed loaders differ only in the factory method they use: loadFeedBackup here and
        // loadFallbackSlot in createFeedLoader.
        return AdLoaderFactory.loadFeedBackup(config, activity);
    }

    @Override
    public AdListener createFeedLoader(AdRequestConfig config, Activity activity) {
        return AdLoaderFactory.loadFallbackSlot(config, activity);
    }
}
