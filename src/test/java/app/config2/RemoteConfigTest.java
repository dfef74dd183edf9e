package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.client.app.config.RemoteConfig;

import org.json.JSONObject;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import app.reward.SignedInTest;
import floating.ConfigManager;

/** The remote config is fetched once, served from the cache while valid, and fetched again once expired. */
public class RemoteConfigTest extends SignedInTest {

    @Test
    public void theConfigIsCachedUntilItExpires() throws Exception {
        backend.configTtlMillis = 500;
        backend.nativeWithdraw = false; // the operator switches to the web cash-out
        AppConfigManager.setCachedConfig(AppConfigManager.getInstance(), null);
        AtomicReference<JSONObject> first = new AtomicReference<>();
        AppConfigManager.getInstance().fetchConfig(first::set);
        idleUntil(() -> first.get() != null);
        int asks = backend.configAsks.get();

        AtomicReference<RemoteConfig> remote = new AtomicReference<>();
        ConfigManager.load(remote::set);
        assertNotNull(remote.get());
        assertFalse(remote.get().isNativeWithdraw());
        assertEquals(asks, backend.configAsks.get());

        Thread.sleep(600);
        AtomicReference<JSONObject> again = new AtomicReference<>();
        AppConfigManager.getInstance().fetchConfig(again::set);
        idleUntil(() -> again.get() != null);
        assertEquals(asks + 1, backend.configAsks.get());
        AppConfigManager.setCachedConfig(AppConfigManager.getInstance(), null); // no later test gets this switch
    }
}
