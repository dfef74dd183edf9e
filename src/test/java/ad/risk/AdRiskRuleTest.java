package ad.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import ads.AbstractAdEventListener;
import app.module.ads.manager.AdFacadeTest;
import app.module.ads.manager.AdManager;
import server.Backend;

/** A10: the operator's display-count rule fires once the day's ad shows reach it, and the device is reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRiskRuleTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        backend.start(0);
        backend.adTemplate = new JSONObject().put("riskIndicator", new JSONObject().put("displayCount", 2).put("limit", 0));
        AdFacadeTest.startSdk();
        for (int i = 0; i < 500 && adsdk.AdManager.getInstance().getAdConfig().getTemplate().getRiskIndicator() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theSecondShowOfTheDayReportsTheDevice() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int n = 0; n < 2; n++) {
            FrameLayout container = new FrameLayout(activity);
            AdManager.loadFeedAdForCode(activity, container, "np_award_feed", new AbstractAdEventListener() {
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        List<JSONObject> reports = null;
        for (int i = 0; i < 500 && (reports = backend.riskReports.values().stream().findFirst().orElse(null)) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the device was reported", reports);
        assertEquals(1, reports.size());
        assertEquals(AdRiskMonitor.REASON_DISPLAY_LIMIT, reports.get(0).getString("tag"));
    }
}
