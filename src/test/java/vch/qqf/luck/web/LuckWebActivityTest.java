package vch.qqf.luck.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.home.ApiUrls;
import app.reward.SignedInTest;
import app.web.JsBridge;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's web page (the user centre's profile page) opens its from_url with the DRQFQ bridge beside the ad
 * bridges; the page asks whether this is the first open (once true), opens an inner page of its own kind with its
 * config, and the bridge's scripts run in the page.
 */
public class LuckWebActivityTest extends SignedInTest {

    @Test
    public void pageTalksToTheAppThroughDrqfq() throws Exception {
        Intent intent = tapUserCentreRow("个人资料");
        assertEquals(LuckWebActivity.class.getName(), intent.getComponent().getClassName());
        LuckWebActivity activity = Robolectric.buildActivity(LuckWebActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf((WebView) activity.getWebView());
        assertEquals(ApiUrls.getNbWebUrl() + "page/member/bind", page.getLastLoadedUrl());

        JsBridge drqfq = (JsBridge) page.getJavascriptInterface("DRQFQ");
        assertTrue(drqfq.isFirstOpen());
        assertFalse(drqfq.isFirstOpen());

        drqfq.openInnerWeb("https://live3.example/page/account/cashout", "{\"config\":{\"toolbar\":{\"title\":\"提现\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent inner = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckWebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("https://live3.example/page/account/cashout", inner.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"toolbar\":{\"title\":\"提现\"}}", inner.getStringExtra("ext_webView_pageconfig"));
        assertTrue(inner.getBooleanExtra("fromweb", false));

        drqfq.evaluateJs("javascript:DRQFQ.coinWindow()");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:DRQFQ.coinWindow()", page.getLastLoadedUrl());

        // A chip draw's result, once closed, answers the page's callback.
        drqfq.drawChip("onChipDrawn", "draw-token", 30);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(vch.qqf.common_library.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:DRQFQ.onChipDrawn()", page.getLastLoadedUrl());
    }
}
