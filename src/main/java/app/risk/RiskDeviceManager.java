/*
 * Gates and reports ad-fraud risk for the ad SDK as an AdPolicy singleton, with most state in the
 * default MMKV store. initRiskCheck starts the SecurityDevice SDK, then on a worker thread gathers
 * device signals into a DeviceSecurityInfo, posts it, and if the server asks, uploads the device
 * token and reports a 0/1/2 code to the callback. checkAndReportRisk asks the server whether the
 * device key is flagged and then checks the risk-day count. reportRisk posts a risk record,
 * sending show/click-limit tags through a server day counter first. isBlocked, isLimited,
 * isDisabled and isCooling answer from flags cached in MMKV or from today's ad-show counts
 * measured against limits in the server-sent risk indicator.
 */
package app.risk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import sdk.ads.core.network.model.AppConfig;
import sdk.ads.core.network.model.AdConfigResponse;
import sdk.ads.core.network.model.DeviceSecurityInfo;
import com.sdk.core.modules.risk.RiskActivity;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import AdCallbacks.AdPolicy;
import ad.risk.AdRiskMonitor;
import api.ApiClient;
import app.ad2.SensorsAnalytics;
import app.ads.AppUtils;
import app.ads.ReceiverCompat;
import app.ads.AppSignatureUtil;
import app.ads.UrlUtils;
import http.HttpRequests.ErrorCallback;
import http.HttpRequests.JsonResponseListener;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;
import adsdk.AdManager;

/**
 * The risk indicator is read again from the current ad config on each use, so limits follow the
 * latest config; several entry points return early when AdManager reports itself disabled.
 */
public class RiskDeviceManager implements AdPolicy {

    /**
     * Main-looper handler used for each delay here: 2 s after SDK init, 3 s before the device
     * check, and 2 s before the tips from isBlocked and isLimited.
     */
    private final Handler handler;
    /**
     * Keeps checkAndReportRisk from starting a second check; it is cleared inside the
     * RiskDeviceCheck callbacks or when no risk indicator is loaded yet.
     */
    private boolean checking;
    /**
     * Last day count returned by RiskDeviceDaysAdd or RiskDeviceDaysCheck, also persisted under
     * AD_RISK_TIMES.
     */
    private int riskTimes;

    /**
     * MMKV key whose stored int value 1 makes initRiskCheck report 1 at once without initialising
     * the security SDK again.
     */
    private static final String checkRiskKey = "check_risk";

    private static RiskDeviceManager instance;

    public static synchronized RiskDeviceManager getInstance() {
        if (instance == null) {
            instance = new RiskDeviceManager();
        }
        return instance;
    }

    /**
     * Binding the handler to the main looper makes posted tips and the delayed device check run on
     * the UI thread whatever thread calls in.
     */
    public RiskDeviceManager() {
        super();
        handler = new Handler(Looper.getMainLooper());
        riskTimes = 0;
        checking = false;
    }

    /**
     * Callback codes: 0 for an empty key, SDK init failure, network error or a negative server
     * answer; 1 when the token check says to act (also cached); 2 when the token was reported but
     * no action is needed. A null context or disabled AdManager returns without calling the
     * callback.
     */
    @Override
    public void initRiskCheck(Context context, String appKey, RiskCallback callback) {
        if (context == null || AdManager.getInstance().isDisabled()) {
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            if (callback != null) {
                callback.onResult(0);
            }
            return;
        }
        // The application context is used for SDK init, while the delayed collection below
        // receives the context passed in.
        final Context app = context.getApplicationContext();
        // decodeInt yields 0 for an absent key, so a first run goes on to SDK init.
        int checkRisk = MMKV.defaultMMKV().decodeInt(checkRiskKey);

        if (checkRisk == 1) {
            if (callback != null) {
                callback.onResult(checkRisk);
            }
            return;
        }
        SecurityDevice.getInstance().init(app, appKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int nErrCode) {
                // 10000: SDK initialised successfully
                if (nErrCode == 10000) {
                    // The 2 s delay runs on the main handler; collectRiskInfoAsync then moves the
                    // work onto a new thread.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            collectRiskInfoAsync(context, callback);
                        }
                    }, 2 * 1000L);
                } else {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            }
        });
    }

    /**
     * Sends the SecurityDevice token and maps the reply: status 0 with a model gives 1 when
     * isImplement is true, else 2; anything else, including a missing model or a network error,
     * gives 0. checkTime is the count read by collectRiskInfoAsync, or -1 when the server set no
     * cap.
     */
    private void uploadDeviceToken(final RiskCallback callback, final int checkTime) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().reportDeviceToken(token, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                if (response.optInt("status") == 0) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        // Counted only when the server set a cap; e.g. a stored count of 1 becomes
                        // 2 after this upload, so with a server checkTime of 2 the next run skips
                        // the upload.
                        if (checkTime > -1) {
                            MMKV.defaultMMKV().encode("checkTime", checkTime + 1);
                        }

                        boolean isImplement = model.optBoolean("isImplement");

                        if (isImplement) {
                            if (callback != null) {
                                callback.onResult(1);
                            }
                            // Written after the callback so a later initRiskCheck can return
                            // early.
                            MMKV.defaultMMKV().encode(checkRiskKey, true);
                        } else { // 不需要执行
                            if (callback != null) {
                                callback.onResult(2);
                            }
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.onResult(0);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(final NetworkException error) {
                if (callback != null) {
                    callback.onResult(0);
                }
            }
        });
    }

    /**
     * Collection runs on a fresh thread because collectRiskInfo touches the file system, package
     * manager and system services; the postConfig reply decides whether the token upload follows.
     */
    private void collectRiskInfoAsync(final Context context, final RiskCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final DeviceSecurityInfo securityInfo = collectRiskInfo(context);

                ApiClient.getInstance().postConfig(securityInfo, new JsonResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject model = response.optJSONObject("model");
                        if (model == null || !model.optBoolean("isImplement")) {
                            if (callback != null) {
                                callback.onResult(0);
                            }
                            return;
                        }
                        // The server's checkTime caps token uploads for this install; absent gives
                        // -1, which means no cap and leaves checkTime2 at -1 so uploadDeviceToken
                        // does not count. Example: server 3, stored 3 gives needCheck false;
                        // stored 1 gives an upload.
                        int checkTime = model.optInt("checkTime", -1);
                        int checkTime2 = -1;
                        boolean needCheck = true;
                        if (checkTime > -1) {
                            checkTime2 = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                            if (checkTime2 >= checkTime) {
                                needCheck = false;
                            }
                        }
                        if (needCheck) {
                            uploadDeviceToken(callback, checkTime2);
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onError(NetworkException error) {
                        if (callback != null) {
                            callback.onResult(0);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fills DeviceSecurityInfo synchronously; each probe catches its own failures and reports
     * false or null, so one failing service does not stop the rest. collectRiskInfoAsync calls it
     * on a worker thread.
     */
    public DeviceSecurityInfo collectRiskInfo(Context context) {
        DeviceSecurityInfo securityInfo = new DeviceSecurityInfo();
        // Digest of this app's own signing signature, computed with MD5 by AppSignatureUtil.
        securityInfo.setMd5(AppSignatureUtil.getSignatureDigest(context, "MD5"));
        securityInfo.setOsVersion(Build.VERSION.SDK_INT);

        securityInfo.setHook(isHooked());
        securityInfo.setRoot(isRooted());
        securityInfo.setCharging(isCharging(context));
        securityInfo.setUsbDebug(isAdbEnabled(context));
        securityInfo.setWifi(isWifiConnected(context));
        securityInfo.setSimulator(isSimulator(context));
        securityInfo.setAccessibility(isAccessibilityEnabled(context));
        securityInfo.setAccessibilityServices(listAccessibilityServices(context));

        fillXposedInfo(securityInfo);

        return securityInfo;
    }

    /**
     * Returns the result of EmulatorDetectUtil.ӽ; any Throwable yields false.
     */
    private static boolean isSimulator(Context context) {
        try {
            return EmulatorDetectUtil.ӽ(context);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Throws and catches an exception only to read the current call stack, then scans its frames
     * for hooking-framework class and method names.
     */
    private static boolean isHooked() {
        try {
            throw new Exception("findhook");
        } catch (Exception e) {
            StackTraceElement[] stackElements = e.getStackTrace();
            if (stackElements != null) {
                int count = 0;
                for (StackTraceElement stackElement : stackElements) {
                    // A second ZygoteInit frame is enough to report a hook; a single one is not.
                    if (stackElement.getClassName().equals("com.android.internal.os" +
                            ".ZygoteInit")) {
                        count++;
                        if (count == 2) {
                            return true;
                        }
                    }
                    // The substrate and Xposed frames must match both class name and method name.
                    if (stackElement.getClassName().equals("com.saurik.substrate" +
                            ".MS$2") && stackElement.getMethodName()
                            .equals("invoked")) {
                        return true;
                    }
                    if (stackElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackElement.getMethodName()
                            .equals("main")) {
                        return true;
                    }
                    if (stackElement.getClassName().equals("de.robv.android" +
                            ".xposed.XposedBridge") && stackElement.getMethodName()
                            .equals("handleHookedMethod")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reports whether accessibility is on system-wide; a null manager throws into the catch and
     * yields false.
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager ac = context.getSystemService(AccessibilityManager.class);
            return ac.isEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Lists installed accessibility services whose package is not a system app, each marked
     * enabled when its id appears in the enabled list for FEEDBACK_GENERIC. Any exception makes
     * the whole result null rather than a partial list.
     */
    public static List<DeviceSecurityInfo.AccessibilityInfo> listAccessibilityServices(
            Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            List<AccessibilityServiceInfo> enabled =
                    am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> all = am.getInstalledAccessibilityServiceList();

            List<DeviceSecurityInfo.AccessibilityInfo> list = new ArrayList<>();
            for (AccessibilityServiceInfo one : all) {
                String id = one.getId();
                // Service ids have the form package/serviceClass; e.g. com.example/.MyService
                // splits into com.example and .MyService. An id without a slash gives index -1,
                // substring throws, and the method returns null.
                int index = id.indexOf("/");
                String packageName = id.substring(0, index);
                if (isSystemApp(context, packageName)) {
                    continue;
                }
                DeviceSecurityInfo.AccessibilityInfo info = new DeviceSecurityInfo.AccessibilityInfo();
                info.setPackageName(packageName);
                info.setServiceName(one.getId().substring(index + 1));

                info.setDesc(one.getDescription());
                info.setAppName(getAppName(context, packageName));
                boolean enableFlag = false;
                // Enabled state is found by comparing full ids, so a service with the same class
                // in another package does not match.
                for (AccessibilityServiceInfo one2 : enabled) {
                    if (TextUtils.equals(one2.getId(), one.getId())) {
                        enableFlag = true;
                        break;
                    }
                }
                info.setEnabled(enableFlag);
                list.add(info);
            }
            return list;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * True for apps with FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP; FLAG_SYSTEM is bit 0, so
     * comparing the masked value with 1 works. A package that cannot be looked up returns false
     * and is therefore listed.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo ai = pm.getPackageInfo(packageName, 0).applicationInfo;
            boolean isSysApp = ((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 1);
            boolean isSysUpd = ((ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
            return isSysApp || isSysUpd;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Label from loadLabel; null when the package lookup fails.
     */
    private static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo ai = pm.getPackageInfo(packageName, 0).applicationInfo;
            return ai.loadLabel(pm).toString();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Looks for an executable su file in six binary directories and returns true on the first hit.
     * A Throwable ends the scan early and the remaining paths are not checked.
     */
    private boolean isRooted() {
        String binPath = "/system/bin/";
        String xBinPath = "/system/xbin/";
        String sbinPath = "/system/sbin/";
        String sbinPath2 = "/sbin/";
        String vendorBinPath = "/vendor/bin/";
        String suSuperUserPath = "/su/bin/";

        String[] paths = {binPath, xBinPath, sbinPath, sbinPath2, vendorBinPath,
                suSuperUserPath};
        for (String path : paths) {
            try {
                File file = new File(path + "su");
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            } catch (Throwable e) {
                break;
            }
        }
        return false;
    }

    /**
     * Any stored value above 0 counts as enabled; a missing or failing read gives false.
     */
    private boolean isAdbEnabled(Context context) {
        try {
            return Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * EXTRA_PLUGGED is 0 on battery, so any other value, including the -1 default when the extra
     * is absent, counts as charging; a null intent or an exception gives false.
     */
    private boolean isCharging(Context context) {
        try {
            Intent intent = ReceiverCompat.registerReceiver(context, null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED), false);
            if (intent != null) {
                int plug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                return plug != 0;
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * getActiveNetworkInfo is null with no active network, which throws here and returns false;
     * otherwise only TYPE_WIFI counts.
     */
    private boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * runInXposed is set only when XposedHelpers loads from the system class loader and an
     * instance can be created; its cache fields are then read to collect member keys. Any failure
     * leaves the info as it was.
     */
    private static void fillXposedInfo(DeviceSecurityInfo securityInfo) {
        if (securityInfo == null) {
            return;
        }
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            Class<?> xposedModuleHelperCls = classLoader.loadClass("de.robv.android.xposed" +
                    ".XposedHelpers");
            Object helper = xposedModuleHelperCls.newInstance();
            securityInfo.setRunInXposed(true);
            List<String> pkgName = new ArrayList<>();
            RiskDeviceManager.collectXposedCache(helper, "fieldCache", pkgName);
            RiskDeviceManager.collectXposedCache(helper, "methodCache", pkgName);
            RiskDeviceManager.collectXposedCache(helper, "constructorCache", pkgName);
            // xposedInfo stays unset when no key passes the filters.
            if (!pkgName.isEmpty()) {
                securityInfo.setXposedInfo(pkgName);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Reads one declared cache field by reflection and adds its keys after filtering; only a
     * HashMap value is read, and any other type or reflection failure adds nothing.
     */
    private static void collectXposedCache(Object helper, String cacheFieldName,
                                           List<String> pkgName) {
        try {
            Field field = helper.getClass().getDeclaredField(cacheFieldName);
            field.setAccessible(true);
            Object fieldCache = field.get(helper);
            Set<String> keys = null;
            if (fieldCache instanceof HashMap) {
                keys = ((HashMap) fieldCache).keySet();
            }
            if (keys == null) {
                return;
            }

            if (keys.isEmpty()) {
                return;
            }

            for (String key : keys) {
                if (key == null) {
                    continue;
                }
                if (key.length() <= 0) {
                    continue;
                }
                // Each prefix check lower-cases the key first, so matching ignores case.
                if (key.toLowerCase().startsWith("android.support")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("javax.")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("android.webkit")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("java.util")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("android.widget")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("sun.")) {
                    continue;
                }
                pkgName.add(key);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Builds one report body from device ids and Build fields, then picks a path: with no
     * indicator or a limit of 0 or less it reports directly; the three limit tags below go through
     * the day counter; any other tag is reported directly.
     */
    @Override
    public void reportRisk(boolean showExitNow, final String tag, final String desc) {
        // had_report_risk_device2 is set only after a successful RiskDeviceCollect, so once it is
        // true no further reports are sent and only the local-risk screen can appear.
        if (MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)) {
            if (showExitNow) {
                RiskActivity.showLocalRisk(AdManager.getInstance().getContext());
            }
            return;
        }
        final Context context = AdManager.getInstance().getContext();

        final JSONObject body = new JSONObject();
        try {
            String androidId = AppUtils.getAndroidId(context);
            if (androidId == null) {
                androidId = "";
            }
            body.put("androidid", androidId);

            String oaid = AdManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            body.put("oaid", oaid);

            // The value sent under mac is the channel name from AppUtils.
            String mac = AppUtils.getChannelName(context);
            if (mac == null) {
                mac = "";
            }
            body.put("mac", mac);

            body.put("model", Build.MODEL);
            body.put("manufacturer", Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint == null) {
                fingerprint = "";
            }
            body.put("fingerprint", fingerprint);
            // device_key is the same key checkAndReportRisk sends, so reports and checks refer to
            // one device key.
            String key = resolveDeviceKey(androidId, mac, oaid, Build.FINGERPRINT);
            body.put("device_key", key);
            body.put("tag", tag);
            body.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getLimit() <= 0) {
            reportRiskDevice(body, showExitNow, tag, desc);
            return;
        }
        boolean limitRisk = false;
        // Only these three tags are counted against the day limit; e.g. the high-eCPM tag skips
        // the counter and is reported directly.
        if ("广告展示次数过多".equals(tag)) {
            limitRisk = true;
        }
        if ("点击率过高".equals(tag)) {
            limitRisk = true;
        }
        if ("广告点击次数过多".equals(tag)) {
            limitRisk = true;
        }
        if (limitRisk) {
            reportRiskWithLimit(body, showExitNow, tag, desc, indicator.getLimit());
            return;
        }
        reportRiskDevice(body, showExitNow, tag, desc);
    }

    /**
     * Tracks the event with isBlock true, then posts RiskDeviceCollect; status 0 sets the reported
     * flag and, with showExitNow, shows the tag's screen. Other statuses, parse errors and network
     * errors each log a numbered failure record.
     */
    private void reportRiskDevice(final JSONObject body, final boolean showExitNow, final String tag, final String desc) {
        trackRiskEvent(body, showExitNow, true);
        ApiClient.getInstance().postForm(null, "RiskDeviceCollect", body, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getInt("status") == 0) {
                        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                        if (showExitNow) {
                            handleRiskReason(AdManager.getInstance().getContext(), tag);
                        }
                    } else {
                        insertTrackRecord("上报接口请求失败[1]:" + response, tag, desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    insertTrackRecord("上报接口请求失败[2]:" + e.getMessage(), tag, desc);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkException error) {
                insertTrackRecord("上报接口请求失败[3]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * Posts a log entry with no listeners; a JSON error leaves the body partly filled but still
     * posts it.
     */
    private void insertTrackRecord(String content, String riskType, String desc) {
        JSONObject body = new JSONObject();
        try {
            body.put("message", content);
            body.put("reason", riskType);
            body.put("desc", desc);
        } catch (Exception e) {
        }
        ApiClient.getInstance().postEvent("InsertTrackDB", body, null, null);
    }

    /**
     * The server adds a risk day and returns the running count. With limit 3, a count of 2 shows
     * the play-time tip and a count of 3 sends the full report. Today is also marked for
     * isLimited.
     */
    private void reportRiskWithLimit(final JSONObject body, final boolean showExitNow, final String tag,
                                     final String desc, final int limit) {
        // isBlock is false because this step only counts a day; the blocking report follows only
        // once days reach the limit.
        trackRiskEvent(body, showExitNow, false);
        ApiClient.getInstance().postForm(null, "RiskDeviceDaysAdd", body, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        // A missing days field reads as 0, which stays below any positive limit.
                        riskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                        // Today's key uses the device's local date in yyyyMMdd form, the same key
                        // isLimited reads.
                        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                        MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + today, true);
                        if (riskTimes >= limit) {
                            reportRiskDevice(body, showExitNow, tag, desc);
                        } else {
                            if (showExitNow) {
                                RiskActivity.showPlayTimeTip(AdManager.getInstance().getContext());
                            }
                        }
                    }
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkException error) {
                insertTrackRecord("上报接口请求失败[4]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * Sends a copy of the body to analytics so that adding showExitNow, isBlock and err_code
     * leaves the request body unchanged. err_code is a random UUID created once and reused from
     * MMKV, so all risk events of an install share it.
     */
    private void trackRiskEvent(final JSONObject body, final boolean showExitNow, final boolean isBlock) {
        JSONObject event = copyJson(body);
        try {
            event.put("showExitNow", showExitNow);
            event.put("isBlock", isBlock);
            String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            if (TextUtils.isEmpty(errCode)) {
                errCode = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
            }
            event.put("err_code", errCode);
        } catch (Exception e) {

        }
        SensorsAnalytics.trackDefault("risk_event", event);
    }

    /**
     * Shallow copy: nested JSON values are shared with the source; a key whose read fails is
     * skipped.
     */
    private JSONObject copyJson(JSONObject json) {
        JSONObject newJson = new JSONObject();
        if (json != null) {
            Iterator<String> iterable = json.keys();
            while (iterable.hasNext()) {
                String key = iterable.next();
                try {
                    Object value = json.get(key);
                    newJson.put(key, value);
                } catch (Exception e) {

                }
            }
        }
        return newJson;
    }

    /**
     * Maps a reported tag to its RiskActivity screen; an empty or unknown tag shows nothing.
     */
    private void handleRiskReason(Context context, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "点击率过高":
                RiskActivity.showClickRateTooHigh(context);
                break;
            case "高频出现高ecpm值":
                RiskActivity.showHighEcpm(context);
                break;
            case "广告点击次数过多":
                RiskActivity.showAdClickLimit(context);
                break;
            case "广告展示次数过多":
                RiskActivity.showAdShowLimit(context);
                break;
            default:
                break;
        }
    }

    /**
     * After 3 s on the main looper, asks RiskDeviceCheck whether this device key is flagged. A
     * flagged result shows the interface-risk screen; otherwise the cached flag is cleared when a
     * model came back, and checkRiskDays runs, also after a network error.
     */
    @Override
    public void checkAndReportRisk() {
        if (checking || AdManager.getInstance().isDisabled()) {
            return;
        }
        // Set before the delay, so repeated calls during the 3 s wait and the request are ignored.
        checking = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final AppConfig.RiskIndicator indicator = getRiskIndicator();
                if (indicator == null) {
                    checking = false;
                    return;
                }
                final Context context = AdManager.getInstance().getContext();
                String androidId = AppUtils.getAndroidId(context);
                if (androidId == null) {
                    androidId = "";
                }
                String mac = AppUtils.getChannelName(context);
                if (mac == null) {
                    mac = "";
                }
                String oaid = AdManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) {
                    fingerprint = "";
                }
                // Nulls become empty strings, so the fallback MD5 input never contains the text
                // null.
                final String deviceKey = resolveDeviceKey(androidId, mac, oaid, fingerprint);
                final JSONObject body = new JSONObject();
                try {
                    body.put("device_key", deviceKey);
                    body.put("exitNow", indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.getInstance().getRequest(null, "RiskDeviceCheck", body, new JsonResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        checking = false;
                        if (response != null) {
                            JSONObject model = response.optJSONObject("model");
                            if (model != null) {
                                boolean hasRisk = model.optBoolean("hasRisk");
                                if (hasRisk) {
                                    // A risky result is cached for isBlocked and skips the day
                                    // check.
                                    MMKV.defaultMMKV().encode("is_risk_device", true);
                                    RiskActivity.showInterfaceRisk(AdManager.getInstance().getContext());
                                    return;
                                }
                                MMKV.defaultMMKV().encode("is_risk_device", false);
                            }
                        }
                        checkRiskDays(body);
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onError(NetworkException error) {
                        checking = false;
                        checkRiskDays(body);
                        insertTrackRecord("设备检测接口请求失败[1]:" + error.getMessage(), null, null);
                    }
                });
            }
        }, 3 * 1000L);
    }

    /**
     * Reads the server's risk-day count; only when updateTime is today and the indicator has
     * showExitNow does it mark today for isLimited and show a screen. Example: limit 3 and days 2
     * gives the play-time tip; days 3 reports and shows the interface-risk screen.
     */
    private void checkRiskDays(final JSONObject body) {
        final AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        ApiClient.getInstance().getRequest(null, "RiskDeviceDaysCheck", body, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        riskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);

                        long updateTime = model.optLong("updateTime");
                        // DateUtils.isToday compares with the device's current local day, so
                        // updateTime is taken as epoch milliseconds.
                        if (DateUtils.isToday(updateTime)) {
                            if (indicator.isShowExitNow()) {
                                String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                                MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + today, true);
                                if (riskTimes >= indicator.getLimit()) {
                                    // reportRisk sends this tag through reportRiskWithLimit when
                                    // the limit is positive, which adds another server day before
                                    // the full report.
                                    reportRisk(true, "广告展示次数过多",
                                            String.format(Locale.getDefault(), "riskTimes:%d limit:%d", MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"), indicator.getLimit()));
                                    RiskActivity.showInterfaceRisk(AdManager.getInstance().getContext());
                                } else {
                                    RiskActivity.showPlayTimeTip(AdManager.getInstance().getContext());
                                }
                            }
                        }
                    }
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkException error) {
                insertTrackRecord("设备检测接口请求失败[2]:" + error.getMessage(), null, null);
            }
        });
    }

    /**
     * Answers only from the is_risk_device flag set by checkAndReportRisk, so it is false until a
     * check returns a risky result; with showTip the local-risk screen appears 2 s later.
     */
    @Override
    public boolean isBlocked(boolean showTip) {
        boolean isRisk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (isRisk) {
            if (showTip) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RiskActivity.showLocalRisk(AdManager.getInstance().getContext());
                    }
                }, 2 * 1000L);
            }
        }
        return isRisk;
    }

    /**
     * Returns the first key ever stored under risk_device_key, so later changes in the ids leave
     * it unchanged. Otherwise it is the MD5 of the OAID when that is non-empty and not the zero
     * string below, else the MD5 of androidId + fingerprint + mac; e.g. ids A, F and C hash the
     * string AFC.
     */
    private String resolveDeviceKey(String androidId, String mac, String oaid, String fingerprint) {
        String key = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(key)) {
            return key;
        }
        if (!TextUtils.isEmpty(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            key = UrlUtils.md5(oaid);
            MMKV.defaultMMKV().encode("risk_device_key", key);
            return key;
        }
        String text = androidId + fingerprint + mac;
        key = UrlUtils.md5(text);
        MMKV.defaultMMKV().encode("risk_device_key", key);
        return key;
    }

    /**
     * True when today's countShowsType5 count reaches feedLimit; e.g. feedLimit 20 with 20 shows
     * today gives true. No indicator or a feedLimit of 0 means no limit.
     */
    @Override
    public boolean isDisabled() {
        final AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] time = todayRangeMillis();
        long count = AdRiskMonitor.getInstance().countShowsType5(time[0], time[1]);
        return count >= indicator.getFeedLimit();
    }

    /**
     * Same rule as isDisabled, using splashLimit and countShowsType3Range; e.g. splashLimit 5 with
     * 4 shows today gives false.
     */
    @Override
    public boolean isCooling() {
        final AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        String[] time = todayRangeMillis();
        long count = AdRiskMonitor.getInstance().countShowsType3Range(time[0], time[1]);
        return count >= indicator.getSplashLimit();
    }

    /**
     * True once reportRiskWithLimit or checkRiskDays has marked today's date key; the key holds
     * the local date, so it lapses at local midnight. Each true answer also schedules the
     * play-time tip 2 s later.
     */
    @Override
    public boolean isLimited() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        boolean shown = MMKV.defaultMMKV().decodeBool("AD_RISK_TODAY:" + today);
        if (shown) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.showPlayTimeTip(AdManager.getInstance().getContext());
                }
            }, 2 * 1000L);
        }
        return shown;
    }

    /**
     * Start and end of the current local day as millisecond strings, from 00:00:00.000 to
     * 23:59:59.999 inclusive, in the string form AdRiskMonitor takes.
     */
    private String[] todayRangeMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        long current = System.currentTimeMillis();
        calendar.setTimeInMillis(current);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * Null when the ad config or its template has not loaded; callers treat null as no limits.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();
            if (appConfig != null) {
                return appConfig.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Passes event as the SecurityDevice appKey; only result 1 shows the risk feed screen, so 0
     * and 2 do nothing.
     */
    @Override
    public void onAdRiskEvent(final Context context, String event) {
        if (AdManager.getInstance().isDisabled()) {
            return;
        }
        initRiskCheck(context, event, new RiskCallback() {
            @Override
            public void onResult(int i) {
                if (i == 1) {
                    RiskActivity.showRiskAdFeed(context);
                }
            }
        });
    }
}
