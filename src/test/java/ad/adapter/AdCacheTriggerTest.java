package ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.listener.AdErrorListener;

/** The shared preload cache: a preloaded ad goes to the next request and is refilled; a stale one is dropped. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTriggerTest {

    /** An ad network that hands out ad1, ad2, ... and shows an ad by adding it to the request's list. */
    static class Network implements AdCacheTrigger.AdDelegate<String, List<String>> {
        int loads;

        @Override
        public void loadAdAsync(AdCacheTrigger.AdLoadCallback<String> callback) {
            loads++;
            callback.onSuccess2("request-" + loads, "ad" + loads);
        }

        @Override
        public void notifyError(int code, String message, List<String> shown) {
        }

        @Override
        public void showAd(String ad, List<String> shown) {
            shown.add(ad);
        }
    }

    static class Preload implements AdErrorListener {
        boolean loaded;

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onSuccess() {
            loaded = true;
        }
    }

    @Test
    public void aPreloadedAdIsServedFromTheCacheAndRefilled() {
        Network network = new Network();
        AdCacheTrigger<String, List<String>> trigger = new AdCacheTrigger<>("csj_un", 4, "unit-a");
        Preload preload = new Preload();
        trigger.requestAd(network, preload);
        assertTrue(preload.loaded);
        assertTrue(AdCacheTrigger.hasCachedAd("csj_un", 4, "unit-a"));

        List<String> shown = new ArrayList<>();
        trigger.request(network, shown);
        assertEquals(List.of("ad1"), shown);
        // The shown ad was loaded by the preload; the show loads the next one for the cache.
        assertEquals(2, network.loads);
        assertTrue(AdCacheTrigger.hasCachedAd("csj_un", 4, "unit-a"));
    }

    @Test
    public void aStaleAdIsDroppedAndLoadedAnew() throws Exception {
        Network network = new Network();
        AdCacheTrigger<String, List<String>> trigger = new AdCacheTrigger<>("top_un", 5, "unit-b");
        trigger.requestAd(network, new Preload());
        Field cache = AdCacheTrigger.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        AdCacheTrigger.CacheEntry<?> entry = ((Map<String, AdCacheTrigger.CacheEntry<?>>) cache.get(null)).get("top_un_5_unit-b");
        entry.setTs(System.currentTimeMillis() - 51 * 60 * 1000L);
        assertFalse(AdCacheTrigger.hasCachedAd("top_un", 5, "unit-b"));

        List<String> shown = new ArrayList<>();
        trigger.request(network, shown);
        assertEquals(List.of("ad2"), shown);
    }
}
