package com.sdk.core.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.popup.sdk.AppResources;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.adapter.AdTokenManager;
import adloader.NotificationSetup;
import server.Backend;
import vch.qqf.luck.SdkStart;

/** A7: a reward pop window opened for a session shows the reward, and its button's action reaches the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopWindowTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        backend.start(0);
        SdkStart.core("app-7", () -> adsdk.AdManager.getInstance().getAdConfig() != null);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void thePopWindowShowsTheRewardAndItsButtonLeadsToTheVideo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        new AdTokenManager().show(host, 0, "{\"title\":\"恭喜获得\",\"hasReward\":1,\"rewardCount\":\"+ 50\",\"rewardUnit\":\"金币\","
                + "\"adCode\":\"checkin_multiple_feed\",\"topButtonInfo\":{\"text\":\"奖励翻倍\",\"data\":\"video\",\"multipleCount\":2},"
                + "\"closeButton\":{\"visible\":1,\"time\":0,\"data\":\"close\"}}", new NotificationSetup.NotificationListener() {
            @Override
            public void onDialogButtonClick(String token, String action) {
                events.add(action);
            }

            @Override
            public void onDialogClose() {
                events.add("closed");
            }
        });
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PopWindowActivity.class.getName(), opened.getComponent().getClassName());

        PopWindowActivity pop = Robolectric.buildActivity(PopWindowActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("+50 金币", ((TextView) pop.findViewById(AppResources.id.qfq_popwindow_desc_tv)).getText().toString());
        assertEquals("X2倍", ((TextView) pop.findViewById(AppResources.id.qfq_popwindow_mult_tv)).getText().toString());

        pop.findViewById(AppResources.id.qfq_popwindow_top_rl).performClick();
        assertEquals("[video]", events.toString());
        assertTrue(pop.isFinishing());
    }
}
