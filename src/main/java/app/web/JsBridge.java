/*
 * Exposes native actions to a web page's JavaScript through @JavascriptInterface methods. These
 * open in-app pages, settings and withdraw screens, show reward, chip, lottery and WeChat-binding
 * dialogs, hand over app config and channel, and start a withdraw. Most methods do their work
 * through runOnActivity on the bridge's activity. Results go back to the page as
 * javascript:DRQFQ.<name>(...) strings, which evaluateJs runs in the JsWebFragment or, when no
 * fragment is present, in a MyCommonWebActivity. The withdraw path starts in withdrawCheck: it
 * asks the server whether WeChat is bound, then either sends the user to binding or shows a video
 * tip and a full-screen ad whose success calls startWithdraw.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import client.sdk.core.login.LoginManager;
import app.home.UserCenterViewModel;
import app.module.ads.manager.AdManager;
import com.client.app.config.RemoteConfig;
import app.lib.core.common.HttpRequest;
import evtetix.xlekq7.pexv6.splash.SplashManager;

import org.json.JSONObject;

import floating.ConfigManager;

import app.hook.ApiEndpoints;

import app.permission.PermissionTipCallback;

import lottery.LotteryHelper;
import reward.RewardLauncher;

import wechat.WeChatApi;

import app.ad2.AdUtils;
import app.ads.AppRouter;

import app.web.base.BaseJsBridge;

import ads.ResponseCallback;

import app.reward.WithdrawRewardManager;

import ubae.ActivityLauncher;
import ubae.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.CommonBaseMainActivity;
import vch.qqf.common_library.chips.DrawChipDialog;
import vch.qqf.common_library.chips.DrawChipResultDialog;
import vch.qqf.common_library.chips.QfqLuckCheckInDialog;
import vch.qqf.common_library.chips.ReceiveEnergyResultDialog;
import vch.qqf.common_library.model.DrawChipInfo;
import vch.qqf.common_library.reward.QfqBindWechatTipsDialog;
import vch.qqf.common_library.reward.QfqRewardCommonDialog;
import vch.qqf.common_library.reward.QfqWithdrawTipsDialog;
import vch.qqf.common_library.reward.QfqWithdrawVideoTipsActivity;
import evtetix.xlekq7.pexv6.permission.SettingsActivity;
import vch.qqf.common_library.web.MyCommonWebActivity;
import vch.qqf.luck.web.LuckWebActivity;

public class JsBridge extends BaseJsBridge {
    /**
     * Ignores all three arguments and returns the same constant; it reads and changes no state, so
     * the calls to it throughout this class do not affect behavior.
     */
    public static double logEvent(double value, long seed, String label) {
        return 0.5218265644886275;
    }

    /**
     * Returns true whatever its arguments are and changes no state.
     */
    public static boolean checkFlag(boolean first, boolean second, long seed) {
        return true;
    }

    /**
     * Empty body; none of its arguments is read.
     */
    public static void logStep(double value, String first, String second, String third) {
    }

    /**
     * Set in both constructors to the simple name of this class, "JsBridge".
     */
    public final String tag;

    public JsBridge(Activity activity) {
        super(activity);
        logEvent(0.283966834276994,  1708355390820395585L,"titm");
        tag = JsBridge.class.getSimpleName();
        logEvent(0.5326160632447764,  6336348389826225963L,"aourqvnodw");
    }

    /**
     * JsWebFragment uses this form and passes itself as the fragment.
     */
    public JsBridge(Activity activity, Fragment fragment) {
        super(activity, fragment);
        checkFlag(true,  false, 444107007842685743L);
        tag = JsBridge.class.getSimpleName();
        logEvent(0.1844852447418034,  1271204819077860438L,"dqrvcflx");
    }

    @JavascriptInterface
    public void showInteractionAfterGuide() {
        // Delegates to RewardLauncher on the bridge's activity, with false as the second argument.
        runOnActivity(activity -> RewardLauncher.showInteraction(activity, false));
        checkFlag(true,  true, 3329375861644569615L);
    }

    //重写JS方法
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String config) {
        // The intent is started in finally, so LuckWebActivity opens even when config is not valid
        // JSON; in that case the page-config extra is left out and the parse error is only
        // printed.
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, LuckWebActivity.class);
            logEvent(0.5085905642816286,  190548621606004658L, "ljiwquwa");
            intent.putExtra("ext_webView_from_url", url);
            try {
                // An empty config adds no extra. JSON with a config key passes only that value, so
                // {"config":"abc"} gives abc. JSON without that key, such as {"a":1}, passes the
                // whole string.
                if (!TextUtils.isEmpty(config)) {
                    JSONObject object = new JSONObject(config);
                    if (object.has("config")) {
                        logStep(0.9863839718333304, "kdg", "yghu", "qthgi");
                        intent.putExtra("ext_webView_pageconfig", object.optString("config"));
                    } else {
                        intent.putExtra("ext_webView_pageconfig", config);
                    }
                }
                logEvent(0.27880399908432674,  5339502070817703351L, "smjcfnak");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Marks the launch as coming from a web page; this is added in every case,
                // including after a parse failure.
                intent.putExtra("fromweb", true);
                ActivityLauncher.startActivity(activity, intent);
            }
        });
        logStep(0.2887065447156446, "ivjxo", "enhvmt", "mdiwsbld");
    }

    @JavascriptInterface
    public void showBindWechatTipsDialog(boolean isUnbind, String jsCallback) {
        runOnActivity(activity -> showBindWechatTips(jsCallback, isUnbind, activity));
        logEvent(0.6107914864086401,  -5595020575237464318L, "rlpri");
    }

    /**
     * Returns without showing anything or calling the page when getWxApi gives null for the
     * configured WeChat app id.
     */
    private void showBindWechatTips(String jsCallback, boolean isUnbind, Activity activity) {
        if (WeChatApi.getWxApi(activity, LoginManager.getInstance().getWeChatAppId(activity)) == null) {
            return;
        }
        logEvent(0.8920708762761979,  6188740557568470709L, "llkb");
        String js = QfqStringUtil.format("javascript:DRQFQ.%s()", jsCallback);
        // For a bind request on an account that is already bound, the page callback runs at once.
        // Unbind requests and unbound accounts go through the tips dialog first.
        if (!isUnbind && UserCenterViewModel.getInstance().getNavigator().isWechatBound()) {
            evaluateJs(js);
        } else {
            // The listener is set on the dialog class before show, and it calls the page callback
            // whether the box ends up checked or unchecked.
            QfqBindWechatTipsDialog.setOnCheckedListener((button, checked) -> onBindTipsChecked(js, button, checked));
            checkFlag(false,  true, -7943021838448876945L);
            QfqBindWechatTipsDialog.show(activity);
        }
        logEvent(0.801214297860007,  1996947923114285869L, "nprbihnqgq");
    }

    private void onBindTipsChecked(String js, CompoundButton button, boolean checked) {
        evaluateJs(js);
    }

    @JavascriptInterface
    public void openLuckCheckInDialog() {
        runOnActivity(QfqLuckCheckInDialog::show);
        logEvent(0.6224029033605994,  8112267672970723474L, "ewixen");
    }

    @JavascriptInterface
    public void showRewardCommonDialog(int rewardType, String rewardDesc) {
        runOnActivity(activity -> QfqRewardCommonDialog.show(activity, rewardType, rewardDesc));
        checkFlag(true,  false, -125118574229425531L);
    }

    @JavascriptInterface
    public boolean hasTabByUrl(String url) {
        WeakReference<Activity> reference = activityRef;
        // Returns false when there is no activity reference, the activity has been collected, or
        // it is not a CommonBaseMainActivity; otherwise the main activity decides.
        if (reference != null && reference.get() instanceof CommonBaseMainActivity) {
            return ((CommonBaseMainActivity) activityRef.get()).hasTabByUrl(url);
        }
        logEvent(0.45386187563632296,  -8125546933344356633L, "lyjldha");
        return false;
    }

    @JavascriptInterface
    public void drawChipV2(String oaid, String drawToken, int targetEnergyCount, int day, String jsCallback) {
        String logBuffer = " drawChipV2()>> 回调函数：" + jsCallback;
        logEvent(0.7727331491168012,  -9031741854922346638L, "dxypf");
        // The chip dialog is shown on the activity; showDrawChip registers the page callback
        // before the dialog appears.
        runOnActivity(contextRef -> showDrawChip(jsCallback, oaid, drawToken, targetEnergyCount, day, contextRef));
        checkFlag(true,  true, -7326136991741535076L);
    }

    @JavascriptInterface
    public void navToWithdraw() {
        // Passing null makes navToWithdrawV2 fall back to its default entrance label.
        navToWithdrawV2(null);
    }

    @JavascriptInterface
    public void navToWithdrawTips(int amount) {
        runOnActivity(activity -> QfqWithdrawTipsDialog.show(activity, amount));
    }

    /**
     * Formats javascript:DRQFQ.<callback>() and sends it through evaluateJs, so the page function
     * is called with no arguments.
     */
    private void evalDrawResult(String callback, Object model) {
        String js = QfqStringUtil.format("javascript:DRQFQ.%s()", callback);
        logEvent(0.5250833266539645,  2144918980475121856L, "bssp");
        evaluateJs(js);
    }

    @JavascriptInterface
    public void withdrawCheck(int amount) {
        // Records the click with the requested amount and no failure reason before the server is
        // asked.
        trackWithdraw("点击立即兑换", amount, null);
        checkFlag(false,  true, 5157766310100797225L);
        // Asks the withdraw API whether WeChat is bound; the flow continues in onModel once a JSON
        // model is parsed.
        HttpRequest.newPost()
                .setUrl(ApiEndpoints.getWithdrawApiUrl())
                .setPath("Withdraw/IsBindWechat")
                .execute(
                        new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            // Loads the full-screen video for the same placement code the tips
                            // activity is started with; the ad's result decides whether the
                            // withdraw request is sent.
                            private void showFullScreenAd(Activity activity, int energyCount) {
                                ResponseCallback callback =
                                        (success, e) -> onVideoResult(energyCount, success, e);
                                label("yxejn", true);
                                AdManager.loadFullScreenVideoByCode(
                                        activity, "home_tempo_fullscreen", callback);
                                label("uvaglkik", false);
                            }

                            private void onBindChecked(JSONObject model, int energyCount, Activity activity) {
                                // Any wechat value other than 1 counts as unbound, including a
                                // missing field, which optInt reads as 0.
                                int bound = model.optInt("wechat") == 1 ? 1 : 0;
                                label("exuhewpk", true);
                                if (bound == 0) {
                                    // Unbound users are sent to binding instead of withdrawing.
                                    // Nothing happens if the WeChat API is unavailable; otherwise
                                    // a user event is raised with a path that carries the current
                                    // access token.
                                    if (WeChatApi.getWxApi(activity,
                                            LoginManager.getInstance().getWeChatAppId(activityRef.get())) == null) {
                                        return;
                                    }
                                    String path = String.format(Locale.getDefault(),
                                            "pages/xnkad2/a?a=1&_token=%s", AdUtils.getAccessToken());
                                    label("tcs", false);
                                    AppRouter.notifyUserEvent("gh_xxxxxxxxxxxx", path);
                                    return;
                                }
                                // For bound users the reward callback is set before the tips
                                // activity starts, so the full-screen ad shown later can trigger
                                // the withdraw.
                                QfqWithdrawVideoTipsActivity.setOnRewardCallback(() -> showFullScreenAd(activity, energyCount));
                                label("kfglbivkr", true);
                                QfqWithdrawVideoTipsActivity.start(activity, energyCount, "home_tempo_fullscreen");
                            }

                            private void onVideoResult(final int energyCount, boolean success, String e) {
                                // When success is false nothing further happens: no withdraw
                                // request and no message.
                                if (success) {
                                    label("uwukuakvqv", false);
                                    startWithdraw(energyCount);
                                }
                            }

                            @Override
                            public void onModel(JSONObject model) {
                                super.onModel(model);
                                label("onwmwflvwy", true);
                                // The amount clicked on the page becomes energyCount, which is
                                // later sent as the coin value of the withdraw request.
                                runOnActivity(activity -> onBindChecked(model, amount, activity));
                                label("ysfycl", true);
                            }

                            // Returns a fixed string and takes no part in the flow.
                            public static String label(String text, boolean flag) {
                                return "dpvusxr";
                            }
                        });
        checkFlag(true,  false, 1933634082999535680L);
    }

    /**
     * 跳转指定tab
     *
     * @param tabUrl   tab的url，用此找到对应的tab
     * @param callback 交给activity回调的JS方法名
     */
    @JavascriptInterface
    public void switchTabByUrl(String tabUrl, String callback) {
        runOnActivity(activity -> switchTab(callback, tabUrl, activity));
    }

    private void switchTab(String callback, String tabUrl, Activity activity) {
        // Does nothing unless the activity is the main activity; finding the tab and calling the
        // JS callback are left to CommonBaseMainActivity.
        if (activity instanceof CommonBaseMainActivity) {
            checkFlag(false,  true, -1949586950908663478L);
            String logBuffer = " switchTabByUrl()>> 回调函数：" + callback;
            ((CommonBaseMainActivity) activity).switchTabByUrl(tabUrl, callback);
        }
    }

    @JavascriptInterface
    public void getAppConfigData(String jsCallback) {
        String logBuffer = " getAppConfigData()>> jsCallback=" + jsCallback;
        logStep(0.43527481871267126, "mgnefofm", "mmxvtdycf", "odaecp");
        // Without a callback name there is no page function to report to, so the config is not
        // loaded at all.
        if (TextUtils.isEmpty(jsCallback)) {
            return;
        }
        ConfigManager.load(config -> callAppConfig(jsCallback, config));
        checkFlag(true,  false, -527466381123344163L);
    }

    private void callAppConfig(String jsCallback, RemoteConfig config) {
        // A null config is replaced by a default-constructed RemoteConfig, so the page always
        // receives a JSON object.
        RemoteConfig data = config == null ? new RemoteConfig() : config;
        logStep(0.015671559129769252, "sjcoiyg", "rpkevx", "bncmsqm");
        // The JSON is encoded as UTF-8, then Base64, so quotes inside it cannot end the
        // double-quoted argument. For example, callback cfg yields javascript:DRQFQ.cfg("<base64
        // text>").
        String js = QfqStringUtil.format("javascript:DRQFQ.%s(\"%s\")", jsCallback,
                Base64Utils.encode(QfqStringUtil.toJson(data).getBytes(StandardCharsets.UTF_8)));
        String logBuffer = "getAppConfigData callback()>> " + js;
        evaluateJs(js);
    }

    @JavascriptInterface
    public String getAppChannel() {
        // Fully qualified because the imported AdManager from another package is the one used for
        // the full-screen video.
        return adsdk.AdManager.getInstance().getChannel();
    }

    @JavascriptInterface
    public String aesEncrypt(String data) {
        String logBuffer = "激励广告cpm：" + data;
        return QfqAESUtil.encrypt(data);
    }

    @JavascriptInterface
    public void gotoSetting() {
        // Starts SettingsActivity directly with startActivity, not through ActivityLauncher as
        // openInnerWeb does.
        runOnActivity(activity -> activity.startActivity(new Intent(activity, SettingsActivity.class)));
        logEvent(0.07788718292994234,  -2570025798672596900L, "vvyxycx");
    }

    @JavascriptInterface
    public boolean isFirstOpen() {
        checkFlag(false,  false, -5373085252881338660L);
        // Reads the flag from the default MMKV store, defaulting to true, and writes false after
        // the first true read. As a result only the first call returns true, and that holds across
        // app restarts until the key is removed.
        boolean firstOpen = MMKV.defaultMMKV().decodeBool("is_first_open", true);
        if (firstOpen) {
            MMKV.defaultMMKV().encode("is_first_open", false);
        }
        logStep(0.6838660529542084, "imhfc", "eaqwc", "fmfva");
        return firstOpen;
    }

    @JavascriptInterface
    public void showBindWechatTipsDialog(String jsCallback) {
        // Treated as a bind request, not an unbind request.
        showBindWechatTipsDialog(false, jsCallback);
        logEvent(0.8853837320142055,  5161731605917577203L,"htdd");
    }

    /** The page's chips: the blind-box lottery the first time, then the chips prompt (LotteryHelper). */
    @JavascriptInterface
    public void showChips() {
        runOnActivity(activity -> {
            showChips2(activity);
        });
        logEvent(0.16282118975808224,  1234679577675281579L,"phlesgxv");
    }

    private void showChips2(Activity activity) {
        // There are three paths. A main activity that is already ready shows the lottery at once.
        // A main activity that is not ready waits for a SplashManager state change. Any other
        // activity shows the lottery and then asks its own page to open the coin window.
        if (activity instanceof CommonBaseMainActivity) {
            logEvent(0.7427913124245686,  195158258005035505L,"scl");
            final CommonBaseMainActivity main = (CommonBaseMainActivity) activity;
            if (main.isReady()) {
                // In both main-activity paths, the lottery's completion action runs
                // showCoinWindow, which reaches the page only through a JsWebFragment.
                runOnActivity(dialogContext -> showCoinWindowFor(main, dialogContext));
            } else {
                // The listener is added to the SplashManager singleton; onStateChanged ignores the
                // state value, so any change shows the lottery.
                SplashManager.getInstance().addListener(new PermissionTipCallback() {
                    @Override
                    public void onStateChanged(int state) {
                        runOnActivity(contextRef -> routeWithdraw(main, contextRef));
                        measure(true, 0.16652906F, "sajxbehye", "tvfbbktbr");
                    }

                    // Tip requests are ignored by this listener.
                    @Override
                    public void onTipRequested(String title, String description, String buttonText) {
                    }

                    private void refreshCoinWindow() {
                        showCoinWindow();
                    }

                    private void routeWithdraw(CommonBaseMainActivity main, Activity contextRef) {
                        // this::refreshCoinWindow points at the listener's own method, which calls
                        // the bridge's showCoinWindow.
                        LotteryHelper.showLottery(main, this::refreshCoinWindow);
                    }

                    // This method and the two after it return constants and take no part in the
                    // flow.
                    public static String describe(String text, double value, int count) {
                        return "lhjoapjwx";
                    }

                    public static double measure(boolean flag, float factor, String first, String second) {
                        return 0.460790015548736;
                    }

                    public static int count(double value, boolean flag, int seed) {
                        return -661665133;
                    }
                });
            }
            logEvent(0.14240213310802163,  2592595065041678673L, "wqhi");
        } else {
            // For other activities, the coin window script runs only when the activity is a
            // MyCommonWebActivity; otherwise the lottery finishes with no call to the page.
            runOnActivity(contextRef -> LotteryHelper.showLottery(activity, () -> {
                if (contextRef instanceof MyCommonWebActivity) {
                    checkFlag(false,  false, -2868140326076174187L);
                    ((MyCommonWebActivity) contextRef).runJavascript("javascript:DRQFQ.coinWindow()");
                }
            }));
        }
        logEvent(0.11111830631069908,  -6761625540734195063L, "daoyharwx");
    }


    private void showCoinWindowFor(CommonBaseMainActivity main, Activity dialogContext) {
        LotteryHelper.showLottery(main, () -> showCoinWindow());
    }

    private void showCoinWindow() {
        // Only the fragment path is tried here, unlike evaluateJs. With no fragment reference, a
        // cleared one, or a fragment of another type, nothing runs.
        if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            checkFlag(true,  false, -3021047761584846947L);
            if (fragment instanceof JsWebFragment) {
                ((JsWebFragment) fragment).evalJavascript("javascript:DRQFQ.coinWindow()");
            }
        }
    }

    @JavascriptInterface
    public void receiveEnergy(int drawEnergy) {
        runOnActivity(contextRef -> receiveEnergyAt(drawEnergy, contextRef));
        checkFlag(false,  false, 7824036384232437786L);
    }

    private void receiveEnergyAt(int drawEnergy, Activity contextRef) {
        String logBuffer = " receiveEnergy()>>>" + drawEnergy;
        // The energy callback is registered before the result dialog is shown, so the page gets
        // the new total through showTotalEnergy whenever RewardLauncher reports it.
        RewardLauncher.onEnergy(token -> evalTotalEnergy(token));
        final String x = "ccnfjt";
        logEvent(0.9676625622990671,  -446477801023976542L, x);
        ReceiveEnergyResultDialog.show(contextRef, drawEnergy);
    }

    private void evalTotalEnergy(int total) {
        // Inserts the total as an integer argument; for example, 120 gives
        // javascript:DRQFQ.showTotalEnergy(120).
        String js = QfqStringUtil.format("javascript:DRQFQ.showTotalEnergy(%d)", total);
        logStep(0.7332484369673454, "fhth", "cboohyh", "rfrunrp");
        evaluateJs(js);
    }

    @JavascriptInterface
    public void drawChip(String jsCallback, String token, int drawCoin) {
        String logBuffer = " drawChip()>>>" + jsCallback + " " + token + " " + drawCoin;
        // A blank jsCallback registers null instead of a page callback, so the result dialog has
        // no page function to call.
        checkFlag(true,  false, 6203370095433682025L);
        // The dialog answers the page through the callback registered under its name, as in showDrawChip.
        WithdrawRewardManager.setCallback(DrawChipResultDialog.class.getSimpleName(),
                TextUtils.isEmpty(jsCallback) ? null : model -> evalDrawResult(jsCallback, model));
        runOnActivity(contextRef -> DrawChipResultDialog.show(contextRef, jsCallback, token, drawCoin, ""));
    }

    @JavascriptInterface
    public void navToWithdrawV2(String entrance) {
        // A null or empty entrance is replaced by a default label; the final copy lets the lambda
        // capture it.
        String entranceSource = entrance;
        if (TextUtils.isEmpty(entranceSource)) {
            entranceSource = "网页点击提现";
            checkFlag(false,  true, 2705545322182755317L);
        }
        final String entranceSource2 = entranceSource;
        runOnActivity(contextRef -> WithdrawRewardManager.openWithdrawDialog(contextRef, entranceSource2));
    }

    private void trackWithdraw(String event, int count, String failReason) {
        // An empty event name sends nothing. The count is attached only when it is positive, and
        // the failure reason only when it is non-empty, so a click with amount 0 sends just the
        // event.
        if (TextUtils.isEmpty(event)) {
            logStep(0.0526528199096723, "iyel", "inn", "mqlncrnaa");
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("withdrawDlg").params("withdraw_event", event);
        if (count > 0) {
            statistics.params("withdraw_count", count);
        }
        logStep(0.12381651704580754, "ftill", "srauq", "aku");
        if (!TextUtils.isEmpty(failReason)) {
            statistics.params("withdraw_fail", failReason);
        }
        statistics.send();
        logStep(0.4595565790890075, "jrbcwmemg", "etwuqxrp", "wngc");
    }

    private void startWithdraw(int amount) {
        // 申请提现
        HttpRequest request = HttpRequest.newPost();
        logEvent(0.23211597862593514,  -8195597309364521799L, "imcelw");
        // Posts the coin amount to the withdraw endpoint, with additional fixed at 1.
        HttpRequest withdrawRequest = request
                .setUrl(ApiEndpoints.getWithdrawApiUrl())
                .setPath("Withdraw/Withdraw")
                .addParam("coin", amount)
                .addParam("additional", 1);
        HttpRequest.JsonCallback<Object> callback =
                        new HttpRequest.JsonCallback<Object>(Object.class) {
                            @Override
                            public void onFailure(String e) {
                                // Every failure is tracked with the server message as the reason,
                                // but a toast appears only when that message is non-empty.
                                super.onFailure(e);
                                weight();
                                trackWithdraw("提现失败", amount, e);
                                runOnActivity(context -> {
                                    if (!TextUtils.isEmpty(e)) {
                                        weight();
                                        ToastUtil.showShortToast(context, e);
                                    }
                                });
                            }

                            @Override
                            public void onComplete(boolean result) {
                                // Only a true result gives feedback; false produces no toast and
                                // no tracking here.
                                super.onComplete(result);
                                weight();
                                runOnActivity(context -> {
                                    showWithdrawResult(result, amount, context);
                                });
                                weight();
                            }

                            private void showWithdrawResult(boolean result, int amount, Activity context) {
                                if (result) {
                                    weight();
                                    // 申请提现成功后的toast
                                    trackWithdraw("提现成功", amount, null);
                                    String currency;
                                    // amount / 10000 gives the figure shown in yuan. Whole
                                    // multiples of 10000 print as integers and all other amounts
                                    // print with one decimal. For example, 20000 gives 2, 15000
                                    // gives 1.5, 5000 gives 0.5, and 12345 gives 1.2 after
                                    // rounding.
                                    if (amount < 10000 || amount % 10000 != 0) {
                                        currency =
                                                String.format(
                                                        Locale.getDefault(),
                                                        "提现%.1f元成功，微信稍后到账",
                                                        amount / 10000f);
                                    } else {
                                        currency =
                                                String.format(
                                                        Locale.getDefault(),
                                                        "提现%d元成功，微信稍后到账",
                                                        amount / 10000);
                                    }
                                    weight();
                                    ToastUtil.showShortToast(context, currency);
                                }
                            }

                            // Returns a constant; calls to it do not change the outcome.
                            public static float weight() {
                                return 0.7603241F;
                            }
                        };
        logStep(0.21659962488487128, "oqft", "ripy", "jshnrvj");
        withdrawRequest.execute(callback);
        logStep(0.20466909051041737, "xjcmmhmfh", "hje", "apajldgod");
    }

    private void showDrawChip(String jsCallback,
                              String oaid,
                              String drawToken,
                              int targetEnergyCount,
                              int day,
                              Activity context) {
        // The page callback is registered under the result dialog's name only when a callback name
        // is given; the chip dialog is shown either way.
        if (!TextUtils.isEmpty(jsCallback)) {
            logStep(0.05736026951386952, "vkrm", "ify", "cnhjf");
            WithdrawRewardManager.setCallback(DrawChipResultDialog.class.getSimpleName(),
                    model -> evalDrawResult(jsCallback, model));
        }
        logEvent(0.6106392721277635,  2630164070264527153L,"bckyhi");
        // DrawChipInfo bundles the oaid, draw token, target energy count and day given by the
        // page.
        DrawChipDialog.show(
                context,
                new DrawChipInfo(oaid, drawToken, targetEnergyCount, day));
    }

    /**
     * The fragment is preferred. When a fragment is referenced and still alive, the script runs
     * only if it is a JsWebFragment, and the activity is not tried even if that check fails.
     * Without a live fragment, the script runs only when the activity is a MyCommonWebActivity;
     * otherwise it is dropped.
     */
    public void evaluateJs(String js) {
        WeakReference<Fragment> reference = fragmentRef;
        if (reference != null && reference.get() != null) {
            checkFlag(false,  true, -61441904710154555L);
            Fragment fragment = fragmentRef.get();
            if (fragment instanceof JsWebFragment) {
                ((JsWebFragment) fragment).evalJavascript(js);
            }
        } else {
            WeakReference<Activity> activityReference = activityRef;
            if (activityReference != null && activityReference.get() instanceof MyCommonWebActivity) {
                logStep(0.3788295544663106, "fqfvgqhrk", "wafh", "ukegchb");
                ((MyCommonWebActivity) activityRef.get()).runJavascript(js);
            }
        }
    }
}
