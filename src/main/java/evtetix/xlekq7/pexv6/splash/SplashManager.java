/*
 * Coordinates splash-ad screens: startSplash opens the configured splash activity, or the
 * package's launch intent when no task is running, with an ad code. loadSplash then requests the
 * ad and shows it in that screen's container, and each outcome reaches the registered
 * PermissionTipCallback listeners as an int result. A main-looper handler posts a load-timeout
 * message whose presence also marks a load in progress. initWithConfig must run first, in the main
 * process; once LoginManager reports need as true, it adds a process observer that opens a splash
 * again when the app returns after too long in the background.
 */
package evtetix.xlekq7.pexv6.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import sdk.ads.core.network.model.AdRequestConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import client.sdk.core.login.LoginManager;

import app.permission.StringChecker;
import app.permission.PermissionTipCallback;

import app.ad2.AdUtils;
import app.ad2.Services;

import app.ad.AdLoaderFactory;
import AdCallbacks.SplashContract;

import androidx.lifecycle.ProcessLifecycleOwner;
import app.sdk.core.splash.SplashConfig;

import ubae.ActivityLauncher;
import ubae.AppUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import ubae.ScreenUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {
    public static final String SPLASH_CODE = "splash";
    /**
     * splash2 and splash2_backup are the codes used for returns from the background, alternated by
     * getBackgroundSplashCode.
     */
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    /**
     * Preference key holding a JSON SplashConfig that loadConfig prefers over a passed-in config.
     */
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";
    private static final String LOG_TAG = "shlwlfmytm1";

    /**
     * While a message with this what is queued on handler, loadSplash treats a primary load as
     * already running.
     */
    private static final int MSG_LOAD_TIMEOUT = 0x2e;

    private static final SplashManager INSTANCE = new SplashManager();

    private final Handler handler;

    /**
     * A null filter lets every code through in startSplash.
     */
    private StringChecker filter;
    private SplashConfig config;
    private final List<PermissionTipCallback> listeners = new ArrayList<>();

    /**
     * Set when a loader starts showing and cleared by dispatchResult, so onForeground does not
     * start a second splash during a load.
     */
    private boolean splashLoading = false;

    /**
     * System.nanoTime() taken at the last process ON_STOP; 0 means no background period is being
     * timed, and isTimedOut then returns false.
     */
    private long backgroundTimeNanos;

    //保存最后展示过的splash2/splash2_backup的code
    private String lastBackgroundCode;

    /**
     * 启动splash页面
     *
     * @param context 上下文
     * @param code    加载广告的code
     */
    public static void startSplash(@NonNull Context context, @Nullable String code) {
        // Background splash codes are dropped when the task's root activity is on the splash
        // whitelist.
        if ((SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code))
                && isAboutToLaunchActivity(context)) {
            return;
        }

        StringChecker filter = getInstance().getFilter();
        boolean accepted = filter == null || filter.accepts(code);
        if (!accepted) {
            // A rejected code is reported as result 3, which also notifies and removes every
            // listener, and nothing is launched.
            getInstance().dispatchResult(3);
            return;
        }

        // With a running task the splash activity is opened directly, with the code as the "code"
        // extra and no animation.
        if (AppUtils.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            // 通过PendingIntent静默启动APP
            sendSplashIntent(context, code);
        }

        // Only an Activity context can suppress the transition, so other contexts keep the default
        // one.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    private static void sendSplashIntent(@NonNull Context context, @Nullable String code) {
        Intent launchIntent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            Log.w(LOG_TAG, "获取launchIntent失败");
            return;
        }

        // Same "code" extra as the direct path, so the splash screen receives the code either way.
        launchIntent.putExtra("code", code);

        // A random request code keeps this PendingIntent from matching an earlier one with an
        // equal intent, because extras do not count in that match. Android 12 (S) and later
        // requires a mutability flag, hence FLAG_IMMUTABLE there and FLAG_ONE_SHOT below it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), launchIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent is only logged; no result is dispatched.
            e.printStackTrace();
            Log.w(LOG_TAG, "PendingIntent发送失败:" + e.getMessage());
        }
    }

    private SplashManager() {
        // Bound to the main looper, so the timeout result runs on the main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                // 启动页加载超时
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    // Result 4 means the ad did not report back within the load timeout.
                    dispatchResult(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * 以空code启动splash页面
     *
     * @param context 上下文
     */
    public static void preload(@NonNull Context context) {
        // A null code passes the background-code check, and it is accepted unless a filter rejects
        // it.
        startSplash(context, null);
    }

    // 根任务的Activity是否在splash白名单中
    private static boolean isAboutToLaunchActivity(Context context) {
        // With no root component known, the answer is false.
        ComponentName baseComponentName = ActivityLauncher.getRootComponent(context);
        if (baseComponentName != null) {
            String baseClassName = baseComponentName.getClassName();
            for (String whiteListActivity : IQfqModule.splashWhiteList) {
                if (whiteListActivity.equals(baseClassName)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * Null and already registered listeners are ignored, so each listener is called at most once
     * per dispatch.
     */
    public void addListener(@Nullable PermissionTipCallback listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    public void showSplash(Activity activity, final ViewGroup adContainer, final String code) {
        loadAndShowSplash(activity, adContainer, code, true);
    }

    public void loadAndShowSplash(final Activity activity, final ViewGroup adContainer, final String code,
                                  final boolean shouldCache) {
        // A null backupChannel selects the primary path, which arms the load timeout.
        loadSplash(activity, adContainer, code, null, shouldCache);
    }

    public void setFilter(StringChecker filter) {
        this.filter = filter;
    }

    public boolean isTimedOut() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }

        if (backgroundTimeNanos == 0) {
            return false;
        }

        long timeLimitMs = config.getMaxTimeout();
        // Nanoseconds are converted to milliseconds. Example: 45 s in the background against a max
        // timeout of 30000 gives 45000 > 30000, so it has timed out; exactly equal does not count.
        long timeoutMs = (System.nanoTime() - backgroundTimeNanos) / (1000 * 1000);
        return timeoutMs > timeLimitMs;
    }

    @Nullable
    public StringChecker getFilter() {
        return filter;
    }

    @Nullable
    public SplashConfig getConfig() {
        return config;
    }

    public void initWithConfig(@NonNull Application app, @Nullable SplashConfig config) {
        // In other processes nothing is set up, and config stays null.
        if (!AppUtils.isMainProcess(app)) {
            return;
        }

        loadConfig(app, config);

        // Lifecycle tracking waits for LoginManager's callback, and registerLifecycle does nothing
        // unless need is true.
        LoginManager.getInstance().addCallback(need -> registerLifecycle(app, need));
    }

    private void loadConfig(Context context, @Nullable SplashConfig config) {
        // A saved config replaces the argument; if neither exists, a default SplashConfig is used.
        SplashConfig savedConfig = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, SPLASH_CONFIG_KEY), SplashConfig.class);
        if (savedConfig != null) {
            config = savedConfig;
        }

        if (config == null) {
            config = new SplashConfig();
        }
        this.config = config;
    }

    private void registerLifecycle(Application application, boolean need) {
        if (!need) {
            return;
        }

        // The observer is also skipped unless the HTTP client's hasTurn() is true.
        if (!Services.getHttpClient().hasTurn()) {
            return;
        }

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                backgroundTimeNanos = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // A splash is shown only after login setup, a timed-out absence and no load in
                // progress. The stamp is then reset in every case, so each background period is
                // timed on its own.
                if (LoginManager.getInstance().isInitialized()) {
                    if (isTimedOut() && !splashLoading) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                }

                backgroundTimeNanos = 0;
            }
        });
    }

    /**
     * Alternates codes: null becomes splash2, splash2 becomes splash2_backup, and splash2_backup
     * becomes splash2 again.
     */
    private String getBackgroundSplashCode() {
        if (lastBackgroundCode == null) {
            return SPLASH2_CODE;
        }

        if (lastBackgroundCode.equals(SPLASH2_CODE)) {
            return SPLASH2_BACKUP_CODE;
        } else {
            return SPLASH2_CODE;
        }
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, final ViewGroup adContainer, final String code,
                            final String backupChannel, final boolean shouldCache) {
        final int paddingBottom = adContainer.getPaddingBottom();
        // Usable ad height is the screen height plus the window inset, minus the container's
        // bottom padding. Example: 2340 + 80 - 100 = 2320.
        final int screenHeight = ScreenUtils.getScreenHeight(activity.getApplicationContext()) +
                AdUtils.getWindowInset(activity) - paddingBottom;

        final AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity.getApplicationContext()),
                        screenHeight)
                .isOtherSplash(shouldCache)
                .build();

        SplashContract adLoader;
        // The fallback path (backupChannel set) skips the busy check and does not arm a new
        // timeout, so the primary load's timer keeps running.
        if (TextUtils.isEmpty(backupChannel)) {
            //如果handler里面有消息，则表示正在加载启动页
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                Log.w(LOG_TAG, "u can't load splash, because the splash is loading");
                return;
            }

            // Defaults to 15000 ms; a positive configured value replaces it.
            long loadTimeout = 15 * 1000;
            if (this.config != null && this.config.getLoadSplashTimeout() > 0) {
                loadTimeout = this.config.getLoadSplashTimeout();
            }

            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, loadTimeout);

            adLoader = AdLoaderFactory.loadCsj(config, activity);
        } else {
            adLoader = AdLoaderFactory.loadWithFallback(config, backupChannel, activity);
        }

        // With no loader the result is 2, and splashLoading is never set.
        if (adLoader == null) {
            Log.w(LOG_TAG, "loadSplash:无法获取AppCompatSplashAdLoader");
            dispatchResult(2);
        } else {
            QfqStatistics.create("appSenseVisitor").send();

            // Caching defaults to on when no config is loaded.
            final boolean shouldCacheSplash = this.config == null || this.config.isShouldCache();
            splashLoading = true;
            adLoader.showSplash(adContainer, new SplashContract.SplashListener() {
                @Override
                public void onAdInfo(String adCode, String adConfig) {
                    // Only background codes are remembered, so a launch splash does not change the
                    // alternation.
                    if (SplashManager.SPLASH2_CODE.equals(code) || SplashManager.SPLASH2_BACKUP_CODE.equals(code)) {
                        lastBackgroundCode = code;
                    }

                    // Receiving ad info cancels the load timeout; listeners stay registered for
                    // the final result.
                    dispatchToListeners(code, adCode, adConfig);
                }

                @Override
                public void onError(int errorCode, String message, String extCode) {
                    Log.e(LOG_TAG, "onError:[code=" + errorCode + ", message=" + message + ", message2=" + extCode + "]");

                    // A first error that carries extCode retries once through the fallback path
                    // with extCode as the channel. A second error, or one without extCode, gives
                    // result 2.
                    if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(extCode)) {
                        loadSplash(activity, adContainer, code, extCode, shouldCache);
                    } else {
                        dispatchResult(2);
                    }
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClose() {
                    dispatchResult(0);
                }

                @Override
                public void onTimeout() {
                    dispatchResult(1);
                }
            }, shouldCacheSplash);
        }
    }

    private void dispatchResult(int result) {
        splashLoading = false;
        // Result 4 arrives from the timeout message itself, so there is nothing left to cancel.
        if (result != 4) {
            cancelLoadTimeout();
        }

        Iterator<PermissionTipCallback> it = listeners.iterator();
        while (it.hasNext()) {
            PermissionTipCallback callback = it.next();
            callback.onStateChanged(result);
            // Each listener is removed after its call, so listeners receive only one result and
            // must be added again for the next splash.
            it.remove();
        }
    }

    private void dispatchToListeners(String code, String adCode, String adConfig) {
        cancelLoadTimeout();

        for (PermissionTipCallback listener : listeners) {
            listener.onTipRequested(code, adCode, adConfig);
        }
    }

    private void cancelLoadTimeout() {
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        // Clears all of the handler's messages, which here are only timeout messages.
        handler.removeCallbacksAndMessages(null);
    }
}
