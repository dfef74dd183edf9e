package app.sdk.core.module.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.ads.DownloadUtils;
import app.ads.NetworkUtils;
import app.client.sdk.AppResources;
import app.span.ResultCallback;

/** SwipeWebView on Tencent's X5 WebView (com.sdk.core.ads.ui.WebViewActivity): the same settings and error panel. */
public class ErrorWebView extends WebView implements ResultCallback {
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean refreshEnabled;
    public NetworkErrorView errorPanel;

    public ErrorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        setDownloadListener((url, userAgent, disposition, mimeType, length) -> DownloadUtils.startDownload(getContext(), url));
    }

    /** Pull-to-refresh only while the page is at its top and refresh is allowed. */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(getWebScrollY() == 0 && refreshEnabled);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.refreshEnabled = refreshEnabled;
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void onResult(String webUrl) {
        loadUrl(webUrl);
    }

    @Override
    public void onError(String webUrl) {
        post(() -> loadUrl(webUrl));
    }

    /** As SwipeWebView.onReceivedError: the panel shows for the page's own URL when offline or on a connection error. */
    public void showErrorIfNeeded(Context context, int errorCode, String failingUrl) {
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorPanel.setVisibility(VISIBLE);
            errorPanel.errorImage.setImageResource(AppResources.drawable.qfq_web_error);
            errorPanel.errorTitle.setText("您的手机网络不太顺畅哦~");
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            errorPanel.setVisibility(VISIBLE);
            errorPanel.errorImage.setImageResource(AppResources.drawable.qfq_web_404);
            errorPanel.errorTitle.setText("数据加载失败了~");
        }
    }
}
