/*
 * Shows a web page in a WebView under an optional configurable toolbar, starting from a URL and a
 * JSON page config taken from saved state or the launching intent. onCreate reads those values,
 * picks a layout by whether the config has a toolbar, and wires the views and WebView clients. It
 * then registers two JavaScript bridge objects, two local broadcast receivers and two AdRepository
 * listeners keyed by the URL's MD5, and finally loads the URL. The host callbacks (setPageConfig,
 * notifyHost, onReady, the reward and video-pull hooks) answer by running javascript: URLs in the
 * page or by starting dialog activities. Every close path goes through closeActivity, whose
 * isExiting flag keeps listener cleanup from running twice, and onDestroy releases the rest.
 */
package com.sdk.core.ads.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.app.AppResources;
import sdk.ads.core.network.model.WebViewConfig;
import sdk.ads.core.network.model.ActionBarConfig;
import com.app.sdk.ad.data.entity.PackageInfo2;
import com.app.sdk.ad.data.entity.AdDialogInfo;
import com.app.sdk.ad.data.entity.AppConfig;
import app.sdk.core.module.widget.ErrorWebView;
import com.sdk.core.module.web.callback.WebViewCallback;
import com.sdk.core.ad.ui.activity.PullVideoDialogActivity;
import com.sdk.core.ad.ui.activity.PullVideoDialog2Activity;
import com.sdk.core.module.ui.base.OrientationActivity;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.JsonUtils;
import app.ads.AppUtils;
import ubae.ToastUtil;
import app.ads.UrlUtils;
import app.ads.AppUsageChecker;

import app.ad.AdScriptBridge;
import app.ad.TaskHandler;
import app.ad.AdRepository;

import listener.WebPageListener;

import app.ad2.AdUtils;

import app.jsbridge.AdJsBridge;
import app.jsbridge.JsBridge;

import ad.listener.AdHostContext;

import image.ComponentProvider;

import adsdk.AdManager;

/**
 * Serves as both the WebPageListener and the AdHostContext for the bridges, so each host accessor
 * below returns this activity.
 */
public class WebViewActivity extends OrientationActivity implements WebPageListener,
        AdHostContext {

    private RelativeLayout toolbarLayout;
    private ErrorWebView webView;
    private ImageView loadingView;
    private ImageView closeImage;

    private ActionBarConfig actionBarConfig;
    private ComponentProvider loadingDrawable;

    private JsBridge jsBridge;
    private AdJsBridge adJsBridge;
    private TaskHandler taskHandler;
    /**
     * Page to open and the identity used for the listener keys; when it is null or empty, onCreate
     * finishes before any view or listener exists.
     */
    private String fromUrl;
    /**
     * MD5 of fromUrl, set in loadDialogScripts; it stays null if that never ran, and
     * unregisterNotifications checks for that.
     */
    private String urlHash;
    private PackageInfo2 packageInfo;
    /**
     * Set once by onReady; from then on each onResume sends onShow() to the page again.
     */
    private boolean isShown = false;

    private ImageView refreshImage;
    private ImageView backImage;

    private TextView titleTextView;
    /**
     * Last Referer header seen by shouldInterceptRequest, replayed as a header when navigation is
     * taken over in shouldOverrideUrlLoading.
     */
    private String referer;

    private WebViewCallback.DownloadReceiver downloadReceiver;
    private WebViewCallback.WxShareResultReceiver wxShareReceiver;

    private SwipeRefreshLayout swipeRefresh;

    /**
     * Pending single-file callback from the older openFileChooser overloads; it is cleared once a
     * result or null has been delivered.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending multi-file callback from onShowFileChooser; when both callbacks are set,
     * onActivityResult serves this one first.
     */
    private ValueCallback<Uri[]> fileChooserCallback;

    /**
     * Request code shared by openImagePicker and onActivityResult to recognise the image picker's
     * result.
     */
    private static final int REQUEST_PICK_IMAGE = 10000;
    /**
     * Becomes true on the first closeActivity call, so onDestroy knows the AdRepository cleanup
     * has already run.
     */
    private boolean isExiting = false;
    private Context appContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is its own context here; appContext is later used for error display and
        // animation loading.
        appContext = this;
        jsBridge = new JsBridge(this);
        adJsBridge = new AdJsBridge(this);
        taskHandler = new TaskHandler();
        // Must run first, because fromUrl and actionBarConfig decide whether to continue and which
        // layout to inflate.
        readIntentExtras(savedInstanceState);

        if (AppUtils.isNullOrEmpty(fromUrl)) {
            finish();
            return;
        }
        applyEnterAnim();

        // The layout has to be set before initViews, because every findViewById there depends on
        // it.
        setLayoutForConfig();
        initViews();
        applyActionBarConfig(actionBarConfig);
        // A restored instance with no token is finished, but finish() only schedules teardown, so
        // the setup below still runs and onDestroy undoes it.
        if (savedInstanceState != null && AdManager.getInstance().getToken() == null) {
            finish();
        }
        registerReceivers();
        loadDialogScripts();
        loadStartUrl();
    }

    private void loadStartUrl() {
        webView.loadUrl(fromUrl);
    }

    /**
     * Called in onCreate, so the pair applies to the transition that opens this activity.
     */
    private void applyEnterAnim() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * A config with a toolbar section gets the toolbar layout; no config, or one without a
     * toolbar, gets the other layout.
     */
    private void setLayoutForConfig() {
        if (actionBarConfig != null && actionBarConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefresh = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyActionBarConfig may turn it on later.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        backImage = findViewById(AppResources.id.back_iv);
        closeImage = findViewById(AppResources.id.close_iv);
        titleTextView = findViewById(AppResources.id.title_tv);
        refreshImage = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        // errorPanel must be assigned before its reload button gets a listener below.
        webView.errorPanel = findViewById(AppResources.id.netErrorView);
        backImage.setOnClickListener(createBackClickListener());
        closeImage.setOnClickListener(createCloseClickListener());
        refreshImage.setOnClickListener(createRefreshClickListener());
        webView.errorPanel.reloadButton.setOnClickListener(createReloadClickListener());
        webView.setWebViewClient(new WebViewClient() {

            // Older error callback: i is the error code and s1 the failing URL, and
            // showErrorIfNeeded decides whether the error panel appears.
            @Override
            public void onReceivedError(WebView webView,
                                        int i,
                                        String s,
                                        String s1) {
                super.onReceivedError(webView, i, s, s1);
                WebViewActivity.this.webView.showErrorIfNeeded(appContext, i, s1);
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view,
                                            WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Newer overload, carrying the same code and URL through the request and error
            // objects.
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebViewActivity.this.webView.showErrorIfNeeded(appContext, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            // Only records the Referer header; returning super lets the request load as usual.
            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                String url = webResourceRequest.getUrl().toString();
                Map<String, String> requestHeader = webResourceRequest.getRequestHeaders();
                if (requestHeader.containsKey("Referer")) {
                    referer = requestHeader.get("Referer");
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner and stops any pull-to-refresh animation once the page
                // finishes.
                updateLoadingVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view,
                                      String url,
                                      Bitmap favicon) {
                // The error panel is hidden on each new load, so an earlier failure does not stay
                // over a page that now loads.
                updateLoadingVisibility(View.VISIBLE);
                webView.errorPanel.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            // Always returns true, so the WebView never navigates on its own; http(s) URLs are
            // reloaded here with the saved referer, and any other scheme is handed to the system.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // A prefix of "http" already matches https URLs, so the second test never changes
                // the result.
                if (s.startsWith("http") || s.startsWith("https")) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        webView.loadUrl(s, extraHeaders);
                    } else {
                        webView.loadUrl(s, extraHeaders);
                    }
                    return true;
                } else {
                    // 其他协议只用于拉起应用
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    // 未安装应用
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showShortToast(WebViewActivity.this, "应用未安装");
                    } else {
                        // NEW_TASK with RESET_TASK_IF_NEEDED opens the target app in its own task
                        // rather than on top of this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // Keeps the callback for onActivityResult and opens the picker; returning true tells
            // the WebView that a value will be delivered later.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                fileChooserCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            // Uses a raw ValueCallback, so it is stored unchecked in the ValueCallback<Uri> field.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
        });
        registerJsInterfaces();
    }

    /**
     * Showing the spinner creates the animated drawable lazily, starts it, and posts a hide after
     * 5 s as a fallback for pages that never finish. Every show posts its own hide. A GONE call
     * made before any show finds loadingDrawable null, and the resulting exception is caught and
     * printed.
     */
    private void updateLoadingVisibility(final int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new ComponentProvider(getResources(),
                            AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                taskHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread makes sure the hide touches the view on the main thread,
                        // whatever thread TaskHandler runs the task on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers two AdRepository listeners keyed by the MD5 of fromUrl. Dialog button events are
     * passed to QFQ.onDialogButtonClick, and background notifications call
     * QFQ2019.onQFQInBackground.
     */
    private void loadDialogScripts() {
        if (!AppUtils.isNullOrEmpty(fromUrl)) {
            urlHash = UrlUtils.md5(fromUrl);
            AdRepository.getInstance().registerListener(urlHash, new AdRepository.EventListener() {
                @Override
                public void onEvent(String e) {
                    // JSONObject.quote escapes each argument into a JS string literal; for
                    // example, the event a"b becomes "a\"b", so a quote inside it cannot end the
                    // string early.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(String.valueOf(e)) + "," + JSONObject.quote(String.valueOf(fromUrl)) + ")");
                }
            });
            // The second key adds a fixed prefix to the same hash, and unregisterNotifications
            // removes it the same way.
            AdRepository.getInstance().registerListener("NOTIFICATION_QFQ_IN_BACKGROUND" + urlHash, new AdRepository.EventListener() {
                @Override
                public void onEvent(String s) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Builds the Uri array for the multi-file callback and always delivers it, with null on
     * cancel, before clearing the callback so a later chooser can run. With three ClipData items
     * and no data string, three URIs are delivered; when a data string exists, it replaces the
     * array with that single URI.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || fileChooserCallback == null) {
            return;
        }
        Uri[] uris = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                uris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    uris[i] = item.getUri();
                }
            }
            if (dataString != null) {
                uris = new Uri[]{Uri.parse(dataString)};
            }
        }
        fileChooserCallback.onReceiveValue(uris);
        fileChooserCallback = null;
    }

    /**
     * 获取startActivity(Intent intent)的Intent参数
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        final String config;
        // Saved state wins over the intent, and both use the keys written by onSaveInstanceState
        // and by startActivity below.
        if (savedInstanceState != null) {
            config = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            config = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        // The config is optional; without it actionBarConfig stays null, and the toolbar-less
        // layout and default key handling apply.
        if (!AppUtils.isNullOrEmpty(config)) {
            actionBarConfig = new Gson().fromJson(config, ActionBarConfig.class);
        }
    }

    /**
     * The finish event is sent even when urlHash is null; string concatenation then makes the key
     * end in "null". Listeners are removed only when loadDialogScripts could have added them.
     */
    private void unregisterNotifications() {
        AdRepository.getInstance().notifyEvent("notification_popwindow_finish" + urlHash, null);
        if (urlHash != null && !AppUtils.isNullOrEmpty(fromUrl)) {
            AdRepository.getInstance().removeListener(urlHash);
            AdRepository.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + urlHash);
        }
    }

    /**
     * Both receivers are inner instances of one WebViewCallback built on this webView and
     * jsBridge. They are registered through LocalBroadcastManager, so they see only this process's
     * broadcasts, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebViewCallback webViewCallback = new WebViewCallback(webView, jsBridge);
        downloadReceiver = webViewCallback.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = webViewCallback.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    /**
     * Opens the gallery for a single image. If the launch throws, for example because no activity
     * handles ACTION_PICK, both pending callbacks get null and are cleared so the page is not left
     * waiting.
     */
    private void openImagePicker() {
        try {
            Intent pickIntent = new Intent();
            pickIntent.setAction(Intent.ACTION_PICK);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pickIntent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
        }
    }

    /**
     * Saves the URL and the config (re-serialized by Gson, including any setPageConfig change)
     * under the keys readIntentExtras reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        if (actionBarConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(actionBarConfig));
        }
    }

    @Override
    public void onRewardResult(String name, @Nullable String result) {
        AdScriptBridge.onVideoAdClose(webView, name, result);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The page reaches adJsBridge as QFQ and jsBridge as QFQ2019, the same object names used in
     * the javascript: calls in this class.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adJsBridge, "QFQ");
        webView.addJavascriptInterface(jsBridge, "QFQ2019");
    }

    /**
     * actionResult 1 parses an AppConfig and opens PullVideoDialogActivity; 2 parses an
     * AdDialogInfo and opens PullVideoDialog2Activity; any other value does nothing. In both cases
     * the video ad is shown after adConfig.time seconds, for example time 3 gives a 3000 ms delay.
     * A parse failure returns without a dialog or an ad.
     */
    @Override
    public void onVideoPullRequested(int actionResult, String data) {
        Exception e;
        if (actionResult == 1) {
            if (!AppUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final AppConfig config = new AppConfig();
                    config.jsonToObject(jsonObject);
                    if (!AppUtils.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", config);
                        intent.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    taskHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adJsBridge.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception ex) {
                    e = ex;
                    return;
                }
            }
        } else if (actionResult == 2) {
            if (!AppUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject2 = new JSONObject(data);
                    final AdDialogInfo config2 = new AdDialogInfo();
                    config2.jsonToObject(jsonObject2);
                    if (!AppUtils.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", config2);
                        intent.setClass(this, PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }
                    taskHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adJsBridge.showVideoAdWithType(config2.adConfig.adType, config2.adConfig.adCode, null);
                        }
                    }, config2.adConfig.time * 1000);
                } catch (Exception ex2) {
                    e = ex2;
                    return;
                }
            }
        }
    }

    /**
     * Forwards ad load failure to the page through AdScriptBridge.
     */
    @Override
    public void onLoadFailed() {
        AdScriptBridge.onVideoAdError(webView);
    }

    /**
     * Forwards closing of the reward video to the page.
     */
    @Override
    public void onAdTurnedOff() {
        AdScriptBridge.onRewardVideoClose(webView);
    }

    /**
     * Applies a page config in one of two modes, chosen by whether it has a toolbar section.
     * Everything runs inside one try, so an exception partway through leaves the later settings
     * unapplied. A null config changes nothing.
     */
    public void applyActionBarConfig(ActionBarConfig extraConfig) {
        if (extraConfig != null) {
            try {
                if (extraConfig.getToolbar() != null) {
                    // An empty or unparsable color, such as "#12" (which makes Color.parseColor
                    // throw IllegalArgumentException), falls back to the SDK background color
                    // resource.
                    if (AppUtils.isNullOrEmpty(extraConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        try {
                            toolbarLayout.setBackgroundColor(Color.parseColor(extraConfig.getToolbar().getToolbarBgColor()));
                        } catch (IllegalArgumentException e) {
                            toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                        }
                    }
                    if (!AppUtils.isNullOrEmpty(extraConfig.getToolbar().getTitle())) {
                        titleTextView.setText(extraConfig.getToolbar().getTitle());
                        titleTextView.setVisibility(View.VISIBLE);
                    } else {
                        titleTextView.setVisibility(View.GONE);
                    }
                    // The status bar follows the toolbar color, with a fixed default when none is
                    // given.
                    if (AppUtils.isNullOrEmpty(extraConfig.getToolbar().getToolbarBgColor())) {
                        AppUtils.setStatusBarStyle(this, false, "#ee4235", false);
                    } else {
                        AppUtils.setStatusBarStyle(this, false, extraConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (extraConfig.getButtonInfo() != null) {
                        // In toolbar mode, hidden buttons are INVISIBLE, so they keep their layout
                        // space.
                        if (extraConfig.getButtonInfo().isHasBack()) {
                            backImage.setVisibility(View.VISIBLE);
                        } else {
                            backImage.setVisibility(View.INVISIBLE);
                        }
                        if (extraConfig.getButtonInfo().isHasClose()) {
                            closeImage.setVisibility(View.VISIBLE);
                        } else {
                            closeImage.setVisibility(View.INVISIBLE);
                        }
                        if (extraConfig.getButtonInfo().isHasRefresh()) {
                            refreshImage.setVisibility(View.VISIBLE);
                        } else {
                            refreshImage.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefresh != null) {
                            // Toolbar mode always turns pull-to-refresh off, whatever the config
                            // asks for.
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }
                } else {
                    if (extraConfig.getStatusbar() != null) {
                        // A penetrable status bar draws over content, so the toolbar is pushed
                        // down by the status bar height in full screen, or by the window inset
                        // otherwise.
                        if (extraConfig.getStatusbar().isPenetrable()) {
                            AppUtils.setStatusBarStyle(this, true, null, extraConfig.getStatusbar()
                                    .isDark());
                            FrameLayout.LayoutParams params
                                    = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AdUtils.isFullScreen(this) ? AdUtils.getStatusHeight(this)
                                    : AdUtils.getWindowInset(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!AppUtils.isNullOrEmpty(extraConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils.setStatusBarStyle(this, false, extraConfig.getStatusbar()
                                        .getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params
                                    = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A non-penetrable status bar keeps the toolbar at the top edge, and
                            // the status bar is recoloured only when the config supplies a color.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }

                    if (extraConfig.getButtonInfo() != null) {
                        // Without a toolbar, hidden buttons are GONE and take no space.
                        if (extraConfig.getButtonInfo().isHasBack()) {
                            backImage.setVisibility(View.VISIBLE);
                        } else {
                            backImage.setVisibility(View.GONE);
                        }
                        if (extraConfig.getButtonInfo().isHasClose()) {
                            closeImage.setVisibility(View.VISIBLE);
                        } else {
                            closeImage.setVisibility(View.GONE);
                        }
                        if (extraConfig.getButtonInfo().isHasRefresh()) {
                            refreshImage.setVisibility(View.VISIBLE);
                        } else {
                            refreshImage.setVisibility(View.GONE);
                        }
                        if (swipeRefresh != null) {
                            // Pulling asks the page to refresh itself through QFQ.pullToRefreshWeb
                            // instead of reloading; the spinner stops again in onPageFinished.
                            if (extraConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefresh, true);
                                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefresh, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    @Override
    public void setPageConfig(String returnData) {
        if (AppUtils.isNullOrEmpty(returnData)) {
            return;
        }
        actionBarConfig = new Gson().fromJson(returnData, ActionBarConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyActionBarConfig(actionBarConfig);
            }
        });
    }

    /**
     * Calls a page function with the code as a quoted string; for example, jsMethodName cb and
     * code 5 give javascript:cb('5').
     */
    @Override
    public void notifyHost(String jsMethodName, int code) {
        final String reload = "javascript:" + jsMethodName + "('" + code + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(reload);
            }
        });
    }

    /**
     * Sends onShow() only the first time; later resumes repeat it through onResume.
     */
    @Override
    public void onReady() {
        if (!isShown) {
            isShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    /**
     * Keeps the package info so a result with request code 17 can run the same check again.
     */
    public void setPackageInfo(PackageInfo2 packageInfo) {
        this.packageInfo = packageInfo;
        AppUsageChecker.checkAppRunning(packageInfo, this);
    }

    /**
     * Picker results go to whichever callback is pending, the multi-file one first; a cancel or
     * missing data delivers null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (uploadCallback == null && fileChooserCallback == null)
                return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (fileChooserCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setPackageInfo(packageInfo);
        }
    }

    /**
     * Closes without the applyExitAnim call made by the button and key paths.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * BACK is handled here only when the config has button info. An intercept flag sends onBack()
     * to the page even when history exists; otherwise history is walked before closing. Other
     * keys, or no button info, fall through to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (actionBarConfig != null && actionBarConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && actionBarConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl("javascript:onBack()");
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeActivity();
                applyExitAnim();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity();
                applyExitAnim();
            }
        };
    }

    /**
     * Unlike the BACK key, history comes before the intercept flag here; with no config at all, a
     * click does nothing.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionBarConfig != null) {
                    if (actionBarConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (actionBarConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            // 如果有拦截的操作
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            closeActivity();
                            applyExitAnim();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeActivity();
                            applyExitAnim();
                        }
                    }
                }
            }
        };
    }

    /**
     * The first call disables JavaScript and releases AdRepository listeners; every call finishes,
     * and isExiting stops onDestroy from repeating the cleanup.
     */
    private void closeActivity() {
        if (!isExiting) {
            isExiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterNotifications();
        }
        finish();
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once while the page reloads.
                Animation operatingAnim = AnimationUtils.loadAnimation(WebViewActivity.this.appContext, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(operatingAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * webView and both receivers are null when onCreate finished early on an empty URL, which is
     * why each is checked.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent and stopped before destroy() releases it.
            final ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Runs the listener cleanup only if closeActivity did not, for example when the system
        // destroys the activity.
        if (!isExiting) {
            unregisterNotifications();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView and, after the first onReady, tells the page it is visible again.
        if (webView != null) {
            webView.onResume();
            if (isShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    /**
     * Launches this activity with a fixed config: back button only, toolbar status 1, orientation
     * 1 and a red status bar. A blank title becomes an empty string, and the URL goes both into
     * the config and into the from-url extra that onCreate requires.
     */
    public static void startActivity(final Activity activity, final WebViewConfig fromConfig) {
        final Intent intent = new Intent();
        WebViewConfig.Builder configBuilder = new WebViewConfig.Builder();
        configBuilder.title(JsonUtils.isBlank(fromConfig.getTitle()) ? "" : fromConfig.getTitle())
                .url(fromConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235");
        intent.putExtra("ext_webView_pageconfig", configBuilder.build().toPageConfig());
        intent.putExtra("ext_webView_from_url", fromConfig.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * No fragment is involved; the bridges are hosted by this activity directly.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }
}
