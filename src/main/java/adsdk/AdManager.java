package adsdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import api.ApiClient;
import app.ads.AppUtils;
import ad.adapter.AdListenerContract;
import ad.adapter.RewardApiImpl;
import ad.risk.AdRiskMonitor;
import platform.base.login.data.entity.AccountInfo;
import sdk.ads.core.network.model.UserInfoResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import model.LoginStateCallback;
import sdk.ads.core.network.model.AdConfigResponse;

/**
 * The ad SDK's core: init with the app's InitConfig (the ad networks themselves start through the
 * app's ad layer), the account login against the backend (v1/binduser), which creates the member on
 * its first login and gives it back on later ones, and what the SDK's requests and reports carry:
 * the context, the app's config, the logged-in member's token, the device's ids.
 */
public class AdManager implements AdListener {

    private static final AdManager INSTANCE = new AdManager();

    /** The InitConfig the app started the SDK with (null before init). */
    public InitConfig SPLASH_CODE;
    private Context context;
    private MiniProgramCallback miniProgramCallback;
    /** The logged-in member as the server gave it (v1/binduser, v1/getuser): id, token, coins. */
    private UserInfoResponse currentUser;
    private final AtomicBoolean initialized = new AtomicBoolean();
    private TTAdManager ttAdManager;
    private AdConfigResponse.AdConfigModel adConfig;
    /** Listeners of the init result besides the one init is given: as InitCallback, or as a boolean. */
    private final List<InitCallback> initCallbacks = new CopyOnWriteArrayList<>();
    private final List<LoginStateCallback> boolCallbacks = new CopyOnWriteArrayList<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, InitConfig config, InitCallback callback) {
        INSTANCE.context = application;
        INSTANCE.SPLASH_CODE = config;
        INSTANCE.ttAdManager = new TTAdManager();
        // The ad risk records (ad_record.db) open with the SDK.
        AdRiskMonitor.getInstance().init(application);
        INSTANCE.loadAdConfig();
        startInit(callback);
    }

    /**
     * Fetches the ad config of this app and device (v1/adconfig): which ad networks serve which
     * ad codes. Until it arrives the app has no ads.
     */
    public void loadAdConfig() {
        ApiClient.getInstance().getSdkInfo("adconfig", response -> {
            AdConfigResponse answer = new Gson().fromJson(response.toString(), AdConfigResponse.class);
            if (answer != null && answer.getModel() != null) {
                adConfig = answer.getModel();
            }
        }, null);
    }

    /** The ad config (null until it has arrived). */
    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /** The ad network's manager (null before init). */
    public TTAdManager getTtAdManager() {
        return ttAdManager;
    }

    /** The logged-in member's id (null before login). */
    public String getUserId() {
        return currentUser == null || currentUser.getModel() == null ? null : currentUser.getModel().getId();
    }

    public UserInfoResponse getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(UserInfoResponse user) {
        currentUser = user;
    }

    public AtomicBoolean isInitialized() {
        return initialized;
    }

    /** The app's name as the launcher shows it. */
    public String getAppName() {
        return context == null ? null : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * Counts a click on an ad of the network (platform) and ad type, per day.
     */
    public void reportClick(String platform, int adType) {
        String key = "ad_click_" + new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(System.currentTimeMillis()) + "_" + platform + "_" + adType;
        MMKV.defaultMMKV().encode(key, MMKV.defaultMMKV().decodeInt(key) + 1);
    }

    // The other names the callers give the members above.

    public static AdManager getDelegate() {
        return INSTANCE;
    }

    public AdConfigResponse.AdConfigModel getConfig() {
        return getAdConfig();
    }

    public AdConfigResponse.AdConfigModel getGlobalConfig() {
        return getAdConfig();
    }

    public AdConfigResponse.AdConfigModel getConfigModel() {
        return getAdConfig();
    }

    public AdConfigResponse.AdConfigModel getAdConfigModel() {
        return getAdConfig();
    }

    public AdConfigResponse.AdConfigModel getSettings() {
        return getAdConfig();
    }

    public TTAdManager getSdkManager() {
        return getTtAdManager();
    }

    public TTAdManager getSdkApi() {
        return getTtAdManager();
    }

    public TTAdManager getCachedAd() {
        return getTtAdManager();
    }

    public void markClicked(String platform, int adType) {
        reportClick(platform, adType);
    }

    public void onAdClick(String platform, int adType) {
        reportClick(platform, adType);
    }

    public void recordEcpm(String platform, int adType) {
        reportClick(platform, adType);
    }

    public void reportChannelStatus(String platform, int adType) {
        reportClick(platform, adType);
    }

    public static void startInit(InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean success = INSTANCE.SPLASH_CODE != null && !TextUtils.isEmpty(INSTANCE.SPLASH_CODE.getAppId());
            if (success) {
                INSTANCE.initialized.set(true);
            }
            List<InitCallback> callbacks = new ArrayList<>(INSTANCE.initCallbacks);
            callbacks.add(callback);
            for (InitCallback each : callbacks) {
                if (success) {
                    each.onSuccess();
                } else {
                    each.onFailed("appId is empty");
                }
            }
            for (LoginStateCallback each : INSTANCE.boolCallbacks) {
                each.onResult(success);
            }
        });
    }

    public void addInitCallback(InitCallback callback) {
        initCallbacks.add(callback);
    }

    public void addBoolCallback(LoginStateCallback callback) {
        boolCallbacks.add(callback);
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return SPLASH_CODE == null ? null : SPLASH_CODE.getAppId();
    }

    public String getChannel() {
        return SPLASH_CODE == null ? null : SPLASH_CODE.getChannel();
    }

    /** The SDK version the app was built against, which it hands in with its InitConfig. */
    public String getSdkVersion() {
        return SPLASH_CODE == null ? "" : SPLASH_CODE.getVersion();
    }

    /** Requests are signed with the app's secret. */
    public String getSignKey() {
        return SPLASH_CODE == null ? "" : SPLASH_CODE.getSecret();
    }

    /** In privacy mode the SDK sends no events. */
    public boolean isDisabled() {
        return SPLASH_CODE != null && SPLASH_CODE.isPrivacyMode();
    }

    /** The app id and channel of the V2 requests; none is known here, so they are the app's own. */
    public String getAppKey() {
        return getAppId();
    }

    public String getSubChannel() {
        return getChannel();
    }

    /** The logged-in member's token (null before login). */
    public String getToken() {
        return currentUser == null || currentUser.getExt() == null ? null : currentUser.getExt().getToken();
    }

    /**
     * The device id the requests carry as _imei2 (the device's IMEI is not readable by apps): its
     * Android ID, or, on a device that has none, an id made once for the install and kept.
     */
    public String getImei() {
        String androidId = context == null ? null : AppUtils.getAndroidId(context);
        if (context == null || !TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences("adsdk", Context.MODE_PRIVATE);
        if (!prefs.contains("imei2")) {
            prefs.edit().putString("imei2", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        return prefs.getString("imei2", null);
    }

    /** The device's advertising id (OAID); no OAID provider answers on this device. */
    public String getOaid() {
        return null;
    }

    /** The version of the SDK's external ad plug-in, which the plug-in leaves under "ev" (see AppInfoActivity). */
    public String getEv() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /** The version of the SDK's daemon plug-in, left under "dv" in the same way. */
    public String getDv() {
        return MMKV.defaultMMKV().decodeString("dv");
    }

    /** Opens the WeChat mini program through the app's launcher (LoginManager sets it). */
    public void openMicroApp(String appId, String path) {
        if (miniProgramCallback != null) {
            miniProgramCallback.onLaunch(appId, path);
        }
    }

    public static AdManager getMicroAppHandler() {
        return INSTANCE;
    }

    public void notifyEvent(String appId, String path) {
        openMicroApp(appId, path);
    }

    @Override
    public void setMiniProgramCallback(MiniProgramCallback callback) {
        miniProgramCallback = callback;
    }

    /** The member's login is the SDK's user bind (v1/binduser) by the app's openId. */
    @Override
    public void login(String openId, JSONObject params, LoginCallback callback) {
        new RewardApiImpl().bindUserParams(openId, params == null ? new JSONObject() : params, new AdListenerContract.RewardApi.UserCallback() {
            @Override
            public void onSuccess(sdk.ads.core.network.model.UserInfo user, String response) {
                callback.onSuccess(new AccountInfo(getUserId(), getToken()), response);
            }

            @Override
            public void onFailure(String msg) {
                callback.onError(msg);
            }
        });
    }

    // The other names the callers give the logged-in member.

    /** The member bound to this device. */
    public UserInfoResponse getDevice() {
        return currentUser;
    }

    public UserInfoResponse getUserInfo() {
        return currentUser;
    }

    public static UserInfoResponse getAccount() {
        return INSTANCE.currentUser;
    }

    // After a bind no ad waits on the login: the app's own screens go on.

    public boolean shouldSkipAd() {
        return true;
    }

    public boolean showAd(boolean afterLogin) {
        return false;
    }

    public void showNext() {
    }
}
