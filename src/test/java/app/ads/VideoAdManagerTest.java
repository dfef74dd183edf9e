package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;
import vch.qqf.luck.SdkStart;

/** A CSJ reward video loaded ahead (no listener) waits for its unit and is handed out once. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdManagerTest {

    @Test
    public void aPreloadedRewardVideoIsHandedOutOnce() throws Exception {
        server.Backend backend = new server.Backend();
        backend.start(0);
        SdkStart.core("app-7", () -> true);
        AdPlacement unit = new AdPlacement("csj_reward_1", "csj", 0);
        VideoAdManager.getInstance().loadAd(new AdRequestConfig.Builder().adCode("np_reward").build(), unit, 4, null);
        TTRewardVideoAd[] ad = new TTRewardVideoAd[1];
        SdkStart.idleUntil(() -> (ad[0] = VideoAdManager.getInstance().popRewardVideoAd(unit)) != null);
        assertNotNull(ad[0]);
        assertNull(VideoAdManager.getInstance().popRewardVideoAd(unit));
        backend.stop();
    }
}
