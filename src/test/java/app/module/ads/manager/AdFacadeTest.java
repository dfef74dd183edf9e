package app.module.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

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

import AdCallbacks.InteractionContract;
import ads.AbstractAdEventListener;
import ads.AdSlotConfig;
import ads.VideoResponseCallback;
import server.Backend;
import vch.qqf.luck.SdkStart;
import vch.qqf.common.loader.QfqAdLoader;

/** A2–A5: the app's ads through the facade, the provider, the loader factory and the adapters. */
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

    @Test
    public void aFeedAdLandsInTheContainer() {
        AdManager.loadFeedAdForCode(activity, container, "np_feed", new AbstractAdEventListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }
        });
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
        AdManager.loadRewardedVideo(activity, new AdSlotConfig().setTitle("np_reward"), new VideoResponseCallback() {
            @Override
            public void onVideoShow() {
                events.add("show");
            }

            @Override
            public void onResponse(boolean success, String data) {
                events.add("closed " + success);
            }
        });
        runFor(3000);
        assertEquals("[show, closed true]", events.toString());
    }

    @Test
    public void anInterstitialShowsAndCloses() {
        AdManager.loadInteractionAd(activity, 0, "home_interaction", false, new InteractionContract.InteractionListener() {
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
        });
        runFor(3000);
        assertEquals("[show, dismiss]", events.toString());
    }
}
