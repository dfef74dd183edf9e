/*
 * Wraps the Sensors Data analytics SDK for this app. initWithCallback starts the SDK against one
 * of two server projects and identifies the device with an aid plus IMEI id, and the other SDK
 * calls here go through the shared instance that this start sets up. After the SDK confirms
 * identity, the caller's Callback runs on the main thread. Custom events go through track, which
 * either posts them through ApiClient at once or queues them in PropertyUploader until the
 * distinct id, the context and the uploader's sent state allow sending. Most other public methods
 * pass auto-track ignore or enable settings straight to the SDK.
 */
package app.ad2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.app.sdk.ad.data.report.EventReport;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import app.ad.PropertyUploader;
import app.ads.AppUtils;
import app.ads.JsonUtils;
import app.ads.PermissionUtils;
import adsdk.AdManager;
import ubae.ScreenUtils;

/**
 * 神策埋点
 *
 */

public class SensorsAnalytics {

    /**
     * Server endpoints: initWithCallback picks defaultServerUrl when useDefaultProject is true,
     * and productionServerUrl otherwise.
     */
    public static final String defaultServerUrl = "https://collect.example/sa?project=default";
    public static final String productionServerUrl = "https://collect.example/sa?project=production";
    /**
     * Bound to the main looper, so runOnMainThread can post work there from any thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * MMKV key holding the epoch millis of the last recorded active time; saveActiveTime writes it
     * and isActiveTimeExpired reads it.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";
    
    private static SimpleDateFormat dateFormat;

    /**
     * Registers the common super properties; initWithCallback calls it right after identify.
     */
    public static void init() {
        registerSuperProperties2();
    }


    /**
     * Returns one of three ad-config fields chosen by key. It returns null when the config is not
     * loaded or the key matches none of them. key must be non-null because equals is called on it.
     */
    public static String getAccountValue(String key) {
        if (AdManager.getInstance().getAdConfig() == null) {
            return null;
        }
        if (key.equals("aid")) {
            return AdManager.getInstance().getAdConfig().getAid();
        } else if (key.equals("ab_test_groups")) {
            return AdManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (key.equals("platform_str")) {
            return AdManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * Overwrites the stored time only once the old one has expired. Example: stored at 10:00, a
     * call at 15:00 is 5 hours later and leaves it unchanged, while a call at 17:00 stores the new
     * time.
     */
    private static void saveActiveTime() {
        if (isActiveTimeExpired()) {
            long nowTimeMillis = System.currentTimeMillis();
            MMKV kv = MMKV.defaultMMKV();
            kv.encode(ACTIVE_TIME_KEY, nowTimeMillis);
        }
    }

    /**
     * Super properties are attached by the SDK to later events, so qfq_sv and qfq_cv ride along on
     * each one. A blank version is stored as an empty string, so the key is still present.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("qfq_sv", AdManager.getInstance().getSdkVersion());
            String name = AdManager.getInstance().SPLASH_CODE.getVersion();
            properties.put("qfq_cv", JsonUtils.isBlank(name) ? "" : name);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    /**
     * 获取小时
     */
    private static int getCurrentHour() {
        // Converts epoch millis to whole hours, shifts by 8 and wraps at 24, dropping minutes.
        // Example: 20 hours past epoch becomes (20 + 8) % 24 = 4.
        try {
            long time = System.currentTimeMillis();
            //东8区
            long eightHourTime = (time / 1000 / 3600 + 8) % 24;
            return (int) eightHourTime;
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Called last in initWithCallback, after identify and the super properties.
     */
    public static void trackFragmentAppView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void ignoreAutoTrackActivities2(List<Class<?>> activitiesList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitiesList);
    }

    public static void resumeIgnoredAutoTrackFragment2(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * With ignoreCache false and a context present, the event is posted at once. Otherwise it is
     * queued when the distinct id is empty or the context is null, and sent directly only if
     * PropertyUploader already reports its sent state. Example: ignoreCache true, id set, sent
     * state false, so the event is queued and upload() starts.
     */
    public static void track(String event, JSONObject properties, boolean ignoreCache) {
        if (ignoreCache || AdManager.getInstance().getContext() == null) {
            if (AppUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdManager.getInstance().getContext() == null) {
                PropertyUploader.queuePending(event, properties);
            } else {
                if (PropertyUploader.getSentState().get()) {
                    sendTrackEvent(event, properties);
                } else {
                    PropertyUploader.queuePending(event, properties);
                    PropertyUploader.upload();
                }
            }
        } else {
            sendTrackEvent(event, properties);
        }
    }

    /**
     * Everything runs inside runOnMainThread, so when called off the main thread the SDK starts
     * later and this method returns before that.
     */
    public static void initWithCallback(Application app, boolean useDefaultProject, String aid, SensorsAnalytics.Callback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String serverUrl = useDefaultProject ? defaultServerUrl : productionServerUrl;
                SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
                saConfigOptions.setAutoTrackEventType(15)//AutoTrackEventType.APP_START | AutoTrackEventType.APP_END | AutoTrackEventType.APP_VIEW_SCREEN | AutoTrackEventType.APP_CLICK
                        .enableLog(useDefaultProject);
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                saConfigOptions.enableLog(useDefaultProject);

                SensorsDataAPI.startWithConfigOptions(app, saConfigOptions);
                final SensorsDataAPI sa = SensorsDataAPI.sharedInstance();

                // The throw happens after startWithConfigOptions, so the SDK is already started
                // when an empty IMEI aborts identification, and the callback never runs.
                String mImei = AdManager.getInstance().getImei();
                if (TextUtils.isEmpty(mImei)) {
                    throw new IllegalArgumentException("无法获取imei2");
                }
                // Example: aid "123" and IMEI "abc" give "123_abc", which is compared with the
                // SDK's current id.
                String distinctId = aid + "_" + mImei;
                // This early return also skips init and trackFragmentAppView, so super properties
                // are not registered again on this path.
                if (TextUtils.equals(distinctId, sa.getDistinctId())) {
                    // 已经Identify,直接通知
                    notifyIdentify(callback);
                    return;
                }

                // distinctId 改变需要重新注册property
                sa.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject jsonObject) {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void identify() {
                        notifyIdentify(callback);
                    }

                    @Override
                    public void resetAnonymousId() {

                    }
                });
                // Order matters: identify first, then the super properties, then fragment
                // page-view tracking under the new id.
                sa.identify(distinctId);
                init();
                trackFragmentAppView();
            }
        });
    }

    /**
     * Formats today as yyyy-MM-dd in GMT+8, returning null if formatting throws.
     */
    private static String getCurrentDate() {
        try {
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ex) {
        }
        return null;
    }


    /**
     * Invoked on the main thread once the SDK's distinct id equals aid_IMEI.
     */
    public interface Callback {
        void identify();
    }

    /**
     * Runs the runnable right away when already on the main looper, and posts it otherwise; a null
     * runnable is ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) return;

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Sent with null properties and ignoreCache false, through trackDefault.
     */
    public static void trackAppProcessVisitor() {
        trackDefault("appProcessVisitor", null);
    }

    public static void enableAutoTrackFragment2(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredAutoTrackFragments2(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentsList);
    }

    /**
     * Passes ignoreCache false, so the event is posted immediately whenever a context exists.
     */
    public static void trackDefault(String event, JSONObject properties) {

        SensorsAnalytics.track(event, properties, false);
    }

    public static void notifyIdentify(SensorsAnalytics.Callback callback) {
        runIdentifyCallback(callback);
    }

    /**
     * Builds a device profile and writes it with profileSetOnce. osversion and the screen sizes
     * are stored as strings, while wifi and weixin are booleans.
     */
    public static void setDeviceProfile(boolean isWeixinAvilibale) {
        try {

            String networkType = AppUtils.getNetworkType(AdManager.getInstance().getContext());
            boolean isWifi = false;
            // wifi is true only when the reported network type is exactly "wifi".
            if (!AppUtils.isNullOrEmpty(networkType) && networkType.equals("wifi")) {
                isWifi = true;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("brand", Build.MANUFACTURER);//设备品牌
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("os", "android");
            jsonObject.put("osversion", Build.VERSION.SDK_INT + "");
            jsonObject.put("screen_height", ScreenUtils.getScreenHeight(AdManager.getInstance().getContext()) + "");
            jsonObject.put("screen_width", ScreenUtils.getScreenWidth(AdManager.getInstance().getContext()) + "");

            // 布尔类型
            jsonObject.put("wifi", isWifi);
            // The carrier is an empty string without the phone-state permission or when the lookup
            // throws.
            jsonObject.put("carrier", getCarrier(AdManager.getInstance().getContext()));
            jsonObject.put("network_type", networkType);
            jsonObject.put("weixin", isWeixinAvilibale);

            SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Events are wrapped in an EventReport and posted through ApiClient with null callbacks, not
     * through the SDK's own track.
     */
    private static void sendTrackEvent(String event, JSONObject properties) {
        EventReport eventReport = new EventReport();
        eventReport.setEventName(event);
        eventReport.setSensorData(properties);
        ApiClient.getInstance().postSensorsData(eventReport, null, null);
    }


    /**
     * Finds the running-process entry for this pid and checks its name against the package name.
     * It returns false if no entry matches.
     */
    private static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return app.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }


    /**
     * Records the app channel as DownloadChannel on the install event, and any exception is only
     * printed.
     */
    public static void trackAppInstall2() {
        // Install tracking is skipped on vivo devices at SDK 25 or lower while the ad config's pop
        // confirm is on (AppRouter.isAdPopConfirmEnabled).
        if ("vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 &&
                AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", AdManager.getInstance().getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static void ignoreViewType2(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    /**
     * Created once on first use with a GMT+8 zone, then reused by later calls.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    /**
     * Checks the permission before the SIM lookup and swallows lookup failures.
     */
    private static String getCarrier(Context mContext) {
        if (PermissionUtils.hasPhoneStatePermission(mContext)) {
            try {
                return AppUtils.getSimOperatorName(mContext);
            } catch (Exception ex) {
            }
        }
        return "";
    }

    public static void ignoreAutoTrackFragments2(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentsList);
    }

    public static void ignoreAutoTrackActivity2(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    public static void ignoreAutoTrackFragment2(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }


    /**
     * A null callback is allowed; the check runs inside the main-thread runnable.
     */
    private static void runIdentifyCallback(SensorsAnalytics.Callback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    /**
     * A missing key decodes as 0, so the first check counts hours since epoch and reports expired.
     * Math.abs also covers a clock set back. Integer division means 6h59m gives 6, which is not
     * expired; at least 7 full hours are needed.
     */
    private static boolean isActiveTimeExpired() {
        MMKV kv = MMKV.defaultMMKV();
        long savedTime = kv.decodeLong(ACTIVE_TIME_KEY);
        long nowTime = System.currentTimeMillis();
        long hour = Math.abs((nowTime - savedTime) / 1000) / (60 * 60);
        return hour > 6;
    }

    public static void configure(Application application, SAConfigOptions saConfigOptions) {
    }

    public static String logString(double arg0, double arg1, double arg2) {
        return "jefhchu";
    }

    public static void logVoid(long arg0, long arg1, double arg2, int arg3) {
    }

}
