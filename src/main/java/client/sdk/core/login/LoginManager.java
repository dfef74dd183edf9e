/*
 * Drives app start-up for an ad SDK and the member login that follows it, as a process-wide
 * singleton that holds the config, the login state and the pending result callbacks. init stores
 * and completes the AppSettings and builds the InitCallback. Then initSdk (once privacy has been
 * shown) or startInit hands that callback to AdManager. On SDK success the callback picks one of
 * three paths: the userModel hook, autoLogin with the stored openId, or login with a null openId.
 * A successful login updates the user centre, may bind WeChat, publishes SDK info and ends in
 * notifyInitResult, which delivers the result to the queued LoginStateCallbacks. init must run
 * first, because initSdk, startInit and getWeChatAppId read the appConfig and initCallback it
 * sets.
 */
package client.sdk.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import platform.base.login.data.entity.AccountInfo;
import sdk.ads.core.network.model.AppConfig;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.lib.core.common.HttpRequest;
import app.core.main.AppResources;
import evtetix.xlekq7.pexv6.splash.PrivacyActivity;
import evtetix.xlekq7.pexv6.splash.SplashManager;
import evtetix.xlekq7.pexv6.adapter.AdLoaderImpl;
import evtetix.xlekq7.pexv6.adapter.ConfigLoader;
import evtetix.xlekq7.pexv6.adapter.DataLoader;
import evtetix.xlekq7.pexv6.adapter.NetworkLoader;
import evtetix.xlekq7.pexv6.adapter.StatisticsLoader;
import evtetix.xlekq7.pexv6.adapter.EventLoader;
import app.task.data.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.AdListener;
import adsdk.AdManager;
import adsdk.InitCallback;
import adsdk.InitConfig;

import app.callback.IntentCallback;

import app.ad2.AdUtils;
import app.ad.PropertyUploader;
import app.ad2.SensorsAnalytics;
import app.ad2.Services;

import loginstate.LoginStateManager;
import com.google.gson.reflect.TypeToken;

import model.AppInfo;
import model.AppSettings;
import model.LoginStateCallback;

import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.home.UserInfo;

import ubae.AppUtils;
import ubae.ToastUtil;

import configcenter.AppConfigManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户登录管理类
 */
public class LoginManager {
    private final static String logTag = "hbpton1";
    /**
     * Created eagerly when the class loads; the private constructor makes this the only instance.
     */
    private final static LoginManager INSTANCE = new LoginManager();
    /**
     * Static and shared by all callers. Only the lifecycle observer writes it: true after a
     * process ON_START, false after ON_STOP. It stays null until the first event, and isLoggedIn
     * reads null as false.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();
    /**
     * Callbacks waiting for a result. notifyInitResult empties the list only on success, so after
     * a failure the same callbacks stay registered and hear the next attempt.
     */
    private final List<LoginStateCallback> callbacks = new ArrayList<>();
    /**
     * When set through setUserModel, a successful SDK init calls its onReady instead of starting
     * any login.
     */
    private AppInfo userModel;
    // 应用配置
    private AppSettings appConfig;
    // 初始化回调
    private InitCallback initCallback;
    /**
     * Only stored and returned here; reset sets it back to null.
     */
    private IntentCallback sdkConfig;
    /**
     * Null while no result is known (after reset, logout, or a new initSdk or startInit).
     * Otherwise it holds the last value passed to notifyInitResult.
     */
    private Boolean initResult = null;
    /**
     * Set to 0 by reset, logout and SDK init failure, 1 when there is no stored openId, 3 by
     * notifyLoginFailed and 4 when login starts; setLoginState can store any other value.
     */
    private byte loginState = 0;
    /**
     * Extra bind attempts used so far. bindWechatAccount retries only while this is 0, and only
     * reset and logout set it back to 0.
     */
    private int retryCount = 0;
    /**
     * Set from the privacy check in init and initSdk, and forced to true by startInit, which makes
     * later startInit calls return early.
     */
    private boolean permissionGranted = false;

    private LoginManager() {
    }

    /**
     * 功能描述: 重置参数
     */
    private void reset() {

        callbacks.clear();

        initResult = null;
        loginState = 0;
        retryCount = 0;
        permissionGranted = false;
        sdkConfig = null;
        userModel = null;
    }

    /**
     * Marks the current user-centre user as WeChat-bound (wechat = 1) and copies the avatar and
     * nickname. Does nothing while no user is loaded.
     */
    private void setUserLoginInfo(String iconUrl, String name) {
        if (UserCenterViewModel.getInstance().getNavigator() != null) {
            UserCenterViewModel.getInstance().getNavigator().wechat = 1;
            UserCenterViewModel.getInstance().getNavigator().icon = iconUrl;
            UserCenterViewModel.getInstance().getNavigator().nickname = name;
        }
    }

    /**
     * Because only the lifecycle observer writes the LiveData, this is true only between a process
     * ON_START and the next ON_STOP.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginLiveData.getValue();

        return value != null && value;
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取前后台状态, 回到前台为true, 进入后台为false
     */
    public static LiveData<Boolean> getLoginStatus() {
        return loginLiveData;
    }

    /**
     * 功能描述: 设置微信小程序跳转回调
     *
     * @param context 上下文
     */
    private static void initWeChat(final Context context) {
        // Registers the mini-program handler only when an app id is found; with no id, AdManager
        // keeps whatever handler it had. Each request creates a new WeChat API object for that id
        // and sends a launch request with the given user name and path.
        AdListener iAdListener = AdManager.getInstance();
        // 小程序回调
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        String infoStr = "initWeChat:" + appId;
        if (!TextUtils.isEmpty(appId)) {
            iAdListener.setMiniProgramCallback((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }
    }

    /**
     * 获取tag
     *
     * @return 返回TAG
     */
    public static String getTag() {
        return logTag;
    }

    /**
     * 功能描述: 获取渠道, 友盟渠道为"0"时改用HumeSDK的渠道
     *
     * @param context 上下文
     * @return 渠道
     */
    private static String getChannel(Context context) {
        // A null result from a failed meta-data read is returned as null. Any value other than "0"
        // is returned unchanged, and "0" is also kept when HumeSDK returns an empty channel.
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * 注册过程生命周期的观察者
     */
    private void registerLifecycleObserver() {
        // Observes the whole process, not a single Activity. init calls this every time it runs,
        // so each init adds one more observer; all of them write the same values.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        loginLiveData.setValue(false);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        loginLiveData.setValue(true);
                    }
                });
    }

    /**
     * 功能描述: 从meta-data读取友盟渠道信息
     *
     * @param context 上下文
     * @return 返回渠道信息, 读取失败返回null
     */
    private static String getUmengChannel(Context context) {

        String channel;

        try {
            // String.valueOf turns a missing key into the text "null" rather than null. An
            // exception, such as a missing metaData bundle, returns null instead.
            channel = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            Log.w(logTag, "\u83b7\u53d6\u53cb\u76df\u6e20\u9053\u5931\u8d25:" + e.getMessage());
            return null;
        }

        return channel;
    }

    /**
     * 获取当前的配置
     */
    public AppSettings getAppConfig() {

        return appConfig;
    }

    /**
     * 功能描述: 绑定微信账号
     *
     * @param context 上下文
     */
    public void bindWechatAccount(final Context context) {

        // The cached WeChat profile JSON and the bind flag both live in preferences;
        // clearWechatInfo removes them.
        String wxInfoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);

        UserInfo userInfo = UserCenterViewModel.getInstance().getNavigator();

        // 已绑定成功 && 本地有微信信息 && userInfo不为空 && userInfo已经是微信用户
        if (bindSuccess && !TextUtils.isEmpty(wxInfoDetail) && userInfo != null && userInfo.isWechatBound()) {
            LoginStateManager.getInstance().setLoggedIn(true);
            return;
        }


        // With no cached profile there is nothing to bind, so the user is reported as not logged
        // in.
        if (TextUtils.isEmpty(wxInfoDetail)) {
            LoginStateManager.getInstance().setLoggedIn(false);
            return;
        }

        JSONObject wxInfo = null;
        // Malformed JSON leaves wxInfo null, and the check below treats it like a missing profile.
        try {

            wxInfo = new JSONObject(wxInfoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (wxInfo == null) {
            LoginStateManager.getInstance().setLoggedIn(false);
            return;
        }

        // Declared final so the callbacks can copy them onto the user after the request returns.
        final String headImgUrl = wxInfo.optString("headimgurl");
        final String nickname = wxInfo.optString("nickname");


        // Sends every profile field from the cached JSON. optString and optInt give an empty
        // string or 0 for absent keys, so a partial profile still produces a request.
        HttpRequest.getWithUrl(ApiUrls.getHomeUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", wxInfo.optString("openid"))
                .addParam("unionId", wxInfo.optString("unionid"))
                .addParam("nickname", wxInfo.optString("nickname"))
                .addParam("sex", wxInfo.optInt("sex"))
                .addParam("province", wxInfo.optString("province"))
                .addParam("city", wxInfo.optString("city"))
                .addParam("headImgUrl", wxInfo.optString("headimgurl"))
                .addParam("country", wxInfo.optString("country"))
                .addParam("language", wxInfo.optString("language"))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject jsonObject) {
                        super.onModel(jsonObject);

                        // Saving the flag lets the early return above skip the request next time,
                        // once fetchUserInfo has loaded a user that reports being bound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        setUserLoginInfo(headImgUrl, nickname);

                        fetchUserInfo(context);

                        LoginStateManager.getInstance().setLoggedIn(true);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);

                        // Compares against the exact server message text. Only that message is
                        // handled as a success; any other text counts as a failure.
                        if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) { // 判断是否是绑定过
                            setUserLoginInfo(headImgUrl, nickname);
                            LoginStateManager.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else { // 两次机会
                            // The first failure raises retryCount to 1 and reruns the whole
                            // method, which re-reads the cache. A second failure shows the toast
                            // and reports not logged in. Success never resets the count, so any
                            // later failure goes straight to the toast.
                            if (retryCount == 0) {
                                retryCount++;
                                bindWechatAccount(context);
                            } else {
                                ToastUtil.showShortToast(context, errorMsg);
                                LoginStateManager.getInstance().setLoggedIn(false);
                            }
                        }

                        // 信息上报
                        String infoStr = "bindWechatInfoError memberId:" + AdUtils.getMemberId() + " error:" + errorMsg;
                        // Sent for every failure, including the already-bound case and the failure
                        // that triggers a retry.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdUtils.getMemberId() + " error:" + errorMsg).send();
                    }
                });
    }

    /**
     * Posts to v1/getuser and replaces the user-centre user with the reply. A null model leaves
     * the current user in place.
     */
    public void fetchUserInfo(final Context context) {
        HttpRequest.postWithUrl(ApiUrls.getHomeUrl(), "v1/getuser").execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onModel(UserInfo userInfo) {
                super.onModel(userInfo);

                if (userInfo != null) {
                    UserCenterViewModel.getInstance().setNavigator(userInfo);
                }
            }
        });

    }

    /**
     * 功能描述: 通知登录失败
     *
     * @param errorMsg 错误信息
     */
    public void notifyLoginFailed(String errorMsg) {
        // State 3 makes isInLoginFlow return true until another state is set.
        loginState = 3;
        notifyInitResult(false, errorMsg);
    }

    /**
     * 初始化sdk
     *
     * @param context 应用
     */
    public void initSdk(Application context) {
        // Runs only in the main process and only while no successful result is recorded. It
        // returns quietly until privacy has been shown, and throws if init has not set appConfig
        // and initCallback.
        if (!AppUtils.isMainProcess(context)) {
            return;
        }
        if (isInitialized()) {
            return;
        }
        permissionGranted = checkPrivacyShown(context);
        String infoStr = "initSdk permissionFlag:" + permissionGranted;
        if (!permissionGranted) {
            return;
        }

        if (appConfig == null || initCallback == null) {
            throw new IllegalArgumentException();
        }
        //初始化时使用
        InitConfig.Builder configBuilder = new InitConfig.Builder();
        AppSettings config = appConfig;
        // Copies identity, channel, secret, debug and privacy settings from appConfig, which init
        // already completed from meta-data and the channel lookup.
        InitConfig.Builder filledBuilder = configBuilder.setAppId(config.getAppId())
                .setAppName(config.getAppName())
                .setChannel(config.getAppChannel())
                .setVersion("5.2.9")
                .setPackageName(context.getPackageName())
                .setSecret(config.getSecret())
                .setDebug(config.isDebug())
                .setPrivacyMode(config.getPrivacyMode())
                .setFilterSet(new HashSet<String>() {
                    {
                        add("20002");
                    }
                });

        InitConfig initConfig = filledBuilder.build();

        // 重置初始化结果
        initResult = null;

        if (!permissionGranted) {
            AdManager.init(context, initConfig, initCallback);
        } else {
            AdManager.init(context, initConfig, initCallback);
        }
    }

    /**
     * 清除微信信息
     *
     * @param context 上下文
     */
    public void clearWechatInfo(Context context) {
        // After this, autoLogin finds no openId and bindWechatAccount finds no profile.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Falls back to the remote AppConfig only when appConfig has no id, and writes the fallback
     * into appConfig so later calls skip the lookup. If the remote config is also absent, the
     * empty or null id is returned.
     */
    public String getWeChatAppId(Context context) {
        String appId = appConfig.getWeChatAppId();
        if (TextUtils.isEmpty(appId)) {
            AppConfig config = AppConfigManager.getInstance().getConfig();
            if (config != null) {
                appId = config.getWeChatAppID();
                appConfig.setWeChatAppId(appId);
            }

        }
        return appId;
    }

    /**
     * 功能描述: 隐私是否已经展示
     *
     * @param context 上下文
     * @return 隐私展示状态
     */
    private static boolean checkPrivacyShown(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * 是否初始化完成
     *
     * @return 初始化完成状态
     */
    public boolean isInitialized() {
        // True only after notifyInitResult(true, ...). Both null and false read as not
        // initialized.
        return initResult != null && initResult;
    }

    /**
     * 设置sdk配置
     *
     * @param config 参数
     */
    public void setSdkConfig(IntentCallback config) {
        this.sdkConfig = config;
    }

    /**
     * 功能描述: 获取登录状态
     *
     * @return 返回登录状态
     */
    public byte getLoginState() {
        return loginState;
    }

    /**
     * 功能描述: 静默登录
     *
     * @param context 上下文
     * @param openID  微信openId
     */
    public void login(Context context, String openID) {
        // State 4 is set before the asynchronous call, and neither callback below changes it.
        loginState = 4;
        JSONObject params = new JSONObject();
        // 静默登录
        AdManager.getInstance().login(openID, params, new AdListener.LoginCallback() {
            @Override
            public void onSuccess(AccountInfo user, String response) {
                // Sensors starts with the member's device; once it knows the device the properties go up
                // (SaveSensorsProperties) and the events held until then follow.
                SensorsAnalytics.initWithCallback((Application) context.getApplicationContext(), appConfig.isDebug(),
                        SensorsAnalytics.getAccountValue("aid"), PropertyUploader::upload);
                SensorsAnalytics.setDeviceProfile(false);

                // Parses the raw response into Response<UserInfo>. A null result or a null model
                // counts as not bound.
                Response<UserInfo> baseResponse = (Response<UserInfo>) QfqStringUtil.fromJson(response, new TypeToken<Response<UserInfo>>() {
                }.getType());
                // A bound member is logged in at once. Otherwise binding runs only when appConfig
                // requires login, and LoginStateManager is told nothing when it does not.
                if (baseResponse != null && baseResponse.model != null && baseResponse.model.isWechatBound()) {
                    LoginStateManager.getInstance().setLoggedIn(true);
                } else {
                    if (appConfig.isLoginRequired()) {
                        // 需要登录
                        bindWechatAccount(context);
                    }
                }

                String infoStr = "loggingIn:[userInfoStr=" + response + "]";
                if (baseResponse != null && baseResponse.model != null) {
                    UserCenterViewModel.getInstance().setNavigator(baseResponse.model);
                }
                // Fetched again even after the parsed model is set, so the user-centre user ends
                // up as whichever reply arrives last.
                fetchUserInfo(context);

                // SDK info is published and success reported whether or not the WeChat bind
                // started above has finished or succeeded.
                syncSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onError(String errorMsg) {
                Log.e(logTag, "loginFailed:[errorMsg=" + errorMsg + "]");
                // Failure keeps the queued callbacks, so they hear a later attempt.
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * 功能描述: 同步SDK信息
     */
    private void syncSdkInfo() {
        // First updates the SDK info already held by QfqService, if there is one. Then it builds a
        // new one with the full config and loaders, announces it to QfqBaseInitializer and stores
        // its JSON under "QfqSdkInfo" in the default MMKV instance.
        final QfqSdkInfo service_SdkInfo = QfqService.getInstance().getSdkInfo();
        if (service_SdkInfo != null) {
            service_SdkInfo.setAppChannel(appConfig.getAppChannel());
            service_SdkInfo.setTurn(AdUtils.getTurn2());
            service_SdkInfo.setAdTurn(AdUtils.getAdTurn2());
            service_SdkInfo.setAppOpen(Services.getHttpClient().hasTurn());
            service_SdkInfo.setMemberId(AdUtils.getMemberId());
            service_SdkInfo.setCsjId(AdUtils.getAdPlatformName());

            boolean adReady = AdUtils.isReady();
            service_SdkInfo.setAdPopConfirm(adReady);
        }

        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(appConfig.isDebug());
        sdkInfo.setAppId(appConfig.getAppId());
        sdkInfo.setAppName(appConfig.getAppName());
        sdkInfo.setAppChannel(appConfig.getAppChannel());
        sdkInfo.setTurn(AdUtils.getTurn2());
        sdkInfo.setAdTurn(AdUtils.getAdTurn2());
        sdkInfo.setAppOpen(Services.getHttpClient().hasTurn());
        sdkInfo.setMemberId(AdUtils.getMemberId());
        sdkInfo.setCsjId(AdUtils.getAdPlatformName());
        sdkInfo.setLogEnabled(appConfig.isLogEnabled());
        // These two entries go into appConfig's custom config before it is copied, so they travel
        // with the new info and remain in appConfig afterwards.
        appConfig.putConfig("teenagerMode", appConfig.isTeenagerMode());
        appConfig.putConfig("deviceId", AdUtils.getAccessToken());
        sdkInfo.setCustomConfig(appConfig.getCustomConfig());
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new DataLoader());
        sdkInfo.setQfqNetworkLoader(new NetworkLoader());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoader());

        boolean adReady = AdUtils.isReady();
        sdkInfo.setAdPopConfirm(adReady);

        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);

        String sdkInfoStr = QfqStringUtil.toJson(sdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", sdkInfoStr);
    }

    /**
     * Stores the result first, so a callback that calls isInitialized already sees it. Each
     * callback gets the message before the boolean.
     */
    public void notifyInitResult(boolean success, String errorMsg) {

        initResult = success;

        String infoStr = "notifySdkInitResult:[success=" + success + "]" + "-" + Thread.currentThread().getName();

        // The list is iterated directly, so callbacks must not call addCallback or removeCallback
        // from inside onMessage or onResult.
        for (LoginStateCallback item : callbacks) {
            item.onMessage(errorMsg);
            item.onResult(success);
        }

        if (success) {
            String clearInfo = "clear Callback:" + Thread.currentThread().getName();
            // 成功后才清除回调
            callbacks.clear();
        }
    }

    /**
     * 使用本地保存的openId自动登录
     */
    public void autoLogin(Context context) {
        // logout stores an empty string under this key, so after a logout this takes the failure
        // branch and sets state 1.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            login(context, openId);
        }
    }

    /**
     * 功能描述: 开始初始化
     *
     * @param context 当前context
     */
    public void startInit(Context context) {
        // Main process only. Skips when permissionGranted is already true, throws when init has
        // not run, and skips when the HTTP client already has a model. Setting permissionGranted
        // before AdManager.startInit turns any second call into a no-op.
        if (!AppUtils.isMainProcess(context)) {
            return;
        }
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (Services.getHttpClient().hasModel()) {
            return;
        }
        permissionGranted = true;
        initResult = null;
        AdManager.startInit(initCallback);
    }

    /**
     * 功能描述: 初始化
     *
     * @param context   上下文
     * @param userModel 应用配置
     */
    public void init(final Application context, AppSettings userModel) {

        // These two loaders are set in every process, before the main-process check; everything
        // else in this method runs only in the main process.
        QfqStatistics.init(new StatisticsLoader());

        QfqReportEvent.init(new EventLoader());

        if (!AppUtils.isMainProcess(context)) {
            return;
        }

        // A null config throws before any state is reset.
        if (userModel == null) {
            throw new IllegalArgumentException();
        }
        // 重置基本数据
        reset();

        // 生命周期观察者
        registerLifecycleObserver();
        // 应用配置
        this.appConfig = userModel;

        // An empty app name is taken from the app_name resource. The channel is always
        // overwritten, and the meta-data id and md5 replace the configured values only when
        // present.
        if (TextUtils.isEmpty(this.appConfig.getAppName())) {
            this.appConfig.setAppName(context.getString(AppResources.string.app_name));
        }
        this.appConfig.setAppChannel(getChannel(context));
        // metaData 获取 id
        String appId = AppUtils.getMetaData(context, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            this.appConfig.setAppId(appId);
        }
        // metaData 获取 md5
        String appMd5 = AppUtils.getMetaData(context, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            this.appConfig.setAppMd5(appMd5);
        }

        // Shared by initSdk and startInit. On success, a userModel set through setUserModel takes
        // priority. Otherwise autoLogin runs when login is required and either the HTTP client has
        // a turn or privacy is not required, and every other case logs in with a null openId. The
        // WeChat handler is registered after whichever branch runs.
        initCallback = new InitCallback() {
            @Override
            public void onSuccess() {
                if (LoginManager.this.userModel != null) {
                    LoginManager.this.userModel.onReady();
                } else if (appConfig.isLoginRequired() && (Services.getHttpClient().hasTurn() || !appConfig.isPrivacyRequired())) {
                    autoLogin(context);
                } else {
                    login(context, null);
                }
                initWeChat(context);
            }

            @Override
            public void onFailed(String errorMsg) {
                // Resets the state to 0 and reports failure with the SDK's message appended.
                loginState = 0;
                Log.e(logTag, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        // Recorded so initSdk knows whether consent was already given, and so startInit returns
        // early when it was.
        permissionGranted = checkPrivacyShown(context);
        String infoStr = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * Stores an empty openId, optionally sets the account-closing flag, and clears the result,
     * state and retry count so the next init and login start over. Queued callbacks and appConfig
     * are kept. SplashManager.preload runs last.
     */
    public void logout(Context context, boolean closeAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initResult = null;
        loginState = 0;
        retryCount = 0;

        SplashManager.preload(context);
    }

    public IntentCallback getSdkConfig() {
        return sdkConfig;
    }

    /**
     * States 0 and 4 (the value set while login runs) give false.
     */
    public boolean isInLoginFlow() {
        return loginState == 1 || loginState == 2 || loginState == 3;
    }

    /**
     * Acts only when the feature is enabled and the user is a new member without a share code. The
     * code comes from the clipboard through AppUtils, and on success it is stored on whichever
     * user the view model holds at that moment.
     */
    public void bindShareCode(final Context context) {

        UserInfo userInfo = UserCenterViewModel.getInstance().getNavigator();

        if (!appConfig.isShareCodeEnabled()) {
            return;
        }

        if (userInfo != null && userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
            final String shareCode = AppUtils.getClipboardCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.getWithUrl(ApiUrls.getHomeUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onModel(JSONObject jsonObject) {
                                super.onModel(jsonObject);
                                // 绑定成功保存
                                UserInfo userInfo = UserCenterViewModel.getInstance().getNavigator();
                                userInfo.shareCode = shareCode;
                            }
                        });
            }
        }
    }

    /**
     * 功能描述: 注册登录结果回调
     *
     * @param item 回调
     */
    public void addCallback(LoginStateCallback item) {
        // A late registration gets the known result at once through onResult only, never
        // onMessage. After a success it is not queued; after a failure it is still queued for the
        // next attempt.
        if (initResult != null) {
            item.onResult(isInitialized());
            // 已经成功了, 不再加入队列
            if (isInitialized()) {
                return;
            }
        }
        //如果不存在添加
        if (!callbacks.contains(item)) {
            String infoStr = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(item);
        }
    }

    /**
     * Unregisters a login result callback, so a screen that is gone is no longer notified.
     */
    public void removeCallback(LoginStateCallback item) {
        // Removal also uses equals; an item that is not queued is ignored.
        callbacks.remove(item);
    }

    /**
     * Once set, the next SDK init success calls onReady on it instead of logging in.
     */
    public void setUserModel(AppInfo appInfo) {
        userModel = appInfo;
    }

    /**
     * Overwrites the state directly; isInLoginFlow treats only 1, 2 and 3 as in the login flow.
     */
    public void setLoginState(byte loginState) {
        this.loginState = loginState;
    }
}
