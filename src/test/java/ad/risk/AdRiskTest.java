package ad.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sdk.core.modules.risk.RiskActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adsdk.AdManager;
import app.ad.AdLoaderFactory;
import sdk.ads.core.network.model.AdRequestConfig;
import server.Backend;
import vch.qqf.luck.SdkStart;

/** The ad risk rules count the shows in ad_record.db, report a device past the limit and lock it out; a flagged device stores nothing and gets no ads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRiskTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        backend.start(0);
        // The operator's rules: three feed shows a day at most, reported on the first risky day, with the lockout;
        // no feed after two shows a day, no splash after one; from two shows on, a click rate of 50 % is a risk;
        // a video of an eCPM of 100 or more in half an hour is too.
        backend.adTemplate = new JSONObject().put("riskIndicator",
                new JSONObject().put("displayCount", 3).put("limit", 1).put("showExitNow", true).put("feedLimit", 2).put("splashLimit", 1)
                .put("ctrDisplayCount", 2).put("ctr", 50).put("ecpmDuration", 30).put("ecpm", 100).put("ecpmCount", 1));
        SdkStart.core("app-7", () -> AdManager.getInstance().getAdConfig() != null
                && AdManager.getInstance().getAdConfig().getTemplate() != null
                && AdManager.getInstance().getAdConfig().getTemplate().getRiskIndicator() != null
                && AdManager.getInstance().getAdConfig().getTemplate().getRiskIndicator().getFeedLimit() == 2);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static String[] today() {
        long now = System.currentTimeMillis();
        return new String[]{String.valueOf(now - 24 * 3600 * 1000L), String.valueOf(now + 1000)};
    }

    @Test
    public void theThirdShowReportsTheDeviceAndAFlaggedDeviceStoresNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 1; i <= 3; i++) {
            AdRiskMonitor.getInstance().recordShow("req-" + i, 5, "120", "csj");
        }
        SdkStart.idleUntil(() -> !backend.riskReports.isEmpty());
        List<JSONObject> reports = backend.riskReports.values().iterator().next();
        assertEquals(1, reports.size());
        assertEquals(AdRiskMonitor.REASON_DISPLAY_LIMIT, reports.get(0).getString("tag"));
        Intent[] lockout = new Intent[1];
        SdkStart.idleUntil(() -> (lockout[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("the lockout screen opens", lockout[0]);
        assertEquals(RiskActivity.class.getName(), lockout[0].getComponent().getClassName());
        // The screen says why, and tells the server it was shown.
        RiskActivity screen = Robolectric.buildActivity(RiskActivity.class, lockout[0]).setup().get();
        assertEquals("系统检测异常用户", ((TextView) screen.findViewById(com.sdk.core.R.id.tv_tips)).getText().toString());
        SdkStart.idleUntil(() -> backend.tracked.containsKey("risk_dialog"));
        assertEquals(2, backend.tracked.get("risk_dialog").get(0).getInt("risk_type"));
        String[] day = today();
        assertEquals(3, AdRiskMonitor.getInstance().countShowsType5(day[0], day[1]));

        // Once the device is flagged, a show is not stored and the lockout comes back.
        MMKV.defaultMMKV().encode("is_risk_device", true);
        AdRiskMonitor.getInstance().recordShow("req-4", 5, "120", "csj");
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, AdRiskMonitor.getInstance().countShowsType5(day[0], day[1]));
        assertEquals(RiskActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDaysFeedAndSplashLimitsAndAFlaggedDeviceStopTheLoaders() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestConfig feed = new AdRequestConfig.Builder().adCode("np_feed").build();
        AdRequestConfig splash = new AdRequestConfig.Builder().adCode("splash").build();
        AdRequestConfig reward = new AdRequestConfig.Builder().adCode("np_reward").build();
        assertNotNull(AdLoaderFactory.loadFallbackSlot(feed, activity));
        assertNotNull(AdLoaderFactory.loadCsj(splash, activity));
        for (int i = 1; i <= 2; i++) {
            AdRiskMonitor.getInstance().recordShow("feed-" + i, 5, "120", "csj");
        }
        String[] day = today();
        SdkStart.idleUntil(() -> AdRiskMonitor.getInstance().countShowsType5(day[0], day[1]) == 2);
        assertNull(AdLoaderFactory.loadFallbackSlot(feed, activity));
        AdRiskMonitor.getInstance().recordShow("splash-1", 3, "120", "csj");
        SdkStart.idleUntil(() -> AdRiskMonitor.getInstance().countShowsType3Range(day[0], day[1]) == 1);
        assertNull(AdLoaderFactory.loadCsj(splash, activity));
        assertNotNull(AdLoaderFactory.loadTypeFour(reward, activity));
        MMKV.defaultMMKV().encode("is_risk_device", true);
        assertNull(AdLoaderFactory.loadTypeFour(reward, activity));
    }

    @Test
    public void aRiskyDayUnderTheDaysLimitShowsThePlayTimeTipAndStopsTheDaysAds() throws Exception {
        // The same rule, but the device is reported only on its third risky day.
        backend.adTemplate = new JSONObject().put("riskIndicator",
                new JSONObject().put("displayCount", 3).put("limit", 3).put("showExitNow", true));
        AdManager.getInstance().loadAdConfig();
        SdkStart.idleUntil(() -> AdManager.getInstance().getAdConfig().getTemplate().getRiskIndicator().getLimit() == 3);
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestConfig reward = new AdRequestConfig.Builder().adCode("np_reward").build();
        assertNotNull(AdLoaderFactory.loadTypeFour(reward, activity));
        for (int i = 1; i <= 3; i++) {
            AdRiskMonitor.getInstance().recordShow("req-" + i, 5, "120", "csj");
        }
        Intent[] tip = new Intent[1];
        SdkStart.idleUntil(() -> (tip[0] = shadowOf(app).getNextStartedActivity()) != null);
        RiskActivity screen = Robolectric.buildActivity(RiskActivity.class, tip[0]).setup().get();
        assertEquals("【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。",
                ((TextView) screen.findViewById(com.sdk.core.R.id.tv_tips)).getText().toString());
        assertTrue(backend.riskReports.isEmpty());
        assertNull(AdLoaderFactory.loadTypeFour(reward, activity));
    }

    @Test
    public void aClickRateOverTheOperatorsReportsTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdRiskMonitor.getInstance().recordShow("req-a", 5, "120", "csj");
        AdRiskMonitor.getInstance().recordShow("req-b", 5, "120", "csj");
        AdRiskMonitor.getInstance().recordClick("req-a", 5, "csj");
        SdkStart.idleUntil(() -> !backend.riskReports.isEmpty());
        assertEquals(AdRiskMonitor.REASON_CTR_TOO_HIGH, backend.riskReports.values().iterator().next().get(0).getString("tag"));
        Intent[] lockout = new Intent[1];
        SdkStart.idleUntil(() -> (lockout[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(RiskActivity.class.getName(), lockout[0].getComponent().getClassName());
    }

    @Test
    public void aHighEcpmVideoReportsTheDevice() throws Exception {
        AdRiskMonitor.getInstance().recordShow("video-1", 4, "99", "csj"); // below: as numbers, not as text
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.riskReports.isEmpty());
        AdRiskMonitor.getInstance().recordShow("video-2", 4, "120", "csj");
        SdkStart.idleUntil(() -> !backend.riskReports.isEmpty());
        assertEquals(AdRiskMonitor.REASON_HIGH_ECPM, backend.riskReports.values().iterator().next().get(0).getString("tag"));
    }
}
