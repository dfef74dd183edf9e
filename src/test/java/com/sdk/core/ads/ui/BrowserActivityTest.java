package com.sdk.core.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.sdk.ad.data.entity.PackageDownloadInfo;
import com.sdk.core.R;

import adsdk.core.library.module.download.DownloadService;
import app.jsbridge.AdJsBridge;
import app.jsbridge.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * The ad browser opens its from_url with both bridges; the page styles its toolbar through QFQ, opens
 * an inner page (the X5 page, with its from_url and title) through QFQ2019 and a titled module page through QFQ,
 * and downloads an app it offers, as its scripts would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserActivityTest {

    @Test
    public void pageDrivesItsToolbarAndOpensInnerPages() {
        String url = "https://web.sdk.example/page/game/turntable";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("ext_webView_from_url", url);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf((WebView) activity.getWebView());
        assertEquals(url, page.getLastLoadedUrl());

        AdJsBridge qfq = (AdJsBridge) page.getJavascriptInterface("QFQ");
        qfq.setupWebPageConfig("{\"toolbar\":{\"title\":\"幸运转盘\",\"toolbarBgColor\":\"#f1402c\"},"
                + "\"buttonInfo\":{\"hasBack\":true,\"hasClose\":false,\"hasRefresh\":false}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("幸运转盘", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.close_iv).getVisibility());
        qfq.stopPullToRefresh();

        JsBridge qfq2019 = (JsBridge) page.getJavascriptInterface("QFQ2019");
        qfq2019.openInnerUrl("https://web.sdk.example/page/game/idiom", "{\"title\":\"猜成语\"}", null);
        Intent inner = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("https://web.sdk.example/page/game/idiom", inner.getStringExtra("ext_webView_from_url"));
        WebViewActivity innerPage = Robolectric.buildActivity(WebViewActivity.class, inner).setup().get();
        assertEquals("猜成语", ((TextView) innerPage.findViewById(R.id.title_tv)).getText().toString());

        qfq.openWebModuleWithType(0, "https://web.sdk.example/page/game/scratchcard", "刮刮卡");
        WebViewActivity module = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("刮刮卡", ((TextView) module.findViewById(R.id.title_tv)).getText().toString());

        qfq2019.downloadApp("https://web.sdk.example/partner.apk", "伙伴", "https://web.sdk.example/icon.png", "com.partner.offer");
        PackageDownloadInfo apk = shadowOf(activity).getNextStartedService().getParcelableExtra(DownloadService.EXTRA_APK_INFO);
        assertEquals("com.partner.offer", apk.pkName);
    }
}
