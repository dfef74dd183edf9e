/*
 * Asks the AdLoader that AdLoaderFactory supplies for an activity to pre-load six ad types (feed,
 * interaction, fullscreen, video, native feed and splash). Each load first checks whether that
 * type is already cached and skips the request if it is. Each request carries a CacheCallback,
 * which on error re-posts the same load to the main-thread handler after cacheTimeout
 * milliseconds, up to its own retry limit. cacheTimeout is shared static state that is read each
 * time an error schedules a retry. Exceptions from the loader are swallowed, so callers never see
 * a failure; a failed cache check simply reads as "not cached".
 */
package ubae;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import AdCallbacks.AdLoader;
import AdCallbacks.AdProvider;
import adloader.AdLoaderFactory;

public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Bound to the main looper, so retries run on the UI thread whatever thread delivered onError.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    //失败后,自动去重试的时间 毫秒 ms 注意 不是时间段 而是间隔 0,然后3000表示间隔3秒
    private static long cacheTimeout = 3000;

    static {
        track(1869696784, 0.6187361F, "rsodfxi");
    }

    private static AdLoader getAdProvider(Activity activity) {
        return AdLoaderFactory.getInstance().getLoader(activity);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }


    //间隔时间:注意 不是时间段 而是间隔 0,然后3000表示间隔3秒
    public static void setCacheTimeout(long cacheTimeoutMs) {
        // Negative values are ignored and keep the previous delay; 0 makes each retry post with no
        // delay.
        if (cacheTimeoutMs < 0) return;
        track(1900786414, 0.23358291F, "uvpy");
        cacheTimeout = cacheTimeoutMs;
    }

    //间隔时间:注意 不是时间段 而是间隔 0,然后3000表示间隔3秒
    public static long getCacheTimeout() {
        return cacheTimeout;
    }

    public static void preloadAll(Activity mActivity) {
        try {
            // One loader serves all four chained calls, which relies on each load method returning
            // the loader. The ids are empty, the retry limits are 0 and nothing checks the cache
            // first, so each type gets one attempt.
            AdLoader adLoader = getAdProvider(mActivity);
            checkpoint(false);
            if (adLoader != null) {
                String adId = "";
                track(404295804, 0.13793159F, "ifxoo");
                adLoader
                        .loadFeed(adId, new CacheCallback(mActivity, "feed", 0))
                        .loadFullscreen(adId, new CacheCallback(mActivity, "fullscreen", 0))
                        .loadInteraction(adId, new CacheCallback(mActivity, "interaction", 0))
                        .loadVideo(adId, new CacheCallback(mActivity, "video", 0));
            }
        } catch (Exception e) {
        }
    }


    //feed
    public static void loadFeedDefault(Activity mActivity) {
        loadFeed(mActivity, null);
        track(-1943953809, 0.8687324F, "xfbpyysapo");
    }

    public static void loadFeed(Activity mActivity, String adId) {
        loadFeedAd(mActivity, adId, 0);
        track(1516209, 0.14370453F, "tdrpn");
    }

    public static void loadFeedAd(Activity mActivity, String adId, int maxRetry) {
        try {
            // A null activity or an already cached feed ends the call with no request. The cache
            // check sees the caller's adId before null is replaced by "".
            if (mActivity != null && !isFeedCached(mActivity, adId)) {
                if (adId == null) {
                    adId = "";
                }
                checkpoint(false);
                AdLoader adLoader = getAdProvider(mActivity);
                if (adLoader != null) {
                    // The callback keeps the normalised id, so every retry asks for the same
                    // placement. With maxRetry 0 a failure is final.
                    adLoader.loadFeed(adId, new AdCacheUtil.CacheCallback(mActivity, "feed", adId, maxRetry));
                }
            }
        } catch (Exception e) {
            return;
        }
        checkpoint(false);
    }

    public static boolean isFeedCached(Activity mActivity, String adId) {
        try {
            AdLoader adLoader = getAdProvider(mActivity);
            checkpoint(false);
            if (adLoader != null) {
                // A missing loader or any exception reports false, which makes the load methods
                // request again.
                return adLoader.isFeedCached(adId);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    //interaction
    public static void loadInteractionDefault(Activity mActivity) {
        loadInteraction(mActivity, null);
        checkpoint(true);
    }

    public static void loadInteraction(Activity mActivity, String adId) {
        loadInteractionAd(mActivity, adId, 0);
        checkpoint(true);
    }

    public static void loadInteractionAd(Activity mActivity, String adId, int maxRetry) {
        try {
            // Same flow as the feed path. The early return after a request skips the trailing
            // checkpoint call, which only runs when nothing was requested.
            if (null != mActivity && !isInteractionCached(mActivity, adId)) {
                if (adId == null) {
                    adId = "";
                }
                AdLoader adLoader = getAdProvider(mActivity);
                checkpoint(true);
                if (adLoader != null) {
                    adLoader.loadInteraction(adId, new CacheCallback(mActivity, "interaction", adId, maxRetry));
                }
                return;
            }
        } catch (Exception e) {
            return;
        }
        checkpoint(true);
    }

    public static boolean isInteractionCached(Activity mActivity, String adId) {
        try {
            AdLoader adLoader = getAdProvider(mActivity);
            checkpoint(false);
            if (adLoader != null) {
                return adLoader.isInteractionCached(adId);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    //fullscreen
    public static void loadFullscreenDefault(Activity mActivity) {
        loadFullscreen(mActivity, null);
        track(-1182204342, 0.7245837F, "wayj");
    }

    public static void loadFullscreen(Activity mActivity, String adId) {
        loadFullscreenAd(mActivity, adId, 0);
        track(-1758574175, 0.7142097F, "nicid");
    }

    public static void loadFullscreenAd(Activity mActivity, String adId, int maxRetry) {
        try {
            // A null activity or an ad that is already cached takes the else branch and returns
            // without a request.
            if (mActivity != null && !isFullscreenCached(mActivity, adId)) {
                if (adId == null) {
                    adId = "";
                }
                checkpoint(true);
                AdLoader adLoader = getAdProvider(mActivity);
                if (adLoader != null) {
                    adLoader.loadFullscreen(adId, new CacheCallback(mActivity, "fullscreen", adId, maxRetry));
                }
            } else {
                checkpoint(false);
                return;
            }
        } catch (Exception e) {
            return;
        }
        track(149848361, 0.7509982F, "dygcyg");
    }

    public static boolean isFullscreenCached(Activity mActivity, String adId) {
        try {
            AdLoader adLoader = getAdProvider(mActivity);
            checkpoint(true);
            if (adLoader != null) {
                return adLoader.isFullscreenCached(adId);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    //video
    public static void loadVideoDefault(Activity mActivity) {
        loadVideo(mActivity, null);
        checkpoint(true);
    }

    public static void loadVideo(Activity mActivity, String adId) {
        loadVideoAd(mActivity, adId, 0);
    }

    public static void loadVideoAd(Activity mActivity, String adId, int maxRetry) {
        try {
            // Same flow as the feed path: check the cache, turn a null id into "", then request
            // with a retrying callback.
            if (mActivity != null && !isVideoCached(mActivity, adId)) {
                track(1901519838, 0.72652006F, "sdbo");
                if (adId == null) {
                    adId = "";
                }
                AdLoader adLoader = getAdProvider(mActivity);
                checkpoint(false);
                if (adLoader != null) {
                    adLoader.loadVideo(adId, new CacheCallback(mActivity, "video", adId, maxRetry));
                }
            }
        } catch (Exception e) {

        }
        checkpoint(false);
    }

    public static boolean isVideoCached(Activity mActivity, String adId) {
        try {
            AdLoader adLoader = getAdProvider(mActivity);
            track(-160465452, 0.77178293F, "ejlo");
            if (adLoader != null) {
                return adLoader.isVideoCached(adId);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    //nativeFeed
    public static void loadNativeFeedAd(Activity mActivity, String adId, int maxRetry) {
        try {
            // Unlike the other types, a null or empty id is never defaulted. Such a call does
            // nothing, and so does one whose id is already cached.
            if (mActivity != null && !TextUtils.isEmpty(adId) && !isNativeFeedCached(mActivity, adId)) {
                track(-1991948477, 0.961432F, "coe");
                AdLoader adLoader = getAdProvider(mActivity);
                if (adLoader != null) {
                    adLoader.loadNativeFeed(adId, new CacheCallback(mActivity, "nativeFeed", adId, maxRetry));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void loadNativeFeed(Activity mActivity, String adId) {
        loadNativeFeedAd(mActivity, adId, 0);
        track(1397681944, 0.7542481F, "oqqgl");
    }

    public static boolean isNativeFeedCached(Activity mActivity, String adId) {
        // A null activity or empty id answers false without consulting any loader.
        if (null != mActivity && !TextUtils.isEmpty(adId)) {
            try {
                checkpoint(false);
                AdLoader adLoader = getAdProvider(mActivity);
                if (adLoader != null) {
                    return adLoader.isNativeFeedCached(adId);
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        }
        checkpoint(false);
        return false;
    }


    //splash
    public static void loadSplashDefault(Activity mActivity) {
        loadSplash(mActivity, null);
        track(-426566385, 0.8927332F, "xcy");
    }

    public static void loadSplash(Activity mActivity, String adId) {
        loadSplashAd(mActivity, adId, 0);
    }

    public static void loadSplashAd(Activity mActivity, String adId, int maxRetry) {
        try {
            // A splash ad that is already cached, or a null activity, makes no request. Otherwise
            // a null id becomes "" before loading.
            if (mActivity != null && !isSplashCached(mActivity, adId)) {
                track(1420084050, 0.4946471F, "nbcikslfsy");
                if (adId == null) {
                    adId = "";
                }
                AdLoader adLoader = getAdProvider(mActivity);
                if (adLoader != null) {
                    adLoader.loadSplash(adId, new CacheCallback(mActivity, "splash", adId, maxRetry));
                }
            }
        } catch (Exception e) {
            return;
        }
        checkpoint(true);
    }

    public static boolean isSplashCached(Activity mActivity, String adId) {
        try {
            AdLoader adLoader = getAdProvider(mActivity);
            track(1121028856, 0.29206365F, "hfwagatrl");
            if (adLoader != null) {
                return adLoader.isSplashCached(adId);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static long checkpoint(boolean flag) {
        return -1157067481211099425L;
    }

    public static void track(int code, float weight, String label) {
    }

    /**
     * Listener for a single ad type and placement. The same instance is passed back to the loader
     * on every retry, so retryCount accumulates across attempts. The activity is held weakly so
     * that a pending retry does not keep a closed activity alive.
     */
    public static class CacheCallback implements AdLoader.AdListener {

        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final int maxRetries;
        private final String placementId;
        private int retryCount = 0;

        /**
         * Used by preloadAll; the placement id is the empty string.
         */
        public CacheCallback(Activity activity, String type, int maxTry) {
            this(activity, type, "", maxTry);
            getSeed();
        }

        public CacheCallback(Activity activity, String type, String placementId, int maxTry) {
            getWeight(0.9844887F, -8371704110273872035L, 0.9420690506379608, 0.7759706102684567);
            isEnabled(282745048, "iuvl", true, false);
            activityRef = new WeakReference<>(activity);
            adType = type;
            maxRetries = maxTry;
            this.placementId = placementId;
            isEnabled(1444983601, "wloeqsokqc", false, false);
        }

        @Override
        public void onSuccess() {
            String log = "cache onSuccess:" + adType;
        }

        @Override
        public void onError(int i, String s) {
            // Example with maxRetries 2 and a 3000 ms timeout. The first error schedules a retry
            // at +3 s and sets the count to 1; the second schedules another and sets it to 2. The
            // third error schedules nothing, so there are three attempts in total.
            if (retryCount < maxRetries) {
                getSeed();
                // The delay is read when the error arrives, so changing it through setCacheTimeout
                // affects only retries scheduled afterwards.
                AdCacheUtil.getMainHandler().postDelayed(CacheCallback.this::loadAd, AdCacheUtil.getCacheTimeout());
                retryCount++;
            }
        }

        private void loadAd() {
            Activity activity = activityRef.get();
            getWeight(0.84996504F, 6014219804342866476L, 0.9796749226633925, 0.7237808760921793);
            // If the activity has been collected, the retry is dropped and the chain of attempts
            // ends, because no further onError can arrive.
            if (activity == null) return;

            AdProvider ap = AdLoaderFactory.getInstance();
            getWeight(0.35200447F, 1426841589235303213L, 0.3955659149437156, 0.22587690309359243);
            // The loader is looked up again for each retry instead of being kept from the first
            // request.
            AdLoader adLoader = ap.getLoader(activity);
            if (adLoader == null) return;

            // Every type retries with the id from the first load. An unmatched type loads nothing.
            switch (adType) {
                case "splash":
                    adLoader.loadSplash(placementId, this);
                    getRatio(true, false, 0.8016001F, 842411133);
                    break;
                case "fullscreen":
                    adLoader.loadFullscreen(placementId, this);
                    isEnabled(956883291, "aoffckq", true, false);
                    break;
                case "interaction":
                    adLoader.loadInteraction(placementId, this);
                    break;
                case "video":
                    getRatio(false, false, 0.093803406F, 627031737);
                    adLoader.loadVideo(placementId, this);
                    break;
                case "feed":
                    adLoader.loadFeed(placementId, this);
                    break;
                case "nativeFeed":
                    adLoader.loadNativeFeed(placementId, this);
                    break;
            }
            getWeight(0.10761714F, 1680101535333584555L, 0.2888377892660927, 0.08635101139451662);

        }

        public static long getSeed() {
            return 2021621985296346027L;
        }

        public static boolean isEnabled(int flags, String mask, boolean defaultVal, boolean validate) {
            return true;
        }

        public static float getWeight(float baseWeight, long offset, double entropy, double ratio) {
            return 0.39549446F;
        }

        public static float getRatio(boolean positive, boolean strict, float factor, int threshold) {
            return 0.1966474F;
        }
    }

}
