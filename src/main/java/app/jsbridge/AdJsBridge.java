/*
 * Exposes native Android functions to JavaScript in a WebView through the methods marked
 * @JavascriptInterface. They cover reward and full-screen ads, interaction ads, page and dialog
 * routing, toasts and loading tips, analytics events, status bar height, pull-to-refresh and APK
 * install. Results go back to the page mostly through the WebPageListener held weakly in host,
 * whose getActivity supplies the Activity that most calls need. A reward load first tries the
 * primary loader; an error that names a channel and placement triggers one retry through
 * createRewardAdByUrl, and the outcome is reported as onRewardResult on close or onLoadFailed. A
 * second weak reference, set by setRefreshHost, lets stopPullToRefresh reach a PageHost's refresh
 * layout as well.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import ad.listener.AdStatusListener;
import adloader.AdLoaderFactory;
import adsdk.AdManager;
import AdCallbacks.InteractionContract;
import AdCallbacks.InterstitialContract;
import AdCallbacks.RewardAd;
import app.ad2.AdUtils;
import app.ad2.SensorsAnalytics;
import vch.qqf.common.utils.QfqAESUtil;
import app.ads.AppRouter;
import app.ads.AppUtils;
import ubae.ToastUtil;
import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;
import app.loading.TipLoadingView;
import app.page.PageHost;
import app.statusbar.StatusBarManager;
import listener.WebPageListener;

import sdk.ads.core.network.model.AdReport;
import com.app.sdk.ad.data.entity.AdInfo;
import sdk.ads.core.network.model.AdRequestConfig;
import com.sdk.core.ad.ui.activity.AdShowActivity;
import com.sdk.core.ads.ui.PopWindowActivity;
import com.sdk.core.ads.ui.BrowserActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS桥接类（Android原生暴露给H5的功能）
 *
 */
public class AdJsBridge {

    /**
     * Held weakly, so this bridge alone does not keep the page listener from being
     * garbage-collected; assigned once by the constructor and used by nearly every method,
     * including getActivity2 and getPageHost.
     */
    private WeakReference<WebPageListener> host;
    /**
     * Stays null until setRefreshHost is called; while null, stopPullToRefresh skips its PageHost
     * branch.
     */
    private WeakReference<PageHost> refreshHost;

    public AdJsBridge(WebPageListener host) {
        this.host = new WeakReference<>(host);
    }


    // ==================== 广告接口 ====================

    /**
     * 获取当前广告配置
     *
     */
    @JavascriptInterface
    public String getConfig() {
        // Returns AdUtils' cached ad info string to the page as is, with no parsing here.
        return AdUtils.getCachedAdInfo();
    }

    /**
     * 获取广告轮次
     */
    @JavascriptInterface
    public int getAdTurn() {
        return AdUtils.getAdTurn2();
    }

    /**
     * Returns AdUtils.getTurn2, a value kept apart from getAdTurn2 used by getAdTurn.
     */
    @JavascriptInterface
    public int getTurn() {
        return AdUtils.getTurn2();
    }

    /**
     *
     * 前端激励广告接口
     *
     */

    @JavascriptInterface
    public void showVideoAdWithType(int type, String code, String data) {
        // When the ad switch is off the page still gets an answer: onRewardResult with a null
        // transaction id and a null code, and no ad is loaded.
        if (AppUtils.isAdTurnOn()) {
            dispatchAction(type, code, data);
        } else {
            if (host != null) {
                host.get().onRewardResult(null, null);
            }
        }
    }

    /**
     * Hands type and json to the listener untouched; unlike showVideoAdWithType, there is no ad
     * switch check on this path.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String json) {
        if (host != null) {
            host.get().onVideoPullRequested(type, json);
        }
    }


    @JavascriptInterface
    public void openExpPopDialog(String url, String data) {
        // The data JSON is copied into a new AdInfo and the url is stored as fromUrl; the whole
        // object travels to PopWindowActivity under the extra key "ext_popwindow_model". Any
        // exception, such as malformed JSON, is swallowed, so the page gets no signal.
        try {
            AdInfo adInfo = new AdInfo();
            JSONObject objects = new JSONObject(data);
            adInfo.jsonToObject(objects);
            adInfo.fromUrl = url;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adInfo);
            intent.setClass(getActivity2(), PopWindowActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {

        }
    }


    // ==================== 激励广告 ====================

    private void dispatchAction(int type, String code, String params) {
        // JavaScript interface calls arrive on a WebView background thread, so loading and showing
        // are posted to the UI thread. Type 4 loads a reward ad, type 5 shows a full-screen ad,
        // and any other type does nothing; with no Activity the call is dropped.
        if (getActivity2() != null) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 4) {
                        loadAd(code, params);
                    } else if (type == 5) {
                        showAd(code, params);
                    }
                }
            });
        }
    }

    /**
     * 加载广告
     * @param code
     * @param data
     */
    private void loadAd(String code, String data) {
        // actionId and taskId default to empty strings; optString also yields an empty string for
        // missing keys, and malformed JSON is logged while the defaults are kept.
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isNullOrEmpty(data)) {
            try {
                JSONObject params = new JSONObject(data);
                actionId = params.optString("actionId");
                taskId = params.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Every reward request asks for a fixed 1080x1920 view and carries the user id from
        // AdManager, so only code, actionId and taskId come from the page.
        final AdRequestConfig request = new AdRequestConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // A null loader means the factory could not build one for this request, and the page is
        // told at once through onLoadFailed; otherwise results arrive only through the callback
        // set below.
        RewardAd rwd = AdLoaderFactory.getInstance().createRewardAd(request, getActivity2());
        if (null == rwd) {
            if (host != null) host.get().onLoadFailed();
        } else {
            RewardAd.RewardAdCallback listener = new RewardAd.RewardAdCallback() {
                @Override
                public void onClose(String trans_id) {
                    if (host != null) {
                        // The transaction id from the ad is reported together with the requested
                        // ad code, so the page can match the reward to its request.
                        host.get().onRewardResult(trans_id, request.getAdCode());
                    }
                }

                @Override
                public void onError(int code, String message, String channel, String posId) {
                    // The four-argument error makes one fallback attempt with the channel and
                    // placement the failed load named; the fallback's own error ends in
                    // onLoadFailed, so there is at most one retry per load.
                    loadVideoAd(request, channel, posId);
                }

                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onAdShow(String ecpm) {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }
            };
            rwd.setCallback(listener);
        }
    }

    /**
     * 加载视频广告
     * @param request
     * @param channel the backup channel the first load named
     * @param posId its placement
     */
    private void loadVideoAd(AdRequestConfig request, String channel, String posId) {
        // The fallback reuses the original request, so actionId, taskId and the ad code stay the
        // same, and adds the channel and posId from the error.
        RewardAd rwd = AdLoaderFactory.getInstance().createRewardAdByUrl(request, channel, posId, getActivity2());
        if (null == rwd) {
            if (host != null) host.get().onLoadFailed();
        } else {
            rwd.setCallback(new RewardAd.RewardAdCallback() {
                @Override
                public void onClose(String trans_id) {
                    if (host != null) host.get().onRewardResult(trans_id, request.getAdCode());
                }

                @Override
                public void onError(int code, String message, String channel, String posId) {
                    // No further retry from the fallback; any error here ends the flow with
                    // onLoadFailed.
                    if (host != null) host.get().onLoadFailed();
                }

                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onAdShow(String ecpm) {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
        }
    }

    /**
     * Parses params like loadAd and builds the same fixed-size request, but goes through the
     * full-screen loader and passes the listener straight to show.
     */
    private void showAd(String code, String params) {
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isNullOrEmpty(params)) {
            try {
                JSONObject p = new JSONObject(params);
                actionId = p.optString("actionId");
                taskId = p.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequestConfig request = new AdRequestConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // With no full-screen loader the page is told through onLoadFailed and nothing is shown.
        InterstitialContract interstitial = AdLoaderFactory.getInstance().createFullScreenLoader(request, getActivity2());
        if (interstitial == null) {
            if (host != null) host.get().onLoadFailed();
            return;
        }
        interstitial.show(new InterstitialContract.InterstitialListener() {
            @Override
            public void onError(int code, String message) {
                // Error and close report the same way as the reward path: onLoadFailed, or
                // onRewardResult with the transaction id and the requested code. A skip sends
                // nothing.
                if (host != null) host.get().onLoadFailed();
            }

            @Override
            public void onAdClosed(String trans_id) {
                if (host != null) host.get().onRewardResult(trans_id, request.getAdCode());
            }

            @Override
            public void onAdShow(String ecpm) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    // ==================== 交互广告 ====================

    /**
     * 打开交互广告
     * @param code
     * @param type
     * @param param
     */
    @JavascriptInterface
    public void openInteractionDialog(final String code, final int type, String param) {
        // launchActivity stays true for null or empty param and for malformed JSON. Valid JSON
        // without the key gives false, because optBoolean defaults to false; for example
        // {"taskId":"t1"} takes the in-place path.
        String actionId = "";
        String taskId = "";
        boolean launchActivity = true;
        if (!AppUtils.isNullOrEmpty(param)) {
            try {
                JSONObject params = new JSONObject(param);
                actionId = params.optString("actionId");
                taskId = params.optString("taskId");
                launchActivity = params.optBoolean("launchActivity");
            } catch (JSONException e) {
                launchActivity = true;
                e.printStackTrace();
            }
        }

        final boolean onScreen = launchActivity;
        if (onScreen) {
            // The Activity path passes type, code, actionId and taskId as extras and leaves
            // loading and showing to AdShowActivity.
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("code", code);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            intent.setClass(getActivity2(), AdShowActivity.class);
            getActivity2().startActivity(intent);
        } else {
            // The in-place path runs on the UI thread with a request carrying only the code and
            // interaction type, without the user, action or task ids. A null loader returns
            // silently and every listener callback is empty, so the page gets no result either
            // way.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AdRequestConfig request = new AdRequestConfig.Builder()
                            .adCode(code)
                            .interactionType(type)
                            .build();
                    InteractionContract interaction = AdLoaderFactory.getInstance()
                            .createInteractionLoader(request, getActivity2());
                    if (interaction == null) return;
                    interaction.show(null, new InteractionContract.InteractionListener() {
                        @Override
                        public void onError(int code, String message) {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
            });
        }
    }

    // ==================== 模块/页面跳转 ====================

    /**
     * 根据类型打开模块
     * @param type
     * @param url
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        // Opens the page with a null page config; the three-argument overload supplies one holding
        // the toolbar title.
        AppRouter.openPageByType(type, url, null, getActivity2());
    }

    /**
     * 根据类型打开模块
     * @param type
     * @param url
     * @param title
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // The pages read a page config (ActionBarConfig's JSON): the title goes in its toolbar.
        AppRouter.openPageByType(type, url, "{\"toolbar\":{\"title\":" + JSONObject.quote(title) + "}}", getActivity2());
    }

    /**
     * 初始化Web页面配置
     * @param param
     */
    @JavascriptInterface
    public void setupWebPageConfig(String param) {
        if (host != null) {
            // The page config string is forwarded raw; this bridge does not parse it.
            host.get().setPageConfig(param);
        }
    }

    // ==================== 弹窗/提示 ====================

    /**
     * 显示加载弹框
     * @param title
     * @param content
     */
    @JavascriptInterface
    public void showLoading(String title, String content) {
        // Only the title is passed to TipLoadingView; the tip is shown on the host's current
        // Activity.
        TipLoadingView.getInstance().showTipOnActivity(getActivity2(), title);
    }

    /**
     * 隐藏加载弹框
     */
    @JavascriptInterface
    public void hideLoading() {
        // Hiding goes through TipLoadingView.showTipAsync with the current Activity.
        TipLoadingView.getInstance().showTipAsync(getActivity2());
    }

    /**
     * 根据类型打开弹框
     * @param type
     * @param title
     * @param extra
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String title, String extra) {
        // Type, title and extra are passed to AppRouter, which chooses the dialog.
        AppRouter.openPopWindowByType(type, title, getActivity2(), extra);
    }

    /**
     * 根据类型显示Toast提示
     * @param type
     * @param text
     */
    @JavascriptInterface
    public void showToastWithType(int type, String text) {
        if (type == 1) {
            // Type 1 shows a short toast; the empty-string concatenation turns a null text into
            // the literal "null" instead of passing null on.
            ToastUtil.showShortToast(getActivity2(), "" + text);
        } else if (type == 2 || type == 3) {
            // Types 2 and 3 attach a new ProgressLoadingView to the content view and show that
            // state; every call creates another view, and other types do nothing.
            ViewGroup vg = (ViewGroup) getActivity2().getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            if (vg == null) {
                return;
            }
            BaseLoadingView loadingView = new ProgressLoadingView();
            loadingView.attachTo(vg);
            loadingView.showState(type);
        }
    }

    /**
     * 是否弹窗确认
     * @return
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AppRouter.isAdPopConfirmEnabled();
    }

    // ==================== 通知 ====================

    /**
     * 关闭弹窗消息通知
     * @param json
     */
    @JavascriptInterface
    public void closeDialog(String json) {
        AppRouter.closeNotification(json);
    }

    // ==================== 工具 ====================

    /**
     * 格式化参数
     * @param params
     * @return
     */
    @JavascriptInterface
    public String formatParams(String params) {
        // Returns whatever QfqAESUtil.encrypt produces for the given string.
        return QfqAESUtil.encrypt(params);
    }

    // ==================== 事件追踪 ====================

    /**
     * 追踪埋点事件
     * @param name
     * @param json
     */
    @JavascriptInterface
    public void track(String name, String json) {
        try {
            // Events are sent only when an ad config exists and its turn is above zero; for
            // example, with turn 0 the event is dropped silently. Malformed JSON is swallowed as
            // well.
            if (AdManager.getInstance().getAdConfig() != null) {
                if (AdManager.getInstance().getAdConfig().getTurn() > 0) {
                    SensorsAnalytics.trackDefault(name, new JSONObject(json));
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * 追踪严格模式事件
     * @param name
     * @param json
     */
    @JavascriptInterface
    public void trackStrict(String name, String json) {
        try {
            // Unlike track, there is no turn check here; the event goes out with the extra true
            // flag, and any exception is swallowed.
            SensorsAnalytics.track(name, new JSONObject(json), true);
        } catch (Exception e) {
        }
    }

    /**
     * 获取神策分配的匿名ID
     */
    @JavascriptInterface
    public String getDistinctId() {
        // Returns the distinct id held by the SensorsData SDK singleton.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    // ==================== 状态栏 ====================

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        int i = 0;
        // On a window with a notch the notch height is returned in place of the status bar height,
        // in whatever unit StatusBarManager reports.
        if (StatusBarManager.getInstance().hasNotch(getActivity2().getWindow())) {
            i = StatusBarManager.getInstance().getNotchHeight(getActivity2().getWindow());
        } else {
            i = StatusBarManager.getInstance().getStatusBarHeight(getActivity2().getWindow());
        }
        return i;
    }

    // ==================== 下拉刷新 ====================

    /**
     * 停止下拉刷新
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        // One call can stop two refresh indicators, the BrowserActivity's own layout and the
        // registered PageHost's; both are changed on the UI thread because setRefreshing touches
        // views.
        if (getActivity2() instanceof BrowserActivity) {
            final BrowserActivity activity = (BrowserActivity) getActivity2();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.getRefreshLayout() != null) {
                        activity.getRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }

        // instanceof is false for a null referent, so a host that was collected or never set skips
        // this branch.
        if (refreshHost != null && refreshHost.get() instanceof PageHost) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PageHost host = refreshHost.get();
                    if (host.getRefreshLayout() != null) {
                        host.getRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * 设置刷新Host
     * @param activity
     */
    public void setRefreshHost(PageHost activity) {
        // Replaces any earlier refresh host; only the last one registered is stopped.
        refreshHost = new WeakReference<>(activity);
    }

    // ==================== 方法返回接收 ====================

    /**
     * 上报方法调用
     * @param url
     * @param method
     * @param param
     * @param result
     */
    public void reportEvent(String url, String method, String param, int result) {

        try {
            // The url argument is parsed as JSON; reinstallApk passes its json argument here. The
            // result maps to the return value as negative to "", positive to "1" and zero to "0";
            // reinstallApk passes -1, so it records "". Failures are only printed.
            JSONObject p = new JSONObject(url);
            AdReport.create()
                    .actionId(p.optString("actionId") == null ? "" : p.optString("actionId"))
                    .taskId(p.optString("taskId") == null ? "" : p.optString("taskId"))
                    .code(p.optString("code") == null ? "" : p.optString("code"))
                    .className("QFQ2019")
                    .methodName(method)
                    .paramValue(param)
                    .returnValue(result < 0 ? "" : result > 0 ? "1" : "0")
                    .report()
            ;

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // ==================== 私有辅助方法 ====================

    private Activity getActivity2() {
        // Returns null when no host was given, so callers that check it skip their work.
        if (host == null) return null;
        return host.get().getActivity();
    }

    private PageHost getPageHost() {
        // Gives the listener back only when it also implements PageHost; otherwise null.
        if (host != null) {
            if (host.get() instanceof PageHost) {
                return (PageHost) host.get();
            }
        }
        return null;
    }

    /**
     * 通知宿主页面已就绪
     */
    @JavascriptInterface
    public void onQfqReady() {
        // Signals the listener that the page called onQfqReady, through onReady.
        if (host != null) host.get().onReady();
    }

    /**
     * 原生下拉刷新（重新加载页面）
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean isRefresh) {
        // true does nothing; false reloads the BrowserActivity's WebView and, if the listener is a
        // PageHost with a WebView, that one too. Each reload is posted to the WebView's thread.
        if (isRefresh) {

        } else {
            if (getActivity2() != null) {
                if (getActivity2() instanceof BrowserActivity) {
                    final BrowserActivity activity = (BrowserActivity) getActivity2();
                    if (activity.getWebView() != null) {
                        activity.getWebView().post(new Runnable() {
                            @Override
                            public void run() {
                                activity.getWebView().reload();
                            }
                        });
                    }
                }
            }

            if (getPageHost() != null && getPageHost().getWebView() != null) {
                getPageHost().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        getPageHost().getWebView().reload();
                    }
                });
            }
        }
    }

    /**
     * 重装功能
     */
    @JavascriptInterface
    public void reinstallApk(String url, final String callback, String json) {
        // The call is reported before the install begins, with result -1, so its return value is
        // recorded as "".
        reportEvent(json, "reinstallApk", url, -1);

        // A BrowserActivity installs from itself; otherwise the PageHost's Activity is used, so
        // the listener must be a PageHost on that path.
        boolean isSwanAPP = getActivity2() instanceof BrowserActivity;
        AppUtils.installApk(isSwanAPP ? getActivity2() : getPageHost().getActivity(),
                url, new AdStatusListener() {
                    @Override
                    public void onStatusChanged(final int status) {
                        // Each status change calls the page's named callback with the status as a
                        // quoted string; for example, callback "onInstall" and status 2 load
                        // "javascript:QFQ:onInstall('2')" into the matching WebView.
                        if (isSwanAPP) {
                            ((BrowserActivity) getActivity2()).getWebView().loadUrl("javascript:QFQ:"
                                    + callback + "('" + status + "')");
                        } else {
                            getPageHost().getWebView().loadUrl("javascript:QFQ:"
                                    + callback + "('" + status + "')");
                        }
                    }
                });
    }
}
