package com.sdk.core.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.popup.sdk.AppResources;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.adapter.AdTokenManager;
import adloader.NotificationSetup;
import ads.RewardDialogInfo;
import app.module.ads.manager.AdManager;
import com.sdk.core.ad.ui.activity.PullVideoDialog2Activity;
import com.sdk.core.ad.ui.activity.PullVideoDialogActivity;
import app.module.ads.manager.AdFacadeTest;
import server.Backend;
import vch.qqf.luck.SdkStart;

/** The ad popups: the reward pop windows of a session (plain and red), the video dialogs (PullVideoDialog, 2), the page ad and the pop ad. */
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

    /** Keeps the pop window's button actions, and "closed". */
    private static NotificationSetup.NotificationListener recorder(List<String> events) {
        return new NotificationSetup.NotificationListener() {
            @Override
            public void onDialogButtonClick(String token, String action) {
                events.add(action);
            }

            @Override
            public void onDialogClose() {
                events.add("closed");
            }
        };
    }

    @Test
    public void thePopWindowShowsTheRewardAndItsButtonLeadsToTheVideo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        new AdTokenManager().show(host, 0, "{\"title\":\"恭喜获得\",\"hasReward\":1,\"rewardCount\":\"+ 50\",\"rewardUnit\":\"金币\","
                + "\"adCode\":\"checkin_multiple_feed\",\"topButtonInfo\":{\"text\":\"奖励翻倍\",\"data\":\"video\",\"multipleCount\":2},"
                + "\"closeButton\":{\"visible\":1,\"time\":0,\"data\":\"close\"}}", recorder(events));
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

    /** A screen of its own: the facade keeps one end watcher per screen class for the process. */
    public static class ChargeScreen extends FragmentActivity {
    }

    @Test
    public void theFacadesPopWindowHandsItsButtonToTheCallerAndGoesWithItsHost() {
        ActivityController<ChargeScreen> hostScreen = Robolectric.buildActivity(ChargeScreen.class).setup();
        List<String> events = new ArrayList<>();
        AdManager.showPopWindowAd(hostScreen.get(), "charge", new RewardDialogInfo().setAdCode("np_feed").setRewardCount(50)
                .setTopButtonData("video").setMultipleCount(1), events::add);
        Intent opened = shadowOf(hostScreen.get()).getNextStartedActivity();
        PopWindowActivity pop = Robolectric.buildActivity(PopWindowActivity.class, opened).setup().get();
        pop.findViewById(AppResources.id.qfq_popwindow_top_rl).performClick();
        assertEquals("[video]", events.toString());
        String key = ChargeScreen.class.getName() + "charge";
        assertTrue(AdManager.getPopLoaders().containsKey(key));
        hostScreen.pause().stop().destroy();
        assertFalse(AdManager.getPopLoaders().containsKey(key));
    }

    @Test
    public void theRedPopWindowShowsItsFeedAndItsInheritButtonClosesIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        new AdTokenManager().show(host, 1, "{\"title\":\"恭喜获得\",\"adCode\":\"np_feed\",\"bottomButtonInfo\":{\"data\":\"inherit\"}}", recorder(events));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardPopWindowActivity.class.getName(), opened.getComponent().getClassName());
        RewardPopWindowActivity pop = Robolectric.buildActivity(RewardPopWindowActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((ViewGroup) pop.findViewById(AppResources.id.qfq_popwindow_ad_container)).getChildCount() > 0);
        TextView bottom = pop.findViewById(AppResources.id.qfq_popwindow_bottom_btn);
        assertEquals("好的", bottom.getText().toString());
        bottom.performClick();
        assertEquals("[closed]", events.toString());
        assertTrue(pop.isFinishing());
    }

    @Test
    public void thePopWindowOfAnH5AdCodeShowsItsReward() throws Exception {
        backend.postH5Ad("h5_pop", "<html><body>pop feed</body></html>", 600, 300);
        adsdk.AdManager.getInstance().loadAdConfig();
        SdkStart.idleUntil(() -> "official".equals(ads.AdManager.chooseAd("h5_pop", 0).getChannel()));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.showPopWindowAd(host, "h5", new RewardDialogInfo().setAdCode("h5_pop").setRewardCount(50), null);
        PopWindowActivity pop = Robolectric.buildActivity(PopWindowActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("50 金币", ((TextView) pop.findViewById(AppResources.id.qfq_popwindow_desc_tv)).getText().toString());
    }

    @Test
    public void theVideoDialogShowsTheCoinsThenItsRewardVideoPlaysToTheEnd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdManager.showVideoDialogOne(host, 4, "np_reward", "恭喜获得", 50, "金币", (success, data) -> events.add("closed " + success));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PullVideoDialogActivity.class.getName(), opened.getComponent().getClassName());
        PullVideoDialogActivity dialog = Robolectric.buildActivity(PullVideoDialogActivity.class, opened).setup().get();
        assertEquals("恭喜获得50金币", ((TextView) dialog.findViewById(com.sdk.core.R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        // After its three seconds the dialog goes and the reward video of the code plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("[closed true]", events.toString());
    }

    @Test
    public void theSecondVideoDialogShowsItsTextsThenAFullScreenVideoPlays() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdManager.showVideoDialogTwo(host, 5, "np_fullscreen", "看视频领奖励", "即将播放视频", (success, data) -> events.add("closed " + success));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PullVideoDialog2Activity.class.getName(), opened.getComponent().getClassName());
        PullVideoDialog2Activity dialog = Robolectric.buildActivity(PullVideoDialog2Activity.class, opened).setup().get();
        assertEquals("看视频领奖励", ((TextView) dialog.findViewById(com.sdk.core.R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("即将播放视频", ((TextView) dialog.findViewById(com.sdk.core.R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(dialog.isFinishing());
        assertEquals("[closed true]", events.toString());
    }

    @Test
    public void thePageAdShowsTheFeedAndItsCloseButtonWaitsForTheCountdown() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PageAdActivity.class).putExtra("codeId", "np_feed");
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(((ViewGroup) page.findViewById(com.sdk.core.R.id.adIvLayout)).getChildCount() > 0);
        View close = page.findViewById(com.sdk.core.R.id.closeBtnRl);
        assertFalse(close.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        close.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePopAdOpenedByTheFacadeShowsItsFeedAndClosesAfterTheCountdown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.openAdPage(host, "np_award_feed", false);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), opened.getComponent().getClassName());
        PopAdActivity pop = Robolectric.buildActivity(PopAdActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(((ViewGroup) pop.findViewById(com.sdk.core.R.id.qfq_pop_ad_container)).getChildCount() > 0);
        View close = pop.findViewById(com.sdk.core.R.id.qfq_pop_ad_close_rl);
        assertFalse(close.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        close.performClick();
        assertTrue(pop.isFinishing());
    }
}
