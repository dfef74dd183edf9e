/*
 * Shows a rewarded video ad in a WebView and relays its events to the static listener in
 * DefaultAdLaunchService. The screen reads an ad placement from its launching intent and requests
 * the ad list from the ad server. It then decodes the first entry's Base64 HTML into the WebView.
 * The page calls back through a JavaScript bridge to report exposure, video length, clicks and
 * errors, and to ask for app downloads or inner pages. A countdown timer keeps the close button
 * disabled until the reported video length has passed, while a local broadcast receiver and
 * onResume together track whether an advertised APK was downloaded and then installed.
 */
package com.sdk.core.ads.ui;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ads.sdk.AppResources;
import sdk.ads.core.network.model.AdPlacement;
import welriza.jfilg1.trylbuls5.submgab5.dktwx9.nnhdlstum6.AdResponse;
import com.app.sdk.ad.data.entity.PackageDownloadInfo;
import adsdk.core.library.module.download.DownloadService;
import com.sdk.core.module.ui.base.OrientationActivity;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.NotificationSetup;
import ads.AdManager;
import app.ads.AppUtils;
import ubae.ApkInstaller;
import ubae.ToastUtil;

import api.ApiClient;
import http.HttpRequests;

import app.ads.core.AdLaunchService;
import app.ads.core.AdWebLauncher;
import app.ads.core.DefaultAdLaunchService;

/**
 * @Description 激励视频播放界面
 */
public class RewardVideoActivity extends OrientationActivity {
    private String adCode;                                     //广告代码位
    private AdPlacement adInfo;                                 //广告
    private AdResponse adResponse;                              //广告列表数据
    private RelativeLayout closeLayout;                        //关闭按钮父布局
    private ImageView skipImage;                              //跳过图标
    private TextView skipText;                                 //跳过文字
    private WebView webView;                                   //广告内容WebView
    /**
     * Set by the download receiver when a download reports completion, and recomputed in onResume
     * from installLaunched.
     */
    private boolean downloadDone;                              //下载完成
    private String pkgName;                                    //下载应用包名
    /**
     * Becomes true once onResume finds pkgName installed; after that, later resumes skip the
     * install check, so onAdMessage fires at most once.
     */
    private boolean installLaunched;                             //应用已安装
    private boolean clickedAd;                                  //点击广告
    private boolean canExit;                                    //是否可按返回键退出界面
    /**
     * Seconds, as reported by the page's "time" value; 0 until the page reports a length.
     */
    private int totalTime;                                 //广告总时长
    /**
     * Seconds left on the countdown, rewritten on every timer tick so onResume can work out how
     * far playback got.
     */
    private int resumeTime;                                //广告剩余时长
    private CountDownTimer countDownTimer;                     //计时器
    private DownloadReceiver downloadReceiver;                 //下载广播接收器
    /**
     * Volatile because the bridge methods read these off the UI thread while the WebView client
     * writes them.
     */
    private volatile String adPageUrl;                         //广告内容页面地址
    private volatile String currentPageUrl;                    //当前页面地址


    /**
     * The page reaches these methods as window.QFQAd; WebView calls them on a background thread,
     * so any UI or listener work is posted with runOnUiThread.
     */
    public class JsBridge {
        private JsBridge() {
        }

        /**
         * 广告曝光
         */
        @JavascriptInterface
        public void onAdShow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdLaunchService.AdLaunchListener adListener = DefaultAdLaunchService.adListener;
                    if (adListener != null)
                        adListener.onAdShow();
                }
            });
        }

        /**
         * 视频播放状态
         */
        @JavascriptInterface
        public void onAdVideoInfo(String info) {
            // Parsing happens on the bridge thread; missing or malformed JSON leaves the previous
            // times unchanged. For example, {"time":15} sets both totalTime and resumeTime to 15.
            try {
                JSONObject jsonObject = new JSONObject(info);
                if (jsonObject.has("time")) {
                    int time = jsonObject.optInt("time");
                    totalTime = time;
                    resumeTime = totalTime;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With no positive length, the close button is enabled at once instead of
                    // counting down.
                    if (resumeTime > 0) {
                        showSkipCountdown(resumeTime);
                    } else {
                        closeLayout.setEnabled(true);
                        skipImage.setVisibility(View.VISIBLE);
                        skipText.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * 点击广告
         */
        @JavascriptInterface
        public void onAdClicked() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (DefaultAdLaunchService.adListener != null)
                        DefaultAdLaunchService.adListener.onAdClicked();
                    // Once a click is recorded, the close button's next tap closes the screen
                    // rather than taking the click-check path.
                    clickedAd = true;
                }
            });
        }

        /**
         * 广告出错
         */
        @JavascriptInterface
        public void onError(final int errorCode, final String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (DefaultAdLaunchService.adListener != null)
                        DefaultAdLaunchService.adListener.onError(errorCode, msg);
                }
            });
        }

        /**
         * 下载应用
         */
        @JavascriptInterface
        public void downloadApp(String url, String name, String logo, String pkgName) {
            // Both the URL and the package name are required; name and logo are accepted but not
            // used here.
            if (AppUtils.isNullOrEmpty(url) || AppUtils.isNullOrEmpty(pkgName)) {
                return;
            }
            // Downloads are only honoured while the WebView still shows the ad page it first
            // loaded, not a page it navigated to afterwards.
            if (!isAdPageActive()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Builds the download record from the URL and package name and hands it to the
                    // download service; progress then arrives through DownloadReceiver.
                    PackageDownloadInfo packageDownloadInfo = new PackageDownloadInfo(url, pkgName, null, null, 0);
                    DownloadService.launchDownload(RewardVideoActivity.this, packageDownloadInfo);
                    ToastUtil.showShortToast(RewardVideoActivity.this, "已开始下载");
                }
            });
        }

        /**
         * 打开内部网页
         */
        @JavascriptInterface
        public void openInnerUrl(String url, String title, String adId) {
            // Same ad-page check as downloadApp; the action is reported with -1 before the inner
            // page opens.
            if (!isAdPageActive()) {
                return;
            }
            AdWebLauncher.reportAction(adId, "openInnerUrl", url, -1);
            AdWebLauncher.openWebPage(RewardVideoActivity.this, url, title, adId);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views and the WebView must exist before loadAdList, because its response callback loads
        // HTML into the WebView.
        super.onCreate(savedInstanceState);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        setContentView(AppResources.layout.qfq_reward_video_layout);
        initViews();

        readIntentExtras();

        // May finish the activity immediately when no placement was passed; the receiver is still
        // registered, and onDestroy unregisters it.
        loadAdList();
        registerDownloadReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onFinish from calling into a destroyed WebView; clearing the
        // static listener drops this screen's callbacks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (webView != null) {
            webView.destroy();
        }
        unregisterDownloadReceiver();
        DefaultAdLaunchService.adListener = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is only passed on when canExit is true; otherwise super is skipped, so the
        // activity does not act on it.
        if (canExit) {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // WebView.onResume is invoked by reflection; any reflection or JSON failure is printed and
        // the rest of the block is skipped.
        if (webView != null) {
            try {
                Class webViewClass = webView.getClass();
                Method method = webViewClass.getMethod("onResume");
                method.invoke(webView, new Object[]{});
                // Resumes playback about 3 seconds back and adds those seconds to the countdown.
                // Example: totalTime 30, resumeTime 10 gives an elapsed 20, sent as currentTime
                // "17", and the timer restarts at 13. Elapsed times of 3 or less are sent
                // unchanged.
                if (resumeTime > 1) {
                    JSONObject jsonObject = new JSONObject();
                    int time = totalTime - resumeTime;
                    if (time > 3) {
                        time -= 3;
                        resumeTime = resumeTime + 3;
                    }
                    jsonObject.put("currentTime", time + "");
                    webView.loadUrl("javascript:onVideoPlay('" + jsonObject + "')");
                    CountDownTimer timer = createCountdownTimer(resumeTime);
                    timer.start();
                } else if (totalTime > 0) {
                    closeLayout.setEnabled(true);
                    skipImage.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Stays true until an install has been seen; from then on it is false on each resume,
        // which blocks the check below.
        downloadDone = !installLaunched;

        if (downloadDone && !AppUtils.isNullOrEmpty(pkgName)) {
            // Only a package name set by DownloadReceiver can reach this check.
            installLaunched = ApkInstaller.isPackageInstalled(this, pkgName);

            if (installLaunched) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (DefaultAdLaunchService.adListener != null)
                            DefaultAdLaunchService.adListener.onAdMessage(pkgName);
                    }
                });
            }
        }
    }

    private void initViews() {

        webView = findViewById(AppResources.id.qfq_self_video_webView);
        skipImage = findViewById(AppResources.id.qfq_self_video_skip_iv);
        closeLayout = findViewById(AppResources.id.qfq_self_close_Rl);
        skipText = findViewById(AppResources.id.qfq_self_video_skip_tv);
        // Stays disabled until the countdown finishes, the page reports no length, or the main
        // frame fails to load.
        closeLayout.setEnabled(false);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With an originality style above 0 and no ad click yet, the first tap marks the
                // ad as clicked and runs checkWebViewLocation instead of closing. A later tap, or
                // any tap when the style is 0, notifies onAdClose and finishes.
                if (!clickedAd && adResponse.getOriginalityStyle() > 0) {
                    clickedAd = true;
                    checkWebViewLocation();
                } else {
                    AdLaunchService.AdLaunchListener adListener = DefaultAdLaunchService.adListener;
                    if (adListener != null) {
                        adListener.onAdClose();
                    }
                    finish();
                }
            }

        });

        initWebView();
    }

    /**
     * 初始化WebView参数
     */
    private void initWebView() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webSetting.setJavaScriptEnabled(true);

        // Mixed content blocking is applied only on API levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSetting.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView wView, String url, Bitmap favicon) {
                super.onPageStarted(wView, url, favicon);
                // Records the first page started after loadAdHtml reset these fields as the ad
                // page. isAdPageActive compares later pages against it.
                if (adPageUrl == null) {
                    adPageUrl = url;
                }
                currentPageUrl = url;

            }

            @Override
            public void onPageFinished(WebView wView, String url) {
                super.onPageFinished(wView, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures hide the WebView and enable closing, so the user is not
                // left on a blank screen with no exit; failed sub-resources are ignored.
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                    closeLayout.setEnabled(true);

                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            public void openFileChooser(ValueCallback uploadMsgs, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

        });

        // Lets the ad video start playing without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webView.addJavascriptInterface(new JsBridge(), "QFQAd");
    }

    /**
     * 点击了广告，检测webview内按钮坐标
     */
    private void checkWebViewLocation() {
        try {
            int width = webView.getMeasuredWidth();
            int height = webView.getMeasuredHeight();
            int halfWidth = width / 2;
            Math.random();
            int halfHeight = height / 2;
            Math.random();
            int[] location = new int[2];
            webView.getLocationOnScreen(location);
        } catch (Exception e) {
        }
    }

    /**
     * 读取启动参数
     */
    private void readIntentExtras() {
        // The "code" extra selects the placement's originality style; "adInfo" must be a
        // serialized AdPlacement.
        Intent intent = getIntent();
        adCode = intent.getStringExtra("code");
        adInfo = (AdPlacement) intent.getSerializableExtra("adInfo");
    }

    /**
     * 请求广告数据列表
     */
    private void loadAdList() {
        // Without a placement there is nothing to request, so the screen closes without notifying
        // the listener.
        if (adInfo == null) {
            finish();
            return;
        }
        int originalityStyle = 0;
        try {
            // Any lookup failure leaves the style at 0, which makes the close button close
            // directly.
            originalityStyle = AdManager.getOriginalityStyle(adCode, "official");
        } catch (Exception e) {
        }
        String url = getBaseUrl();
        JSONObject params = new JSONObject();
        try {
            params.put("appId", AdManager.getPlatformId("official"));
            params.put("codeId", adInfo.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final int style = originalityStyle;
        // A response counts as success only when it parses into a non-empty ads list; an empty
        // list or a network error reports code 1400 to the listener and finishes.
        ApiClient.getInstance().getRequest(url, "Ads/List", params, new HttpRequests.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    Gson gson = new Gson();
                    AdResponse response = gson.fromJson(jsonObject.toString(), AdResponse.class);
                    if (response != null && response.getModel() != null && response.getModel().getAdsList() != null) {
                        if (response.getModel().getAdsList().size() > 0) {
                            // The style is stored on the response so the close handler can read it
                            // later through adResponse.
                            response.setOriginalityStyle(style);
                            adResponse = response;
                            loadAdHtml();
                            return;
                        }
                    }
                    //没有广告返回错误
                    if (DefaultAdLaunchService.adListener != null)
                        DefaultAdLaunchService.adListener.onError(1400, "激励视频异常");
                    finish();
                }
            }
        }, new HttpRequests.ErrorCallback() {
            @Override
            public void onError(NetworkException error) {
                if (DefaultAdLaunchService.adListener != null)
                    DefaultAdLaunchService.adListener.onError(1400, "激励视频异常");
                finish();
            }
        });
    }

    /**
     * 显示广告内容
     */
    public void loadAdHtml() {
        // Only the first ad in the list is shown. Its content field is Base64-encoded HTML, and
        // the bytes are turned into a String with the platform default charset.
        AdResponse.QfqActionInfo qfqActionInfo = adResponse.getModel().getAdsList().get(0);
        String html = new String(Base64.decode(qfqActionInfo.getContent().getBytes(), Base64.DEFAULT));
        // Clearing both URLs makes the next onPageStarted record this load as the ad page.
        adPageUrl = null;
        currentPageUrl = null;
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * 当前页面是否为广告内容页面
     */
    private boolean isAdPageActive() {
        // Reads the volatile field once so the null check and the comparison use the same value.
        String adUrl = adPageUrl;
        return adUrl != null && adUrl.equals(currentPageUrl);
    }

    /**
     * 获取请求的服务器地址
     */
    public String getBaseUrl() {
        // Uses the test server only when the splash code config exists and is in test mode;
        // otherwise it uses the official URL.
        boolean isOfficialTest = adsdk.AdManager.getInstance().SPLASH_CODE != null && adsdk.AdManager.getInstance().SPLASH_CODE.isTestMode();
        return !isOfficialTest ? NotificationSetup.officialUrl : NotificationSetup.officialTestUrl;
    }

    /**
     * 开启关闭广告按钮倒计时
     */
    private void showSkipCountdown(int remainTime) {
        // Hides the skip icon and shows the number that the timer's ticks keep updating.
        skipImage.setVisibility(View.GONE);
        skipText.setVisibility(View.VISIBLE);
        CountDownTimer timer = createCountdownTimer(remainTime);
        timer.start();
    }

    /**
     * 广告时长计时器
     */
    private CountDownTimer createCountdownTimer(int remainTime) {
        // Adds one second to the requested time. For example, remainTime 15 gives a 16000 ms timer
        // ticking every 1000 ms, while zero or a negative value gives 0 ms.
        final long time = remainTime > 0 ? (remainTime + 1) * 1000 : 0L;
        // Only one timer is kept: the previous one is cancelled first, so a restart from onResume
        // cannot leave two timers both reaching onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick stores the whole seconds left, so onResume can work out how much
                    // time has elapsed.
                    resumeTime = (int) (millisUntilFinished / 1000);
                    skipText.setText(resumeTime + "");
                }

                @Override
                public void onFinish() {
                    // When time runs out, closing is enabled, the page's onTimeout() is called,
                    // and the listener is told the video completed.
                    closeLayout.setEnabled(true);
                    skipImage.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);
                    webView.loadUrl("javascript:onTimeout()");

                    AdLaunchService.AdLaunchListener adListener = DefaultAdLaunchService.adListener;
                    if (adListener != null) {
                        adListener.onVideoComplete();
                    }
                    cancel();
                }
            };
        }

        return countDownTimer;
    }

    /**
     * 注册广播接收器，监听下载完成
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Listens on the app-local broadcast manager only, for the action the download service
        // broadcasts with progress.
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver,
                intentFilter);
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        private DownloadReceiver() {
        }

        @Override
        public void onReceive(Context context, final Intent intent) {
            final PackageDownloadInfo downloadInfo = intent.getParcelableExtra("download_apk_info");
            // A progress value above 99 counts as complete; smaller values are ignored.
            if (downloadInfo.progress > 99) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadDone = true;
                        // Storing the package name here lets onResume check whether it was
                        // installed when the user returns from the installer.
                        pkgName = downloadInfo.pkName;
                        AdLaunchService.AdLaunchListener adListener = DefaultAdLaunchService.adListener;
                        if (adListener != null)
                            adListener.onAdData(pkgName);
                    }
                });
            }
        }
    }
}
