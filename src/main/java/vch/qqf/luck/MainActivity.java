/*
 * Main tab screen that layers this app's startup work onto the common base activity. onCreate
 * first redirects stray VIEW launches; otherwise it attaches a status-bar helper and a
 * process-wide lifecycle observer. The first tab selection triggers the guide check. Once the ad
 * HTTP model exists, every selection starts the float packet view and runs the reward check,
 * float-click routing and SDK init. Process foreground and background events hand the splash
 * manager a cached page listener and turn a pending handler message 2 into pendingRefresh, which
 * that listener later turns into a delayed refresh.
 */
package vch.qqf.luck;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;

import app.AppInfo;

import app.hook.SdkBootstrap;

import app.permission.PermissionTipCallback;

import floating.ConfigManager;
import floating.FloatClickListener;

import androidx.lifecycle.ProcessLifecycleOwner;

import module.TabModule;

import com.client.app.config.RemoteConfig;
import app.task.data.model.Banner;
import app.task.data.model.BindInfo;
import app.task.data.model.WithdrawItem;
import evtetix.xlekq7.pexv6.splash.SplashManager;

import app.ad2.Services;

import ubae.StatusBarFitHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.CommonBaseMainActivity;
import vch.qqf.common_library.view.QfqFloatPacketView;

import app.web.base.BaseWebFragment;
import app.hook.ClickDebouncer;

import app.reward.WithdrawRewardManager;

public class MainActivity extends CommonBaseMainActivity {

    /**
     * Cached by getPageListener, so the same instance is handed to SplashManager on every
     * foreground.
     */
    private PermissionTipCallback listener;
    private QfqFloatPacketView floatPacketView;
    /**
     * Becomes true after the first onPageSelected call; it limits the guide check to one run and
     * is what isPageSelected returns.
     */
    private boolean pageSelected;

    private StatusBarFitHelper session;

    /**
     * Kept so onDestroy can remove it; the process lifecycle outlives this activity and would
     * otherwise keep calling into it.
     */
    private LifecycleObserver processObserver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onReportEvent(String eventType, String mark, String pageName) {
        super.onReportEvent(eventType, mark, pageName);

        // Every reported event also refreshes the red dot.
        updateRedDot();
    }

    @Override
    public boolean onJsCall(String callBack, String data) {
        boolean ret = super.onJsCall(callBack, data);
        // Only when the base handled the call and data is non-empty; for example, data "refresh"
        // loads javascript:DRQFQ.refresh() into the current tab. Tabs whose fragment is not a
        // BaseWebFragment are skipped.
        if (ret && !TextUtils.isEmpty(data)) {
            IQfqModule module = tabLayout.getModule(tabLayout.getCurPageIndex());
            if (module.getFragment() instanceof BaseWebFragment) {
                ((BaseWebFragment) module.getFragment()).loadUrl(QfqStringUtil.format("javascript:DRQFQ.%s()", data));
            }
        }
        return ret;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here skips the helper and observer setup, which is why onDestroy checks both
        // for null.
        if (handleViewIntent(getIntent())) {
            return;
        }

        session = StatusBarFitHelper.attach(this);
        registerLifecycleObserver();
    }

    // A VIEW intent outside the task root is relaunched as the launcher entry
    private boolean handleViewIntent(Intent intent) {
        // A VIEW launch at the task root, or any non-VIEW intent, falls through and the screen is
        // built normally.
        if (!isTaskRoot() && intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setAction(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK together with RESET_TASK_IF_NEEDED brings the app's task forward the way a
            // launcher tap would.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(mainIntent);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (session != null) {
            session.detach();
        }
        if (processObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(processObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onPostCreateView(@Nullable Bundle savedInstanceState) {
        super.onPostCreateView(savedInstanceState);

        setImmersive(false);
        floatPacketView = findViewById(R.id.float_packet_view);
        alipayEntranceView = findViewById(R.id.iv_alipay_entrance);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK is passed on to the current tab's fragment; every
        // other result stops at the base class.
        if (requestCode == 0x03E9 && resultCode == RESULT_OK) {
            getCurrentModule().getFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        if (!pageSelected) {
            // Runs only on the very first selection. The callback launches the guide when the
            // loaded config asks for it, and GuideActivity.launch itself returns early once the
            // guide has been completed.
            ConfigManager.load(config -> {
                if (config != null && config.isGuide()) {
                    GuideActivity.launch(this);
                }
            });
        }
        pageSelected = true;
        // Until the ad config is loaded, the float view, reward check, float listener and SDK
        // init all wait for a later selection.
        if (!Services.getHttpClient().hasModel()) {
            return;
        }
        floatPacketView.bindLifecycle(getLifecycle());
        floatPacketView.start();
        // Only the first selected tab module decides whether the reward is shown
        for (int index = 0; index < tabLayout.getPageSize(); index++) {
            IQfqModule module = tabLayout.getModule(index);
            if (module instanceof TabModule) {
                TabModule tabModule = (TabModule) module;
                if (tabModule.isSelected()) {
                    if (tabModule.needsReward()) {
                        WithdrawRewardManager.showRewardIfNeeded(this, AppInfo.rewardScene);
                    }
                    // The loop stops at the first selected TabModule even when it needs no reward,
                    // so no later module is checked.
                    break;
                }
            }
        }

        // Registered again on each selection that gets past the model check.
        registerFloatListener();

        WithdrawRewardManager.requestAlipayEntrance();
        SdkBootstrap.initSdk(this);
    }

    private void registerFloatListener() {
        ConfigManager.setFloatClickListener(new FloatClickListener() {
            @Override
            public void onFloatClick(RemoteConfig config) {
                // receivecash starts watching wallet data, collectdebris shows the debris icon at
                // once, and any other entrance name does nothing.
                String configName = config.getFloatEntrance();
                if ("receivecash".equals(configName)) {
                    forwardLoadWallet(MainActivity.this);
                } else if ("collectdebris".equals(configName)) {
                    forwardCollectDebris(MainActivity.this);
                }
            }
        });
    }

    @Override
    public List<Banner> getExtraItems() {
        List<Banner> list = super.getExtraItems();
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so the step-count banner is added to
        // the base list only while the permission is granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION") == 0) {
            Banner banner = new Banner();
            banner.setTitle("运动权限");
            banner.setDesc("作为记录步数用途");
            list.add(banner);
        }
        return list;
    }

    private void registerLifecycleObserver() {
        processObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Arms the page listener for this foreground's splash (SplashManager drops its
                // listeners once it has reported and keeps one copy of each), unless the base
                // skips the splash.
                if (!isFlagSet(MainActivity.this)) {
                    SplashManager.getInstance().addListener(getPageListenerOf(MainActivity.this));
                }
            }

            // A pending message 2 is dropped in background and marked to be redone later
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                if (getHandlerOf(MainActivity.this).hasMessages(2)) {
                    // The flag is set first and then the message is removed; the page listener
                    // reads the flag through getFlagAlt on a later splash and calls
                    // refreshDelayed.
                    setFlag(MainActivity.this, true);
                    getHandler(MainActivity.this).removeMessages(2);
                }
            }
        };
        // Registered on the process lifecycle, so the callbacks follow the whole app moving to
        // foreground and background, not just this activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(processObserver);
    }

    private void observeWallet() {
        final LiveData<BindInfo> liveData = WithdrawRewardManager.getRewardLiveData();
        // With this activity as the owner, delivery stops when the activity is destroyed.
        liveData.observe(this, new Observer<BindInfo>() {
            @Override
            public void onChanged(BindInfo bindInfo) {
                // A null BindInfo or an empty list leaves the observer attached, so it waits for a
                // later value.
                if (bindInfo == null) {
                    return;
                }

                List<WithdrawItem> list = bindInfo.list;
                if (list == null || list.isEmpty()) {
                    return;
                }

                ImageView imageView = findViewById(R.id.iv_wallet);
                imageView.setVisibility(View.VISIBLE);
                QfqImageUtil.load(imageView, R.mipmap.pendant_icon);

                ClickDebouncer.setDebouncedClickListener(imageView, () -> {
                    showDialog();
                });
                // Removed after the first usable value, so each observeWallet call sets up the
                // icon and its click handler once.
                liveData.removeObserver(this);
            }

            private void showDialog() {
                WithdrawRewardManager.openWithdrawDialog(MainActivity.this, "挂件");
            }
        });
    }

    private void showCollectDebrisIcon() {
        // Uses the same iv_wallet view as observeWallet, so whichever runs last decides the icon
        // and the click action.
        ImageView imageView = findViewById(R.id.iv_wallet);
        imageView.setVisibility(View.VISIBLE);
        QfqImageUtil.load(imageView, R.mipmap.collect_debris_icon);

        ClickDebouncer.setDebouncedClickListener(imageView, () -> {
            openSetFragment();
        });
    }

    private void openSetFragment() {
        QfqStatistics.create("setfragment")
                .params("setfragment_enter", "2")
                .send();

        showSetFragment();
    }

    public void releaseFloatView() {
        // floatPacketView is null until onPostCreateView has run, hence the check.
        if (floatPacketView != null) {
            floatPacketView.release();
        }
    }

    public void hideFloatView() {
        // Same null guard as releaseFloatView, for calls made before onPostCreateView.
        if (floatPacketView != null) {
            floatPacketView.hide();
        }
    }

    @Override
    public boolean isPageSelected() {
        return pageSelected;
    }

    /**
     * Writes pendingRefresh (a refresh dropped in background, redone after the next splash), which
     * getFlagAlt reads, and returns the passed value. isFlagSet reads the base's skipSplash.
     */
    public static boolean setFlag(MainActivity toActivity, boolean isSet) {
        toActivity.pendingRefresh = isSet;
        return isSet;
    }

    public static boolean isFlagSet(MainActivity fromActivity) {
        return fromActivity.skipSplash;
    }

    public static void forwardLoadWallet(MainActivity toActivity) {
        toActivity.observeWallet();
    }

    public static void forwardCollectDebris(MainActivity toActivity) {
        toActivity.showCollectDebrisIcon();
    }

    public static void forwardRefresh(MainActivity toActivity) {
        toActivity.refreshPage();
    }

    public static boolean getFlagAlt(MainActivity fromActivity) {
        return fromActivity.pendingRefresh;
    }

    /**
     * getHandlerOf and getHandler return the same handler; the background observer uses one to
     * check for message 2 and the other to remove it.
     */
    public static Handler getHandlerOf(MainActivity fromActivity) {
        return fromActivity.handler;
    }

    public static Handler getHandler(MainActivity fromActivity) {
        return fromActivity.handler;
    }

    public static void invokeRefresh(MainActivity toActivity) {
        toActivity.refreshDelayed();
    }

    public static PermissionTipCallback getPageListenerOf(MainActivity fromActivity) {
        return fromActivity.getPageListener();
    }

    private PermissionTipCallback getPageListener() {
        // Built lazily on first use and reused, so repeated foreground registrations pass the same
        // object.
        if (listener == null) {
            listener = new PermissionTipCallback() {
                @Override
                public void onStateChanged(int state) {
                    // Every state change refreshes the page; when a refresh was dropped in the
                    // background, refreshDelayed runs as well.
                    MainActivity.forwardRefresh(MainActivity.this);
                    if (MainActivity.getFlagAlt(MainActivity.this)) {
                        MainActivity.invokeRefresh(MainActivity.this);
                    }
                }

                @Override
                public void onTipRequested(String eventType, String category, String mark) {
                }
            };
        }
        return listener;
    }
}
