package app.module.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.sdk.core.module.widget.RewardTipView;
import com.sdk.core.ad.ui.activity.AdShowActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import com.tencent.mmkv.MMKV;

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

import AdCallbacks.BannerContract;
import AdCallbacks.InteractionContract;
import adcallback.FullInteractionCallback;
import app.permission.PermissionTipCallback;
import evtetix.xlekq7.pexv6.splash.SplashManager;
import evtetix.xlekq7.pexv6.adapter.AdLoaderImpl;
import evtetix.xlekq7.pexv6.popup.RewardPopupActivity;
import vch.qqf.common.QfqStatistics;
import vch.qqf.luck.review.walk.exercise.ExerciseTipsDialog;
import ads.AbstractAdEventListener;
import ads.RewardDialogInfo;
import ads.AdSlotConfig;
import ads.VideoResponseCallback;
import server.Backend;
import vch.qqf.luck.SdkStart;
import vch.qqf.common.loader.QfqAdLoader;

/** The app's ads through the facade, the provider, the loader factory and the adapters of each platform the served config picks; the preload cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFacadeTest {

    private final Backend backend = new Backend();
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void start() throws Exception {
        backend.start(0);
        SdkStart.core("app-7", () -> adsdk.AdManager.getInstance().getAdConfig() != null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void runFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** CSJ's videos load on the video manager's own thread: waits for them in real time too. */
    private void awaitEvents(int count) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(10);
            runFor(100);
        }
    }

    private AbstractAdEventListener feed(String shown) {
        return new AbstractAdEventListener() {
            @Override
            public void onAdShow() {
                events.add(shown);
            }
        };
    }

    private VideoResponseCallback reward() {
        return new VideoResponseCallback() {
            @Override
            public void onVideoShow() {
                events.add("show");
            }

            @Override
            public void onResponse(boolean success, String data) {
                events.add("closed " + success);
            }
        };
    }

    private InteractionContract.InteractionListener interaction() {
        return new InteractionContract.InteractionListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code + " " + message);
            }
        };
    }

    @Test
    public void aFeedAdLandsInTheContainer() {
        AdManager.loadFeedAdForCode(activity, container, "np_feed", feed("show"));
        runFor(1000);
        assertEquals("[show]", events.toString());
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void theSplashShowsInTheContainerAndItsEndLeadsOn() {
        AdManager.loadSplashAd(activity, container, "splash_a", splash("close"));
        runFor(200);
        assertTrue(container.getChildCount() > 0);
        runFor(2000);
        assertEquals("[close]", events.toString());
    }

    private QfqAdLoader.QfqSplashGoCallback splash(String end) {
        return new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onClose() {
                events.add(end);
            }

            @Override
            public void onClick() {
                events.add("click");
            }
        };
    }

    @Test
    public void aRewardVideoShowsRewardsAndClosesToTheAppsListener() {
        AdManager.loadRewardedVideo(activity, new AdSlotConfig().setTitle("np_reward"), reward());
        runFor(3000);
        assertEquals("[show, closed true]", events.toString());
    }

    @Test
    public void anInterstitialShowsAndCloses() {
        AdManager.loadInteractionAd(activity, 0, "home_interaction", false, interaction());
        runFor(3000);
        assertEquals("[show, dismiss]", events.toString());
    }

    @Test
    public void groMoreAndTopOnSplashesShowAndTheirEndLeadsOn() {
        for (String code : new String[]{"splash2", "splash2_backup"}) { // csj_un SplashAdapter, top_un SplashAdapter2
            AdManager.loadSplashAd(activity, container, code, splash(code));
            runFor(200);
            assertTrue(code, container.getChildCount() > 0);
            runFor(2000);
        }
        assertEquals("[splash2, splash2_backup]", events.toString());
    }

    @Test
    public void aSplashThePlatformRefusesFallsBackToCsjAndStillLeadsOn() {
        // Only the splash's own reports (a main screen of an earlier test may still count its tabs).
        QfqStatistics.init((key, params) -> {
            if (!"bottomtab".equals(key)) {
                events.add(key);
            }
        });
        SplashManager.getInstance().addListener(new PermissionTipCallback() {
            @Override
            public void onTipRequested(String title, String text, String button) {
            }

            @Override
            public void onStateChanged(int state) {
                events.add("state " + state);
            }
        });
        container.setVisibility(android.view.View.INVISIBLE);
        SplashManager.getInstance().loadAndShowSplash(activity, container, "splash2_backup", false);
        runFor(500);
        QfqStatistics.init(null);
        // TopOn refuses the hidden container and hands on its backup channel; CSJ refuses too; the splash ends.
        assertEquals("[appSenseVisitor, appSenseVisitor, state 2]", events.toString());
    }

    @Test
    public void aKuaishouRewardVideoShowsItsTipsAndClosesRewarded() throws Exception {
        backend.adTemplate = new org.json.JSONObject().put("showRewardVideoTips", "1");
        adsdk.AdManager.getInstance().loadAdConfig();
        SdkStart.idleUntil(() -> "1".equals(adsdk.AdManager.getInstance().getAdConfig().getTemplate().getShowRewardVideoTips()));
        AdManager.loadRewardedVideo(activity, new AdSlotConfig().setTitle("ks_reward"), reward());
        runFor(300);
        assertEquals("[show]", events.toString());
        // Kuaishou's video screen opens: the tips overlay lies on it until the video closes.
        Activity video = Robolectric.buildActivity(KsRewardVideoActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) video.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof RewardTipView);
        runFor(3000);
        assertEquals("[show, closed true]", events.toString());
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof RewardTipView);
        // A second video of the code: the one shown is used up, a new one is loaded.
        AdManager.loadRewardedVideoByCode(activity, "ks_reward", (success, data) -> events.add("again " + success));
        runFor(3000);
        assertEquals("[show, closed true, again true]", events.toString());
    }

    @Test
    public void topOnAndCsjRewardVideosPlayToTheEnd() throws InterruptedException {
        for (String code : new String[]{"double_reward_video", "video_blind_lottery_reward"}) { // top_un RewardVideoAdapter, csj RewardVideoAd
            AdManager.loadRewardedVideoByCode(activity, code, (success, data) -> events.add(code + " " + success));
            awaitEvents(events.size() + 1);
        }
        assertEquals("[double_reward_video true, video_blind_lottery_reward true]", events.toString());
    }

    @Test
    public void fullScreenVideosOfEachPlatformShowAndClose() throws InterruptedException {
        for (String code : new String[]{"np_reward_full", "np_fullscreen", "home_tempo_fullscreen"}) { // csj, csj_un, top_un
            AdManager.loadFullScreenVideoByCode(activity, code, (success, data) -> events.add(code + " " + success));
            awaitEvents(events.size() + 1);
        }
        assertEquals("[np_reward_full true, np_fullscreen true, home_tempo_fullscreen true]", events.toString());
    }

    @Test
    public void csjAndGroMoreBannersShowInTheContainer() {
        for (String code : new String[]{"banner", "banner_gm"}) { // csj BannerAd, csj_un BannerAdAdapter
            FrameLayout slot = new FrameLayout(activity);
            container.addView(slot);
            AdManager.loadBannerAd(activity, code, slot, banner(code));
            runFor(1000);
            assertTrue(code, slot.getChildCount() > 0);
        }
        assertEquals("[banner, banner_gm]", events.toString());
    }

    private BannerContract.BannerListener banner(String code) {
        return new BannerContract.BannerListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                events.add(code);
            }

            @Override
            public void onError(int errorCode, String message) {
                events.add("error " + errorCode + " " + message);
            }

            @Override
            public void onAdClosed() {
            }
        };
    }

    @Test
    public void theInteractionScreenShowsTopOnsAdAndClosesWithIt() {
        Intent start = new Intent(activity, AdShowActivity.class).putExtra("code", "after_splash_interaction");
        AdShowActivity screen = Robolectric.buildActivity(AdShowActivity.class, start).setup().get();
        runFor(200);
        assertFalse(screen.isFinishing());
        runFor(3000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void groMoreInterstitialAndFullInteractionShowAndClose() {
        AdManager.loadInteractionAd(activity, 0, "after_guide_interaction", false, interaction());
        runFor(3000);
        AdManager.loadFullInteraction(activity, new AdSlotConfig().setTitle("after_guide_interaction").setContainer(container),
                new FullInteractionCallback() {
                    @Override
                    public void onAdShow() {
                        events.add("full show");
                    }

                    @Override
                    public void onComplete(boolean closed) {
                        events.add("full closed " + closed);
                    }
                });
        runFor(3000);
        assertEquals("[show, dismiss, full show, full closed true]", events.toString());
    }

    @Test
    public void groMoreAndTopOnFeedsAndTheNativeFeedShow() {
        for (String code : new String[]{"np_award_feed", "checkin_multiple_feed"}) { // csj_un NativeFeedAd, top_un FeedNativeAdAdapter
            FrameLayout slot = new FrameLayout(activity);
            container.addView(slot);
            AdManager.loadFeedAdForCode(activity, slot, code, feed(code));
            runFor(1000);
            assertTrue(code, slot.getChildCount() > 0);
        }
        FrameLayout slot = new FrameLayout(activity);
        container.addView(slot);
        AdManager.loadFeedAdDefault(activity, 0, slot, "np_award_feed", new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                events.add("native");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("native error " + code + " " + message);
            }
        });
        runFor(1000);
        assertEquals("[np_award_feed, checkin_multiple_feed, native]", events.toString());
        assertTrue(slot.getChildCount() > 0);
    }

    @Test
    public void theFrameworksLoaderPreloadsTheAggregatorsAdsAndAShowRefillsTheCache() {
        QfqAdLoader loader = new AdLoaderImpl(); // what LoginManager hands the framework
        loader.cacheAd(activity, 0, "checkin_multiple_feed");
        loader.cacheAd(activity, 4, "double_reward_video");
        runFor(500);
        assertTrue(loader.isAdCached(activity, 0, "checkin_multiple_feed"));
        assertTrue(loader.isAdCached(activity, 4, "double_reward_video"));
        AdManager.loadFeedAdForCode(activity, container, "checkin_multiple_feed", feed("show"));
        runFor(1000);
        assertEquals("[show]", events.toString());
        assertTrue(loader.isAdCached(activity, 0, "checkin_multiple_feed"));
    }

    @Test
    public void withAdsSwitchedOffEveryCallerHearsOfTheFailure() throws Exception {
        switchAds(0);
        AdManager.loadFeedAdForCode(activity, container, "np_feed", new AbstractAdEventListener() {
            @Override
            public void onError(int code, String message) {
                events.add("feed " + code);
            }
        });
        AdManager.loadRewardedVideoByCode(activity, "np_reward", (success, data) -> events.add("reward " + success));
        AdManager.loadFullScreenVideoByCode(activity, "np_fullscreen", (success, data) -> events.add("full " + success));
        AdManager.loadBannerAd(activity, "banner", container, banner("banner"));
        AdManager.loadSplashAd(activity, container, "splash", splash("close"));
        runFor(500);
        // The feed tries its backup once.
        assertEquals("[feed 404, feed 404, reward false, full false, error 404 AppCompatBannerAdLoader is null, error]", events.toString());
        switchAds(1); // the SDK core's config outlives the test
    }

    private void switchAds(int turn) throws InterruptedException {
        backend.adTurn = turn;
        adsdk.AdManager.getInstance().loadAdConfig();
        SdkStart.idleUntil(() -> adsdk.AdManager.getInstance().getAdConfig().getAdTurn() == turn);
    }

    @Test
    public void theFeedViewOfAScreenLoadsItsFeedAd() {
        Intent start = new Intent(activity, ExerciseTipsDialog.class).putExtra("type", 0);
        ExerciseTipsDialog tip = Robolectric.buildActivity(ExerciseTipsDialog.class, start).setup().get();
        runFor(1000);
        assertTrue(((ViewGroup) tip.findViewById(vch.qqf.luck.R.id.feed_view)).getChildCount() > 0);
    }

    @Test
    public void theRewardPopupsFeedViewLoadsOnlyThePopupsAdCode() throws Exception {
        RewardPopupActivity.launch(activity, new RewardDialogInfo().setTitle("签到").setRewardCount(10).setAdCode("np_award_feed"));
        Robolectric.buildActivity(RewardPopupActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        SdkStart.idleOnClock(30, () -> shownCodes().contains("np_award_feed"));
        SdkStart.idleOnClock(5, () -> false);
        assertEquals(List.of("np_award_feed"), shownCodes());
    }

    /** The ad codes of the feed shows the backend received (the ad reports' onAdShow). */
    private List<String> shownCodes() {
        List<String> codes = new ArrayList<>();
        backend.tracked.values().forEach(list -> list.stream().filter(e -> "onAdShow".equals(e.optString("methodName")))
                .forEach(e -> codes.add(e.optString("code"))));
        return codes;
    }
}
