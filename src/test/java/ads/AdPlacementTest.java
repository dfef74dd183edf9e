package ads;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.ads.core.network.model.AdPlacement;
import server.Backend;
import vch.qqf.luck.SdkStart;

/** The ad config the SDK fetches at init decides the channel and unit of each ad code. */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementTest {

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
    public void theServedConfigPicksChannelAndUnit() {
        AdPlacement reward = AdManager.chooseAd("np_reward", 4);
        assertEquals("csj_un", reward.getChannel());
        assertEquals("csj_un_np_reward", reward.getAdId());
        assertEquals("top_un", AdManager.chooseAd("checkin_multiple_feed", 0).getChannel());
        AdPlacement other = AdManager.chooseAd("video_blind_lottery_reward", 4);
        assertEquals("csj", other.getChannel());
        assertEquals("csj_reward_1", other.getAdId());
    }

    @Test
    public void theUnitsOfAChannelAreTakenInTurn() {
        assertEquals("csj_splash_1", AdManager.chooseAd("splash_a", 1).getAdId());
        assertEquals("csj_splash_2", AdManager.chooseAd("splash_b", 1).getAdId());
        assertEquals("csj_splash_2", AdManager.chooseAd("splash_a", 1).getAdId());
    }
}
