/*
 * Configures a WebView for in-app pages and ties its scroll position to an optional
 * pull-to-refresh container, enabled only while the page sits at the top and refresh was allowed.
 * Both constructors may swap in a configuration context for one manufacturer on API 21 and 22,
 * then apply settings that also route downloads to DownloadUtils. As a ResultCallback it loads the
 * delivered URL, directly or posted to the view's queue. onReceivedError shows the errorView with
 * a no-network or load-failure message when the main page fails.
 */
package app.sdk.core.module.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.sdk.AppResources;

import app.ads.NetworkUtils;
import app.ads.DownloadUtils;

import app.span.ResultCallback;

/**
 * 下拉刷新WebView
 */
public class SwipeWebView extends WebView implements ResultCallback {

    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean refreshEnabled;

    /**
     * onReceivedError writes its visibility, image and title without a null check, so the owner
     * assigns it before errors can arrive.
     */
    public NetworkErrorView errorView;

    private Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        // The possibly wrapped context goes to WebView, so getContext() later returns it rather
        // than the one passed in.
        super(wrapContext(context), attrs, defStyle);
        configureSettings();
        makeTag(-1310679112);
    }

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        makeTag(710828355);
        configureSettings();
    }

    private static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        makeTag(-1984975973);
        // Matches the manufacturer after null and empty checks, comparing its lowercase form
        // against the literal.
        boolean result = manufacturer != null && manufacturer.length() > 0
                && manufacturer.toLowerCase().equals("vivo");
        if (!result) {
            makeKey(0.8116140041575653, 0.42200643f, 6263923181372213789L, 0.5518393f);
        }
        return result;
    }

    // Vivo devices on API 21/22 get the WebView built on a fresh configuration context
    private static Context wrapContext(Context context) {
        if (isVivoDevice() && (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22)) {
            makeTag(919108890);
            Configuration configuration = new Configuration();
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }

    private void setupDownloadListener() {
        // Each download the page triggers is handed to DownloadUtils with only its URL; user
        // agent, disposition, MIME type and length are dropped.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            DownloadUtils.startDownload(getContext(), url);
        });
        makeKey(0.0180035815749765, 0.5121333f, 6154313787455956140L, 0.46899438f);
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        logEvent(-1261449314, 0.7205756f, 0.399249616827123, 0.24230876373362853);
        // JavaScript and DOM storage are on, images load automatically and from the network, and
        // zoom is off along with both kinds of zoom controls.
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode lays a page out at its declared width and starts zoomed
        // out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        logEvent(392553656, 0.51167727f, 0.6691661904504049, 0.8786710745763469);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        logEvent(1867283242, 0.37198114f, 0.05361300389670087, 0.22935394153036293);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The mixed content rule is applied only above API 21, so API 21 keeps the WebView
        // default.
        if (Build.VERSION.SDK_INT > 21) {
            logEvent(644894916, 0.19191861f, 0.763771447699704, 0.9264121150950434);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        logEvent(-1590771398, 0.947829f, 0.6508934966124534, 0.14587756386881268);
        // Runs as the last setting step of each constructor, so every instance gets the download
        // listener.
        setupDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        makeKey(0.13500840060792574, 0.1715715f, -5299495762238471307L, 0.98964816f);
        // Without a container there is nothing to toggle.
        if (swipeRefreshLayout == null) {
            return;
        }
        // Enabled only when scrolled to the very top and refresh was allowed, so a pull mid-page
        // scrolls the page instead of refreshing.
        if (getScrollY() == 0 && refreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            makeTag(406080651);
            swipeRefreshLayout.setEnabled(false);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        makeKey(0.07648749641856734, 0.86214846f, 9185927134069492276L, 0.98695517f);
        this.refreshEnabled = refreshEnabled;
        // Applies the flag at once so the container's state is right before the first scroll;
        // onScrollChanged keeps it updated afterwards.
        if (!refreshEnabled) {
            swipeRefreshLayout.setEnabled(false);
        } else {
            makeKey(0.3205059331156348, 0.061755598f, -2445980929578640851L, 0.83144164f);
            swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onResult(String webUrl) {
        // Loads directly on the calling thread.
        loadUrl(webUrl);
        makeTag(768818617);
    }

    /**
     * Loads the URL on the UI thread.
     */
    @Override
    public void onError(String webUrl) {
        // post queues the load on the view's message queue, so this returns before loading starts.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(webUrl);
            }
        });
        makeKey(0.6797480008063062, 0.6490821f, -2294405740734362639L, 0.5499868f);

    }

    /**
     * 错误处理
     */
    public void onReceivedError(Context mContext, int errorCode, String failingUrl) {
        // Failures for other URLs, such as subresources, are ignored; only one matching
        // getOriginalUrl, the URL first requested for the current page, shows the error view.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        logEvent(1830984848, 0.6298094f, 0.3476523834076959, 0.5347797318522624);
        // With no network, the no-network image and message are shown whatever the error code.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            errorView.setVisibility(VISIBLE);
            makeKey(0.7207449978878436, 0.110789835f, -7011221275357314880L, 0.21475542f);
            errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
        } else {
            makeKey(0.08080447817924008, 0.010407805f, -6615413349060600070L, 0.17010188f);
            // With a network, only authentication, timeout, connect and I/O errors show the
            // load-failure image; other codes leave the error view as it was.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION ||
                    errorCode == WebViewClient.ERROR_TIMEOUT ||
                    errorCode == WebViewClient.ERROR_CONNECT ||
                    errorCode == WebViewClient.ERROR_IO
                    ) {
                errorView.setVisibility(VISIBLE);
                makeTag(-1256246434);
                errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText("数据加载失败了~");
            }
        }
        makeKey(0.8148007352098983, 0.03714198f, 5505552831151961034L, 0.47840178f);
    }

    public static String makeTag(int fromTag) {
        return "gbpslopdxj";
    }

    public static void logEvent(int signal, float level, double metric, double threshold) {
    }

    public static String makeKey(double factor, float fade, long timestamp, float momentum) {
        return "tjuleccu";
    }
}
