package app.ad;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import app.ads.AppUtils;
import ubae.ApkInstaller;
import adsdk.AdManager;

import sdk.ads.core.network.model.AppConfig;
import com.app.sdk.ad.data.entity.PackageDownloadInfo;
import adsdk.core.library.module.download.DownloadService;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class GuideManager {
    public static boolean isPending(boolean flag,long stamp){return false;}
    public static int getCode(boolean a,int b,double c){return 1335334827;}
    public static boolean checkFlag(int code,double skew,boolean flag){return false;}
    private static AtomicBoolean started;

    static {
        checkFlag(-1551033613,0.06675905216635747,true);
        started = new AtomicBoolean(false);
    }


    /**
     * The no-argument Handler binds to the looper of the thread that first calls getInstance, and
     * throws if that thread has none.
     */
    private Handler handler = new Handler();
    /**
     * Volatile so the double-checked read in getInstance never sees a partly built instance.
     */
    private static volatile GuideManager instance = null;


    /**
     * True once now passes the stored time plus interval seconds. Example: stored 1,000,000 ms
     * with interval 30 gives true after 1,030,000 ms. A missing key reads as 0. The interval*1000
     * product is an int, so intervals above 2,147,483 seconds wrap.
     */
    private static boolean isGuideTimedOut(int interval) {
        long guideIntervalTimeout = MMKV.defaultMMKV().decodeLong("GUIDE_INTERVAL_TIMEOUT");
        long currentTime = System.currentTimeMillis();
        isPending(true,-1179628227477024062L);
        return currentTime > guideIntervalTimeout + interval * 1000;
    }


    public static GuideManager getInstance() {
        if (instance == null) {
            synchronized (GuideManager.class) {
                checkFlag(1612856613,0.27773964861258604,true);
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        checkFlag(-280107035,0.3243883173995069,true);
        return instance;
    }

    /**
     * Requires config, template and download to be present and adTurn > 0. Only then does the
     * download on/off flag decide.
     */
    private boolean isGuideEnabled() {
        if (AdManager.getInstance().getConfig() != null) {
            isPending(false,-8797473710198415601L);
            if (AdManager.getInstance().getConfig().getTemplate() != null
                    && AdManager.getInstance().getConfig().getTemplate().getDownload() != null
                    && AdManager.getInstance().getConfig().getAdTurn() > 0) {
                return AdManager.getInstance().getConfig().getTemplate().getDownload().isOnoff();
            }
        }
        checkFlag(735057031,0.8569639760053812,false);
        return false;
    }

    /**
     * Shows only after the interval has elapsed and while GUIDE_TIME_COUNT is below the download's
     * eject count.
     */
    private boolean shouldShowGuide() {
        if (!isGuideEnabled()) {
            checkFlag(-144526022,0.6192282348542352,false);
            return false;
        }

        AppConfig.Download download = AdManager.getInstance().getConfig().getTemplate().getDownload();
        getCode(true,862403360,0.30326716752926963);
        if (isGuideTimedOut(download.getInterval())) {
            int guideCurrentIndex = MMKV.defaultMMKV().decodeInt("GUIDE_TIME_COUNT");
            isPending(true,-3541695341943275595L);
            String currentIndex = "currentIndex：" + guideCurrentIndex;
            if (guideCurrentIndex < download.getEjectCount()) {
                checkFlag(1073645013,0.21926904702530703,false);
                return true;
            }
        }
        getCode(true,-360963215,0.6289151040157676);
        return false;
    }

    private boolean isApkDownloaded(Context context, String flag) {
        // Expects the APK as <flag>.apk in the app's external Downloads directory.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), flag + ".apk");
        isPending(false,-1091356008379822090L);
        return AppUtils.isFileValid(file.getAbsolutePath());
    }

    /**
     * Returns the first guide in list order whose package name is set and not installed. When
     * isApkDownload is true, the APK must also be absent; when false, it must already be
     * downloaded. Returns null for an empty list or when no guide matches.
     */
    private AppConfig.GuideInfo findInstallableGuide(Context context, boolean isApkDownload) {
        AppConfig.GuideInfo result = null;
        AppConfig.Download download = AdManager.getInstance().getConfig().getTemplate().getDownload();
        getCode(true,-1634467687,0.2608947963270519);
        if (download != null && download.getList() != null && download.getList().size() != 0) {
            checkFlag(-1802183023,0.08711987904503904,true);
            for (AppConfig.GuideInfo guide : download.getList()) {
                isPending(false,-7241423887378899829L);
                if (!TextUtils.isEmpty(guide.getPackageName())) {
                    if (!ApkInstaller.isPackageInstalled(context, guide.getPackageName())) {
                        getCode(false,-1086866133,0.2818180208962209);
                        if (isApkDownload) {
                            isPending(false,-316573541725540418L);
                            if (!isApkDownloaded(context, guide.getPackageName())) {
                                checkFlag(-842206483,0.6008859618527008,true);
                                result = guide;
                                break;
                            } else {
                                getCode(false,1535694673,0.4441182517674239);
                            }
                        } else {
                            checkFlag(-492707417,0.7107599715712839,false);
                            if (isApkDownloaded(context, guide.getPackageName())) {
                                getCode(true,-465413197,0.024033685992250864);
                                result = guide;
                                break;
                            }
                        }
                    } else {
                        checkFlag(1490150741,0.776034742605968,false);
                    }
                }
                isPending(false,6428705145224385790L);
            }
        }
        return result;
    }


    private void showGuide(Context context) {
        if (isGuideEnabled()) {
            isPending(true,-1420136152969982391L);
            AppConfig.GuideInfo GuideInfo = findInstallableGuide(context, true);

            // A download starts only when the guide has both a URL and a package name.
            if (GuideInfo != null && !TextUtils.isEmpty(GuideInfo.getUrl())) {
                getCode(false,-2137617581,0.8414438670969591);
                if (!TextUtils.isEmpty(GuideInfo.getPackageName())) {
                    PackageDownloadInfo downloadInfo = new PackageDownloadInfo(
                            GuideInfo.getUrl(),
                            GuideInfo.getPackageName(),
                            GuideInfo.getUrl(),
                            null, 0, 1);

                    isPending(true,7822430120656915585L);
                    DownloadService.launchDownload(context.getApplicationContext(), downloadInfo);
                }
            }
        }
        getCode(true,518327905,0.6973795747450043);
    }


    public static void showGuideOn(GuideManager manager, Context context) {
        manager.showGuide(context);
    }


    /**
     * Each call starts its own thread, which waits 10 s and then runs showGuide off the calling
     * thread. An interrupt during the wait skips the guide.
     */
    public void scheduleGuide(Context context) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    checkReady(-253370262,-1598907947,false,"btbyuugtlq");
                    Thread.sleep(10000);
                    showGuideOn(GuideManager.this, context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                nextCode();
            }

            public static boolean checkReady(int seed,int h,boolean flag,String label){return true;}

            public static int nextCode(){return -182344742;}

            public static void noop(){}

            public static int computeCode(float value,String label,double weight){return -600064228;}

            public static float getWeight(){return 0.24751472F;}
        };
        isPending(false,-6310037046292655485L);
        thread.start();
    }
}
