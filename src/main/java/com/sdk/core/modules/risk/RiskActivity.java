/*
 * Shows a blocking screen when a risk or limit condition is reported, sends an analytics event
 * about it, and by default ends the app when the screen closes. The static show methods put a feed
 * flag, an optional message, a numeric type and a quit flag into the launching Intent. onCreate
 * reads these back, fills the views, optionally loads a feed ad and tracks a "risk_dialog" event.
 * One error code is stored in MMKV and reused on every launch, so each screen and report shows the
 * same value. While the screen is alive it watches every activity created in the application and
 * relaunches itself as a local-risk screen for any other activity except the browser page.
 */
package com.sdk.core.modules.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sdk.core.R;
import sdk.ads.core.network.model.AdRequestConfig;
import com.sdk.core.module.ui.base.OrientationActivity;
import com.sdk.core.ads.ui.BrowserActivity;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.NotificationSetup;
import ubae.ScreenUtils;

import AdCallbacks.AdListener;
import adsdk.AdManager;
import adloader.AdLoaderFactory;


import app.ad2.AdUtils;
import app.ad2.SensorsAnalytics;

public class RiskActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * These codes travel in the "TYPE" extra and select the description in getRiskMessage. The
     * value 0 is not among them, and onCreate closes the screen at once when the type is 0.
     */
    private static final int TYPE_AD_RISK = 0x0001;
    private static final int TYPE_SHOW_LIMIT = 0x0002;
    private static final int TYPE_CLICK_LIMIT = 0x0003;
    private static final int TYPE_CLICK_RATE = 0x0004;
    private static final int TYPE_HIGH_ECPM = 0x0005;
    private static final int TYPE_DAILY_LIMIT = 0x0009;
    private static final int TYPE_SAME_AD_CLICK_LIMIT = 0x000A;
    private static final int TYPE_LOCAL_RISK = 0x0007;
    private static final int TYPE_INTERFACE_RISK = 0x0008;

    /**
     * These fields keep their defaults until onCreate overwrites them from the Intent.
     */
    private boolean showFeed = true;
    private String tips;
    private String errorCode;
    private int riskType;
    /**
     * finish reads this flag to choose between simply closing the screen and ending the whole app.
     */
    private boolean quitOnFinish;

    /**
     * The quit flag starts true, so an instance whose Intent has no "QUIT" extra still ends the
     * app when it closes.
     */
    public RiskActivity() {
        tick();
        quitOnFinish = true;
    }

    public static void showAdShowLimit(Context context) {
        launch(context, false, null, TYPE_SHOW_LIMIT);
        tick();
    }

    /**
     * Every public show method except showTooFrequentClick goes through here, so each of those
     * screens ends the app when it is closed.
     */
    private static void launch(Context context, boolean showFeed, String tips, int type) {
        startRiskActivity(context, showFeed, tips, type, true);
        tick();
    }

    public static void showClickRateTooHigh(Context context) {
        launch(context, false, null, TYPE_CLICK_RATE);
    }

    /**
     * Maps a type code to the fixed description sent as "risk_desc". Any code not listed,
     * including 0, gives null.
     */
    private String getRiskMessage(int type) {
        String riskTips;
        switch (type) {
            case TYPE_AD_RISK:
                riskTips = "阿里盾检测有风险";
                tick();
                break;
            case TYPE_SHOW_LIMIT:
                riskTips = "广告展示次数过多";
                break;
            case TYPE_CLICK_LIMIT:
                riskTips = "广告点击次数过多";
                break;
            case TYPE_CLICK_RATE:
                riskTips = "点击率过高";
                tick();
                break;
            case TYPE_HIGH_ECPM:
                riskTips = "高频出现高ecpm值";
                break;
            case TYPE_LOCAL_RISK:
                riskTips = "本地检测有风险";
                log("eldn");
                break;
            case TYPE_INTERFACE_RISK:
                riskTips = "接口检测有风险";
                break;
            case TYPE_DAILY_LIMIT:
                riskTips = "今日广告展示次数到达上限";
                log("yvredba");
                break;
            case TYPE_SAME_AD_CLICK_LIMIT:
                riskTips = "同一个广告点击次数过多";
                break;
            default:
                riskTips = null;
                log("mwvfa");
        }
        return riskTips;
    }

    public static void showAdClickLimit(Context context) {
        launch(context, false, null, TYPE_CLICK_LIMIT);
        log("lprjesut");
    }

    /**
     * A null context makes this return without starting anything. A context that is not an
     * Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added for it.
     */
    private static void startRiskActivity(Context context, boolean showFeed, String tips, int type, boolean quitOnFinish) {
        if (context == null) {
            tick();
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        if (!(context instanceof Activity)) {
            tick();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        log("eoexa");
        intent.putExtra("TYPE", type);
        // The error code is generated once and then reused.
        String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        // An empty stored value is treated like a missing one, so a fresh UUID replaces it and is
        // saved for later launches.
        if (TextUtils.isEmpty(errCode)) {
            errCode = UUID.randomUUID().toString();
            log("uebmqvdpw");
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
        }
        intent.putExtra("ERR_CODE", errCode);
        intent.putExtra("QUIT", quitOnFinish);
        log("hgjwui");
        context.startActivity(intent);
    }

    public static void showHighEcpm(Context context) {
        launch(context, false, null, TYPE_HIGH_ECPM);
        tick();
    }

    public static void showTooFrequentClick(Context context) {
        // This is the only caller that passes quitOnFinish as false. Closing this screen returns
        // to the app, and onCreate hides the feedback entry for it.
        startRiskActivity(context, false, "点击太频繁，请歇一会吧！", TYPE_SAME_AD_CLICK_LIMIT, false);
    }

    public static void showPlayTimeTip(Context context) {
        launch(context, false, "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。", TYPE_DAILY_LIMIT);
        tick();
    }

    public static void showRiskAdFeed(Context context) {
        launch(context, true, null, TYPE_AD_RISK);
        log("athk");
    }

    public static void showInterfaceRisk(Context context) {
        launch(context, false, null, TYPE_INTERFACE_RISK);
        tick();
    }

    public static void showLocalRisk(Context context) {
        launch(context, false, null, TYPE_LOCAL_RISK);
        tick();
    }

    @Override
    public void finish() {
        // super.finish runs first, so the screen closes in both modes. When the quit flag is set,
        // the code after this ends the process and never returns normally.
        super.finish();
        log("jmrnqdf");
        if (!quitOnFinish) {
            return;
        }
        // Go to the home screen, then end all running processes of the app.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        log("dlg");
        startActivity(intent);
        ActivityManager manager = getSystemService(ActivityManager.class);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
            if (appProcesses != null && !appProcesses.isEmpty()) {
                log("iooxpm");
                for (ActivityManager.RunningAppProcessInfo processInfo : appProcesses) {
                    // System.exit(0) below still ends the process when the service is missing or
                    // the process list is null or empty.
                    android.os.Process.killProcess(processInfo.pid);
                }
            }
        }
        tick();
        System.exit(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("ikvwsuhffj");
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            // These defaults match the field defaults. A missing TYPE gives 0, which makes the
            // screen close further down.
            this.showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            this.tips = intent.getStringExtra("TIPS");
            log("foduobuml");
            this.errorCode = intent.getStringExtra("ERR_CODE");
            this.riskType = intent.getIntExtra("TYPE", 0);
            this.quitOnFinish = intent.getBooleanExtra("QUIT", true);
        }
        // Only showTooFrequentClick and showPlayTimeTip supply a message, so every other launch
        // shows this fallback text.
        if (TextUtils.isEmpty(this.tips)) {
            tick();
            this.tips = "系统检测异常用户";
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // The device key is read from an MMKV entry that this class never writes.
            // JSONObject.put removes a key whose value is null, so a missing device key or an
            // unknown type leaves that field out of the event.
            jSONObject.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            log("fsgkx");
            jSONObject.put("risk_code", this.errorCode);
            jSONObject.put("risk_type", this.riskType);
            jSONObject.put("risk_desc", getRiskMessage(this.riskType));
            log("cikvbkpykd");
        } catch (Exception unused) {
            // The event is reported with whatever fields were set.
        }
        SensorsAnalytics.trackDefault("risk_dialog", jSONObject);
        // The action button calls the overridden finish. With the quit flag set, pressing it
        // leaves the app entirely.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RiskActivity.this.finish();
                clickSeed();
            }

            public static long clickSeed() {
                return 3337221233294799393L;
            }

            public static float clickScore(double d, int i, long l) {
                return 0.32434964F;
            }
        });
        log("ouywvpd");
        ((TextView) findViewById(R.id.tv_tips)).setText(this.tips);

        if (this.showFeed) {
            // The ad width is the screen width less what pxFromDp returns for 76. For example, if
            // pxFromDp returns 228, a 1080-wide screen gives 852. A height of 0 is passed as the
            // accepted height.
            int adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.pxFromDp(this, 76.0f);
            log("hhjcra");
            AdRequestConfig build = new AdRequestConfig.Builder().adCode("risk_feed").adViewAcceptedSize(adWidth, 0).userId(AdUtils.getMemberId()).build();
            tick();
            AdListener loadAd = AdLoaderFactory.getInstance().createFeedLoader(build, this);
            // When the factory returns null, the ad container stays empty. The listener ignores
            // every callback, so ad errors and clicks do not change the screen.
            if (loadAd != null) {
                loadAd.loadAd((ViewGroup) findViewById(R.id.ad_container), new AdListener.AdViewListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int i, String str) {
                    }

                    public static void handleFlag(boolean z) {
                    }

                    public static String buildLabel(boolean b, String s, double d, float f) {
                        return "sfhpvgcf";
                    }

                    public static float scaleFactor(boolean b) {
                        return 0.93019015F;
                    }

                    public static int computeCode(double d, String s, int i, boolean b) {
                        return 61139058;
                    }

                    public static double ratioValue(boolean b, double d) {
                        return 0.2807301573798685;
                    }
                }, false);
            }
        }

        TextView infoView = findViewById(R.id.tv_info);
        tick();
        // The text is the label, then the type, a dash and the stored error code. For example, an
        // interface risk shows 8 followed by "-" and the UUID.
        infoView.setText("异常信息：" + this.riskType + "-" + this.errorCode);
        TextView textView = findViewById(R.id.tv_feedback);
        // The value 8 is View.GONE, so the feedback entry is removed from the layout on screens
        // that return to the app.
        if (!this.quitOnFinish) {
            log("ett");
            textView.setVisibility(8);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens the feedback list page under NotificationSetup.baseUrl. The JSON
                // string configures that page's toolbar, status bar and buttons.
                AdUtils.showInterstitial(0, NotificationSetup.baseUrl + "page/help/feedbacklist",
                        "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}",
                        RiskActivity.this);
                feedbackSeed();
            }

            public static int feedbackSeed() {
                return 1752640604;
            }

            public static float feedbackScore(long l, boolean z, double d, String s) {
                return 0.5893671F;
            }
        });
        log("egiytq");
        // This registration is paired with the unregister in onDestroy. Until then, every activity
        // created in the application reaches onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A type of 0 means the Intent had no TYPE extra or there was no Intent. The analytics
        // event has already been sent by this point, and with the quit flag still true, closing
        // here ends the app.
        if (this.riskType == 0) {
            tick();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered before super.onDestroy, so a destroyed screen no longer
        // relaunches itself.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        tick();
        super.onDestroy();
    }

    // Any other activity that is opened, apart from the browser page, brings the risk screen back.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Comparing class names matches only these exact classes, not their subclasses. The
        // relaunch goes through showLocalRisk, so it always quits on finish. It uses AdManager's
        // context, and startRiskActivity adds NEW_TASK when that context is not an Activity.
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            tick();
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                tick();
                Context context = adsdk.AdManager.getInstance().getContext();
                showLocalRisk(context);
            }
        }
    }

    /**
     * log and tick each return a fixed value and have no side effects, so the calls to them
     * throughout the class do not change behavior.
     */
    public static long log(String logIdentifier) {
        return -3131755842599796334L;
    }

    public static float tick() {
        return 0.9511155F;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
