package com.example.sdk.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.home.ApiUrls;
import app.reward.SignedInTest;
import app.sdk.core.module.widget.SwipeWebView;

import com.example.sdk.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The plain page (the pages without a config: the user agreement of the user centre) opens its from_url
 * under the toolbar of its page config; a failed connection shows the error panel.
 */
public class WebViewActivityTest extends SignedInTest {

    @Test
    public void opensPageWithItsConfigAndShowsLoadError() {
        String url = "https://web.example/page/help/about";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", url)
                .putExtra("ext_webView_pageconfig", "{\"toolbar\":{\"title\":\"关于我们\",\"toolbarBgColor\":\"#112233\"},"
                        + "\"buttonInfo\":{\"hasBack\":true,\"hasClose\":false,\"hasRefresh\":true}}");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.close_iv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_iv).getVisibility());
        SwipeWebView webView = activity.findViewById(R.id.tbsWebview);
        assertEquals(url, shadowOf((WebView) webView).getLastLoadedUrl());

        WebViewClient client = shadowOf((WebView) webView).getWebViewClient();
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", "https://web.example/other.js");
        assertEquals(View.GONE, webView.errorView.getVisibility());
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", webView.getOriginalUrl());
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
        assertEquals("数据加载失败了~", webView.errorView.errorTitle.getText().toString());

        // Offline, any error of the page's own URL tells of the network instead.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        client.onReceivedError(webView, WebViewClient.ERROR_UNKNOWN, "offline", webView.getOriginalUrl());
        assertEquals("您的手机网络不太顺畅哦~", webView.errorView.errorTitle.getText().toString());
    }

    @Test
    public void aRebuiltPageLoadsItsUrlAgain() {
        String url = "https://web.example/page/help/about";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", url);
        WebViewActivity rebuilt = Robolectric.buildActivity(WebViewActivity.class, intent).setup().recreate().get();
        assertEquals(url, shadowOf((WebView) rebuilt.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
    }

    @Test
    public void theUserAgreementOfTheUserCentreIsThisPage() throws Exception {
        Intent open = tapUserCentreRow("用户协议");
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getLastLoadedUrl()
                .startsWith(ApiUrls.getNbWebUrl() + "page/help/protocol?r="));
    }
}
