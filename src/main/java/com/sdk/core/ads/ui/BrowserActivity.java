/*
 * Hosts a full-screen WebView for ad and task pages and connects it to native code in both
 * directions. Pages call in through the two JavaScript interfaces, which reach this activity
 * through the WebPageListener, AdHostContext and PageHost callbacks. Native code calls back out by
 * loading javascript: URLs. onCreate first reads a JSON page config and a start URL from the saved
 * state or the intent. It then picks a layout, binds the views and clients, applies the config,
 * registers local broadcast and event listeners, and loads the URL. Exit goes through exitPage,
 * and onDestroy releases the WebView, the receivers and the event entries.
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
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sdk.core.R;
import sdk.ads.core.network.model.WebViewConfig;
import com.app.sdk.ad.data.entity.PackageInfo2;
import com.app.sdk.ad.data.entity.AdDialogInfo;
import com.app.sdk.ad.data.entity.AppConfig;
import sdk.ads.core.network.model.ActionBarConfig;
import app.sdk.core.module.widget.SwipeWebView;
import app.sdk.core.module.widget.NetworkErrorView;
import com.sdk.core.module.web.callback.WebViewCallback;
import com.sdk.core.ad.ui.activity.PullVideoDialogActivity;
import com.sdk.core.ad.ui.activity.PullVideoDialog2Activity;
import com.sdk.core.module.ui.base.OrientationActivity;

import app.jsbridge.AdJsBridge;
import app.jsbridge.JsBridge;
import app.ads.AppUsageChecker;
import app.ads.AppUtils;
import app.ads.JsonUtils;
import app.page.PageHost;
import ubae.ToastUtil;
import app.ads.UrlUtils;

import app.ad.AdScriptBridge;
import app.ad.TaskHandler;
import app.ad.AdRepository;

import app.ad2.AdUtils;

import ad.listener.AdHostContext;

import listener.WebPageListener;

import image.ComponentProvider;

import adsdk.AdManager;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Activity that shows a web page with an optional toolbar and the JS bridges.
 */
public class BrowserActivity extends OrientationActivity implements WebPageListener, AdHostContext, PageHost {
    /**
     * Shared request code. pickImage starts the picker with it, and onActivityResult and
     * handleFileChooserResult use it to recognise the picker's answer.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private SwipeWebView webView;

    /**
     * Toolbar buttons and the loading spinner. initViews looks all of them up and uses them
     * without null checks, so both layouts must contain these ids.
     */
    private ImageView backView, closeView, refreshView, loadingView;

    private WebViewCallback.DownloadReceiver downloadReceiver;
    private WebViewCallback.WxShareResultReceiver wxShareReceiver;
    private TaskHandler taskRunner;
    /**
     * Last Referer header seen in any outgoing request. shouldInterceptRequest records it, and
     * shouldOverrideUrlLoading re-sends it when the page navigates.
     */
    private String referer;
    /**
     * Bridge exposed to the page as "QFQ". It also shows the video ads requested through
     * onVideoPullRequested.
     */
    private AdJsBridge adManager;
    private TextView titleView;
    /**
     * Becomes true on the first onReady and never resets. From then on every onResume calls the
     * page's onShow() again.
     */
    private boolean pageShown;
    private String fromUrl;
    /**
     * Set by the first exitPage call. It keeps exitPage's cleanup to a single run, and onDestroy
     * checks it to avoid clearing the notification entries a second time.
     */
    private boolean closing;
    /**
     * Parsed page config. It stays null when no JSON was passed, and then setupLayout,
     * applyPageConfig, the back button and onKeyDown all fall back to their plain behaviour.
     */
    private ActionBarConfig pageConfig;
    private JsBridge bridge2019;
    /**
     * Request kept by handlePendingRequest, so onActivityResult can run the same check again when
     * request code 17 returns.
     */
    private PackageInfo2 pendingRequest;
    /**
     * MD5 of fromUrl. It is used as the key suffix for the event listeners, and it stays null when
     * fromUrl is empty.
     */
    private String notificationId;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    private ComponentProvider loadingDrawable;
    /**
     * Pending upload callback for the current WebChromeClient API. It receives an array of URIs.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Pending upload callback for the older openFileChooser path. It receives a single URI.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set to this in onCreate. Listeners that need a Context use it.
     */
    private Context context;

    public BrowserActivity() {
        noopInt(0.1358217628681908, 0.8339813827217796, 0.9468976778639991, "npdmvxbee");
        // Explicit starting state: the page has not reported ready, and no exit has begun.
        pageShown = false;
        noopDouble(0.3229555F);
        closing = false;
    }

    /**
     * Opens the browser for the given page.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        // Builds the intent that readIntentExtras later parses. The page config is passed as a
        // JSON string under one key and the start URL under another.
        Intent intent = new Intent();
        noopInt(0.6444533109211551, 0.261916162750113, 0.4177173947096928, "uknmnhyre");
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        // A blank title is replaced by an empty string, so the builder never receives a blank
        // value.
        builder.title(JsonUtils.isBlank(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle()).url(webViewConfig.getUrl());
        noopDouble(0.40824628F);
        // Every page opened through this helper gets fixed options: back button shown, close and
        // refresh hidden. Only the title and URL come from the caller.
        builder.orientation(1).hasRefresh(false).hasBack(true).hasClose(false);
        noopInt(0.2840729438509013, 0.9193082283408313, 0.8386675088398472, "jlndvtkeog");
        // The red status bar colour set here is the same fallback colour applyPageConfig uses when
        // the toolbar has no colour.
        builder.toolbarStatus(1).statusBarColor("#ee4235");
        // These extra keys are the same ones onSaveInstanceState writes, so readIntentExtras can
        // read either source the same way.
        intent.putExtra("ext_webView_pageconfig", builder.build().toPageConfig());

        noopDouble(0.88014984F);
        intent.putExtra("ext_webView_from_url", webViewConfig.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        noopInt(0.9039283741979114, 0.9245366701922311, 0.5978910680045147, "elhxiujyu");
        activity.startActivity(intent);
    }

    /**
     * Reads the page config and the start URL from the saved state or the intent.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String jsonStr;
        // The saved state is checked before the intent. A page config changed at runtime by
        // setPageConfig therefore survives recreation, instead of the intent's original config
        // coming back.
        if (savedInstanceState != null) {
            noopInt(0.9009063404911112, 0.18363186064136072, 0.931633997970813, "qvnrwklw");
            jsonStr = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            jsonStr = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }

        noopInt(0.46548588052097095, 0.9619907417256796, 0.20808342986042128, "bgbve");
        // An empty or missing config leaves pageConfig null rather than failing. Malformed JSON,
        // by contrast, makes Gson throw out of onCreate.
        if (!AppUtils.isNullOrEmpty(jsonStr)) {
            pageConfig = new Gson().fromJson(jsonStr, ActionBarConfig.class);
        }
    }

    /**
     * Disables JavaScript and clears the notification state once, then finishes.
     */
    private void exitPage() {
        // The closing flag guards only the cleanup. finish() itself runs on every call, so a
        // second back press still finishes.
        if (!closing) {
            noopDouble(0.19042844F);
            closing = true;
            // Turning JavaScript off here stops page scripts from running between this call and
            // onDestroy.
            webView.getSettings().setJavaScriptEnabled(false);
            noopInt(0.2482324508780951, 0.6503163979809542, 0.009158592970146762, "lilmheqbn");
            clearNotification();
        }
        finish();
    }

    /**
     * Clears the notification data and listeners of this page.
     */
    private void clearNotification() {
        // This entry is written even when notificationId is null. The two removals below are
        // skipped unless both the id and fromUrl exist.
        AdRepository.getInstance().putValue("notification_popwindow_finish" + notificationId, null);
        if (notificationId != null && !AppUtils.isNullOrEmpty(fromUrl)) {
            // Removes the two keys that registerNotificationCallbacks registered its listeners
            // under. The page then stops receiving dialog-button and background events.
            AdRepository.getInstance().removeValue(notificationId);
            AdRepository.getInstance().removeValue("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId);
        }
        noopDouble(0.70249194F);
    }

    /**
     * Opens the image picker.
     */
    private void pickImage() {
        // Opens the gallery for one image. The result arrives in onActivityResult under
        // FILE_CHOOSER_REQUEST_CODE.
        try {
            Intent pickImageIntent = new Intent();
            noopDouble(0.52238727F);
            pickImageIntent.setAction(Intent.ACTION_PICK);
            pickImageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pickImageIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
            // If the picker cannot start, for example because no app handles ACTION_PICK, the
            // pending callback receives null and is cleared. The WebView expects every accepted
            // chooser request to get an answer.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }
        noopDouble(0.98588985F);
    }

    /**
     * Registers the download and WeChat share result receivers.
     */
    private void registerReceivers() {
        // Both receivers are inner classes of one WebViewCallback that holds webView and
        // bridge2019. This must therefore run after initViews, and onCreate keeps that order.
        WebViewCallback viewCallback = new WebViewCallback(webView, bridge2019);

        noopInt(0.05124414489544882, 0.9654441094690126, 0.1734114218061391, "kru");
        downloadReceiver = viewCallback.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        // The receiver is registered with LocalBroadcastManager, so it only gets broadcasts sent
        // inside this app's process. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = viewCallback.new WxShareResultReceiver();
        noopDouble(0.07410699F);
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    /**
     * Registers notification listeners that forward the events to the page.
     */
    private void registerNotificationCallbacks() {
        // Events are keyed by a hash of the start URL, so a sender that knows the URL can reach
        // this page. If the URL is empty, nothing is registered.
        if (!AppUtils.isNullOrEmpty(fromUrl)) {
            noopDouble(0.6056328F);
            notificationId = UrlUtils.md5(fromUrl);
            AdRepository.getInstance().registerListener(notificationId, new AdRepository.EventListener() {
                @Override
                public void onEvent(String text) {
                    // JSONObject.quote escapes both arguments and wraps them in double quotes, so
                    // quotes in the text cannot break the script. For example, text a"b becomes
                    // "a\"b". String.valueOf turns a null argument into "null".
                    webView.loadUrl(
                            "javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(String.valueOf(text)) + "," + JSONObject.quote(String.valueOf(fromUrl)) + ")");
                    noopVoid();
                }
            });

            noopInt(0.3442886948285878, 0.41308257391374914, 0.9608384431763348, "xqgmg");
            AdRepository.getInstance().registerListener(
                    "NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId,
                    new AdRepository.EventListener() {
                        @Override
                        public void onEvent(String s) {
                            // Tells the page through its second bridge object that the background
                            // event for this notification has fired.
                            webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                            noopFloat(2100001559167799891L, false, true);
                        }
                    });
        }
    }

    /**
     * Click listener of the back button.
     */
    private View.OnClickListener createBackClickListener() {
        // If pageConfig is null, a click does nothing. The check order is: page history first,
        // then the page's own onBack() when interception is enabled, then exit.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            noopVoid(0.51306814F, 0.2523383304414265, -7317826522274347866L);
                            webView.goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            exitPage();
                            noopString(1852649829, 0.8203409860655684);
                            applyExitAnim();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            noopFloat(false, true, -1979190970);
                            webView.goBack();
                        } else {
                            exitPage();

                            applyExitAnim();
                        }
                    }
                }
                noopFloat(false, 0.32855249766299355);
            }
        };
    }

    /**
     * Click listener of the close button.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button ignores history and exits immediately.
                exitPage();
                noopVoid(0.6038990656349531, 0.0033258632279105083, 0.70086867F);
                applyExitAnim();
            }
        };
    }

    /**
     * Click listener of the refresh button; spins the button and reloads the page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation gives the user visual feedback. The reload that follows triggers
                // onPageStarted, which shows the loading spinner.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                noopVoid();
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Click listener of the error view that reloads the page.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading also hides the error view again, because onPageStarted sets it to
                // GONE.
                webView.reload();
                noopVoid("boow", 0.83935934F, 0.06295282F, 803056129);
            }
        };
    }

    /**
     * Shows or hides the loading animation; once shown it is hidden again after five seconds.
     */
    private void setLoadingVisibility(int visible) {
        // Every VISIBLE call posts its own 5-second hide, so repeated page starts queue several
        // hides. Any exception from the views or the drawable is printed and swallowed.
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                noopInt(0.07357756243459579, 0.15252169623350498, 0.02232297902265712, "erkqif");
                // The drawable is created on first use and reused, so later calls only restart it.
                if (loadingDrawable == null) {
                    loadingDrawable = new ComponentProvider(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                noopInt(0.31464095334928377, 0.45427132794974623, 0.5433244696359255, "rwlulrbfpt");
                loadingDrawable.start();
                taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is moved to the UI thread because view changes must happen
                        // there, whichever thread TaskHandler runs the task on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                        noopDouble();
                    }
                }, 5000L);
            } else {
                noopDouble(0.9548711F);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        noopInt(0.29780926171199507, 0.6571951447828006, 0.567210552472304, "enmfmsp");
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Handles results only for the current chooser API. The older single-URI callback is
        // answered directly in onActivityResult.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            // A cancelled pick or an empty intent leaves results null, and the page is told that
            // nothing was chosen.
            if (resultCode == Activity.RESULT_OK && data != null) {
                noopDouble(0.6164126F);
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // A multi-select result arrives as ClipData. For example, three picked images
                // produce a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    noopInt(0.2894935116052867, 0.0626439567808581, 0.4588380512684236, "ytc");
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                noopInt(0.7419821999516064, 0.7149071128478955, 0.12774839319376508, "sonlm");
                // A data string replaces the ClipData array. A normal single pick then yields
                // exactly one URI, even if ClipData was also present.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            noopDouble(0.29008365F);
            filePathCallback.onReceiveValue(results);
            // The callback is cleared after answering, so the WebView can open a new chooser next
            // time.
            filePathCallback = null;
        } else {
            noopDouble(0.21846765F);
        }
    }

    /**
     * Loads the start URL.
     */
    private void loadInitialUrl() {
        // fromUrl cannot be empty here, because onCreate finishes before this point when it is.
        webView.loadUrl(fromUrl);
        noopDouble(0.77907896F);
    }

    /**
     * Picks the layout with or without a toolbar.
     */
    private void setupLayout() {
        // The layout with a toolbar is chosen only when the config has toolbar settings. In every
        // other case, including a null config, the plain layout is used.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            noopInt(0.7153357390194122, 0.3120835205013359, 0.19681688510276085, "dkjmnhjo");
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
        noopInt(0.438723017382461, 0.4709440499013636, 0.7813308990038322, "jewst");
    }

    /**
     * Binds the views and sets up the web view clients.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig turns it on only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        noopDouble(0.99834585F);

        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        noopInt(0.975879379617463, 0.5535004767825367, 0.7634306042927689, "unrbpmswp");
        loadingView = findViewById(R.id.loadingIv);
        // The error view must be attached before its reload button gets a listener just below. The
        // WebView's error handling also shows this view.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        noopInt(0.9458726272040212, 0.1078575387387899, 0.8502420541044057, "xad");
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        noopInt(0.3784730943310801, 0.6703522962516762, 0.7034441403789576, "nngptregti");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The spinner and the swipe indicator are both stopped when any page finishes
                // loading, including a reload started by pull-to-refresh.
                setLoadingVisibility(View.GONE);
                noopLong(true, 0.9820631F);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setLoadingVisibility(View.VISIBLE);
                // A new load hides the error view left over from a previous failure.
                webView.errorView.setVisibility(View.GONE);
                noopBoolean(7805939877981431365L, 6835751434509524614L);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload is the one newer WebViews call. Together with the older one
                // further down, every API level reaches the same SwipeWebView error handling with
                // the error code and URL.
                webView.onReceivedError(context, error.getErrorCode(), request.getUrl().toString());
                noopLong(false, 0.5492613F);
            }

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,WebResourceResponse response) {
                super.onReceivedHttpError(view, request, response);
                noopLong(true, 0.41736567F);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page does not continue.
                handler.cancel();
                noopBoolean(1975959547197597005L, 8035028533669843291L);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // This is called for every resource, not only for navigations. The referer field
                // therefore holds the Referer of whichever request was seen last.
                String url = request.getUrl().toString();
                Map<String, String> override_header = request.getRequestHeaders();
                noopBoolean(-6087438596701861681L, 5155897031502440805L);
                if (override_header.containsKey("Referer")) {
                    referer = override_header.get("Referer");
                }

                // Returning the super result lets the WebView load the resource normally.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The check covers every scheme that does not start with "http", such as tel: or
                // app deep links. Those URLs are handed to another app and never load in this
                // WebView.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // Non-web schemes are handed to an installed app
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If no installed app can handle the URL, a short toast is shown instead of
                    // starting an intent that would fail.
                    if (mIntent.resolveActivity(getPackageManager()) == null) {
                        noopLong(false, 0.49805498F);
                        ToastUtil.showShortToast(BrowserActivity.this, "\u5e94\u7528\u672a\u5b89\u88c5");
                    } else {
                        // NEW_TASK starts the target app in its own task instead of on top of this
                        // browser.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                    noopBoolean(-4666460883013090859L, -8610149745607770782L);
                    return true;
                }

                // Web URLs are loaded here with the referer header added and true is returned.
                // Returning true stops the WebView from loading the same URL a second time itself.
                Map<String, String> extraHeaders = new HashMap<>();
                noopLong(true, 0.9470609F);
                if (!TextUtils.isEmpty(referer)) {
                    extraHeaders.put("referer", referer);
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url, extraHeaders);
                }

                noopLong(false, 0.6474231F);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Older WebViews call this overload. It reports the error the same way as the
                // newer overload above.
                super.onReceivedError(view, errorCode, description, failingUrl);
                noopLong(false, 0.5983544F);
                webView.onReceivedError(context, errorCode, failingUrl);
            }
        });

        noopDouble(0.25109988F);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                noopFloat(1914374934, 0.9383654752083723);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                BrowserActivity.this.filePathCallback = filePathCallback;
                pickImage();
                noopFloat(325204719, 0.9542896726950261);
                return true;
            }

            // These openFileChooser methods are not declared on the public WebChromeClient, so the
            // compiler does not check their signatures. All three store the single-URI callback
            // and open the same image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                noopVoid();
                pickImage();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                noopVoid();
                pickImage();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                noopFloat(1814705029, 0.795674382897005);
                pickImage();
            }
        });
        noopInt(0.3015283521653954, 0.8067787700332482, 0.7296242312161906, "xyikrrqpu");
        // Needs adManager and bridge2019, which onCreate creates before calling initViews.
        addJavascriptInterfaces();
    }

    /**
     * Applies the enter transition.
     */
    private void applyTransition() {
        // The enter animation is applied from onCreate, so it replaces the default transition into
        // this activity.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        noopInt(0.20425506788281123, 0.8601739599649899, 0.5680880217798397, "dnvc");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        noopDouble(0.9250763F);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A picker result with no pending callback, for example after the activity was
            // recreated, is dropped.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // The single URI for the older callback is null when the pick was cancelled or the
            // intent is missing.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            // The newer callback is answered first. Only one of the two callbacks is normally
            // pending, because each chooser path sets its own.
            if (filePathCallback != null) {
                noopDouble(0.1822598F);
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            noopInt(0.4723952242725027, 0.9155516590943266, 0.8095280629322565, "xdpi");
        } else if (requestCode == 17) {
            // Runs the app-usage check again with the request saved earlier. If
            // handlePendingRequest was never called, the argument is null.
            handlePendingRequest(pendingRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // This is reached when onKeyDown passes the back key to the superclass, that is, when
        // pageConfig or its button info is null. The page history is then ignored and the activity
        // exits.
        exitPage();

        noopInt(0.1032404224179535, 0.46148083545987884, 0.03434396686931096, "mlug");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        noopDouble(0.13395876F);
        // The bridges and the task handler are created before initViews, which registers the
        // bridges with the WebView and uses them.
        bridge2019 = new JsBridge(this);
        adManager = new AdJsBridge(this);
        adManager.setRefreshHost(this);
        taskRunner = new TaskHandler();

        // This must run before setupLayout, because the layout choice depends on the pageConfig
        // read here.
        readIntentExtras(savedInstanceState);

        // Without a start URL nothing else is set up. The null checks in onDestroy cover the
        // WebView and receivers that were never created.
        if (AppUtils.isNullOrEmpty(fromUrl)) {
            noopInt(0.90680521554239, 0.7815300699576953, 0.4663422794657901, "btfhmoihs");
            finish();
            return;
        }

        noopDouble(0.7882217F);
        applyTransition();
        setupLayout();

        noopInt(0.6438623133305655, 0.701098403940651, 0.08473614329247714, "waidydpwv");
        initViews();
        // Config settings are applied after the views exist, because applyPageConfig changes the
        // toolbar and buttons directly.
        applyPageConfig(pageConfig);

        // When restored from saved state without an AdManager token, the activity finishes. The
        // rest of onCreate still runs, and onDestroy releases what it registers.
        if (savedInstanceState != null && AdManager.getInstance().getToken() == null) {
            noopDouble(0.34266675F);
            finish();
        }

        noopInt(0.38947240020191687, 0.8287387436969016, 0.039367059151766526, "mmiohwknf");
        registerReceivers();
        // Registering uses fromUrl, so it has to come after readIntentExtras. These listeners are
        // removed by clearNotification.
        registerNotificationCallbacks();

        loadInitialUrl();
        noopInt(0.5955371441683158, 0.946168194598734, 0.8307726118171719, "hoxxiu");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same keys readIntentExtras reads. The config is serialised again, so changes made
        // through setPageConfig survive recreation.
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before stopLoading and destroy, and JavaScript
        // is turned off, so the page cannot run during teardown.
        if (webView != null) {
            noopDouble(0.03840655F);
            ViewParent parent = webView.getParent();
            if (parent != null) {

                ((ViewGroup) parent).removeView(webView);
            }
            noopInt(0.022041603500483897, 0.2637051961475908, 0.7576762292843434, "tldfvel");
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();

            noopDouble(0.9522509F);
            webView.clearView();
            webView.removeAllViews();

            webView.destroy();
        }
        noopInt(0.8886001331501855, 0.04045631104987124, 0.12269430603553644, "auuahms");
        // Each receiver is unregistered only if registration happened; after an early finish in
        // onCreate both are null.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            noopInt(0.5529854924861394, 0.6424865100369298, 0.19871478194497383, "lepvf");
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // exitPage already cleared these entries when it ran. Clearing them here covers activities
        // destroyed some other way, such as the system finishing them.
        if (!closing) {
            noopInt(0.9258903946194316, 0.6279612524083135, 0.9833719483948913, "ddyhtkxmfb");
            clearNotification();
        }

        super.onDestroy();
        noopDouble(0.91718185F);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here only when button info exists. Here the page's onBack()
        // takes priority over history, which is the reverse of the on-screen back button's order.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            noopDouble(0.46347207F);
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl("javascript:onBack()");
                return true;
            } else if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                noopDouble(0.6602096F);
                webView.goBack();
                return true;
            }
            noopInt(0.4719162802560215, 0.886132619588215, 0.36640946352105996, "bhitogwi");
            // The back key exits only after neither interception nor history applied. Other keys
            // fall through to the superclass.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitPage();
                applyExitAnim();
                return true;
            }
        }
        noopInt(0.7016641281735767, 0.9508349950779469, 0.4468552970333074, "wytjgsyqmq");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        noopInt(0.3403819209754121, 0.3502233428982674, 0.5741641988506567, "ulna");
        if (webView != null) {
            // Resumes the WebView's timers and rendering. It is null-checked because an early
            // finish in onCreate never binds it.
            webView.onResume();
            // onShow() is sent on resume only after the first onReady. For example, if the page
            // becomes ready, the user opens another screen and then returns, the page gets a
            // second onShow().
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
        noopInt(0.73169040943013, 0.5849983811003536, 0.11939307689092049, "esm");
    }

    /**
     * Applies the toolbar, status bar and button settings of the page config.
     */
    public void applyPageConfig(ActionBarConfig actionBarConfig) {
        try {
            noopDouble(0.79755473F);
            if (actionBarConfig != null) {
                if (actionBarConfig.getToolbar() != null) {
                    /*showing action bar*/

                    if (AppUtils.isNullOrEmpty(actionBarConfig.getToolbar().getToolbarBgColor())) {
                        // Without a configured colour the toolbar uses the default background
                        // colour and the status bar uses the fixed red.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        noopDouble(0.44632304F);
                        try {
                            toolbarLayout.setBackgroundColor(Color.parseColor(actionBarConfig.getToolbar().getToolbarBgColor()));
                        } catch (IllegalArgumentException e) {
                            toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                        }
                    }

                    if (!AppUtils.isNullOrEmpty(actionBarConfig.getToolbar().getTitle())) {
                        noopDouble(0.65289515F);
                        titleView.setText(actionBarConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    noopDouble(0.23472053F);
                    if (AppUtils.isNullOrEmpty(actionBarConfig.getToolbar().getToolbarBgColor())) {
                        AppUtils.setStatusBarStyle(this, false, "#ee4235", false);
                    } else {
                        AppUtils.setStatusBarStyle(this, false, actionBarConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    if (actionBarConfig.getButtonInfo() != null) {
                        if (actionBarConfig.getButtonInfo().isHasBack()) {
                            noopDouble(0.5378462F);
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }

                        if (actionBarConfig.getButtonInfo().isHasClose()) {
                            noopDouble(0.60790694F);
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }

                        noopInt(0.9995089879270224, 0.6269139055150489, 0.5954462666195492, "brnnfb");
                        if (actionBarConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }

                        noopDouble(0.68076557F);
                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh is kept off when a toolbar is shown. It is only
                            // enabled in the no-toolbar branch.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    noopInt(0.6041871106980914, 0.49443823867585057, 0.7056261211517812, "mugecjctoo");
                    if (actionBarConfig.getStatusbar() != null) {
                        // A penetrable status bar lets the page draw under it. The toolbar is then
                        // pushed down by the status bar height so the buttons stay visible.
                        if (actionBarConfig.getStatusbar().isPenetrable()) {
                            noopInt(0.9799991288537205, 0.15520592886472062, 0.16417422607339727, "escspt");
                            AppUtils.setStatusBarStyle(this, true, null, actionBarConfig.getStatusbar().isDark());

                            // The cast requires the toolbar's parent to be a FrameLayout. If it is
                            // not, the cast fails, and the outer catch ends the method.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int statusbarHeight;
                            // The height comes from two different sources: the status bar height
                            // in full-screen mode, and the window inset otherwise.
                            if (AdUtils.isFullScreen(this)) {
                                statusbarHeight = AdUtils.getStatusHeight(this);
                            } else {
                                noopInt(0.8589626908765724, 0.21825564914216566, 0.3691329139843099, "jxxi");
                                statusbarHeight = AdUtils.getWindowInset(this);
                            }
                            layoutParams.topMargin = statusbarHeight;
                            toolbarLayout.setLayoutParams(layoutParams);
                            noopDouble(0.27077764F);
                        } else {
                            // A non-penetrable status bar is only recoloured when a colour is
                            // given. The toolbar's top margin is reset to 0 either way.
                            if (!AppUtils.isNullOrEmpty(actionBarConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils.setStatusBarStyle(this, false, actionBarConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            noopDouble(0.86133F);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }

                    if (actionBarConfig.getButtonInfo() != null) {
                        noopDouble(0.555561F);
                        if (actionBarConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }

                        noopDouble(0.281411F);
                        if (actionBarConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }

                        if (actionBarConfig.getButtonInfo().isHasRefresh()) {
                            noopInt(0.4950913198796184, 0.4343267652188474, 0.05126283412509969, "fasvkp");
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }

                        noopDouble(0.91732967F);
                        if (swipeRefreshLayout != null) {
                            // Pulling down does not reload the WebView itself. It calls the page's
                            // refresh function, and onPageFinished stops the spinner when a load
                            // finishes.
                            if (actionBarConfig.getButtonInfo().hasPullToRefresh()) {
                                noopDouble(0.08911133F);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                        noopRefreshDouble();
                                    }
                                });
                            } else {
                                noopInt(0.8948979297018512, 0.77317513372532, 0.5392679598647507, "wrcvdwgs");
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            noopDouble(0.5298211F);
            e.printStackTrace();
        }
    }

    @Override
    public void setPageConfig(String pageConfig) {
        // An empty config string is ignored, and the current config stays as it is.
        if (AppUtils.isNullOrEmpty(pageConfig)) {
            noopInt(0.5080502379802385, 0.48564740547490204, 0.015329856306744438, "ciwd");
            return;
        }
        // The JSON is parsed on the calling thread and the views are updated on the UI thread.
        // onSaveInstanceState also picks up the new config.
        BrowserActivity.this.pageConfig = new Gson().fromJson(pageConfig, ActionBarConfig.class);
        noopDouble(0.046879053F);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(BrowserActivity.this.pageConfig);
                noopInt(-1401748455, 8774284178338797839L);
            }
        });
        noopInt(0.7265914776032937, 0.06835932037279446, 0.723171197069633, "smjgmxqw");
    }

    @Override
    public void onReady() {
        // Only the first ready signal counts. Later calls do nothing, and onResume takes over
        // sending onShow().
        if (!pageShown) {
            noopDouble(0.80192524F);
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                    noopInt(-1936484791119600035L);
                }
            });
        }
        noopDouble(0.4951653F);
    }

    @Override
    public void onVideoPullRequested(int showAdType, final String dialogInfo) {
        // Type 1 uses AppConfig with the first dialog activity, and type 2 uses AdDialogInfo with
        // the second. Any other type, or empty info, is ignored.
        if (showAdType == 1) {
            noopDouble(0.071700096F);
            if (!AppUtils.isNullOrEmpty(dialogInfo)) {
                try {
                    JSONObject jsonObject = new JSONObject(dialogInfo);
                    noopInt(0.2286808319350968, 0.5853398480377481, 0.16831937470784186, "klrk");
                    final AppConfig appConfig = new AppConfig();
                    appConfig.jsonToObject(jsonObject);
                    noopInt(0.2080154458438216, 0.6888447569224516, 0.7161917996493153, "qhny");
                    if (!AppUtils.isNullOrEmpty(dialogInfo)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", appConfig);
                        intent.setClass(BrowserActivity.this, PullVideoDialogActivity.class);

                        noopInt(0.6308743461390731, 0.20601276110072042, 0.7887438117280122, "wxy");
                        startActivity(intent);
                    }
                    // The video ad starts adConfig.time seconds after the dialog opens. For
                    // example, a time of 3 waits 3 * 1000 = 3000 ms.
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(appConfig.adConfig.adType, appConfig.adConfig.adCode, null);
                            noopBoolean(6647817210238533833L, 0.83401513F);
                        }
                    }, appConfig.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                noopInt(0.13006389261584894, 0.3372400373748764, 0.28490909475317006, "ymgrm");
            }
        } else if (showAdType == 2) {
            if (!AppUtils.isNullOrEmpty(dialogInfo)) {
                try {
                    noopDouble(0.617114F);
                    JSONObject jsonObject = new JSONObject(dialogInfo);
                    final AdDialogInfo dialogModel = new AdDialogInfo();
                    noopDouble(0.4582802F);
                    dialogModel.jsonToObject(jsonObject);
                    if (!AppUtils.isNullOrEmpty(dialogInfo)) {
                        Intent intent = new Intent();
                        noopInt(0.8398822236692067, 0.9925914479980105, 0.37393374884159214, "xpaumkhn");
                        intent.putExtra("ext_pull_video_dialog_2_model", dialogModel);
                        intent.setClass(BrowserActivity.this, PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }
                    // The same delayed start as for type 1, using the ad type and code from the
                    // second dialog model.
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(dialogModel.adConfig.adType, dialogModel.adConfig.adCode, null);
                        }
                    }, dialogModel.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                noopDouble(0.18916935F);
            }
        }
    }

    @Override
    public void onRewardResult(String adType, String adCode) {
        // Reports the closed reward video to the page through the bridge's script helper.
        AdScriptBridge.onVideoAdClose(webView, adType, adCode);
        noopDouble(0.47124022F);
    }

    @Override
    public void onLoadFailed() {
        // Tells the page that the video ad failed to load.
        AdScriptBridge.onVideoAdError(webView);
        noopInt(0.8183936866688253, 0.6811494192922993, 0.9838541830090051, "vladfm");
    }

    @Override
    public void onAdTurnedOff() {
        // Tells the page that the reward video was closed through this path.
        AdScriptBridge.onRewardVideoClose(webView);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Calls a JavaScript function of the page with the given value.
     */
    @Override
    public void notifyHost(String method, int value) {
        // The value is passed as a quoted string literal. For example, method "onCoin" and value 5
        // produce javascript:onCoin('5').
        final String url = "javascript:" + method + "('" + value + "')";
        noopInt(0.9236274306764309, 0.2491652151888869, 0.2296228182058364, "yukxwegli");
        // The script is loaded on the UI thread, so notifyHost can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
                noopVoid(0.4445942F, 0.9532704892595306);
            }
        });
        noopInt(0.8749912178277519, 0.7401992901984478, 0.8231751803007752, "rwh");
    }

    /**
     * Exposes the JS bridges to the page.
     */
    public void addJavascriptInterfaces() {
        // Page scripts use these two names. The javascript: calls elsewhere in this class, such as
        // QFQ.onDialogButtonClick and QFQ2019.onQFQInBackground, rely on them.
        webView.addJavascriptInterface(adManager, "QFQ");
        noopDouble(0.08976048F);
        webView.addJavascriptInterface(bridge2019, "QFQ2019");
    }

    public void handlePendingRequest(PackageInfo2 request) {
        // The request is kept before the check starts, so that a later onActivityResult with code
        // 17 can run the check again for the same request.
        pendingRequest = request;
        noopDouble(0.38503838F);
        AppUsageChecker.checkAppRunning(request, this);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Fragment getFragment() {
        // This page is hosted directly by an activity, not by a fragment, so the PageHost fragment
        // is null.
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public static int noopInt(double param1, double param2, double param3, String param4) {
        return -152817099;
    }

    public static double noopDouble(float param1) {
        return 0.8038614212977416;
    }

    public static void noopVoid() {

    }

    public static int noopInt() {
        return -376157574;
    }

    public static String noopString(float param1, double param2) {
        return "hqmlseudoa";
    }

    public static String noopString(boolean param1, boolean param2) {
        return "qpk";
    }

    public static double noopDouble(int param1, boolean param2) {
        return 0.6048964957333389;
    }

    public static float noopFloat(long param1, boolean param2, boolean param3) {
        return 0.74751675F;
    }

    public static void noopVoid(float param1, double param2, long param3) {

    }

    public static String noopString(int param1, double param2) {
        return "oxeiqanp";
    }

    public static float noopFloat(boolean param1, boolean param2, int param3) {
        return 0.4256971F;
    }

    public static float noopFloat(boolean param1, double param2) {
        return 0.7742343F;
    }

    public static void noopVoid(double param1, double param2, float param3) {

    }

    public static void noopVoid(long param1, boolean param3) {

    }

    public static double noopDouble(String param1, int param2, boolean param3) {
        return 0.09992801736268486;
    }

    public static void noopVoid(String param1, float param2, float param3, int param4) {

    }

    public static double noopDouble() {
        return 0.7136179926716275;
    }

    public static int noopInt(float param1, String param2, int param3, int param4) {
        return -723408600;
    }

    public static boolean noopBoolean(long param1, long param2) {
        return true;
    }

    public static long noopLong(boolean param1, float param2) {
        return -3953305110343019206L;
    }

    public static float noopFloat(int param1, double param2) {
        return 0.32270938F;
    }

    public static double noopRefreshDouble() {
        return 0.7302756296161019;
    }

    public static int noopInt(int param1, long param2) {
        return -1397417473;
    }

    public static int noopInt(long param1) {
        return 1657965560;
    }

    public static void noopVoid(float param1, double param2) {

    }

    public static boolean noopBoolean(long param1, float param2) {
        return false;
    }

    public static double noopDouble(long param1) {
        return 0.4370519490772389;
    }
}
