/*
 * Loads rewarded-video ads (type 4) and full-screen video ads (type 5) through the ad SDK and
 * keeps at most one ready ad per ad id. loadAd and the preload methods go through dispatchAd,
 * which queues each request on a SerialExecutor that starts one request at a time on a
 * single-thread pool. A finished load goes to the given listener, or, with no listener, into the
 * matching cache along with its load time. getRewardAd and getFullVideoAd hand out a cached ad
 * once and ignore entries older than fifty minutes.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import ad.listener.BaseAdListener;
import ad.listener.FullVideoAdListener;
import ad.listener.RewardAdListener;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import adsdk.AdManager;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class UnitedAdManager {
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile UnitedAdManager instance;
    /**
     * Assigned only inside getInstance. dispatchAd calls execute on it, so getInstance must have
     * run before any request is dispatched, or that call throws a NullPointerException.
     */
    public static Executor serialExecutor;
    /**
     * Keyed by placement ad id, with at most one entry per id, so a later cached load for the same
     * id replaces the earlier one.
     */
    private Map<String, CachedAd> fullVideoCache;
    private Map<String, CachedAd> rewardCache;
    private static final ThreadFactory threadFactory;
    private static final BlockingQueue<Runnable> workQueue;
    public static final Executor threadPool;

    static {
        sampleCode(-1500569753);
        threadFactory = new ThreadFactory() {
            private final AtomicInteger threadCount;

            {
                sampleString(0.4893912F);
                // Starts at 1 and uses getAndIncrement, so workers are named with #1, #2 and so
                // on, in the order they are created.
                threadCount = new AtomicInteger(1);
            }

            @Override // java.util.concurrent.ThreadFactory
            public Thread newThread(Runnable r) {
                return new Thread(r, "SdkUnitedVideoMyDownloadManager #" + this.threadCount.getAndIncrement());
            }

            public static int sampleInt(long datum) {
                return -36602960;
            }

            public static boolean sampleBool() {
                return true;
            }

            public static float sampleFloat(int value) {
                return 0.8372028F;
            }

            public static String sampleString(float value) {
                return "vgpbwb";
            }
        };
        sampleToken(false);
        // Holds at most 128 waiting tasks. SerialExecutor hands the pool a new task only from
        // inside the previous one, so on that path the pool never has more than one task waiting.
        workQueue = new LinkedBlockingQueue<>(128);
        // One core thread and at most one thread, so pool tasks run one at a time. The one-second
        // keep-alive applies only to threads above the core size, and there are none.
        threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    /**
     * Public, so other instances can exist. Each instance gets its own pair of caches but shares
     * the static executor and pool.
     */
    public UnitedAdManager() {
        initAppId(0.5322666240889611d, -788131394, 0.6913908443396923d);
        this.rewardCache = new ConcurrentHashMap();
        this.fullVideoCache = new ConcurrentHashMap();
    }

    public static void requestFullVideoFor(UnitedAdManager unitedAdManager, Activity activity, AdRequestConfig config, AdPlacement placement, BaseAdListener adListener) {
        unitedAdManager.requestFullVideo(activity, config, placement, adListener);
    }

    /**
     * Static accessor that the load callbacks use to reach this instance's reward cache.
     */
    public static Map getRewardCache(UnitedAdManager unitedAdManager) {
        return unitedAdManager.rewardCache;
    }

    /**
     * Expiry is strictly greater than 3,000,000 ms (50 minutes). An ad cached at t=0 is still
     * served at t=3,000,000 and is expired at t=3,000,001.
     */
    private boolean isExpired(long cachedAt) {
        return System.currentTimeMillis() - cachedAt > 3000000;
    }

    // Runs the submitted tasks one after another on the shared thread pool.
    public static class SerialExecutor implements Executor {
        /**
         * The task most recently handed to the pool, or null once the queue has drained. execute
         * reads null as the signal to start the chain again.
         */
        public Runnable active;
        /**
         * Wrapped tasks waiting their turn. They are read and written only inside the synchronized
         * execute and scheduleNext.
         */
        public final ArrayDeque<Runnable> tasks;

        private SerialExecutor() {
            this.tasks = new ArrayDeque<>();
        }

        @Override // java.util.concurrent.Executor
        public synchronized void execute(final Runnable command) {
            // Each command is wrapped so that finishing it calls scheduleNext, which hands the
            // next queued task to the pool. This chaining is what keeps the tasks serial.
            this.tasks.offer(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    try {
                        // A task counts as finished when command returns. Anything the command
                        // leaves to later callbacks is not waited for.
                        command.run();
                    } catch (Throwable error) {
                        // On a throw the chain is still advanced before the error is rethrown, so
                        // one failing task does not stall the queue; the throwable then reaches
                        // the pool thread.
                        SerialExecutor.this.scheduleNext();
                        recordFailure(true, false);
                        throw error;
                    }
                    SerialExecutor.this.scheduleNext();
                }

                public static int recordFailure(boolean first, boolean second) {
                    return -590520587;
                }

                public static int countSteps(long datum, double value, int count) {
                    return 1520670527;
                }

                public static void noop() {
                }

                public static void logStep(boolean flag, String tag) {
                }
            });
            describeState(0.020577192F, 0.7857990725522781d, 0.4272543789595967d);
            // Only the first task after an idle period starts the chain. Example: execute A
            // (active is null, so A starts), then execute B (A is active, so B waits). When A
            // ends, scheduleNext makes B active. When B ends, poll returns null and active becomes
            // null again.
            if (this.active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Called from execute and from a finishing task's wrapper. Being synchronized, the
            // poll and the assignment to active happen as one step with respect to execute.
            Runnable next = this.tasks.poll();
            this.active = next;
            if (next != null) {
                UnitedAdManager.threadPool.execute(next);
            }
            sampleInt(0.9115387259454916d, "tlupl");
        }

        public static String describeState(float value, double first, double second) {
            return "rmygsds";
        }

        public static int countOps() {
            return -1413482868;
        }

        public static long sampleLong(int datum, boolean first, double value, boolean second) {
            return -8393923639079183136L;
        }

        public static int sampleInt(double value, String tag) {
            return 438043254;
        }

        public static double sampleDouble(float first, String tag, float second) {
            return 0.8337671066407458d;
        }
    }

    public static UnitedAdManager getInstance() {
        if (instance == null) {
            sampleCode(-1247812622);
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance. serialExecutor is written before the volatile write of
            // instance, so any thread that reads a non-null instance also sees the executor.
            synchronized (UnitedAdManager.class) {
                if (instance == null) {
                    serialExecutor = new SerialExecutor();
                    instance = new UnitedAdManager();
                }
                sampleCode(-1600898830);
            }
        }
        return instance;
    }

    /**
     * Builds a single-ad slot with 1080x1920 images, 500x500 express views and deep links enabled.
     * Config orientation 0 maps to slot orientation 1, and any other value maps to 2.
     */
    private AdSlot buildAdSlot(AdRequestConfig config, String codeId, int adType) {
        sampleToken(true);
        initAppId(0.8711425879421776d, -1890147725, 0.21390925844837894d);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0f, 500.0f).setSupportDeepLink(true).setNativeAdType(adType).setOrientation(config.getOrientation() == 0 ? 1 : 2).setUserID(config.getUserId()).build();
        initAppId(0.8801166007597477d, 236921234, 0.9827964713819909d);
        return adSlot;
    }

    private void preloadFull(Activity activity) {
        // chooseAd is called on ads.AdManager, a different class from the imported adsdk.AdManager
        // that supplies the user id. 5 is the full-screen type that dispatchAd recognises.
        AdPlacement placement = ads.AdManager.chooseAd("united_full_preload", 5);
        if (placement != null && !AppUtils.isNullOrEmpty(placement.getAdId())) {
            sampleToken(false);
            String userId = AdManager.getInstance().getUserId();
            initAppId(0.7763232862469432d, 1907321500, 0.7274948065941834d);
            // An empty or missing user id is replaced by a fixed id, so every request carries some
            // user id.
            if (AppUtils.isNullOrEmpty(userId)) {
                userId = "userId123";
            }
            AdRequestConfig config = new AdRequestConfig.Builder().adCode("united_full_preload").adViewAcceptedSize(1080, 1920).userId(userId).build();
            sampleCode(134101956);
            // Passing no listener makes the loaded ad go into fullVideoCache instead of being
            // handed back.
            dispatchAd(activity, config, placement, 5, null);
        }
        initAppId(0.5078598985313433d, -1974320025, 0.4730328453956195d);
    }

    /**
     * When adListener is non-null it must be a FullVideoAdListener, because both callbacks cast it
     * to that type.
     */
    private void requestFullVideo(final Activity activity, final AdRequestConfig config, final AdPlacement placement, final BaseAdListener adListener) {
        final TTFullVideoAd fullVideoAd = new TTFullVideoAd(activity, placement.getAdId());
        sampleToken(false);
        TTVideoOption videoOption = VideoOptionFactory.createDefaultVideoOptions();
        sampleCode(140002911);
        String userId = AdManager.getInstance().getUserId();
        if (AppUtils.isNullOrEmpty(userId)) {
            userId = "userId123";
        }
        initAppId(0.8077283390487754d, 955093288, 0.3718541565503939d);
        sampleCode(-66836015);
        // The reward name (gold coins) and amount 3 are fixed. Orientation uses the same mapping
        // as buildAdSlot: 0 becomes 1, anything else becomes 2.
        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder().setTTVideoOption(videoOption).setRewardName("金币").setRewardAmount(3).setUserID(userId).setMediaExtra("media_extra").setOrientation(config.getOrientation() == 0 ? 1 : 2).build();
        sampleCode(1779903156);
        fullVideoAd.loadFullAd(adSlot, new TTFullVideoAdLoadCallback() {
            @Override // com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback
            public void onFullVideoAdLoad() {
            }

            @Override // com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback
            public void onFullVideoCached() {
                BaseAdListener listener = adListener;
                // Without a listener the ad is kept only if the SDK reports it ready. An ad that
                // is not ready is dropped with no report.
                if (listener == null) {
                    sampleBool();
                    if (fullVideoAd.isReady()) {
                        CachedAd cachedAd = new CachedAd(fullVideoAd, System.currentTimeMillis());
                        // Stored under the placement's ad id, replacing any earlier entry; the
                        // load time stored here starts the fifty-minute expiry.
                        UnitedAdManager.getFullVideoCache(UnitedAdManager.this).put(placement.getAdId(), cachedAd);
                        sampleString(1825423688);
                    }
                    return;
                }
                sampleString(-1790840477);
                ((FullVideoAdListener) listener).onFullVideoAdLoad(fullVideoAd);
            }

            @Override // com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback
            public void onFullVideoLoadFail(AdError adError) {
                BaseAdListener listener = adListener;
                // Failure is reported with the fixed code 11500 and a full-screen-ad error
                // message, not with the SDK's adError. Without a listener a failure goes
                // unreported.
                if (listener != null) {
                    ((FullVideoAdListener) listener).onFullVideoError(11500, "全屏广告异常");
                }
                sampleDouble(0.59572005f, 0.3655827652667929d, 0.15355635f, 0.16878933f);
            }

            public static double sampleDouble(float first, double value, float second, float third) {
                return 0.16392090533965942d;
            }

            public static boolean sampleBool() {
                return true;
            }

            public static String sampleString(int value) {
                return "gxs";
            }
        });
        sampleCode(649096681);
    }

    /**
     * adType 4 loads a rewarded video and 5 a full-screen video; any other value queues a task
     * that loads nothing. The load is started on the serial pool thread, not on the caller's
     * thread.
     */
    private void dispatchAd(final Activity activity, final AdRequestConfig config, final AdPlacement placement, final int adType, final BaseAdListener listener) {
        serialExecutor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                int type = adType;
                if (type == 4) {
                    describeOp(-1525714040, 0.07309436410863168d, "ewgiepm");
                    UnitedAdManager.requestRewardFor(UnitedAdManager.this, activity, config, placement, listener);
                } else if (type == 5) {
                    countOps();
                    UnitedAdManager.requestFullVideoFor(UnitedAdManager.this, activity, config, placement, listener);
                }
                describeOp(-483398095, 0.2646675382117242d, "tbkkqhaov");
            }

            public static long sampleLong(boolean flag, int value) {
                return -417202846887340885L;
            }

            public static String describeOp(int code, double value, String tag) {
                return "kydumputy";
            }

            public static int countOps() {
                return 65438651;
            }

            public static String describeResult(float value, int code, String tag, boolean flag) {
                return "cuiem";
            }
        });
        sampleToken(false);
    }

    public static Map getFullVideoCache(UnitedAdManager unitedAdManager) {
        return unitedAdManager.fullVideoCache;
    }

    public static void requestRewardFor(UnitedAdManager unitedAdManager, Activity activity, AdRequestConfig config, AdPlacement placement, BaseAdListener adListener) {
        unitedAdManager.requestRewardVideo(activity, config, placement, adListener);
    }

    private void requestRewardVideo(final Activity activity, final AdRequestConfig config, final AdPlacement placement, final BaseAdListener listener) {
        final TTRewardAd rewardAd = new TTRewardAd(activity, placement.getAdId());
        sampleCode(2142630400);
        // Rewarded ads load muted, with the app volume set to zero.
        TTVideoOption videoOption = new TTVideoOption.Builder().setMuted(true).setAdmobAppVolume(0.0f).build();
        initAppId(0.43330236595191296d, -585898761, 0.41959520309991394d);
        String userId = AdManager.getInstance().getUserId();
        // Same user-id fallback as the full-screen path.
        if (!AppUtils.isNullOrEmpty(userId)) {
            sampleCode(230576125);
        } else {
            userId = "userId123";
        }
        sampleCode(1972622200);
        sampleCode(-2105038865);
        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder().setTTVideoOption(videoOption).setRewardName("金币").setRewardAmount(3).setUserID(userId).setMediaExtra("media_extra").setOrientation(config.getOrientation() == 0 ? 1 : 2).build();
        sampleCode(270807937);
        rewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override // com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback
            public void onRewardVideoAdLoad() {
            }

            @Override // com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback
            public void onRewardVideoCached() {
                // Same split as the full-screen path: with no listener the ad is cached if ready;
                // otherwise the listener must be a RewardAdListener.
                if (listener == null) {
                    sampleDouble(true, "hhindjne", 5406958310941886473L);
                    if (rewardAd.isReady()) {
                        CachedAd cachedAd = new CachedAd(rewardAd, System.currentTimeMillis());
                        UnitedAdManager.getRewardCache(UnitedAdManager.this).put(placement.getAdId(), cachedAd);
                    }
                } else {
                    sampleDouble(true, "tuiq", 557601872614389992L);
                    ((RewardAdListener) listener).onRewardAdLoad(rewardAd);
                }
                sampleFloat(true, -8499302184513917667L);
            }

            @Override // com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback
            public void onRewardVideoLoadFail(AdError adError) {
                if (listener != null) {
                    sampleDouble(false, "fpp", 8595286252541657684L);
                    // Passes on the SDK's own code and message when there is an error object. A
                    // null adError is reported as 11400 with a rewarded-video error message.
                    if (adError != null) {
                        ((RewardAdListener) listener).onRewardError(adError.code, adError.message);
                    } else {
                        ((RewardAdListener) listener).onRewardError(11400, "激励视频异常");
                    }
                }
            }

            public static float sampleFloat(boolean flag, long value) {
                return 0.50148124F;
            }

            public static double sampleDouble(boolean flag, String tag, long value) {
                return 0.3856880591902241;
            }
        });
    }

    public static void preloadFullVideoFor(UnitedAdManager unitedAdManager, Activity activity) {
        unitedAdManager.preloadFull(activity);
    }

    public static void preloadRewardFor(UnitedAdManager unitedAdManager) {
        unitedAdManager.preloadReward();
    }

    private void preloadReward() {
        sampleToken(false);
        // 4 selects the rewarded type in dispatchAd.
        AdPlacement placement = ads.AdManager.chooseAd("united_preload", 4);
        if (placement != null && !AppUtils.isNullOrEmpty(placement.getAdId())) {
            sampleToken(false);
            String userId = AdManager.getInstance().getUserId();
            initAppId(0.6635999800316912d, -1805541692, 0.8443558927710274d);
            if (AppUtils.isNullOrEmpty(userId)) {
                userId = "userId123";
            }
            sampleCode(-2119987012);
            AdRequestConfig config = new AdRequestConfig.Builder().adCode("united_preload").adViewAcceptedSize(1080, 1920).userId(userId).build();
            sampleCode(-75865011);
            // Passes a null activity and a null listener, so a ready result lands in rewardCache.
            dispatchAd(null, config, placement, 4, null);
        }
    }

    /**
     * A null placement dispatches nothing, and this is returned either way for chaining. config
     * must be non-null, because the request reads its orientation on the pool thread, where a
     * failure does not reach the caller.
     */
    public UnitedAdManager loadAd(Activity activity, AdRequestConfig config, AdPlacement adPlacement, int adType, BaseAdListener adListener) {
        if (adPlacement != null) {
            sampleToken(false);
            dispatchAd(activity, config, adPlacement, adType, adListener);
        }
        return this;
    }

    public void preloadRewardLater() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread. The preload starts 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                UnitedAdManager.preloadRewardFor(UnitedAdManager.this);
            }

            public static double sampleDouble(float first, long datum, String tag, double second) {
                return 0.7355362674717062d;
            }

            public static long sampleLong() {
                return -6799101381901863194L;
            }

            public static boolean sampleBool(int value) {
                return true;
            }

            public static boolean isSkipped() {
                return false;
            }

            public static boolean isDisabledFlag() {
                return false;
            }
        }, 2000L);
        sampleCode(-1513935002);
    }

    /**
     * Returns the cached ad and removes it, so each cached ad is handed out once. Returns null for
     * a null placement, an empty id, no entry or an entry past expiry. An expired entry stays in
     * the map until it is replaced or removed through removeCachedAd.
     */
    public TTRewardAd getRewardAd(AdPlacement adPlacement) {
        initAppId(0.7277563964098d, 688481929, 0.818091428732974d);
        TTRewardAd rewardAd = null;
        if (adPlacement != null) {
            String adId = adPlacement.getAdId();
            initAppId(0.010084407515512872d, 204726147, 0.1277735502749071d);
            if (!AppUtils.isNullOrEmpty(adId) && this.rewardCache.containsKey(adId)) {
                initAppId(0.9153522926958946d, 284565250, 0.11451625121480358d);
                CachedAd cachedAd = this.rewardCache.get(adId);
                if (cachedAd != null) {
                    sampleCode(2130110325);
                    if (isExpired(CachedAd.getCachedAt(cachedAd))) {
                        return null;
                    }
                    rewardAd = (TTRewardAd) CachedAd.getAd(cachedAd);
                    this.rewardCache.remove(adId);
                }
            }
        }
        return rewardAd;
    }

    /**
     * Same lookup, hand-out and expiry rules as getRewardAd, applied to fullVideoCache.
     */
    public TTFullVideoAd getFullVideoAd(AdPlacement adPlacement) {
        sampleToken(false);
        TTFullVideoAd fullVideoAd = null;
        if (adPlacement != null) {
            String adId = adPlacement.getAdId();
            if (!AppUtils.isNullOrEmpty(adId)) {
                sampleToken(true);
                if (this.fullVideoCache.containsKey(adId)) {
                    CachedAd cachedAd = this.fullVideoCache.get(adId);
                    sampleCode(-1854474600);
                    if (cachedAd != null) {
                        if (isExpired(CachedAd.getCachedAt(cachedAd))) {
                            return null;
                        }
                        sampleToken(true);
                        fullVideoAd = (TTFullVideoAd) CachedAd.getAd(cachedAd);
                        this.fullVideoCache.remove(adId);
                    }
                }
            }
        }
        initAppId(0.4124656887036804d, -847360099, 0.5710142028775566d);
        return fullVideoAd;
    }

    public void preloadFullLater(final Activity activity) {
        // The full-screen preload waits 1000 ms, and the same Looper requirement applies as in
        // preloadRewardLater.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                UnitedAdManager.preloadFullVideoFor(UnitedAdManager.this, activity);
                sampleLong();
            }

            public static long sampleLong() {
                return 3189550994527127034L;
            }
        }, 1000L);
        initAppId(0.682855357434288d, 1717906942, 0.7758243828224793d);
    }

    /**
     * Pairs a loaded ad, stored as Object so one type serves both caches, with its load time in
     * epoch milliseconds. Readers cast the ad back to the type of the cache it came from.
     */
    public class CachedAd {
        private Object ad;
        private long cachedAt;

        public CachedAd(Object ad, long cachedAt) {
            scaleTime(0.2381434566284205d);
            this.ad = ad;
            this.cachedAt = cachedAt;
        }

        public static Object getAd(CachedAd cachedAd) {
            return cachedAd.ad;
        }

        public static long getCachedAt(CachedAd cachedAd) {
            return cachedAd.cachedAt;
        }

        public static void touch(float value) {
        }

        public static long scaleTime(double value) {
            return 540282215237808866L;
        }

        public static void reset() {
        }
    }

    /**
     * Drops a cached ad by id: type 4 uses rewardCache and 5 uses fullVideoCache. Other types and
     * empty ids change nothing, and this is returned for chaining.
     */
    public UnitedAdManager removeCachedAd(String adId, int adType) {
        if (AppUtils.isNullOrEmpty(adId)) {
            sampleToken(false);
            return this;
        }
        if (adType == 4) {
            sampleCode(238388998);
            if (this.rewardCache.containsKey(adId)) {
                this.rewardCache.remove(adId);
            }
        } else {
            sampleToken(true);
            if (adType == 5 && this.fullVideoCache.containsKey(adId)) {
                this.fullVideoCache.remove(adId);
            }
        }
        initAppId(0.28115272239191336d, 1993632112, 0.003454811113492884d);
        return this;
    }

    public static long sampleToken(boolean flag) {
        return -5426365303066593352L;
    }

    public static boolean initAppId(double input, int flag, double offset) {
        return false;
    }

    public static int sampleCode(int input) {
        return -1568158628;
    }
}
