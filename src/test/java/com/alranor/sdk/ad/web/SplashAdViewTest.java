package com.alranor.sdk.ad.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alranor.sdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Backend;
import vch.qqf.luck.SdkStart;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * A splash on a code with H5 ads shows the served page; once the page reports its show, the skip
 * button counts five seconds down and the splash ends to the app's listener then, not at the 4 s fallback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdViewTest {

    private final Backend backend = new Backend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theWebSplashCountsDownAfterItsPageShows() throws Exception {
        backend.start(0);
        backend.postH5Ad("h5_splash", "<html><body>splash</body></html>", 720, 1280);
        SdkStart.core("app-7", () -> adsdk.AdManager.getInstance().getAdConfig() != null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();
        app.module.ads.manager.AdManager.loadSplashAd(activity, container, "h5_splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onClick() {
                events.add("click");
            }
        });
        SdkStart.idleUntil(() -> container.getChildCount() > 0);
        SplashAdView splash = (SplashAdView) container.getChildAt(0);
        ShadowWebView page = shadowOf((WebView) splash.webView.getView());
        assertEquals("<html><body>splash</body></html>", page.getLastLoadDataWithBaseURL().data);

        ((SplashAdView.SplashJsBridge) page.getJavascriptInterface("QFQAd")).onAdShow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.qfq_self_splash_skipView).getVisibility());
        assertEquals("[]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("[close]", events.toString());
    }
}
