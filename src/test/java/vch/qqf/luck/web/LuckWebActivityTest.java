package vch.qqf.luck.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.tencent.mmkv.MMKV;

import app.web.JsBridge;
import vch.qqf.common_library.web.MyCommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * W1: the app's web page opens its from_url with the DRQFQ bridge beside the ad bridges; the page asks
 * whether this is the first open (once true), opens an inner page with its config, and the bridge's scripts
 * run in the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LuckWebActivityTest {

    @Test
    public void pageTalksToTheAppThroughDrqfq() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        String url = "https://live3.example/raise/home";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckWebActivity.class)
                .putExtra("ext_webView_from_url", url);
        LuckWebActivity activity = Robolectric.buildActivity(LuckWebActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf((WebView) activity.getWebView());
        assertEquals(url, page.getLastLoadedUrl());

        JsBridge drqfq = (JsBridge) page.getJavascriptInterface("DRQFQ");
        assertTrue(drqfq.isFirstOpen());
        assertFalse(drqfq.isFirstOpen());

        drqfq.openInnerWeb("https://live3.example/page/account/cashout", "{\"config\":{\"toolbar\":{\"title\":\"提现\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent inner = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCommonWebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("https://live3.example/page/account/cashout", inner.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"toolbar\":{\"title\":\"提现\"}}", inner.getStringExtra("ext_webView_pageconfig"));
        assertTrue(inner.getBooleanExtra("fromweb", false));

        drqfq.evaluateJs("javascript:DRQFQ.coinWindow()");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:DRQFQ.coinWindow()", page.getLastLoadedUrl());

        // R4: a chip draw's result, once closed, answers the page's callback.
        drqfq.drawChip("onChipDrawn", "draw-token", 30);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(vch.qqf.common_library.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:DRQFQ.onChipDrawn()", page.getLastLoadedUrl());
    }
}
