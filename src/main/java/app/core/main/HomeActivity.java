/*
 * Abstract home screen that keeps its content hidden until splash callbacks arrive, then builds a
 * tab pager and reveals it. onCreate runs initViews, which hides the content container and calls
 * initHomeModules to register this activity, as PermissionTipCallback, with SplashManager.
 * onTipRequested or onStateChanged then calls showHome; modules load only when LoginManager
 * reports success, and the home impression is reported once both that and onStateChanged have
 * happened. While the home is shown, a main-thread timer starts a login-for-result after about
 * sixty seconds of summed resumed time, and that result can lead to a reward video and a newcomer
 * reward claim. Subclasses give the layout and switch features through the boolean hooks,
 * including optional polling for apps not yet installed and a FLAG_SECURE gate.
 */
package app.core.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.lib.core.common.HttpRequest;
import app.core.main.reward.RewardTracker;
import com.velnelin.app.activity.VideoRewardActivity;
import app.module.ads.manager.AdManager;
import app.sdk.core.widget.ModuleTabLayout;
import com.client.app.config.RemoteConfig;
import evtetix.xlekq7.pexv6.popup.RewardPopupActivity;
import app.sdk.core.splash.activity.SplashActivity;
import evtetix.xlekq7.pexv6.splash.SplashManager;
import client.sdk.core.login.LoginManager;
import app.task.data.model.CheckinConfig;
import app.sdk.core.awaken.model.AppRecord;
import app.sdk.core.awaken.model.AwakenBatch;
import app.task.data.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import floating.ConfigManager;

import app.ads.ReceiverCompat;

import app.permission.PermissionTipCallback;

import web.LoaderCallback;

import app.ad2.AdUtils;
import app.ad2.HttpClient;
import app.ad2.Services;

import ads.AdSlotConfig;
import ads.MessageCallback;
import ads.RewardDialogInfo;

import update.VersionChecker;

import ubae.AdCacheUtil;
import ubae.ApkInstaller;
import ubae.AppUtils;
import ubae.ScreenStateGate;
import ubae.ToastUtil;
import ubae.WebPageLauncher;

import app.home.ApiUrls;
import app.home.UserCenterViewModel;

import install.InstallTask;

import sdk.SdkClient;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 首页基类，子类提供布局并可覆写各项开关。
 */
public abstract class HomeActivity extends FragmentActivity implements PermissionTipCallback {

    /**
     * Request code for the login flow started by onAutoRefresh; onActivityResult ignores results
     * with any other code.
     */
    public static final int REQUEST_CODE_REWARD = 0x46;
    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * 尚无安装的软件列表
     */
    private List<AppRecord> installList;
    /**
     * Replaced by a new instance each time createPager runs and null before the first showHome, so
     * later callers check it for null.
     */
    public ModuleTabLayout tabLayout;

    /**
     * First child of android.R.id.content when that child is a ViewGroup, otherwise the content
     * frame itself; INVISIBLE until showHome, and onResume reads that visibility to tell that the
     * home never came up.
     */
    private ViewGroup contentContainer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts true, so onWindowAttributesChanged adds no FLAG_SECURE until ScreenStateGate reports
     * false through setWindowFlagReady.
     */
    private boolean autoRefreshEnabled = true;
    private boolean windowFlagReady = true;
    private long lastBackPressTime;
    private FinishBroadcast exitReceiver;
    /**
     * resumeTime is set on each resume and zeroed when a newcomer claim completes;
     * accumulatedMillis sums resumed time across pauses and is cleared on each auto refresh.
     */
    public long resumeTime;
    private long accumulatedMillis;
    private Runnable autoRefreshTask;
    /**
     * Lets onResume skip the hidden-home check on the first resume, because onCreate has just
     * initialised the modules.
     */
    public boolean firstResume = true;
    /**
     * Set by onTipRequested so the following onStateChanged does not call showHome a second time;
     * onStateChanged clears it again.
     */
    private boolean splashShown;
    /**
     * Set once by reportHomeShown; until then onResume schedules no auto refresh and fetches
     * nothing.
     */
    public boolean homeShown;
    /**
     * Set in onStateChanged; reportHomeShown does nothing before it is true, even if the modules
     * finished loading first.
     */
    private boolean pagerReady;
    private int tabClickCount = 0;
    /**
     * Built on the first successful poll in fetchNoInstallList and reused after that; it reposts
     * itself with the delay captured when it was built.
     */
    private Runnable noInstallTask;

    // ===== 可被子类覆写的配置 =====

    /**
     * 返回首页时是否刷新用户信息
     */
    public boolean shouldAutoRefresh() {
        return true;
    }


    /**
     * 是否检查未安装的应用列表
     * @return 是否需要
     */
    public boolean needsNoInstallCheck() {
        // When true, onStateChanged starts the fetchNoInstallList polling loop.
        return false;
    }

    /**
     * 是否上报会员标记
     * @return 是否需要
     */
    public boolean canSetMemberFlag() {
        // With this default false, setMemberFlag returns before sending anything.
        return false;
    }

    /**
     * 是否初始化 SDK
     * @return 是否需要
     */
    public boolean usesNewSdk() {
        // When true, onStateChanged also initialises SdkClient.
        return false;
    }

    /**
     * 绑定分享码
     */
    private void initSdk() {
        // Posted 200 ms after onStateChanged rather than called directly there.
        LoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * 是否按需为窗口添加 FLAG_SECURE
     * @return 是否需要
     */
    public boolean shouldSecureWindow() {
        // Also decides whether onStateChanged asks ScreenStateGate for a status at all.
        return true;
    }

    /**
     * 返回首页时是否刷新提现列表
     * @return 是否需要
     */
    public boolean needsExtraLoad() {
        return false;
    }

    /**
     * 显示主页时是否打开账户页
     * @return 是否需要
     */
    public boolean shouldShowHome() {
        return true;
    }

    /**
     * Tab 点击次数达到阈值时回调
     */
    public void onTabClickLimitReached() {
    }

    /**
     * 布局资源
     */
    public abstract int getLayoutId();

    // ===== 生命周期 =====

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance that is not the task root finishes at once; returning skips initViews,
        // so no receiver or splash listener is registered and the guards in onDestroy handle the
        // null fields.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // 注销退出广播
        unregisterExitReceiver();

        // 取消尚无安装任务
        if (noInstallTask != null && mainHandler != null) {
            // Stops the self-reposting install poll; the task also checks isDestroyed before doing
            // any work.
            mainHandler.removeCallbacks(noInstallTask);
        }

        super.onDestroy();
    }

    /**
     * 清除窗口背景
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent; showHome posts this call so it runs after the
            // container has been made visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * 注册退出广播接收器，用于外部触发关闭本页
     */
    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_APP_ACTION);
        exitReceiver = new FinishBroadcast(this);
        ReceiverCompat.registerReceiver(this, exitReceiver, filter, false);
    }

    /**
     * 注销退出广播接收器
     */
    private void unregisterExitReceiver() {
        // exitReceiver stays null when onCreate finished early, so this guard prevents
        // unregistering a receiver that was never registered.
        if (exitReceiver != null)
            unregisterReceiver(exitReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();

        // Re-runs splash preloading only when this is not the first resume, the container is still
        // hidden and SplashActivity is not active, which means an earlier splash pass never
        // revealed the home.
        if (!firstResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE
                && !SplashActivity.sActive) {
            // 内容仍隐藏时重新初始化首页模块
            initHomeModules();
        }
        firstResume = false;

        // The timer and the user-info and withdraw-list fetches start only after reportHomeShown
        // has marked the home as shown.
        if (homeShown) {
            if (autoRefreshEnabled) scheduleAutoRefresh();
            if (shouldAutoRefresh())
                UserCenterViewModel.getInstance().fetchUserInfo();
            if (needsExtraLoad()) {
                UserCenterViewModel.getInstance().fetchWithdrawList();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelAutoRefresh();
        // Adds this resumed span to the total; for example 40 s resumed and then paused gives
        // 40000, so the next resume waits only 20000 ms.
        accumulatedMillis += System.currentTimeMillis() - resumeTime;
    }

    private void cancelAutoRefresh() {
        if (autoRefreshTask != null) {
            mainHandler.removeCallbacks(autoRefreshTask);
        }
    }

    private void scheduleAutoRefresh() {
        // Removes any pending run first so that at most one refresh is queued, even though this is
        // called from onResume, setAutoRefresh and onAutoRefresh.
        cancelAutoRefresh();
        if (autoRefreshTask == null) {
            autoRefreshTask = this::onAutoRefresh;
        }
        // The delay is the rest of a 60 s budget: 45000 ms accumulated gives 15000, and 60000 or
        // more gives 0; a resumeTime of 0, set when a newcomer claim completes, also gives 0.
        long delay = resumeTime != 0
                ? Math.max(0, 60000L - accumulatedMillis)
                : 0;
        mainHandler.postDelayed(autoRefreshTask, delay);
    }

    private void onAutoRefresh() {
        // The result comes back through onActivityResult under REQUEST_CODE_REWARD; the counters
        // then reset and the task reschedules itself, so it repeats about every 60 s while the
        // activity stays resumed.
        UserCenterViewModel.getInstance().loginForResult(this, REQUEST_CODE_REWARD);
        accumulatedMillis = 0;
        resumeTime = System.currentTimeMillis();
        scheduleAutoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both RESULT_OK and an Intent; a cancelled or empty result leaves loggedInLiveData
        // untouched.
        if (requestCode == REQUEST_CODE_REWARD && resultCode == Activity.RESULT_OK && data != null) {
            boolean reject = data.getBooleanExtra("reject", false);
            // A "reject" result only marks the user as logged in, with no video and no reward
            // screen.
            if (reject) {
                UserCenterViewModel.getInstance().loggedInLiveData.setValue(Boolean.TRUE);
            } else {
                float count = data.getFloatExtra("count", 0);
                String unit = data.getStringExtra("unit");
                // 延迟 2 秒后请求奖励视频
                mainHandler.postDelayed(() -> requestRewardVideo(count, unit), 2000);
                // 展示奖励数量
                Intent intent = new Intent(this, VideoRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The amount is formatted with one decimal and no separator before the unit, for
                // example count 0.5 and unit "g" give "+0.5g".
                intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
                startActivity(intent);
                RewardTracker.notifyRewardShown(this);
            }
        }
    }

    /**
     * 播放奖励视频后领取新人奖励
     *
     * @param count 奖励数量
     * @param unit  奖励单位
     */
    private void requestRewardVideo(float count, String unit) {
        // The checkin config is read from the LiveData when this runs, so it reflects whatever
        // value is current after the 2 s delay.
        CheckinConfig info = UserCenterViewModel.getInstance().getPermissionLiveData().getValue();
        // A missing CheckinConfig is treated as needing a video, and the non-fullscreen reward
        // slot is used.
        if (info != null && info.isNoVideo4NewCommer()) {
            // 无需视频，直接领取
            claimNewcomerReward(count, unit);
        } else {
             // A missing config or a false flag selects the "np_reward" slot with non-fullscreen
             // rendering; only a config that asks for fullscreen uses "np_fullscreen".
             boolean isShowFullScreen = info != null && info.isShowFullScreenVideo();
            AdSlotConfig adSlotConfig = new AdSlotConfig()
                    .setTitle(isShowFullScreen ? "np_fullscreen" : "np_reward")
                    .setRenderType(isShowFullScreen)
                    .setCacheEnabled(false);
            AdManager.loadVideoByType(this, adSlotConfig, new MessageCallback() {
                // Filled by onMessage and passed on to setMemberFlag in onResponse; it stays null
                // if no message arrived before the response.
                public String pendingMessage;

                @Override
                public void onResponse(boolean success, String type) {
                    // A failed video still marks the user as logged in but claims no reward.
                    if (success) {
                        claimNewcomerReward(count, unit);
                    } else {
                        UserCenterViewModel.getInstance().loggedInLiveData.setValue(Boolean.TRUE);
                    }
                    // The member flag is sent only when ConfigManager reports "npVideo" as the
                    // current page, and setMemberFlag then also requires canSetMemberFlag.
                    if ("npVideo".equals(ConfigManager.getCurrentPage())) {
                        setMemberFlag(type, pendingMessage);
                    }
                }

                @Override
                public void onMessage(String message) {
                    pendingMessage = message;
                    // Preloads the "np_award_feed" slot, the same ad code that the newcomer reward
                    // dialog later uses.
                    AdCacheUtil.loadFeed(HomeActivity.this, "np_award_feed");
                }

            });
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Adds FLAG_SECURE to the incoming params only when the subclass enables it,
        // ScreenStateGate has reported false, and the flag is not already set.
        if (shouldSecureWindow() && !windowFlagReady && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    @Override
    public void onBackPressed() {
        // A first press shows the toast; a second press within 1000 ms moves the task to the back
        // instead of finishing, so the activity and its timers stay alive.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.showShortToast(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * 显示主页内容
     */
    public void showHome() {
        // createPager builds a new ModuleTabLayout and removes the old one, so each call to
        // showHome starts from a fresh pager.
        createPager();
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(this::clearWindowBackground);
        if (shouldShowHome()) {
            UserCenterViewModel.getInstance().openAccountPage(this);
        }
        // 进入主页后检查版本
        VersionChecker.getInstance().checkVersion(this, false);
    }

    /**
     * 初始化首页模块
     */
    public void initHomeModules() {
        // Registers this activity for splash callbacks, which arrive as onTipRequested and
        // onStateChanged and lead to showHome.
        SplashManager.getInstance().addListener(this);
        SplashManager.preload(this);
    }

    @Override
    public void onTipRequested(String tag, String code, String message) {
        // Marks that showHome is already handled, so the following onStateChanged skips its own
        // showHome call.
        splashShown = true;

        // The code and message are reported only while ConfigManager says the current page is
        // "splash".
        if ("splash".equals(ConfigManager.getCurrentPage()))
            setMemberFlag(code, message);

        showHome();
    }

    /**
     * 创建ModuleTabLayout
     */
    private void createPager() {
        tabLayout = new ModuleTabLayout(this);
        ViewGroup container = contentContainer;
        // Removes any ModuleTabLayout left by an earlier call before the new one is inserted at
        // index 0, beneath the layout's own views.
        int childCount = container.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = container.getChildAt(i);
                if (childAt instanceof ModuleTabLayout) {
                    container.removeViewAt(i);
                }
            }
        }
        // MATCH_PARENT in both directions makes the pager fill the container.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabLayout.setLayoutParams(layoutParams);
        // Under the layout's own views (float red packet, Alipay entrance, wallet pendant).
        container.addView(tabLayout, 0);

        // Modules load only after LoginManager reports success. When it reports false, the pager stays
        // empty and the home screen is not reported from here.
        LoginManager.getInstance().addCallback(this::onAdsReady);

    }

    /**
     * 初始化视图组件。
     * 从布局中获取内容容器，初始设为隐藏，并注册退出广播。
     *
     * @param savedInstanceState 保存的状态
     */
    public void initViews(@Nullable Bundle savedInstanceState) {
        // getLayoutId must return a valid layout, because the container is taken from the first
        // child of the content frame.
        setContentView(getLayoutId());
        ViewGroup window = findViewById(android.R.id.content);
        // 获取内容容器，后备回退到 window
        if (window.getChildCount() > 0) {
            View child = window.getChildAt(0);
            if (child instanceof ViewGroup)
                contentContainer = (ViewGroup) child;
        }
        // Falls back to the content frame itself when the layout's root is not a ViewGroup or
        // there is no child.
        if (contentContainer == null)
            contentContainer = window;
        // Splash preloading is started before the container is hidden and the exit receiver is
        // registered; the home appears only through the splash callbacks.
        initHomeModules();

        // 主页显示前先隐藏内容
        contentContainer.setVisibility(View.INVISIBLE);

        // 注册全局退出广播
        registerExitReceiver();
    }

    /**
     * On success the menu items and modules load and reportHomeShown is tried; it only takes
     * effect if onStateChanged has already set pagerReady.
     */
    private void onAdsReady(boolean success) {
        if (success) {
            UserCenterViewModel.getInstance().loadMenuItems(this);
            tabLayout.loadModules(this);

            // pager 模块完成后上报展示
            reportHomeShown();

        }


    }

    /**
     * Tab 选中回调
     *
     * @param index 选中的位置
     */
    private void onTabClick(int index) {
        refreshTabs(index);
    }

    /**
     * 处理Tab切换
     *
     * @param position 选中的位置
     */
    public void refreshTabs(int position) {
        // 收起键盘
        KeyboardUtils.hideSoftInput(this);
        // Tab clicks are counted only when the HTTP client reports hasTurn; otherwise no config is
        // loaded and the count does not change.
        if (Services.getHttpClient().hasTurn()) {
            // 首页Tab切换，统计点击次数
            ConfigManager.load(this::onTabConfigLoaded);
        }
    }

    /**
     * With an interval of 3, the first two clicks raise the count to 1 and 2, and the third resets
     * it to 0 and calls onTabClickLimitReached; a null config or an interval of 0 or less counts
     * nothing.
     */
    private void onTabConfigLoaded(RemoteConfig config) {
        if (config != null) {
            int tabClickInterval = config.getTabClickInterval();
            if (tabClickInterval > 0) {
                tabClickCount++;
                if (tabClickCount >= tabClickInterval) {
                    tabClickCount = 0;
                    // 重置计数并回调
                    onTabClickLimitReached();
                }
            }
        }
    }

    /**
     * Enabling schedules at once using the remaining share of the 60 s budget; disabling only
     * removes the pending run and keeps accumulatedMillis.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        autoRefreshEnabled = autoRefresh;
        if (autoRefreshEnabled) {
            scheduleAutoRefresh();
        } else {
            cancelAutoRefresh();
        }
    }

    /**
     * Closes the activity when it receives an "EXIT_APP" broadcast; the weak reference means the
     * receiver does not keep a finished activity in memory.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_APP_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && EXIT_APP_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // Passing 0 and 0 removes the closing transition animation.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * 切换到对应页面，或打开对应的网页游戏
     *
     * @param uri 页面标识
     * @return 是否处理成功
     */
    public boolean handleWebPage(String uri) {
        // The method switches tabs only when the URI maps to a valid page other than the current
        // one; a URI for the current tab falls through to the game lookup below and returns false
        // unless it is one of the game ids.
        if (tabLayout != null) {
            int positionByUrl = tabLayout.getPositionByUrl(uri);
            if (positionByUrl >= 0 && positionByUrl < tabLayout.getPageSize()) {
                if (positionByUrl != tabLayout.getCurPageIndex()) {
                    tabLayout.setCurPage(positionByUrl);
                    return true;
                }
            }
        }
        LoaderCallback loaderCallback = new LoaderCallback();
        if ("qfq_web_idiom".equals(uri)) {
            loaderCallback.setTitle("猜成语").setUrl(ApiUrls.getWebUrl() + "game/idiom").setBackgroundColor("#4e01d3").setCloseable(false);
        } else if ("qfq_web_scrapcard".equals(uri)) {
            loaderCallback.setTitle("刮刮卡").setUrl(ApiUrls.getWebUrl() + "game/scratchcard").setBackgroundColor("#f76a1a").setCloseable(false);
        } else if ("qfq_web_lucky_turntable".equals(uri)) {
            // The turntable page is the only game opened without a title.
            loaderCallback.setUrl(ApiUrls.getWebUrl() + "game/turntable").setBackgroundColor("#ffffff").setCloseable(false);
        }
        // The page is launched only when a URL was set above, which happens for the three game ids
        // alone.
        if (!TextUtils.isEmpty(loaderCallback.getUrl())) {
            WebPageLauncher.openConfiguredPage(this, loaderCallback);
            return true;
        }
        return false;
    }

    /**
     * 按 URL 查找对应位置并选中
     *
     * @param url   目标 URL
     * @param title 备用标题（未使用）
     * @return 是否找到并切换成功
     */
    public boolean selectPageByName(String url, String title) {
        // Unlike handleWebPage, this selects the page even when it is already current, and it
        // ignores the title.
        if (tabLayout == null || tabLayout.getPageSize() == 0) {
            return false;
        }
        int index = tabLayout.findIndexByUrl(url);
        if (index != -1) {
            tabLayout.setCurPage(index);
            return true;
        }
        return false;
    }

    /**
     * 上报首页展示
     */
    public void reportHomeShown() {
        // Called from both onAdsReady and onStateChanged; it reports only once, on whichever call
        // finds pagerReady true while homeShown is still false.
        if (pagerReady && !homeShown) {
            homeShown = true;

            // Records that the app has shown its home at least once.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);

            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示")
                    .send();
        }
    }

    public void enableAutoRefresh() {
        setAutoRefresh(true);
    }

    /**
     * 上报会员标记
     *
     * @param code    标记值
     * @param message 附加信息
     */
    public void setMemberFlag(String code, String message) {
        // An empty code or a disabled hook means no request is sent; the value joins the code and
        // message with "|", so code "1" and a null message give "1|".
        if (TextUtils.isEmpty(code) || !canSetMemberFlag()) {
            return;
        }
        HttpRequest.getWithUrl(ApiUrls.getV2ApiUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(code) ? "" : code, TextUtils.isEmpty(message) ? "" : message))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                });
    }

    /**
     * 领取新人奖励
     */
    public void claimNewcomerReward(float count, String unit) {
        // Claims the newcomer reward with a GET to "Home/DoFirst" on the v2 API; every outcome
        // ends in onComplete.
        HttpRequest.newGet().setUrl(ApiUrls.getV2ApiUrl()).setPath("Home/DoFirst").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onModel(JSONObject model) {
                super.onModel(model);
                int diamond = 0;
                try {
                    // A response without "coin" leaves the reported gold at 0 and only prints the
                    // stack trace.
                    diamond = model.getInt("coin");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 新人礼完成统计上报
                QfqStatistics.create("npWindows")
                        .params("gold_number", diamond)
                        .params("first_time", QfqPreferencesUtil.getBoolean(HomeActivity.this, "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "新人礼完成")
                        .send();
                // 展示新人奖励弹窗
                RewardDialogInfo dialogInfo = new RewardDialogInfo()
                        .setTitle("新人奖励")
                        .setAdCode("np_award_feed")
                        .setTime(3)
                        .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                        .setRewardUnit(unit)
                        .setNoCache(true);
                // When the dialog's callback fires, it marks the user as logged in, just as the
                // failure paths do.
                RewardPopupActivity.launchWithCallback(HomeActivity.this, dialogInfo, "newcomer_rewarad_success",
                        next -> UserCenterViewModel.getInstance().loggedInLiveData.setValue(Boolean.TRUE));
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A failed claim still marks the user as logged in, so anything waiting on that
                // LiveData moves on without a reward.
                UserCenterViewModel.getInstance().loggedInLiveData.setValue(Boolean.TRUE);
            }

            @Override
            public void onComplete(boolean success) {
                super.onComplete(success);
                // Zeroing resumeTime makes the next scheduleAutoRefresh run at once, with no
                // delay.
                resumeTime = 0;
            }
        });
    }

    public IQfqModule getCurrentModule() {
        if (tabLayout != null) {
            // Returns the module behind the selected tab, or null before any pager exists.
            return tabLayout.getModule(tabLayout.getCurPageIndex());
        }
        return null;
    }

    public void fetchNoInstallList() {
        // Each retry passes through here again, so the polling chain ends once the activity is
        // finishing or destroyed.
        if (isDestroyed() || isFinishing())
            return;
        // 拉取近三天未安装的应用列表
        Services.getHttpClient().sendRequest(null, "GetThreeDayNoInstallList", null, new HttpClient.ResponseCallback() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    String jsonString = response != null ? response.toString() : null;
                    final Response<AwakenBatch> apiResponse = (Response<AwakenBatch>) QfqStringUtil.fromJson(
                            jsonString,
                            new TypeToken<Response<AwakenBatch>>() {
                            }.getType());
                    if (apiResponse != null && apiResponse.status == 0 && apiResponse.model != null) {
                        final List<AppRecord> list = apiResponse.model.list;
                        // A zero awakenSeconds defaults to 180, so both the poll delay and the
                        // refetch delay become 180000 ms.
                        if (apiResponse.model.awakenSeconds == 0)
                            apiResponse.model.awakenSeconds = 3 * 60;
                        int awakenMillis = apiResponse.model.awakenSeconds * 1000;
                        if (list != null && !list.isEmpty()) {
                            // 移除已安装的应用
                            for (int i = list.size() - 1; i >= 0; i--) {
                                AppRecord record = list.get(i);
                                if (ApkInstaller.isPackageInstalled(getApplicationContext(), record.Package)) {
                                    list.remove(i);
                                }
                            }
                            if (list.size() > 0) {
                                // 保存尚无安装的软件列表
                                if (installList == null) {
                                    installList = new ArrayList<>();
                                }
                                // The saved list is replaced, not merged, each time a fetch finds
                                // uninstalled apps.
                                installList.clear();
                                installList.addAll(list);
                                // The task is built only once, so later fetches reuse the first
                                // task and the delay it captured.
                                if (noInstallTask == null) {
                                    int finalDelay = awakenMillis;
                                    noInstallTask = () -> {
                                        if (isDestroyed() || isFinishing()) {
                                            return;
                                        }
                                        // 仅在前台时处理
                                        if (AppUtils.isAppInForeground(getApplicationContext())) {
                                            try {
                                                boolean noApp = false;
                                                // Each entry checked is removed, and the loop stops
                                                // after the first app still not installed; for
                                                // example, with [A installed, B missing, C], A and B
                                                // are removed, B is offered, and C waits for the
                                                // next run.
                                                for (Iterator it = installList.iterator(); it.hasNext() && !noApp; ) {
                                                    AppRecord record = (AppRecord) it.next();
                                                    if (!ApkInstaller.isPackageInstalled(getApplicationContext(), record.Package)) {
                                                        noApp = true;
                                                        InstallTask task = new InstallTask();
                                                        task.name = record.Name;
                                                        task.downloadUrl = record.File_Address;
                                                        task.packageName = record.Package;
                                                        AdUtils.loadRewardVideo(HomeActivity.this, task, errorCode -> {
                                                            onInstallFinished(errorCode);
                                                        });
                                                    }
                                                    // 每次检查后从列表中移除
                                                    it.remove();
                                                }
                                                // A pass that found nothing to offer and emptied the
                                                // list triggers a new fetch after the delay; any
                                                // other pass reposts the task.
                                                if (!noApp && installList.isEmpty()) {
                                                    // 列表已处理完，稍后重新拉取
                                                    mainHandler.postDelayed(() -> retryFetchAfterDelay(), finalDelay);
                                                } else {
                                                    mainHandler.postDelayed(noInstallTask, finalDelay);
                                                }
                                            } catch (Exception ex) {
                                            }
                                        } else {
                                            // 不在前台，稍后再检查
                                            mainHandler.postDelayed(noInstallTask, finalDelay);
                                        }
                                    };
                                }
                                // Every successful fetch with uninstalled apps posts the task
                                // again, even when it was built on an earlier fetch.
                                mainHandler.postDelayed(noInstallTask, awakenMillis);
                            }
                        }
                        // 没有待处理的应用时，稍后重新拉取
                        if (installList == null || installList.isEmpty()) {
                            mainHandler.postDelayed(() -> {
                                retryFetch();
                            }, awakenMillis);
                        }
                    }
                } catch (Exception ex) {
                    // 忽略解析异常
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }

            private void onInstallFinished(int errorCode) {
                // Only error code -1 reruns the check at once, replacing any pending run; other
                // codes wait for the normal repost.
                if (errorCode == -1) {
                    // 立即重新执行一次检查
                    mainHandler.removeCallbacks(noInstallTask);
                    mainHandler.post(noInstallTask);
                }
            }

            private void retryFetchAfterDelay() {
                retryFetch();
            }

            private void retryFetch() {
                fetchNoInstallList();
            }
        });
    }

    @Override
    public void onStateChanged(int splashState) {
        // 未收到 onTipRequested 时在此显示主页
        if (!splashShown) {
            // Shows the home here only when onTipRequested did not already do it.
            showHome();
        }
        // Cleared so that a later onStateChanged without a new onTipRequested shows the home
        // again.
        splashShown = false;

        // 页面创建
        pagerReady = true;

        if (tabLayout != null) {
            if (tabLayout.getPageSize() > 0) {
                // 页面已加载，尝试上报主页展示
                reportHomeShown();
            }
            // Tab clicks reach refreshTabs only after this listener is attached, which happens in
            // onStateChanged.
            tabLayout.setOnTabSelectedListener(index -> onTabClick(index));
        }
        if (needsNoInstallCheck()) {
            fetchNoInstallList();
        }
        // 延迟绑定分享码
        mainHandler.postDelayed(this::initSdk, 200);
        if (usesNewSdk()) {
            SdkClient.getInstance().init(getApplicationContext(), "YOUR_APP_KEY");
        }
        // The callback stores the result in windowFlagReady; a false result makes
        // onWindowAttributesChanged add FLAG_SECURE from then on.
        if (shouldSecureWindow())
            ScreenStateGate.queryScreenStatus(getWindow().getAttributes(),
                    enabled -> setWindowFlagReady(enabled));
    }

    private void setWindowFlagReady(boolean isReady) {
        windowFlagReady = isReady;
    }
}
