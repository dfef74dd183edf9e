package app.ad.baidu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.format.TTNativeAdView;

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

import ads.AbstractAdEventListener;
import app.module.ads.manager.AdManager;
import server.Backend;
import vch.qqf.luck.SdkStart;

/** A GroMore feed unit served by the custom network Baidu: its loader's ad renders in the app's container, and its show and click reach the app's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiduNativeAdTest {

    // The GroMore unit of the ad code np_award_feed in the backend's ad config, given to Baidu by GroMore's config.
    private static final String UNIT = "gromore.custom.csj_un_np_award_feed";
    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        backend.start(0);
        // The ads loaded ahead are kept for the process: an earlier test's GroMore ad of this unit would be shown.
        java.lang.reflect.Field cache = ad.adapter.AdCacheTrigger.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        SdkStart.core("app-7", () -> adsdk.AdManager.getInstance().getAdConfig() != null);
        System.setProperty(UNIT, BaiduNativeLoader.class.getName() + ",bd_feed_1");
    }

    @After
    public void stop() {
        System.clearProperty(UNIT);
        backend.stop();
    }

    @Test
    public void aBaiduAdRendersInTheContainerAndReportsToTheAppsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();
        AdManager.loadFeedAdForCode(activity, container, "np_award_feed", new AbstractAdEventListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("[show]", events.toString());
        ViewGroup ad = (TTNativeAdView) container.getChildAt(0);
        // The ad's label is the click view that Baidu's response was bound to.
        ad.getChildAt(1).performClick();
        assertEquals("[show, click]", events.toString());
    }
}
