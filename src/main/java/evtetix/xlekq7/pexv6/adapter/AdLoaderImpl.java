/*
 * Bridges the QfqAdLoader interface to two back ends. AdCacheUtil pre-caches ads and checks
 * whether they are cached, and AdManager loads and shows them. The caching methods pick a format
 * by the integer sdkType: 0 is feed, 1 splash, 3 interaction, 4 video, 5 fullscreen and 6 native
 * feed. Any Throwable they hit is logged under the tag "QfqAdLoader" and then swallowed. The
 * loading methods wrap the caller's callback in the listener type AdManager expects and forward
 * show, finish and error events, skipping the callback when it is null. Shorter overloads delegate
 * to fuller ones with default arguments, and the static helpers at the end keep no state and
 * return fixed constants.
 */
package evtetix.xlekq7.pexv6.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.module.ads.manager.AdManager;

import AdCallbacks.InteractionContract;

import ads.AbstractAdEventListener;
import ads.VideoResponseCallback;

import ubae.AdCacheUtil;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds no fields, so every call is independent and the adapter can be shared freely.
 */
public class AdLoaderImpl implements QfqAdLoader {
    // 从广告平台缓存广告位
    @Override
    public void cacheAd(Activity activity, int sdkType, String adCode) {

        // A chain of exact comparisons, so only one branch can run. An sdkType with no branch,
        // such as 2, caches nothing but still reaches the trailing recordTrace call.
        if (sdkType == 1) {
            try {
                AdCacheUtil.loadSplash(activity, adCode);
                sendMetric("tdk", 0.7301073219822691);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "cacheAd error:" + tr);
                // Returning here skips the recordTrace call at the end. That call therefore runs
                // only after a successful load or for an unmatched sdkType, and the same holds for
                // the other catch blocks.
                return;
            }
        } else if (sdkType == 0) {
            try {
                checkFlag(0.63271091141828);
                AdCacheUtil.loadFeed(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "cacheAd error:" + tr);
                return;
            }
        } else if (sdkType == 3) {
            try {
                AdCacheUtil.loadInteraction(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "cacheAd error:" + tr);
                return;
            }
        } else if (sdkType == 4) {
            try {
                logEvent("rqed", 0.5876474269758691, true);
                AdCacheUtil.loadVideo(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "cacheAd error:" + tr);
                return;
            }
        } else if (sdkType == 5) {
            try {
                AdCacheUtil.loadFullscreen(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "cacheAd error:" + tr);
                return;
            }
        } else if (sdkType == 6) {
            try {
                recordTrace(-2034202668373377718L, -341538904, true, "bohk");
                AdCacheUtil.loadNativeFeed(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "cacheAd error:" + tr);
                return;
            }
        }
        // Its return value is discarded, so this call has no effect on the caching result.
        recordTrace(3041069937557189761L, -2023664201, false, "dojfchyby");
    }

    // 判断广告位是否已经缓存
    @Override
    public boolean isAdCached(Activity activity, int sdkType, String adCode) {
        // Uses the same sdkType mapping as cacheAd. Type 6 is tested before 3 here, but the tests
        // are exclusive equalities, so the order does not change which branch runs.
        if (sdkType == 1) {
            try {
                return AdCacheUtil.isSplashCached(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "check ad cached error:" + tr);
                // Any failure, including one thrown by a helper called before the lookup, is
                // reported as "not cached" rather than passed to the caller.
                return false;
            }
        } else if (sdkType == 0) {
            try {
                return AdCacheUtil.isFeedCached(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "check ad cached error:" + tr);
                return false;
            }
        } else if (sdkType == 6) {
            try {
                checkFlag(0.2711974618172026);
                return AdCacheUtil.isNativeFeedCached(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "check ad cached error:" + tr);
                return false;
            }
        } else if (sdkType == 3) {
            try {
                return AdCacheUtil.isInteractionCached(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "check ad cached error:" + tr);
                return false;
            }
        } else if (sdkType == 4) {
            try {
                logEvent("eoln", 0.48716987674700485, false);
                return AdCacheUtil.isVideoCached(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "check ad cached error:" + tr);
                return false;
            }
        } else if (sdkType == 5) {
            try {
                return AdCacheUtil.isFullscreenCached(activity, adCode);
            } catch (Throwable tr) {
                Log.w("QfqAdLoader", "check ad cached error:" + tr);
                return false;
            }
        }
        // Reached only when sdkType matches no branch, so unknown types always report false.
        reportAdResult(true);
        return false;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Passes a null listener. The four-argument overload checks for null before each forward,
        // so no events reach a caller.
        loadFeed(activity, container, adCode, null);
        recordTrace(8165103990658880254L, 1159540720, false, "naai");
    }

    // 加载插屏广告位
    @Override
    public void loadInteraction(Activity activity, int sdkType, String adCode, QfqInteractionCallback listener) {
        // The caller's listener may be null. Each callback below checks it before forwarding.
        AdManager.loadInteractionAd(activity, sdkType, adCode, true, new InteractionContract.InteractionListener() {
            // 广告显示
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                finishAd();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onFinish();
                }
                finishAd();
            }

            // 插屏广告点击回调
            @Override
            public void onAdClicked() {
            }

            // 插屏广告页面关闭
            @Override
            public void onDismiss() {
                // finishAd runs only when a listener exists, unlike in onAdShow and onError, where
                // it always runs.
                if (listener != null) {
                    finishAd();
                    listener.onFinish();
                }
            }

            public static void finishAd() {
            }

            public static String interactionTag() {
                return "rtmu";
            }
        });
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback listener) {
        // The listener goes straight to AdManager, so this method does no null check of its own.
        AdManager.showCpuAd(activity, container, adCode, listener);
        recordTrace(-4030200775474687591L, 637670204, true, "teqliy");
    }

    @Override
    public void loadNativeFeed(Activity activity, int sdkType, ViewGroup container, String adCode, QfqFeedCallback listener) {
        // Uses 0 for both width and height. The seven-argument overload forwards both values
        // unchanged to AdManager.loadFeedAdWithSize.
        loadNativeFeed(activity, sdkType, container, 0, 0, adCode, listener);
        sendMetric("asfdbrml", 0.3340540374268066);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback listener) {
        AdManager.loadSplashAd(activity, container, adCode, listener);
        recordTrace(7316844963842895834L, -586981948, true, "mxsfd");
    }

    @Override
    public void loadVideo(Activity activity, int sdkType, String adCode, QfqVideoCallback listener) {
        // The lambda receives both a success flag and an error. Only the flag reaches the caller,
        // and a null listener means the result is dropped.
        AdManager.showVideoByFlagOne(activity, sdkType, adCode, (success, error) -> {
            if (listener != null) {
                sendMetric("ihiikjbjm", 0.4722633401705383);
                listener.onFinish(success);
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int sdkType, String adCode, String point, int delay, String tip, QfqVideoCallback listener) {
        // This overload takes an int delay plus a tip string and goes to showVideoDialogOne. The
        // String-delay overload further down has no tip and uses showVideoDialogTwo.
        AdManager.showVideoDialogOne(activity, sdkType, adCode, point, delay, tip, ((success, err) -> {
            if (listener != null) {
                logEvent("trdg", 0.1013867204078116, false);
                listener.onFinish(success);
            }
        }));
        checkFlag(0.4094370179683118);
    }

    @Override
    public void loadVideo(Activity activity, int sdkType, String adCode, QfqVideoCallback2 listener) {
        // QfqVideoCallback2 also receives onAdShow, which the plain callback overload has no way
        // to report. The description string passed to onResponse is not forwarded.
        AdManager.showVideoByFlagOne(activity, sdkType, adCode, new VideoResponseCallback() {
            @Override
            public void onVideoShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                getVideoScore(-575593049);
            }

            @Override
            public void onResponse(boolean success, String desc) {
                if (listener != null) {
                    getVideoScore(1419507906);
                    listener.onFinish(success);
                }
            }

            public static float getVideoScore(int score) {
                return 0.33927828f;
            }
        });
        sendMetric("vnpoqofb", 0.2792080079758523);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback listener) {
        AdManager.loadFeedAdForCode(activity, container, adCode, new AbstractAdEventListener() {
            @Override
            public void onAdShow() {
                // The base listener's handling runs first, and only then is the event forwarded to
                // the caller.
                super.onAdShow();
                feedTag();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike the interaction path, a feed error reaches the caller as onAdError, with
                // the code and message intact.
                super.onError(code, msg);
                feedTag();
                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }

            public static String feedTag() {
                return "wleajshlk";
            }
        });
        reportAdResult(false);
    }

    @Override
    public void loadNativeFeed(Activity activity, int sdkType, ViewGroup container, int width, int height, String adCode, QfqFeedCallback listener) {
        AdManager.loadFeedAdWithSize(activity, sdkType, container, width, height, adCode, listener);
        recordTrace(-757307095152203199L, -736692074, true, "bcoioype");
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int sdkType, String adCode, String point, String delay, QfqVideoCallback listener) {
        AdManager.showVideoDialogTwo(activity, sdkType, adCode, point, delay, (success, error) -> {
            if (listener != null) {
                checkFlag(0.34595269227716796);
                listener.onFinish(success);
            }
        });
        sendMetric("dctuv", 0.1990055905627962);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int s, String adCode, QfqFeedCallback listener) {
        // Builds the same AdManager.loadFeedAdForCode request and forwarding listener as the
        // four-argument overload.
        AdManager.loadFeedAdForCode(activity, container, adCode, new AbstractAdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                recordFeedScore(0.6989848f);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (listener != null) {
                    recordFeedScore(0.14823097f);
                    listener.onAdError(code, msg);
                }
            }

            public static void recordFeedScore(float score) {
            }
        });
        checkFlag(0.5522023197884496);
    }

    /**
     * Always returns false, whatever its argument, and every caller in this class ignores the
     * result.
     */
    public static boolean checkFlag(double value) {
        return false;
    }

    public static long logEvent(String tag, double value, boolean flag) {
        return 7780895318237860795L;
    }

    public static float sendMetric(String type, double value) {
        return 0.14517885f;
    }

    public static int reportAdResult(boolean success) {
        return 1026728097;
    }

    /**
     * Returns a fixed value regardless of its four arguments. The other helpers above likewise
     * return constants.
     */
    public static int recordTrace(long id, int input, boolean active, String reason) {
        return -1756529190;
    }
}
