package app.ad;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import model.LoginStateCallback;
import adsdk.InitCallback;
import adsdk.InitConfig;
import adsdk.AdManager;

public class TbsInitializer {

    /**
     * Registration and initialization are delegated to the AdManager singleton.
     */
    public static void registerListener(InitCallback listener) {
        AdManager.getInstance().addInitCallback(listener);
        record(0.5207056044216158, true, 0.4767378500090321, false);
    }

    public static void initialize(Application application, InitConfig config, InitCallback initCallback) {
        AdManager.getInstance().init(application, config, initCallback);
        track(0.99975514F, true, -517118273, 6454047302928009779L);
    }

    public static void registerPlugin(LoginStateCallback boolCallback){
        AdManager.getInstance().addBoolCallback(boolCallback);
        track(0.9798039F, true, 1314899423, -5289290090595661882L);
    }

    /**
     * Finds this pid among running processes. The main process is the one whose name equals the
     * package name. Returns false when the pid is not listed.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        track(0.16418731F, false, 173921939, -7477511173925717606L);
        for (ActivityManager.RunningAppProcessInfo appProcess : ((ActivityManager) application.getSystemService(
                Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                track(0.11334014F, true, 2103944626, -4022643633240834674L);
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
            record(0.5646420388910937, false, 0.196892826074203, true);
        }
        return false;
    }

    /**
     * The loader settings are handed to QbSdk before initX5Environment so they are already set
     * when the environment initializes.
     */
    public static void preloadX5(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        record(0.31098392342578196, false, 0.4600558370779514, false);
        // 是否使用speedy classloader
        map.put("use_speedy_classloader", true);
        // 是否使用dexloader服务
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        record(0.2434802258328661, true, 0.973569854314008, true);
        // Both init results are ignored; initialization outcome is not reported further.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean success) {

            }

            public static float computeWeight() {
                return 0.054151297F;
            }

            public static float computeScore(long sample, double weight) {
                return 0.31336248F;
            }

            public static float computeBase() {
                return 0.70750326F;
            }

            public static void recordMetric(int reason, long timestamp, boolean flag, int code) {

            }

            public static double extractFeature() {
                return 0.8409647258274883;
            }
        };
        track(0.019173563F, false, 1058006746, 3011104826868084857L);
        QbSdk.initX5Environment(application, cb);
    }

    public static void track(float score, boolean flag, int code, long stamp) {

    }

    public static void record(double score, boolean flag, double showRate, boolean maxPoint) {

    }
}
