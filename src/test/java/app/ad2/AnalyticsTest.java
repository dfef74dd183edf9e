package app.ad2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import evtetix.xlekq7.pexv6.adapter.StatisticsLoader;
import sdk.ads.core.network.model.AdReport;
import server.Backend;
import vch.qqf.luck.SdkStart;
import vch.qqf.common.QfqStatistics;

/** A statistics event of the app (QfqStatistics, as LoginManager wires it) reaches the server through Sensors and ApiClient. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        backend.start(0);
        SdkStart.core("app-7", () -> true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private List<JSONObject> await(String event) throws InterruptedException {
        SdkStart.idleUntil(() -> backend.tracked.get(event) != null);
        return backend.tracked.get(event);
    }

    @Test
    public void aStatisticsEventReachesTheServer() throws Exception {
        QfqStatistics.init(new StatisticsLoader());
        QfqStatistics.create("lottery_draw").params("code", "A7").params("times", 2).send();
        List<JSONObject> received = await("lottery_draw");
        assertNotNull("the event reached the server", received);
        assertEquals(1, received.size());
        assertEquals("A7", received.get(0).getString("code"));
        assertEquals(2, received.get(0).getInt("times"));
        // The SDK's tags go with every event.
        assertEquals("5.2.9", received.get(0).getString("qfq_sv"));
    }

    @Test
    public void anAdActionIsReportedOncePerMethod() throws Exception {
        List<String> reported = new ArrayList<>();
        AdReport.create().methodList(reported).methodName("onAdShow").actionId("show").codeId("np_reward")
                .platform("csj").requestId("csj_1").report();
        AdReport.create().methodList(reported).methodName("onAdShow").actionId("show").codeId("np_reward")
                .platform("csj").requestId("csj_1").report();
        AdReport.create().methodList(reported).methodName("onAdClick").actionId("click").codeId("np_reward")
                .platform("csj").requestId("csj_1").report();
        assertNotNull(await("click"));
        Thread.sleep(200);
        List<JSONObject> shows = await("show");
        assertEquals(1, shows.size());
        assertEquals("np_reward", shows.get(0).getString("codeId"));
        assertEquals("csj_1", shows.get(0).getString("requestId"));
    }
}
