/*
 * Shows a web page in a SwipeWebView under a toolbar whose colours, title and buttons come from a
 * JSON config. onCreate takes the config string and the start URL from the saved bundle or the
 * launching intent, parses the config with Gson into an ActionBarConfig, applies it through
 * applyPageConfig and only then loads the URL. The WebViewClient set in initViews shows and hides
 * the progress bar and error view, and it stores the last Referer header it sees in the shared
 * referer field. shouldOverrideUrlLoading later sends that field as a header on http(s)
 * navigations and hands every other scheme to external apps. The static accessors near the end
 * give the anonymous listeners and clients access to the activity's private fields.
 */
package com.example.sdk.module.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.sdk.R;
import sdk.ads.core.network.model.ActionBarConfig;
import app.sdk.core.module.widget.SwipeWebView;
import com.sdk.core.module.ui.base.OrientationActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads.AppUtils;
import app.ads.StatusBarUtil;

public class WebViewActivity extends OrientationActivity {

    /**
     * Holds the activity itself, set in the constructor, so listener code can get a Context
     * through getContext.
     */
    private Context context;
    /**
     * Start URL loaded once at the end of onCreate; it is null when neither the bundle nor the
     * intent carries the from-url key.
     */
    private String fromUrl;
    /**
     * Stays null when the config string is empty, and applyPageConfig then changes nothing.
     */
    private ActionBarConfig pageConfig;
    private RelativeLayout toolbarLayout;

    private SwipeWebView webView;
    private ProgressBar progressBar;
    private ImageView backIcon;
    private ImageView closeIcon;
    private TextView titleView;
    private ImageView refreshIcon;
    private String referer;//获取当前页面是用url来获取的，所以我要记录跳到这里的refer，然后去网络请求时再加上refer请求头

    public WebViewActivity() {
        fillerNoop();
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class runs first, so the layout and animations below are set on an initialised
        // activity.
        super.onCreate(savedInstanceState);

        fillerCheck();
        applyEnterAnimation();

        // The layout must be inflated before initViews, because every findViewById there would
        // otherwise return null.
        setContentView(R.layout.qfq_activity_ext_web);
        fillerText(0.07749582500046781, -594636570, -3142314389428842564L);

        // Default status bar colour; applyPageConfig replaces it only when the config carries a
        // colour that parses.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg),
                0);
        initViews();

        fillerCheck();
        String pageConfigStr;
        // Saved state is used only when it holds the from-url key; the page config is then read
        // from the same bundle, and the intent is ignored even if that key is absent there.
        if (savedInstanceState != null && savedInstanceState.containsKey("ext_webView_from_url")) {
            pageConfigStr = savedInstanceState.getString("ext_webView_pageconfig");
            fillerValue(0.90889883F, 0.6074416755568777);
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigStr = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        fillerLabel(true, 313082467, -4312537239171783706L, -611874318);

        // Only a non-empty string is parsed, so a missing extra leaves pageConfig null instead of
        // failing.
        if (!AppUtils.isNullOrEmpty(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, ActionBarConfig.class);
        }
        fillerText(0.36265490496508745, -1955108977, -5279026284847139513L);
        applyPageConfig(pageConfig);

        // Loading comes last, so the WebViewClient and WebChromeClient from initViews already
        // receive the first onPageStarted and progress events.
        webView.loadUrl(fromUrl);

        fillerCheck();
    }

    /**
     * Applies the status bar, toolbar and button sections independently, each only if present; a
     * null config does nothing. Any unexpected exception is printed and ends the method, leaving
     * earlier sections applied and later ones untouched.
     */
    public void applyPageConfig(ActionBarConfig pageConfig) {
        if (pageConfig != null) {
            try {
                fillerValue(0.82468206F, 0.9796791114241348);
                if (pageConfig.getStatusbar() != null) {
                    // Color.parseColor throws IllegalArgumentException on an unknown format, e.g.
                    // "#F00"; catching it here keeps the status bar default and lets the toolbar
                    // section still run.
                    if (!AppUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                        try {
                            StatusBarUtil.setStatusBarColor2(this,
                                    Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                fillerLabel(true, -149991950, 3223159591460151590L, 1387246545);
                if (pageConfig.getToolbar() != null) {
                    // Both an empty colour and an unparsable one fall back to the default
                    // background: "#FF0000" paints red, while "#12" throws and is caught below.
                    if (AppUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        fillerCheck();
                        try {
                            toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                        } catch (IllegalArgumentException e) {
                            toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                        }
                    }

                    // The title is shown only when non-empty, and onReceivedTitle overwrites this
                    // text once the page reports its own title.
                    if (!AppUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        fillerLabel(true, 1437408730, 8427937063915109949L, 1177964903);
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                fillerCheck();
                if (pageConfig.getButtonInfo() != null) {
                    // INVISIBLE rather than GONE keeps each hidden button's layout space, so the
                    // other toolbar views stay where the layout puts them.
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backIcon.setVisibility(View.VISIBLE);
                    } else {
                        fillerLabel(true, 604507941, 7222818387394572244L, 1207390798);
                        backIcon.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        fillerCheck();
                        closeIcon.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        fillerCheck();
                        refreshIcon.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            fillerCheck();
        }
    }


    /**
     * Binds the views from the inflated layout and wires their listeners and web clients; it must
     * run after setContentView.
     */
    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        fillerText(0.5066059665752942, -1098257114, -422377144008222069L);
        backIcon = findViewById(R.id.back_iv);
        closeIcon = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        fillerText(0.12690211787610817, 898693269, 2060846750745325727L);
        refreshIcon = findViewById(R.id.refresh_iv);
        toolbarLayout = findViewById(R.id.toolbar_rl);

        // The error view is stored in the web view's own field, so the web view's error handling
        // and the reload button below use the same view.
        webView.errorView = findViewById(R.id.netErrorView);

        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        refreshIcon.setOnClickListener(createRefreshListener());

        fillerNoop();
        backIcon.setOnClickListener(createBackListener());
        closeIcon.setOnClickListener(createCloseListener());

        //加载页面后隐藏
        webView.setWebViewClient(new WebViewClient() {
            @Override
            //页面加载结束
            public void onPageFinished(WebView view, String url) {
                // Hides the bar once loading ends; onPageStarted shows it again for the next page.
                getProgressBar(WebViewActivity.this).setVisibility(View.GONE);
                stubCheck(-6729701140709544418L, 8858398930987321162L, -2084300503, "ach");
                super.onPageFinished(view, url);
            }

            @Override
            //页面加载开始
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                getProgressBar(WebViewActivity.this).setVisibility(View.VISIBLE);
                stubCheck(8187118580948431916L, 8090033842778281522L, -1943980316, "ojth");
                // Hiding the error view at every start clears a previous failure when a reload or
                // new navigation begins.
                getWebView(WebViewActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            //页面加载出错
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                stubFloat();
                // Passes the error code and failing URL to the web view's own handler; WebView
                // also calls this variant for subresource errors, not only the main page.
                getWebView(WebViewActivity.this).onReceivedError(getContext(WebViewActivity.this),
                        error.getErrorCode(), request.getUrl().toString());
            }

            // Records the request's Referer header, then returns the string-URL overload of super,
            // so WebView loads the resource itself as usual.
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> map = request.getRequestHeaders();

                stubFloat();
                // The lookup is case-sensitive, so only a header keyed exactly "Referer" is
                // recorded.
                if (map.containsKey("Referer")) {
                    //当拦截到这个请求了以后，把refer记录下来
                    referer = map.get("Referer");
                }

                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                //如果是App的跳转，需要解析才能打开
                if (!url.startsWith("http") && !url.startsWith("https")) {//http||https开头不拦截

                    stubFloat();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        stubFloat();
                        //存在能响应打开url的应用
                        //启动应用打开
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);

                    }
                    return true;
                }

                stubCheck(-5512531764585377902L, -5736715428230339490L, -382305625, "pvws");

                // The header key is lowercase "referer", and the map stays empty when no referer
                // has been recorded yet, as on the very first navigation.
                HashMap<String, String> map = new HashMap<>();
                //首次加载到这里的url，是由参数传递来的url，此时referer为空，所以需要先判断
                if (!TextUtils.isEmpty(referer)) {
                    //在后续执行到这里的时候，shouldInterceptRequest先执行了，此时referer肯定不为空
                    map.put("referer", referer);
                    //最后加载的时候需要把刚才获取的referer也设置进去
                    view.loadUrl(url, map);
                } else {
                    stubCheck(-8032424334804876028L, 9149568382602125142L, -2038464646, "afg");
                    view.loadUrl(url, map);
                }

                // Returning true after loading the URL ourselves stops WebView from loading it a
                // second time without the header.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                stubFloat();
                getWebView(WebViewActivity.this).onReceivedError(getContext(WebViewActivity.this), errorCode,
                        failingUrl);
            }

            public static float stubFloat() {
                return 0.86417115F;
            }

            public static boolean stubCheck(long first, long second, int count, String tag) {
                return false;
            }
        });
        fillerCheck();

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {

                // newProgress runs from 0 to 100 and is passed to the bar unchanged.
                getProgressBar(WebViewActivity.this).setProgress(newProgress);
                stubInt();
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Every title the page reports replaces the toolbar text, including one set from
                // the config.
                getTitleView(WebViewActivity.this).setText(title);
                stubFlag(-3759258039625590724L, 0.9779966237161668, 1748028972, 2509449017183150277L);
            }

            public static boolean stubFlag(long first, double ratio, int count, long second) {
                return false;
            }

            public static int stubInt() {
                return 717471032;
            }
        });

    }

    /**
     * Sets the enter transition for this activity's opening, before the content is shown.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        fillerText(0.8223344122881743, 768871229, -8157250437104665016L);
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {

            // Reloads the current page from the error view; onPageStarted then hides the error
            // view again.
            @Override
            public void onClick(View view) {
                /***
                 * 重新加载
                 */
                getWebView(WebViewActivity.this).reload();
                stubCall(2380619125676157713L, "vtdaddihn");
            }

            public static void stubCall(long value, String tag) {}

            public static long stubLong() {
                return -6813730324058476284L;
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                /***
                 * 刷新页面
                 */

                Animation refreshAnim = AnimationUtils.loadAnimation(getContext(WebViewActivity.this),
                        R.anim.qfq_360_anim_rotate);

                stubText("sjw");

                // The rotation is only visual and is not tied to when the reload finishes.
                view.startAnimation(refreshAnim);

                getWebView(WebViewActivity.this).reload();
            }

            public static void stubVoid(long value) {}

            public static String stubText(String tag) {
                return "jfbyd";
            }

            public static String stubLabel(String tag, boolean flag, double first, double second) {
                return "khpxficmd";
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Steps back through WebView history first; only with no history left does it
                // finish and then play the exit animation, which must follow finish to apply.
                if (getWebView(WebViewActivity.this).canGoBack()) {
                    stubDouble(0.86082035F, -132140135, -5139835292900169814L);
                    getWebView(WebViewActivity.this).goBack();
                } else {
                    finish();
                    finishActivity(WebViewActivity.this);
                }

                stubFloat();
            }

            public static float stubFloat() {
                return 0.038775563F;
            }

            public static double stubDouble(float ratio, int count, long value) {
                return 0.8373975742567848;
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            // Closes the page at once regardless of history, without the exit animation call the
            // back button makes.
            @Override
            public void onClick(View view) {
                /***
                 * 关闭页面
                 */
                finish();
            }

            public static int stubCode(boolean first, double ratio, long value, boolean second) {
                return -1731060125;
            }

            public static float stubRatio() {
                return 0.8518823F;
            }

            public static double stubScale(double ratio, float factor, long value, String tag) {
                return 0.16826894062220876;
            }
        };
    }

    /**
     * Used by the back button after finish to run the base class's exit animation.
     */
    public static void finishActivity(WebViewActivity activity) {
        activity.applyExitAnim();
    }

    public static TextView getTitleView(WebViewActivity activity) {
        return activity.titleView;
    }

    /**
     * Returns the field as it stands, which is null until initViews has run.
     */
    public static SwipeWebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    public static Context getContext(WebViewActivity activity) {
        return activity.context;
    }

    public static ProgressBar getProgressBar(WebViewActivity activity) {
        return activity.progressBar;
    }

    /**
     * Stores the given string as the referer and returns that same value.
     */
    public static String setReferer(WebViewActivity activity, String str) {
        activity.referer = str;
        return str;
    }

    /**
     * Returns the last Referer recorded from an intercepted request, or null if none has been
     * seen.
     */
    public static String getReferer(WebViewActivity activity) {
        return activity.referer;
    }

    // Filler methods without side effects
    public static float fillerValue(float factor, double ratio) {
        return 0.29045314F;
    }

    public static String fillerLabel(boolean flag, int first, long value, int second) {
        return "agijmligeb";
    }

    public static boolean fillerCheck() {
        return true;
    }

    public static void fillerNoop() {}

    public static String fillerText(double ratio, int count, long value) {
        return "pxwsalpghd";
    }

}
