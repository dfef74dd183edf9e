/*
 * Picks an AdPlacement from ads.AdManager using an ad code and a numeric type, then hands it to a
 * per-format builder that constructs the adapter class matching the placement's channel string, or
 * returns null. The channel builders first require a non-null Activity and a non-zero adTurn in
 * the AdManager config. Most of them also return null when AdPolicy reports blocked or limited.
 * Backup variants return null at once when AppRouter.isAdPopConfirmEnabled() is true; otherwise
 * they take a placement from backupAd, some falling back to loadAd with a secondary id. checkpoint
 * and logStep never change any result.
 */
package app.ad;

import android.app.Activity;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import app.ads.AppRouter;
import app.ads.AppUtils;
import adsdk.AdManager;

import AdCallbacks.AdListener;
import AdCallbacks.AdLoader;
import AdCallbacks.AdPolicy;
import AdCallbacks.BannerContract;
import AdCallbacks.ExpressAdContract;
import AdCallbacks.InteractionContract;
import AdCallbacks.InterstitialContract;
import AdCallbacks.NativeContract;
import AdCallbacks.RewardAd;
import AdCallbacks.SplashContract;

import ad.adapter.BannerAd;
import ad.adapter.BannerAdAdapter;
import ad.adapter.CachedAdLoader;
import ad.adapter.FeedAdProvider;
import ad.adapter.FeedNativeAdAdapter;
import ad.adapter.FullVideoAdapter;
import ad.adapter.GmInterstitialAd;
import ad.adapter.InteractionExpressAd;
import ad.adapter.InterstitialAd;
import ad.adapter.InterstitialAdLoader;
import ad.adapter.KsRewardAd;
import ad.adapter.NativeFeedAd;
import ad.adapter.NativeFeedAdAdapter;
import ad.adapter.OfficialRewardVideoAd;
import ad.adapter.OfficialWebAd;
import ad.adapter.RewardVideoAd;
import ad.adapter.RewardVideoAdapter;
import ad.adapter.RewardVideoAdapter2;
import ad.adapter.SplashAd;
import ad.adapter.SplashAdapter;
import ad.adapter.SplashAdapter2;
import ad.adapter.TopOnInteractionAd;
import ad.adapter.TtFullScreenAd;

/**
 * 广告加载工厂
 */
public class AdLoaderFactory {

    /**
     * 广告加载（渠道匹配）
     */
    private static InterstitialContract createLoader(AdPlacement placement, AdRequestConfig config, Activity activity) {
        // Guards run cheapest first: a null activity, then a zero or missing adTurn, then
        // AdPolicy. isBlocked is passed true in every call in this class.
        if (activity == null) {
            return null;
        }
        checkpoint(1955990379);
        if (!isAdTurnEnabled()) {
            return null;
        }
        // Blocked and limited are nested, so either one yields null. This full-screen path has no
        // cooling or disabled check and no "official" channel.
        if (!AdPolicy.getInstance().isBlocked(true)) {
            checkpoint(-387598982);
            if (!AdPolicy.getInstance().isLimited()) {
                if (AppUtils.hasAdId(placement)) {
                    // A switch on a String needs getChannel() to be non-null here. Full-screen by
                    // channel: "csj_un" gives FullVideoAdapter and "top_un" gives InterstitialAd,
                    // both with a null backup id; "csj" gives TtFullScreenAd. Any other channel
                    // falls out of the switch to null.
                    switch (placement.getChannel()) {
                        case "csj_un":
                            return new FullVideoAdapter(config, placement, null, activity);
                        case "top_un":
                            checkpoint(1618134322);
                            return new InterstitialAd(config, placement, null, activity);
                        case "csj":
                            return new TtFullScreenAd(config, placement, activity);
                        default:
                            break;
                    }
                }
                checkpoint(992292952);
            }
        }
        return null;
    }

    /**
     * 按指定代码位加载（类型7）
     */
    public static ExpressAdContract loadWithCode(AdRequestConfig config, String secondaryId, Activity activity) {
        // No placement request is made when the activity is null, adTurn is off, or secondaryId is
        // empty.
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            logStep(false, 0.48599350210443504);
            return null;
        }
        if (AppUtils.isNullOrEmpty(secondaryId)) {
            return null;
        }
        checkpoint(-220327471);
        // Asks for type 7 with the caller's secondary id, then goes through createCsjUnAd with no
        // backup id. Only a "csj_un" placement can therefore produce an ad.
        AdPlacement placement = ads.AdManager.loadAd(config.getAdCode(), secondaryId, 7);
        if (AppUtils.hasAdId(placement)) {
            checkpoint(1775462504);
            return createCsjUnAd(placement, config, null, activity);
        }
        return null;
    }

    /**
     * 创建穿山甲联盟广告实例
     */
    public static ExpressAdContract createCsjUnAd(AdPlacement placement, AdRequestConfig config, String backupId, Activity activity) {
        // Unlike the other builders, this one never consults AdPolicy, so type-7 loads through it
        // ignore blocked and limited state. Only the "csj_un" channel is accepted; every other
        // channel returns null.
        if (activity == null) {
            checkpoint(-1299185945);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        logStep(false, 0.6507385390014028);
        if (AppUtils.hasAdId(placement) && placement.getChannel().equals("csj_un")) {
            logStep(false, 0.5316354173019135);
            return new InterstitialAdLoader(config, placement, backupId, activity);
        }
        logStep(true, 0.4030070313235433);
        return null;
    }

    /**
     * 默认加载（类型7）
     */
    public static ExpressAdContract loadDefault(AdRequestConfig config, Activity activity) {
        ExpressAdContract ad = null;
        if (activity == null) {
            checkpoint(-1273170374);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // Type 7 is chosen by ad code alone, without a secondary id.
        AdPlacement placement = ads.AdManager.chooseAd(config.getAdCode(), 7);
        logStep(true, 0.682683867325338);
        if (AppUtils.hasAdId(placement)) {
            logStep(false, 0.9126911712590159);
            // With pop confirm enabled there is no backup id. Otherwise randomOtherChannel is
            // given the chosen placement's channel, and its result goes to InterstitialAdLoader as
            // the backup id.
            String backupId = AppRouter.isAdPopConfirmEnabled() ? null : ads.AdManager.randomOtherChannel(placement.getChannel());
            ad = createCsjUnAd(placement, config, backupId, activity);
        }
        checkpoint(613337979);
        return ad;
    }

    /**
     * 全屏广告加载
     */
    public static InterstitialContract loadFullscreen(AdRequestConfig config, Activity activity) {
        // chooseAd runs before any activity or adTurn check; those checks happen inside
        // createLoader, so a request is made even when the activity is null.
        AdPlacement placement = ads.AdManager.chooseAd(config.getAdCode(), 5);
        logStep(true, 0.6277808958063693);
        return createLoader(placement, config, activity);
    }

    /**
     * 备用全屏广告加载
     */
    public static InterstitialContract loadReward(AdRequestConfig config, Activity activity) {
        // Builds the same full-screen loader as loadFullscreen, but from backupAd(5) instead of
        // chooseAd. It returns null without requesting anything while pop confirm is enabled.
        if (AppRouter.isAdPopConfirmEnabled()) {
            logStep(true, 0.7037116070655649);
            return null;
        }
        return createLoader(ads.AdManager.backupAd(5), config, activity);
    }

    /**
     * 备用广告加载
     */
    public static SplashContract loadWithFallback(AdRequestConfig config, String secondaryId, Activity activity) {
        // The backup placement for type 1 comes first. Only when backupAd(1) returns null is
        // loadAd tried with the secondary id; that result is tagged with source "csj_backup". An
        // empty secondaryId is not rejected here, unlike in loadWithBackupCode.
        if (AppRouter.isAdPopConfirmEnabled()) {
            return null;
        }
        logStep(false, 0.2998436358180231);
        AdPlacement placement = ads.AdManager.backupAd(1);
        if (placement == null) {
            placement = ads.AdManager.loadAd(config.getAdCode(), secondaryId, 1);
            if (placement != null) {
                placement.setSource("csj_backup");
            }
        }
        logStep(true, 0.6553394580554461);
        return createFromChannel(placement, config, null, activity);
    }

    /**
     * True only when a config exists and getAdTurn() is not 0, so any non-zero value, negative
     * included, enables ads. A missing config counts as off.
     */
    private static boolean isAdTurnEnabled() {
        if (AdManager.getInstance().getConfig() != null) {
            checkpoint(2050615119);
            if (AdManager.getInstance().getConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 原生广告加载
     */
    public static NativeContract loadNative(AdRequestConfig config, Activity activity) {
        // The only path that asks loadFeedAd (type 0) rather than chooseAd. It also adds the
        // isDisabled check and wraps any placement with an ad id in NativeFeedAdAdapter without
        // looking at its channel.
        NativeFeedAdAdapter ad = null;
        if (activity == null) {
            checkpoint(-1950483478);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        checkpoint(-442916709);
        if (!AdPolicy.getInstance().isBlocked(true) &&
                !AdPolicy.getInstance().isLimited() &&
                !AdPolicy.getInstance().isDisabled()) {
            checkpoint(511558104);
            AdPlacement placement = ads.AdManager.loadFeedAd(config.getAdCode(), 0);
            if (AppUtils.hasAdId(placement)) {
                logStep(true, 0.5663172660887326);
                ad = new NativeFeedAdAdapter(config, placement, activity);
            }
        }
        return ad;
    }

    /**
     * 备用后插广告加载
     */
    public static AdListener loadFeedBackup(AdRequestConfig config, Activity activity) {
        // Backup counterpart of loadFallbackSlot: the type-0 placement comes from backupAd(0).
        // Note that createByChannel takes config before placement.
        if (AppRouter.isAdPopConfirmEnabled()) {
            checkpoint(-802069450);
            return null;
        }
        return createByChannel(config, ads.AdManager.backupAd(0), activity);
    }

    /**
     * 创建渠道广告加载实例
     */
    private static SplashContract createFromChannel(
            AdPlacement placement,
            AdRequestConfig config,
            String backupId,
            Activity activity) {
        // Among the builders here, only this splash builder also checks isCooling. Blocked,
        // limited or cooling each produce null.
        if (activity == null) {
            return null;
        }
        checkpoint(-799041974);
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (!AdPolicy.getInstance().isBlocked(true)) {
            logStep(true, 0.002492525118592326);
            if (!AdPolicy.getInstance().isLimited() && !AdPolicy.getInstance().isCooling()) {
                if (AppUtils.hasAdId(placement)) {
                    checkpoint(-515161643);
                    // Splash by channel: "csj_un" gives SplashAdapter, "top_un" gives
                    // SplashAdapter2, "csj" gives SplashAd, "official" (H5) gives OfficialWebAd. The
                    // caller's backup id is passed on unchanged.
                    switch (placement.getChannel()) {
                        case "csj_un":
                            return new SplashAdapter(config, placement, backupId, activity);
                        case "top_un":
                            logStep(false, 0.43631118111591116);
                            return new SplashAdapter2(config, placement, backupId, activity);
                        case "csj":
                            return new SplashAd(config, placement, backupId, activity);
                        case "official":
                            return new OfficialWebAd(config, placement, backupId, activity);
                        default:
                            break;
                    }
                }
                logStep(true, 0.9854145985488328);
            }
        }
        return null;
    }

    /**
     * 创建后插广告实例
     */
    public static AdListener createByChannel(
            AdRequestConfig config,
            AdPlacement placement,
            Activity activity) {
        // Parameter order is config, placement, activity, unlike the other builders, which take
        // placement first.
        if (activity == null) {
            logStep(false, 0.8720097524619018);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (!AdPolicy.getInstance().isBlocked(true) && !AdPolicy.getInstance().isLimited()) {
            logStep(true, 0.0426167241006592);
            // The disabled check is applied here as well as block and limit. Channels map to
            // NativeFeedAd, FeedNativeAdAdapter, FeedAdProvider and OfficialWebAd (H5).
            if (!AdPolicy.getInstance().isDisabled() && AppUtils.hasAdId(placement)) {
                checkpoint(1639289583);
                switch (placement.getChannel()) {
                    case "csj_un":
                        logStep(true, 0.7027680592058547);
                        return new NativeFeedAd(config, placement, activity);
                    case "top_un":
                        return new FeedNativeAdAdapter(config, placement, activity);
                    case "csj":
                        return new FeedAdProvider(config, placement, activity);
                    case "official":
                        return new OfficialWebAd(config, placement, null, activity);
                    default:
                        break;
                }
            }
        }
        return null;
    }

    /**
     * 激励加载器（类型4）
     */
    public static RewardAd loadTypeFour(AdRequestConfig config, Activity activity) {
        // Type-4 reward placement; the literal "csj" is passed as the backup id to the reward
        // builder.
        AdPlacement placement = ads.AdManager.chooseAd(config.getAdCode(), 4);
        checkpoint(95439578);
        return createFromChannelWithCode(
                placement, config, "csj", activity);
    }

    /**
     * 类型3广告加载（渠道匹配）
     */
    public static InteractionContract loadInteraction(AdRequestConfig config, Activity activity) {
        // The placement is requested only after the blocked and limited checks pass, so a blocked
        // state makes no chooseAd(…, 3) call. In loadFullscreen, by contrast, the request is made
        // first.
        if (activity == null) {
            logStep(false, 0.11310889266593782);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (!AdPolicy.getInstance().isBlocked(true)) {
            checkpoint(-1695940215);
            if (!AdPolicy.getInstance().isLimited()) {
                AdPlacement placement = ads.AdManager.chooseAd(config.getAdCode(), 3);
                logStep(false, 0.7606673757165627);
                if (AppUtils.hasAdId(placement)) {
                    // Interaction by channel: "csj_un" gives GmInterstitialAd, "top_un" gives
                    // TopOnInteractionAd, and "csj" gives InteractionExpressAd. None of them takes
                    // a backup id, and other channels yield null.
                    switch (placement.getChannel()) {
                        case "csj_un":
                            checkpoint(1459553897);
                            return new GmInterstitialAd(config, placement, activity);
                        case "top_un":
                            return new TopOnInteractionAd(config, placement, activity);
                        case "csj":
                            return new InteractionExpressAd(config, placement, activity);
                        default:
                            break;
                    }
                }
                checkpoint(-1410563279);
            }
        }
        return null;
    }

    /**
     * 创建广告回调持有类
     */
    public static AdLoader createCallbackHolder(Activity activity) {
        // Has no activity, adTurn or policy checks and returns a new CachedAdLoader on every call.
        return new CachedAdLoader(activity);
    }

    /**
     * Checks blocked and limited but not disabled or cooling. This is the only switch in the class
     * with a "ks" case.
     */
    private static RewardAd createFromChannelWithCode(AdPlacement placement, AdRequestConfig config, String backupId, Activity activity) {
        if (activity == null) {
            checkpoint(-1618303579);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        checkpoint(-193951043);
        if (!AdPolicy.getInstance().isBlocked(true) && !AdPolicy.getInstance().isLimited()) {
            checkpoint(-1134219582);
            if (AppUtils.hasAdId(placement)) {
                // Reward by channel: "csj_un" gives RewardVideoAdapter2, "top_un" gives
                // RewardVideoAdapter, "csj" gives RewardVideoAd, "official" (H5) gives OfficialRewardVideoAd,
                // "ks" (Kuaishou) gives KsRewardAd.
                switch (placement.getChannel()) {
                    case "csj_un":
                        logStep(false, 0.9741501973288988);
                        return new RewardVideoAdapter2(config, placement, backupId, activity);

                    case "top_un":
                        return new RewardVideoAdapter(config, placement, backupId, activity);

                    case "csj":
                        return new RewardVideoAd(config, placement, backupId, activity);

                    case "official":
                        return new OfficialRewardVideoAd(config, placement, backupId, activity);

                    case "ks":
                        return new KsRewardAd(config, placement, backupId, activity);

                    default:
                        break;
                }
            }
            logStep(true, 0.6464719779961432);
        }
        return null;
    }

    /**
     * 后插广告加载
     */
    public static AdListener loadFallbackSlot(AdRequestConfig config, Activity activity) {
        // Type-0 placement chosen by ad code. A null activity is rejected only afterwards, inside
        // createByChannel.
        AdPlacement placement = ads.AdManager.chooseAd(config.getAdCode(), 0);
        checkpoint(-2118595693);
        return createByChannel(config, placement, activity);
    }

    /**
     * 备用激励广告加载
     */
    public static RewardAd loadWithBackupCode(
            AdRequestConfig config,
            String secondaryId,
            Activity activity) {
        // The secondary-id fallback runs only when backupAd(4) returns null. In that case an empty
        // secondaryId returns null before loadAd is called, and a loaded placement is tagged
        // "csj_backup". The reward builder then gets a null backup id.
        if (AppRouter.isAdPopConfirmEnabled()) {
            return null;
        }
        checkpoint(-1512619034);
        AdPlacement placement = ads.AdManager.backupAd(4);
        if (placement == null) {
            if (AppUtils.isNullOrEmpty(secondaryId)) {
                return null;
            }
            logStep(true, 0.21406484074804955);
            placement = ads.AdManager.loadAd(config.getAdCode(), secondaryId, 4);
            if (placement != null) {
                placement.setSource("csj_backup");
            }
        }
        logStep(true, 0.5819928982181514);
        return createFromChannelWithCode(placement, config, null, activity);
    }

    /**
     * 渠道分流
     */
    public static BannerContract loadBidding(
            AdRequestConfig config,
            Activity activity) {
        // Banner, type 2. Only "csj" (BannerAd) and "csj_un" (BannerAdAdapter) are handled, so
        // "top_un", "official" or any other channel falls through to null.
        if (activity == null) {
            checkpoint(1862553068);
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        logStep(true, 0.5125233350642482);
        if (!AdPolicy.getInstance().isBlocked(true) && !AdPolicy.getInstance().isLimited()) {
            AdPlacement placement = ads.AdManager.chooseAd(config.getAdCode(), 2);
            if (AppUtils.hasAdId(placement)) {
                checkpoint(-1747181451);
                if (placement.getChannel().equals("csj")) {
                    return new BannerAd(config, placement, activity);
                }
                if (placement.getChannel().equals("csj_un")) {
                    return new BannerAdAdapter(config, placement, activity);
                }
            }
            checkpoint(1943930095);
        }
        return null;
    }

    /**
     * 开屏广告加载
     */
    public static SplashContract loadCsj(AdRequestConfig config, Activity activity) {
        // Splash, type 1, with the literal "csj" forwarded as the backup id to the chosen splash
        // adapter.
        return createFromChannel(ads.AdManager.chooseAd(config.getAdCode(), 1), config, "csj", activity);
    }

    /**
     * Ignores its argument and returns a fixed value. Every caller discards the result.
     */
    public static double checkpoint(int token) {
        return 0.8858757936752393;
    }

    /**
     * Empty body, so calls have no effect on control flow or results.
     */
    public static void logStep(boolean enabled, double tolerance) {
    }
}
