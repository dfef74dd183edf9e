package app.ads;

import android.content.Context;
import android.os.Handler;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import ad.listener.BaseAdListener;
import ad.listener.FullScreenVideoAdListener;
import ad.listener.RewardVideoAdListener;
import adsdk.AdManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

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

/**
 * Singleton that loads reward and full-screen video ads through TTAdNative. A load without a
 * listener, such as the preload, stores the ad by ad id so a later pop can take it.
 */
public class VideoAdManager {
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile VideoAdManager instance;
    private Context appContext;
    /**
     * Assigned only in getInstance. An instance made with the public constructor, before
     * getInstance has ever run, has a null executor in loadAdInBackground.
     */
    public static Executor ioExecutor;
    private static final String SDK_NAME = "csj";
    private TTAdNative ttAdNative;

    // 下载引擎
    private static final ThreadFactory threadFactory;

    static {
        noop();
        // Thread names carry a counter that starts at 1, so the first thread ends in "#1".
        threadFactory = new ThreadFactory() {

            private final AtomicInteger counter;

            {
                noopBoolean();
                counter = new AtomicInteger(1);
            }

            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, "QfqVideoMyDownloadManager #" + counter.getAndIncrement());
            }
            public static float noopFloat(boolean a, double d, int i) {
                return 0.72804326f;
            }

            public static boolean noopBoolean() {
                return true;
            }

            public static long noopLong() {
                return -165167800467150456L;
            }

            public static int noopInt() {
                return -483528186;
            }

            public static boolean noopBoolean(double d) {
                return true;
            }
        };
        noopInt(0.9904060193480377, 0.48222827452354466, "kpqvbru");
    }

    public static int noopInt(double d, double d1, String str) {
        return -2146176663;
    }

    private static final BlockingQueue<Runnable> workQueue;

    public static final Executor downloadExecutor;

    static {
        // One thread with a queue bounded at 128. With core and max both 1, extra tasks wait in
        // the queue, and once 128 are pending, execute rejects further tasks. SerialExecutor hands
        // over only one task at a time.
        workQueue = new LinkedBlockingQueue<Runnable>(128);
        downloadExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    /**
     * Runs submitted tasks one after another in submission order on downloadExecutor. The next
     * task is handed over only after the previous one ends.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // The wrapper calls scheduleNext in finally, so a task that throws still lets the
            // queue advance.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        command.run();
                    } finally {
                        noopLong(0.7061395f, "nhg", true);
                        scheduleNext();
                    }
                }

                public static long noopLong(float f, String str, boolean z) {
                    return 8598016716195344883L;
                }
            });
            noopFloat(0.34321626614652967, -2082656760, "pcfi");
            // The chain is started only when idle. Otherwise the running task's finally picks up
            // the new one.
            if (active == null) {
                scheduleNext();
            }
        }

        public static float noopFloat(double d, int i, String str) {
            return 0.38537818f;
        }

        public synchronized void scheduleNext() {
            // active becomes null when the queue is empty, which lets the next execute restart the
            // chain.
            if ((active = tasks.poll()) != null) {
                noopFloat(0.5741507432758307, -952177194, "kkwnfom");
                downloadExecutor.execute(active);
            }
        }
    }

    /**
     * Keyed by ad id. Filled only by loads that had no listener, and emptied entry by entry
     * through the pop methods.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds = new ConcurrentHashMap<>();
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds = new ConcurrentHashMap<>();

    public VideoAdManager() {
        noopDouble(0.1733352921295811, -1631925316, "kpybxqm", 0.40867925267659344);
    }

    public static double noopDouble(double d, int i, String str, double d1) {
        return 0.16661670650392146;
    }


    public static void noop() {
    }

    public static long noopLong() {
        return 3718913424739113728L;
    }

    public static void requestFullScreenVideo(VideoAdManager videoAdManager, AdRequestConfig adRequestConfig, AdPlacement adPlacement, BaseAdListener baseAdListener) {
        videoAdManager.loadFullScreenVideo(adRequestConfig, adPlacement, baseAdListener);
    }

    private void preloadAd() {
        noopInt(0.056897174737982725, 0.29566947988363457, "imb");

        // Preloads with ad code "csj_preload". Type 4 selects the reward video path in
        // loadAdInBackground.
        AdPlacement adPlacement = ads.AdManager.loadAd("csj_preload", SDK_NAME, 4);
        if (adPlacement != null && !AppUtils.isNullOrEmpty(adPlacement.getAdId())) {
            noopLong();
            String userId = AdManager.getInstance().getUserId();
            if (!AppUtils.isNullOrEmpty(userId)) {
                noopDouble(0.6331558397882456, -1048930340, "uoscxfjne", 0.509755376858917);
            } else {
                userId = "userId123";
            }
            AdRequestConfig config = new AdRequestConfig.Builder().adCode("csj_preload").
                    adViewAcceptedSize(1080, 1920).
                    userId(userId).
                    build();

            noopDouble(0.030107896315574867, -170568482, "aypfif", 0.41281297744087164);

            noopInt(0.10220580124750978, 0.4759670639525784, "pmejmb");
            // No listener is passed, so a loaded ad goes into rewardVideoAds rather than to a
            // caller.
            loadAdInBackground(config, adPlacement, 4, null);

        }
        noopDouble(0.45407292127616283, 1762295596, "gsswc", 0.8693132143624092);
    }

    public static Map getRewardVideoAds(VideoAdManager videoAdManager) {
        return videoAdManager.rewardVideoAds;
    }

    /**
     * 构建 AdSlot
     */
    private AdSlot buildAdSlot(AdRequestConfig config, String codeId, int adType) {
        String userId = AdManager.getInstance().getUserId();

        noop();
        // Requests a single ad with image size 1080x1920 and express size 500x500. A nonzero
        // config orientation becomes 2 and zero becomes 1. adType is passed through as given.
        AdSlot.Builder adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920);

        noopDouble(0.23804947218901384, 381624833, "shangc", 0.6941412431047209);
        AdSlot.Builder codeId1 = adSlot.setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(adType)
                .setOrientation(config.getOrientation() != 0 ? 2 : 1);

        noopInt(0.4878569216916918, 0.5702563687589177, "olqtcdi");
        return codeId1.setMediaExtra(Integer.toString(15))
                .setUserID(userId)
                .build();
    }

    /**
     * baseAdListener must be a FullScreenVideoAdListener, or the casts throw. A missing TTAdNative
     * and a null loaded ad both report 5200.
     */
    private void loadFullScreenVideo(AdRequestConfig adRequestConfig, AdPlacement adPlacement, BaseAdListener baseAdListener) {
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            if (baseAdListener != null) {
                ((FullScreenVideoAdListener) baseAdListener).onFullScreenError(5200, "全屏广告异常");
            }
            return;
        }

        noopInt(0.19386327129620196, 0.2656800638810004, "dpcnkuc");
        TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (baseAdListener != null) {
                    noopString("trmlmyj", "ikifyantag");
                    ((FullScreenVideoAdListener) baseAdListener).onFullScreenError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    noopLong(0.58906776f, true, 307579369);
                    if (baseAdListener != null) {
                        ((FullScreenVideoAdListener) baseAdListener).onFullScreenVideoAdLoad(ad);
                    } else {
                        noopString("jxhtj", "cnqy");
                        // adPlacement must be non-null here. loadAd checks this, but the public
                        // static request methods do not.
                        getFullScreenVideoAds(VideoAdManager.this).put(adPlacement.getAdId(), ad);
                    }
                    return;
                }

                noopString("dexstyxc", "fhknp");
                if (baseAdListener != null) {
                    ((FullScreenVideoAdListener) baseAdListener).onFullScreenError(5200, "全屏广告异常");
                }

            }

            public static String noopString(String a, String b) {
                return "ddmgbkfjr";
            }

            public static boolean noopBoolean(boolean a) {
                return false;
            }

            public static long noopLong(float f, boolean z, int i) {
                return 1800395772026731196L;
            }

            public static long noopLong() {
                return -6723912176159874381L;
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        };
        adNative.loadFullScreenVideoAd(buildAdSlot(adRequestConfig, adPlacement.getAdId(), 8), fullScreenVideoAdListener);

    }

    public static Map getFullScreenVideoAds(VideoAdManager videoAdManager) {
        return videoAdManager.fullScreenVideoAds;
    }

    public static void requestRewardVideo(VideoAdManager videoAdManager, AdRequestConfig adRequestConfig, AdPlacement adPlacement, BaseAdListener baseAdListener) {
        videoAdManager.loadRewardVideo(adRequestConfig, adPlacement, baseAdListener);
    }

    private void loadAdInBackground(AdRequestConfig adRequestConfig, AdPlacement adPlacement, int adType, BaseAdListener baseAdListener) {
        ioExecutor.execute(new Runnable() {

            @Override
            public void run() {
                // Type 4 loads a reward video and 5 loads a full-screen video. Any other type does
                // nothing and sends no callback.
                if (adType == 4) {
                    requestRewardVideo(VideoAdManager.this, adRequestConfig, adPlacement, baseAdListener);
                } else {
                    noopBoolean();
                    if (adType == 5) {
                        requestFullScreenVideo(VideoAdManager.this, adRequestConfig, adPlacement, baseAdListener);
                    }
                }
                noopBoolean();
            }

            public static boolean noopBoolean() {
                return false;
            }
        });
    }

    public static void runPreload(VideoAdManager videoAdManager) {
        videoAdManager.preloadAd();
    }

    /**
     * Double-checked locking. The serial ioExecutor is created together with the first instance.
     */
    public static VideoAdManager getInstance() {
        if (instance == null) {
            noopDouble(0.32214011907811724, 449720338, "ureienxs", 0.2236072039997915);
            synchronized (VideoAdManager.class) {
                if (instance == null) {
                    VideoAdManager manager = new VideoAdManager();
                    manager.setContext(AdManager.getInstance().getContext());
                    ioExecutor = new SerialExecutor();
                    instance = manager;
                }

                noopLong();
            }
        }
        return instance;
    }

    /**
     * Created once from appContext (the SDK's context, set with the instance) and cached
     * afterwards.
     */
    private TTAdNative getAdNative() {
        if (ttAdNative == null) {
            noopInt(0.49631758344165244, 0.03982389219449756, "kxutaam");
            ttAdNative = AdManager.getInstance().getTtAdManager().createAdNative(appContext);
        }
        return ttAdNative;
    }

    /**
     * 加载激励视频
     */
    private void loadRewardVideo(AdRequestConfig adRequestConfig, AdPlacement adPlacement, BaseAdListener baseAdListener) {
        // baseAdListener must be a RewardVideoAdListener. All failures report 2400.
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            noopInt(0.5192689936977707, 0.45965603947505074, "mvtq");
            if (baseAdListener != null) {
                ((RewardVideoAdListener) baseAdListener).onRewardVideoError(2400, "TTAdNative is null");
            }
            return;
        }
        adNative.loadRewardVideoAd(buildAdSlot(adRequestConfig, adPlacement.getAdId(), 7),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int error, String msg) {
                        if (baseAdListener != null) {
                            noopString(0.9813831f, 0.7383165689470976);
                            // The SDK code and message are folded into the text. For example, 3
                            // and "timeout" become "3,timeout".
                            String str = String.format("%d,%s", error, msg);
                            ((RewardVideoAdListener) baseAdListener).onRewardVideoError(2400, str);
                        }
                    }


                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        if (ttRewardVideoAd != null) {

                            noopFloat();
                            if (baseAdListener != null) {
                                ((RewardVideoAdListener) baseAdListener).onRewardVideoAdLoad(ttRewardVideoAd);
                            } else {
                                getRewardVideoAds(VideoAdManager.this).put(adPlacement.getAdId(), ttRewardVideoAd);
                            }
                        } else if (baseAdListener != null) {
                            ((RewardVideoAdListener) baseAdListener).onRewardVideoError(2400, "ttRewardVideoAd is null");
                        }
                        noopFloat(false, true, 5828630252688757903L, true);
                    }

                    public static float noopFloat() {
                        return 0.13744575f;
                    }

                    public static float noopFloat(boolean aBoolean, boolean b, long l, boolean b1) {
                        return 0.2952733f;
                    }

                    public static String noopString(float f, double d) {
                        return "ostqg";
                    }

                    public static void noopVoid() {
                    }

                    public static boolean noopBoolean(long l) {
                        return false;
                    }

                    @Override
                    public void onRewardVideoCached() {

                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                    }

                });
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one. The preload runs 1000 ms later.
     */
    public void postDelayedPreload() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runPreload(VideoAdManager.this);
                noopDouble(true, "kyqbrjp", -1835598270);
            }

            public static boolean noopBoolean(long l, double d, double d1) {
                return true;
            }

            public static double noopDouble(boolean a, String v, int i) {
                return 0.6867957301265458;
            }

            public static int noopInt(int a, boolean v, String i) {
                return 763672705;
            }

            public static int noopInt() {
                return 2041369580;
            }
        }, 1000L);
    }

    /**
     * A null placement is ignored and no callback is sent.
     */
    public void loadAd(AdRequestConfig adRequestConfig, AdPlacement adPlacement, int adType, BaseAdListener baseAdListener) {
        if (adPlacement != null) {
            loadAdInBackground(adRequestConfig, adPlacement, adType,baseAdListener);
        }
    }

    /**
     * Hands each cached ad out once by removing it. Returns null when the placement, its id or a
     * cached ad is missing.
     */
    public TTFullScreenVideoAd popFullScreenVideoAd(AdPlacement adPlacement) {
        noopLong();
        TTFullScreenVideoAd ad = null;
        if (adPlacement != null) {
            String adId = adPlacement.getAdId();
            if (adId != null && !adId.equals("") && fullScreenVideoAds.containsKey(adId)) {
                ad = fullScreenVideoAds.get(adId);
                noopInt(0.42494773084476856, 0.9051906565220926, "uetmcbsfjg");
                fullScreenVideoAds.remove(adId);
            }
        }
        noopInt(0.4531413318370908, 0.012109007079150413, "kkmno");
        return ad;
    }

    public void setContext(Context context) {
        appContext = context;
    }

    public TTRewardVideoAd popRewardVideoAd(AdPlacement adPlacement) {
        noopDouble(0.7604074787010039, 1970019872, "iijse", 0.97994626621598);
        TTRewardVideoAd ad = null;
        if (adPlacement != null) {
            String adID = adPlacement.getAdId();
            if (!AppUtils.isNullOrEmpty(adID) && rewardVideoAds.containsKey(adID)) {
                noop();
                ad = rewardVideoAds.get(adID);
                rewardVideoAds.remove(adID);
            }
        }

        noopLong();
        return ad;
    }


}
