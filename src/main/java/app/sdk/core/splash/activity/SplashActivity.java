/*
 * Drives a startup screen that shows a timed progress bar and waits for the login manager to
 * report a result. It then hands a container view to the splash manager to load and show a splash
 * ad, with a WeChat login button as a second path. onCreate binds views and, when the privacy
 * check passes, calls startSplashFlow, which starts the animation or a greeting, registers one
 * login callback and initialises the SDK. Each login result is posted to the UI thread, where
 * handleLoadResult either loads the ad or restores the login button and error text. If the
 * animation ends with no successful result, the progress area becomes a tap-to-retry control that
 * re-enters startSplashFlow with a higher reload count.
 */
package app.sdk.core.splash.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.ad2.AdUtils;
import app.permission.PermissionTipCallback;

import app.core.main.AppResources;
import evtetix.xlekq7.pexv6.splash.PrivacyActivity;
import evtetix.xlekq7.pexv6.splash.SplashManager;
import app.sdk.core.splash.SplashConfig;
import client.sdk.core.login.LoginManager;

import wechat.WeChatApi;

import model.AppSettings;
import model.LoginStateCallback;

import ubae.AdInitializer;
import ubae.AppUtils;
import ubae.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏页Activity
 * <p>支持微信登录和普通模式</p>
 * <p>子类需实现: getRequestedOrientation(), finishLogin(), proceedToMain(), onSplashResult()</p>
 *
 */
public abstract class SplashActivity extends FragmentActivity {

    /** Activity 是否在前台 */
    public static boolean sActive = false;

    //===================== 日志标签 =====================

    public final String TAG = "QfqSplashActivity";

    //===================== 入口参数 =====================

    public String entryCode;

    //===================== 布局控件 =====================

    public ViewGroup splashContainer;
    /**
     * Holds the progress bar and status text; it is shown while the animator runs, and after a
     * load error its click listener carries the retry action.
     */
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    /**
     * Null when the layout has no btn_wx_login view; handleLoadResult checks for null, and the
     * click path only runs from this button's own listener.
     */
    private ImageView wxLoginButton;

    //===================== 回调与动画 =====================

    private LoginStateCallback loginCallback;
    /**
     * Replaced on each startProgressAnimation call, and the previous instance is cancelled first,
     * so two animators never drive the same bar.
     */
    public ValueAnimator loadAnimator;
    /**
     * Set true by the animator's cancel listener and reset to false right after each start; read
     * at animation end so that a cancelled run does not show the load error.
     */
    private boolean animationCancelled;

    //===================== 状态标志 =====================

    private int reloadCount = 0;
    /**
     * Set by a retry tap and consumed by the next startSplashFlow call, forcing an SDK init even
     * when the login manager reports a login flow in progress.
     */
    private boolean retryRequested = false;
    /**
     * Set once a successful login result arrives; the animation-end listener checks it, so a run
     * that ends after success shows no error.
     */
    private boolean loadFinished = false;

    /**
     * Both calls have empty or constant bodies, so construction does nothing beyond the field
     * initialisers.
     */
    public SplashActivity() {
        markEvent(false, 1370872103, 0.07568902F);
        recordCheckpoint();
    }

    // =====================================================
    // 子类实现或可覆盖的方法
    // =====================================================

    /** 开屏页布局资源ID */
    public int getLayoutId() {
        // Subclasses may return another layout, but bindViews and setupLoginViews look up
        // splash_container, ll_progress_container, pb_splash and tv_status by id, so it needs at
        // least those.
        return AppResources.layout.activity_qfq_splash;
    }

    /** 屏幕方向 */
    @Override
    public abstract int getRequestedOrientation();

    /** 开屏流程启动后调用 */
    public abstract void proceedToMain();

    /** 登录结果通知 */
    public abstract void onSplashResult(boolean success);

    /** 授权页返回成功后调用 */
    public abstract void finishLogin();

    /** 加载失败时的默认错误提示 */
    public String getDefaultErrorTip() {
        // Used only when the splash config has no load error text.
        return "加载失败，点击重试";
    }

    /** 为 true 时登录成功后改走 onInitComplete() */
    public boolean isInitPending() {
        // When a subclass returns true, a successful login calls onInitComplete instead of
        // loadSplashAd; here onInitComplete also ends in loadSplashAd, so only an override of it
        // changes the step.
        return false;
    }

    // =====================================================
    // 生命周期
    // =====================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("fbpofmqdr", false, 6721950170046643496L);
        setRequestedOrientation(getRequestedOrientation());
        // sActive is static, so it reflects the latest create or destroy of any instance.
        sActive = true;
        setContentView(getLayoutId());
        recordCheckpoint();

        bindViews();

        // A missing intent or an empty "code" extra falls back to "splash", the value that selects
        // the progress-bar path in startSplashFlow and keeps the container padding in
        // loadSplashAd.
        entryCode = (getIntent() != null) ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(entryCode)) {
            entryCode = "splash";
        }
        recordStep(0.5288196551700541);

        // 检查通过后启动开屏流程
        if (PrivacyActivity.showPrivacyIfNeeded(this)) {
            // The flow starts only when showPrivacyIfNeeded returns true; on the other outcome
            // nothing here starts it, and the startup event is sent only on this path.
            startSplashFlow(false);
            QfqStatistics.create("app_init_w")
                .params("init_state_w", "启动页展示")
                .send();
        }
        logEvent("mmfsbi", true, -7102410193867926585L);
    }

    @Override
    public void onDestroy() {
        // hideProgress cancels a running animator, and the callback is removed so a later result
        // from the login manager no longer reaches this activity.
        sActive = false;
        traceEvent("ijyqisla", -1820068703, -2069658398);
        hideProgress();
        LoginManager.getInstance().removeCallback(loginCallback);
        super.onDestroy();
    }

    /**
     * Left empty so the system back action never closes the screen; onKeyDown also consumes the
     * back key before it gets this far.
     */
    @Override
    public void onBackPressed() {
        // 开屏页禁止返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 启动页阻止返回
            recordCheckpoint();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordCheckpoint();

        // Request code 70 is the only one handled: RESULT_CANCELED sends the exit broadcast and
        // finishes, and RESULT_OK initialises ads before finishLogin. Any other result code leaves
        // the screen as it is.
        if (requestCode == 70) {
            if (resultCode == Activity.RESULT_CANCELED) {
                markEvent(true, 12001034, 0.0057004094F);
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                AdInitializer.init(getApplication());
                finishLogin();
            }
        }
    }

    // =====================================================
    // 初始化
    // =====================================================

    /** isInitPending() 为 true 时登录成功后调用 */
    public void onInitComplete() {
        // This is the same ad step that handleLoadResult takes when isInitPending is false.
        loadSplashAd();
        recordStep(0.40147733583241096);
    }

    /** 启动开屏流程 */
    public void startSplashFlow(boolean isRetry) {
        recordCheckpoint();
        // Only the "splash" entry shows the progress animation; any other entry code shows the
        // user greeting instead.
        boolean isSplashFlow = "splash".equals(entryCode);
        if (isSplashFlow) {
            startProgressAnimation();
        } else {
            // 非开屏入口: 展示用户信息
            logEvent("wvwln", false, -2478549253179586687L);
            showUserGreeting();
        }

        // 注册回调
        if (loginCallback == null) {
            // The callback is created and registered once per activity, so retries reuse it, and
            // onDestroy removes this same instance.
            loginCallback = new LoginStateCallback() {
                @Override
                public void onResult(boolean success) {
                    postLoadResult(success);
                }
            };
            recordStep(0.8551825285606759);
            LoginManager.getInstance().addCallback(loginCallback);
        }

        // 初始化SDK
        if (retryRequested || reloadCount > 0) {
            // A retry always re-initialises the SDK and clears the flag. After one tap reloadCount
            // is 1, so every later call also re-initialises; a first run skips init while the
            // login manager reports a login flow already in progress.
            retryRequested = false;
            markEvent(false, -1104889305, 0.62355894F);
            LoginManager.getInstance().initSdk(getApplication());
        } else if (!LoginManager.getInstance().isInLoginFlow()) {
            recordStep(0.23587022098717614);
            LoginManager.getInstance().initSdk(getApplication());
        }

        traceEvent("rpkrp", -1401736006, -1635286564);
        // Called on every pass, retries included, after the callback and the SDK init are set up.
        proceedToMain();
    }

    // =====================================================
    // 开屏广告
    // =====================================================

    private void loadSplashAd() {
        traceEvent("hgj", -1107040982, 968397193);
        // Non-splash entries drop the container padding, and the same condition is passed as the
        // last argument to loadAndShowSplash.
        if (!"splash".equals(entryCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        traceEvent("dbiicxjmv", -1464142972, 536177137);
        // 注册开屏回调
        SplashManager.getInstance().addListener(new PermissionTipCallback() {
            // A tip request hides the progress and shows the greeting; the title, dialog and
            // button text arguments are not used here.
            @Override
            public void onTipRequested(String title, String dialogText, String buttonText) {
                hideProgress();
                showUserGreeting();
            }

            // Any state change finishes this activity with a fade, whatever the state value is.
            @Override
            public void onStateChanged(int state) {
                showUserGreeting();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        SplashManager.getInstance().loadAndShowSplash(this, splashContainer, entryCode, !"splash".equals(entryCode));
        traceEvent("ieetfi", 1054137049, 1347487421);
    }

    private void onRetryClick(View view) {
        // The click listener is removed first, so further taps during the new attempt do nothing
        // until showLoadError sets it again.
        progressContainer.setOnClickListener(null);
        logEvent("hfwo", true, 4587508545768355934L);
        // Raising reloadCount switches the progress text to the retry pattern and makes
        // startSplashFlow re-initialise the SDK.
        reloadCount++;

        retryRequested = true;
        startSplashFlow(true);
    }

    // =====================================================
    // 微信登录
    // =====================================================

    private void showUserGreeting() {
        // Nothing is shown unless the app config exists, the user is valid and the member id is
        // non-empty.
        AppSettings userInfo = LoginManager.getInstance().getAppConfig();
        traceEvent("kgj", -770988571, -852724287);
        if (userInfo != null && userInfo.isUserValid()) {
            String memberId = AdUtils.getMemberId();
            if (TextUtils.isEmpty(memberId)) {
                return;
            }
            markEvent(true, -520776992, 0.9265497F);
            TextView tvUser = findViewById(AppResources.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            // The pattern "【%s + %d】" is filled with the member id and the AdUtils.getTurn2()
            // value, and a delayed task hides the label again 500 ms later.
            tvUser.setText(QfqStringUtil.format("【%s + %d】", memberId, AdUtils.getTurn2()));
            tvUser.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvUser.setVisibility(View.GONE);
                }
            }, 500);
        }
        recordStep(0.30628654482692197);
    }

    private void setupLoginViews() {
        wxLoginButton = findViewById(AppResources.id.btn_wx_login);
        traceEvent("ygjr", -770769549, -622860609);

        // 隐私协议勾选
        boolean needPrivacy = shouldShowPrivacy();
        // The privacy check box is shown only when shouldShowPrivacy holds. The click handler
        // captures that same flag, so a later change in login state does not change the check.
        final CheckBox cbPrivacy = findViewById(AppResources.id.cb_privacy);
        if (needPrivacy && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }

        // 微信登录按钮
        if (wxLoginButton != null) {
            logEvent("slbcyo", false, 341385016190492233L);
            wxLoginButton.setOnClickListener(view ->
                onWechatLoginClick(needPrivacy, cbPrivacy, view));
        }

        // 一次性微信登录标记
        markEvent(false, 929965512, 0.8186706F);
        // The preference is removed right after it is applied, so it marks the user logged in on a
        // single startup only.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getAppConfig().setLoggedIn(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        // 已登录时去掉顶部与容器的内边距
        recordCheckpoint();
        // This runs after the one-time flag, so a user marked logged in just above also loses the
        // top and container padding.
        if (LoginManager.getInstance().getAppConfig().isLoggedIn()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
        recordStep(0.6644847148740559);
    }

    private void onWechatLoginClick(boolean needPrivacy, CheckBox cbPrivacy, View view) {
        // State 2 is the value set below before the auth request, so a second tap while a request
        // is pending returns at once.
        if (LoginManager.getInstance().getLoginState() == 2) {
            return; // 已在登录中
        }
        recordCheckpoint();
        QfqStatistics.create("wechatLogin")
            .params("login_state", "登陆点击")
            .send();

        // 隐私验证
        if (needPrivacy && cbPrivacy != null && !cbPrivacy.isChecked()) {
            // An unchecked box stops the attempt here, before any login state is changed.
            ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            recordStep(0.7282495784792836);
            QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆取消,未勾选同意协议")
                .send();
            return;
        }

        recordCheckpoint();
        // The state is set before the APPID, WeChat and account checks; each failing check below
        // reports through notifyLoginFailed.
        LoginManager.getInstance().setLoginState((byte) 2);

        // 确定APPID
        String appId = LoginManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(appId)) {
            LoginManager.getInstance().notifyLoginFailed("未绑定微信APPId");
            recordCheckpoint();
            ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆取消,缺少APPID")
                .send();
            return;
        }

        logEvent("vko", false, 3754947694550371282L);

        // 检查是否安装了微信
        if (WeChatApi.getWxApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            // A null API object from WeChatApi.getWxApi ends the attempt as failed.
            LoginManager.getInstance().notifyLoginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆取消,没有微信")
                .send();
            return;
        }

        logEvent("siricmhw", true, -5422493203218840650L);

        // 检查注销状态
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            // A stored logout_close_account flag blocks login and shows the qfq_logout string.
            LoginManager.getInstance().notifyLoginFailed("登陆取消,账户已注销");
            String logoutTip = getResources().getString(AppResources.string.qfq_logout);
            ToastUtil.showShortToast(getApplicationContext(), logoutTip);
            QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆取消,账户已注销")
                .send();
            return;
        }

        // 发送微信授权请求
        recordStep(0.86104255776914);
        // The button is hidden while authorising; handleLoadResult shows it again on a failed
        // result during the login flow.
        wxLoginButton.setVisibility(View.GONE);
        WeChatApi.sendAuthRequest(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
        // The animation starts only if none is running, so a countdown already in progress is not
        // restarted.
        if (loadAnimator == null || !loadAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /** 登录结果回调 (在UI线程) */
    private void postLoadResult(final boolean success) {
        // Results are always handled on the UI thread, because handleLoadResult touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleLoadResult(success);
            }
        });
    }

    private void handleLoadResult(boolean success) {
        if (success) {
            logEvent("ugqrhay", false, 3501143914071837413L);
            // Setting this before the ad load keeps the animation-end listener from replacing the
            // screen with the load error.
            loadFinished = true;
            if (isInitPending()) {
                onInitComplete();
            } else {
                traceEvent("yvdqynn", -1168734950, 1907423654);
                loadSplashAd();
            }
            LoginManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            logEvent("gavegvcd", false, -8026534865239788579L);
            if (wxLoginButton != null) {
                // Outside the login flow the button is hidden. Inside it, the progress is hidden
                // first, then showLoginError runs only for state 3 and makes the container visible
                // again, and finally the button is shown for another try.
                if (!LoginManager.getInstance().isInLoginFlow()) {
                    recordStep(0.3868096264988733);
                    wxLoginButton.setVisibility(View.GONE);
                } else {
                    hideProgress();
                    if (LoginManager.getInstance().getLoginState() == 3) {
                        markEvent(false, 1730540843, 0.9343634F);
                        showLoginError();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // Subclasses hear about every result, success or failure, after this class has updated its
        // own views.
        onSplashResult(success);
        markEvent(true, 761776510, 0.759851F);
    }

    // =====================================================
    // 进度条动画
    // =====================================================

    private void startProgressAnimation() {
        logEvent("ivmh", true, 3819095854948672458L);
        // Cancelling the old animator fires its cancel listener and sets animationCancelled; the
        // reset after start() clears it again.
        if (loadAnimator != null) {
            loadAnimator.cancel();
            loadAnimator = null;
        }
        // Values run from 1 to 99, so the bar never reads 100 on its own; only showLoginError sets
        // 100.
        loadAnimator = ValueAnimator.ofInt(1, 99);
        recordCheckpoint();
        final SplashConfig config =
            SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        loadAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                updateProgressText(config, animator);
            }
        });
        recordCheckpoint();
        loadAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after a cancel as well, so this runs on both
                // timeout and cancel. During a login flow it always calls showLoginError, which
                // does nothing unless the state is 3; otherwise the load error shows only for an
                // uncancelled run with no successful result.
                if (LoginManager.getInstance().isInLoginFlow()) {
                    triggerLoginError(SplashActivity.this);
                } else if (!isAnimationCancelled(SplashActivity.this) && !isLoadFinished(SplashActivity.this)) {
                    triggerLoadError(SplashActivity.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setAnimationCancelled(SplashActivity.this, true);
            }
        });
        markEvent(false, -1155732761, 0.84358203F);
        loadAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A missing config or a non-positive timeout gives 15000 ms; a config timeout of 8000, for
        // example, makes the bar climb from 1 to 99 over 8 seconds.
        long timeout = (config != null && config.getLoadSplashTimeout() > 0L)
            ? config.getLoadSplashTimeout()
            : 15000L;
        loadAnimator.setDuration(timeout);
        traceEvent("ifacdeyg", 2000941595, 1012707780);
        AnimationUtil.fixDurationScale();
        loadAnimator.start();
        // Reset after start because cancelling the previous animator left the flag true.
        animationCancelled = false;
    }

    private void updateProgressText(SplashConfig config, ValueAnimator animator) {
        // With the accelerate-decelerate interpolator, the fraction is 0.5 halfway through the
        // duration, so the value is 1 + 0.5 × 98 = 50.
        int progress = ((Integer) animator.getAnimatedValue()).intValue();
        progressBar.setProgress(progress);
        recordStep(0.9682946270240467);
        String text;
        if (LoginManager.getInstance().isInLoginFlow()) {
            // 登录中
            text = String.format("微信登录中…%d%%", progress);
        } else if (reloadCount > 0) {
            traceEvent("ygsdojlfh", 426825239, 1063724075);
            // 重新加载中
            try {
                // A custom tip must take the reload count and then the progress; with the built-in
                // pattern, count 2 and progress 40 give "正在重试加载第2次…40%". A null config or a
                // pattern that does not fit these arguments throws, and the built-in pattern is
                // used.
                text = String.format(Locale.getDefault(),
                    TextUtils.isEmpty(config.getReloadSplashTips())
                        ? "正在重试加载第%d次…%d%%"
                        : config.getReloadSplashTips(),
                    reloadCount, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", reloadCount, progress);
            }
            recordCheckpoint();
        } else {
            // 首次加载
            try {
                // The first-load pattern takes only the progress; the same fallback applies when
                // the config is null or its pattern fails.
                text = String.format(Locale.getDefault(),
                    TextUtils.isEmpty(config.getLoadSplashTips())
                        ? "正在加载资源…%d%%"
                        : config.getLoadSplashTips(),
                    progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
            }
            traceEvent("lpkrbnslqw", 2104746962, 1243410229);
        }
        statusText.setText(text);
        logEvent("qqlxy", true, -1558305427076394802L);
    }

    private void showLoginError() {
        // Only state 3 produces the error display; the animation-end listener calls this without
        // checking the state itself, so the check is needed here.
        if (LoginManager.getInstance().getLoginState() != 3) {
            markEvent(true, 183519185, 0.1309495F);
            return;
        }
        if (loadAnimator != null && loadAnimator.isRunning()) {
            loadAnimator.cancel();
        }
        recordCheckpoint();
        // The bar is set to 100 and the container made visible; no click listener is set here.
        progressBar.setProgress(100);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void showLoadError() {
        if (loadAnimator != null && loadAnimator.isRunning()) {
            loadAnimator.cancel();
        }
        markEvent(false, 1456646743, 0.30074078F);
        // An empty configured tip falls back to getDefaultErrorTip, which subclasses may override.
        String config = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(config)) {
            config = getDefaultErrorTip();
        }
        statusText.setText(config);
        markEvent(false, -349496144, 0.2610619F);
        // Tapping anywhere in the progress container starts a retry through onRetryClick.
        progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRetryClick(view);
            }
        });
        traceEvent("edydxn", -1146401019, 1483966794);
    }

    /**
     * Cancelling here also sets animationCancelled through the cancel listener, so the end
     * listener skips the load error.
     */
    private void hideProgress() {
        if (loadAnimator != null && loadAnimator.isRunning()) {
            loadAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    // =====================================================
    // 工具方法
    // =====================================================

    public void bindViews() {
        // Views must be bound before startSplashFlow, which uses progressContainer, progressBar
        // and statusText; the container gets the tag "SPLASH_CONTAINER_TAG".
        splashContainer = findViewById(AppResources.id.splash_container);
        traceEvent("gneih", -674926935, -479628999);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);
        recordCheckpoint();
        setupLoginViews();
    }

    public boolean shouldShowPrivacy() {
        // True only when the channel meta-data value is exactly "0" and the app config says the
        // user is logged in.
        return "0".equals(AppUtils.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
            && LoginManager.getInstance().getAppConfig().isLoggedIn();
    }

    private void exitApp() {
        // Sends an implicit broadcast with action EXIT_APP, then finishes this activity.
        Intent exitIntent = new Intent("EXIT_APP");
        sendBroadcast(exitIntent);
        markEvent(false, 1777103717, 0.66815114F);
        finish();
    }

    // =====================================================
    // 静态访问方法
    // =====================================================

    public static boolean isAnimationCancelled(SplashActivity activity) {
        // These static accessors read or write the given instance's private state and need a
        // non-null activity.
        return activity.animationCancelled;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setAnimationCancelled(SplashActivity activity, boolean cancelled) {
        activity.animationCancelled = cancelled;
        return cancelled;
    }

    public static void triggerLoginError(SplashActivity activity) {
        activity.showLoginError();
    }

    public static void triggerUserGreeting(SplashActivity activity) {
        activity.showUserGreeting();
    }

    public static void triggerLoadError(SplashActivity activity) {
        activity.showLoadError();
    }

    public static void triggerHideProgress(SplashActivity activity) {
        activity.hideProgress();
    }

    public static boolean isLoadFinished(SplashActivity activity) {
        return activity.loadFinished;
    }

    // =====================================================
    // 无副作用的占位方法
    // =====================================================

    public static void markEvent(boolean flag, int code, float value) {}

    /**
     * markEvent and these four helpers have empty or constant bodies and touch no state. Every
     * caller in this class ignores their return values, so the calls scattered through the flow
     * have no effect.
     */
    public static int recordStep(double value) {
        return -438374390;
    }

    public static long logEvent(String name, boolean flag, long code) {
        return 8270833816354169210L;
    }

    public static float recordCheckpoint() {
        return 0.34178674F;
    }

    public static boolean traceEvent(String name, int code, int extra) {
        return true;
    }
}
