package app.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.sdk.core.module.widget.SwipeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rule for the ad pages' answer to the page after a video: QFQ.onVideoAdClose gets its values as quoted
 * JS strings (quotes and line breaks escaped), only those that are set, on the UI thread of the page's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class AdScriptBridgeTest {

    private String afterIdle(SwipeWebView webView) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void videoCloseReachesThePageEscaped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeWebView webView = new SwipeWebView(activity, null);
        activity.setContentView(webView);

        AdScriptBridge.onVideoAdClose(webView, "it's\nok", "ad\\1");
        assertEquals("javascript:QFQ.onVideoAdClose('it\\'s\\nok','ad\\\\1')", afterIdle(webView));
        AdScriptBridge.onVideoAdClose(webView, "done", null);
        assertEquals("javascript:QFQ.onVideoAdClose('done')", afterIdle(webView));
        AdScriptBridge.onVideoAdClose(webView, null, "ad1");
        assertEquals("javascript:QFQ.onVideoAdClose()", afterIdle(webView));
        AdScriptBridge.onVideoAdError(webView);
        assertEquals("javascript:QFQ.onVideoAdError()", afterIdle(webView));
        AdScriptBridge.onRewardVideoClose(webView);
        assertEquals("javascript:rewardVideoClose()", afterIdle(webView));
    }
}
