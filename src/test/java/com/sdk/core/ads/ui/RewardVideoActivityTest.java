package com.sdk.core.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.sdk.core.R;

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

import ads.AdSlotConfig;
import ads.VideoResponseCallback;
import server.Backend;
import vch.qqf.luck.SdkStart;

/**
 * A reward video on a code the operator serves H5 ads on goes to the official channel: its page
 * shows the ad that Ads/List served, and the page's play-through and the close button reward and close
 * to the app's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardVideoActivityTest {

    private final Backend backend = new Backend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theH5RewardVideoShowsTheServedAdAndRewards() throws Exception {
        backend.start(0);
        backend.postH5Ad("h5_reward", "<html><body>video one</body></html>", 720, 1280);
        SdkStart.core("app-7", () -> adsdk.AdManager.getInstance().getAdConfig() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        app.module.ads.manager.AdManager.loadRewardedVideo(host, new AdSlotConfig().setTitle("h5_reward"), new VideoResponseCallback() {
            @Override
            public void onVideoShow() {
                events.add("show");
            }

            @Override
            public void onResponse(boolean success, String data) {
                events.add("closed " + success);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), intent.getComponent().getClassName());

        RewardVideoActivity video = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf((WebView) video.findViewById(R.id.qfq_self_video_webView));
        SdkStart.idleUntil(() -> page.getLastLoadDataWithBaseURL() != null);
        assertNotNull(page.getLastLoadDataWithBaseURL());
        assertEquals("<html><body>video one</body></html>", page.getLastLoadDataWithBaseURL().data);
        assertEquals(Integer.valueOf(1), backend.h5AdRequests.get("h5_reward"));

        RewardVideoActivity.JsBridge bridge = (RewardVideoActivity.JsBridge) page.getJavascriptInterface("QFQAd");
        bridge.onAdShow();
        bridge.onAdVideoInfo("{\"time\":2}");
        assertFalse("no close before the video has played", video.findViewById(R.id.qfq_self_close_Rl).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("javascript:onTimeout()", page.getLastLoadedUrl());
        video.findViewById(R.id.qfq_self_close_Rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isFinishing());
        assertEquals("[show, closed true]", events.toString());
    }
}
