package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.InitCallback;
import adsdk.InitConfig;
import sdk.ads.core.network.model.AdPlacement;
import server.Backend;

/** A1: the ad config the SDK fetches at init decides the channel and unit of each ad code. */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        backend.start(0);
        adsdk.AdManager.init(RuntimeEnvironment.getApplication(), new InitConfig.Builder().setAppId("app-7")
                .setChannel("ch-1").setVersion("5.2.9").setSecret("secret").build(), new InitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
        for (int i = 0; i < 500 && adsdk.AdManager.getInstance().getAdConfig() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(adsdk.AdManager.getInstance().getAdConfig());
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
