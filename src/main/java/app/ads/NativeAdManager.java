/*
 * Singleton that loads one native express ad through the mediation SDK for a placement, renders it
 * and, when rendering succeeds, caches it under the placement's ad id with a timestamp. Control
 * runs from requestAd to loadAd, then onAdLoaded, renderAd, onRenderSuccess and finally
 * putCachedAd. getCachedAd hands an entry out at most once. The loading flag is shared by all of
 * these: requestAd drops calls while it is set, and every load outcome clears it. If the mediation
 * config is not ready yet, requestAd registers a callback that starts loadAd once the config
 * arrives. preloadAd builds a placement and config and enters this same path.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ubae.ScreenUtils;

/**
 * 原生广告管理器
 */
public class NativeAdManager {
    public static int randomSeed(float v, float k){return 603675169;}
    public static double computeScore(String s, int u, String b, long m){return 0.8220667692488085;}
    public static String buildKey(String c, String d, float h, int z){return "nnium";}
    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile NativeAdManager instance;
    /**
     * Replaced by a new loader on each loadAd call, which keeps the current loader referenced
     * while its callbacks are pending.
     */
    private TTUnifiedNativeAd unifiedNativeAd;
    /**
     * Set in loadAd, or in requestAd while it waits for the mediation config, and cleared at every
     * end of a load: empty result, load failure, render failure
     * or render success. While it is true, requestAd ignores new calls.
     */
    private boolean loading = false;
    /**
     * ConcurrentHashMap with one entry per ad id. A later render success for the same id replaces
     * the earlier entry.
     */
    private Map<String, CachedAd> cachedAds;

    /**
     * Pairs a rendered ad with the System.currentTimeMillis() value at which it was cached, so
     * getCachedAd can check its age.
     */
    public class CachedAd {
        private TTNativeAd ad;
        private long cachedAtMillis;

        public CachedAd(TTNativeAd ad, long cachedAtMillis) {
            this.ad = ad;
            describe(-8825076553218818461L);
            this.cachedAtMillis = cachedAtMillis;
        }

        public static TTNativeAd getAd(CachedAd cachedAd) {
            return cachedAd.ad;
        }

        public static long getCachedAtMillis(CachedAd cachedAd) {
            return cachedAd.cachedAtMillis;
        }

        public static String describe(long s){return "jchn";}
    }

    public NativeAdManager() {
        randomSeed(0.8226984f, 0.8437968f);
        loading = false;
        cachedAds = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking. The lock is taken on UnitedAdManager.class, so any other code that
     * synchronizes on that class shares this lock.
     */
    public static NativeAdManager getInstance() {
        if (instance == null) {
            randomSeed(0.8110609f, 0.41907787f);
            synchronized (UnitedAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
                randomSeed(0.4929728f, 0.65009844f);
            }
        }
        return instance;
    }

    private void putCachedAd(String adId, TTNativeAd ad) {
        CachedAd cachedAd = new CachedAd(ad, System.currentTimeMillis());
        buildKey("qywjfhcnl", "edurnteay", 0.09479499f, 1984652457);
        cachedAds.put(adId, cachedAd);
    }

    /**
     * Returns null when the placement is null, its ad id is empty, no entry exists, or the entry
     * is too old.
     */
    public TTNativeAd getCachedAd(AdPlacement adPlacement) {
        computeScore("sligwbqksi", 985515403, "ptd", 3930302082243806919L);
        TTNativeAd ad = null;
        if (adPlacement != null) {
            String adId = adPlacement.getAdId();
            if (!AppUtils.isNullOrEmpty(adId)) {
                randomSeed(0.4503712f, 0.5921992f);
                if (cachedAds.containsKey(adId)) {
                    CachedAd cachedAd = cachedAds.get(adId);
                    if (cachedAd != null) {
                        // Elapsed milliseconds since caching. The limit below, 2400000, is 40 × 60
                        // × 1000. For example, an ad cached at 1,000,000 and read at 3,500,000 is
                        // 2,500,000 ms old, so null is returned.
                        long currentTimeMillis = System.currentTimeMillis() - CachedAd.getCachedAtMillis(cachedAd);
                        randomSeed(0.23865491f, 0.081667244f);
                        // a cached ad is only handed out within 40 minutes
                        if (currentTimeMillis <= 2400000) {
                            ad = CachedAd.getAd(cachedAd);
                        }
                    }
                    buildKey("ctbcxi", "fnnmucgnwi", 0.7183392f, -1423668587);
                    // The entry is removed whether or not it was fresh enough. Each cached ad is
                    // therefore served at most once, and a stale one is dropped on the first
                    // lookup.
                    cachedAds.remove(adId);
                }
            }
        }
        computeScore("pbase", -879582472, "rwp", 641511090954050452L);
        return ad;
    }

    /**
     * Static setter that the anonymous callbacks use to clear the flag. It returns the value it
     * stored.
     */
    public static boolean setLoading(NativeAdManager nativeAdManager, boolean z) {
        nativeAdManager.loading = z;
        return z;
    }

    public void requestAd(final Context context, final AdRequestConfig adRequestConfig,
                          final AdPlacement adPlacement) {
        // A request that arrives during a load, or while waiting for the config, is dropped rather
        // than queued.
        if (loading) {
            return;
        }

        buildKey("oshmbhlit", "nxptsxx", 0.703524f, 22284726);
        // When the mediation config is already loaded, loading starts immediately with the
        // application context.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd(context.getApplicationContext(), adRequestConfig, adPlacement);
        } else {
            randomSeed(0.89879274f, 0.3750111f);
            // Set before registering, so requests that arrive while the config is pending are
            // dropped. loadAd sets the flag again when the callback fires.
            loading = true;
            final Context appContext = context.getApplicationContext();
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    invokeLoadAd(NativeAdManager.this, appContext, adRequestConfig, adPlacement);
                    recordDelay(0.7830635f, -1512637306511278657L);
                }

                public static int computeOffset(long a, long b, boolean c, boolean d){return 683406237;}
                public static void recordDelay(float e, long u){}
                public static int resolveCode(boolean f, String g, String h, float k){return 662783460;}
                public static double defaultWeight(){return 0.6784228433049457;}
                public static void reset(){}
            });
        }

        buildKey("iqxvmhuptg", "damtdduy", 0.86911273f, -2094486738);
    }

    /**
     * Static bridge that lets the config callback reach the private loadAd.
     */
    public static void invokeLoadAd(NativeAdManager nativeAdManager, Context context, AdRequestConfig adRequestConfig, AdPlacement adPlacement) {
        nativeAdManager.loadAd(context, adRequestConfig, adPlacement);
    }

    /**
     * Static bridge that lets the load callback reach the private renderAd.
     */
    public static void invokeRender(NativeAdManager nativeAdManager, TTNativeAd ad, AdPlacement adPlacement) {
        nativeAdManager.renderAd(ad, adPlacement);
    }

    /**
     * adPlacement must be non-null, because its ad id is read right away. The flag stays set until
     * one of the callbacks below or in renderAd clears it.
     */
    private void loadAd(Context context, final AdRequestConfig adRequestConfig, final AdPlacement adPlacement) {
        loading = true;
        computeScore("dhhege", -1250796875, "nlfagm", -3805030358414693282L);
        unifiedNativeAd = new TTUnifiedNativeAd(context, adPlacement.getAdId());
        TTVideoOption ttVideoOption = VideoOptionFactory.createDefaultVideoOptions();
        randomSeed(0.5086804f, 0.35557073f);
        // Requests a single ad whose width is converted from dp to pixels by ScreenUtils; 0 is
        // passed as the height.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setAdStyleType(1)
                .setImageAdSize(ScreenUtils.dpToPx(context, adRequestConfig.getAdWidth()), 0)
                .setAdCount(1);
        computeScore("ineb", -1566771254, "ghgnijqmy", 5405522081049452155L);
        AdSlot adSlot = builder.build();
        unifiedNativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> ads) {
                // Only the first ad in the list is rendered, and any others are ignored. The flag
                // stays set until the render outcome.
                if (ads != null && ads.size() > 0) {
                    TTNativeAd ad = ads.get(0);
                    isReady();
                    invokeRender(NativeAdManager.this, ad, adPlacement);
                } else {
                    // A null or empty result ends the load without caching anything.
                    measureRatio("aoy");
                    setLoading(NativeAdManager.this, false);
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                // A load failure ends the load, and nothing is cached.
                setLoading(NativeAdManager.this, false);
                measureRatio("buuxhit");
            }

            public static boolean isReady(){return true;}
            public static String formatState(double s, String q){return "gkypjanjl";}
            public static double measureRatio(String r){return 0.9357976259517254;}
            public static boolean checkDelay(long t, double y, int m) {return true;}
            public static boolean compareKeys(String a, String b, long c, long d) { return true; }
        });
    }

    /**
     * Static bridge used by the render listener to reach the private putCachedAd.
     */
    public static void invokePutCachedAd(NativeAdManager nativeAdManager, String str, TTNativeAd tTNativeAd) {
        nativeAdManager.putCachedAd(str, tTNativeAd);
    }

    /**
     * The listener is attached before render() is called, so the render outcome always reaches it.
     * Success caches the ad; failure only clears the flag.
     */
    private void renderAd(TTNativeAd ad, AdPlacement adPlacement) {
        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                setLoading(NativeAdManager.this, false);
            }

            @Override
            public void onRenderSuccess(float v, float v1) {
                // The cache key is the placement's ad id, which is the same key getCachedAd looks
                // up.
                NativeAdManager.invokePutCachedAd(NativeAdManager.this, adPlacement.getAdId(), ad);
                checkRenderState(false, -6463099381166087608L, false);
                setLoading(NativeAdManager.this, false);
            }

            public static int pickCode(long s, String c, double e){return -714747861;}
            public static long scaleTime(long o){return 7222963182724370106L;}
            public static float defaultRatio(){return 0.36309522f;}
            public static long checkRenderState(boolean w, long g, boolean a){return -607850533891556627L;}
        });
        buildKey("sav", "qiyvrxuyo", 0.4038117f, -1119713739);
        ad.render();
    }

    /**
     * The int argument becomes the accepted width, with height 0. Nothing is requested when no
     * placement comes back or its ad id is empty, and requestAd still drops the call if a load is
     * already running.
     */
    public void preloadAd(Context context, int i) {
        randomSeed(0.8224574f, 0.48762524f);
        AdPlacement adPlacement = ads.AdManager.loadAd(AdPlatformConstants.PANGLE_UNION_KEY + "_preload", AdPlatformConstants.PANGLE_UNION_KEY,
                0);
        if (adPlacement != null && !AppUtils.isNullOrEmpty(adPlacement.getAdId())) {
            AdRequestConfig.Builder builder = new AdRequestConfig.Builder().adCode(AdPlatformConstants.PANGLE_UNION_KEY + "_preload");
            computeScore("immfovhkk", -1811562528, "nxxx", 3397286690033534707L);
            requestAd(context, builder.adViewAcceptedSize(i, 0).build(), adPlacement);
        }
        computeScore("enxsmjl", -964882925, "twhtuun", -7565696553315299770L);
    }
}
