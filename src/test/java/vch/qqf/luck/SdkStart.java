package vch.qqf.luck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import adsdk.AdManager;
import adsdk.InitCallback;
import adsdk.InitConfig;
import client.sdk.core.login.LoginManager;
import user.UserInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Test helper: starts the SDK the way the app does once the user has agreed to the privacy policy
 * (LuckApplication's settings, LoginManager.init, then initSdk against the backend replacement), until the
 * user is logged in; or the SDK core alone, as initSdk starts it.
 */
public final class SdkStart {

    public static void run(Application app) throws InterruptedException {
        MMKV.initialize(app);
        // The SDK's singletons outlive a test: the login of this start gives a new token.
        String before = AdManager.getInstance().getToken();
        LoginManager.getInstance().init(app, new UserInfo.Builder().setAppId("YOUR_APP_ID").setAppKey("YOUR_APP_KEY")
                .setSignatureMd5("YOUR_SIGNATURE_MD5").setChannel("").setPackageName("vip.qqf.luck")
                .setLogEnabled(true).setAutoInit(true).build());
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(app);
        idleUntil(() -> LoginManager.getInstance().isInitialized()
                && AdManager.getInstance().getToken() != null && !AdManager.getInstance().getToken().equals(before));
        assertTrue(LoginManager.getInstance().isInitialized());
        assertNotEquals(before, AdManager.getInstance().getToken());
    }

    /**
     * The SDK core (adsdk.AdManager.init with the app's InitConfig) against the backend replacement, started
     * first: waits until the core has reported its init (on the main thread; a login is refused before) and
     * done holds. The core is one for the process: an earlier test's ad config may still be held.
     */
    public static void core(String appId, BooleanSupplier done) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The SDK core is one for the process: an earlier test's ad config stays until this backend's arrives.
        Object earlier = AdManager.getInstance().getAdConfig();
        AtomicReference<String> init = new AtomicReference<>();
        AdManager.init(app, new InitConfig.Builder().setAppId(appId).setChannel("ch-1").setVersion("5.2.9")
                .setSecret("secret").build(), new InitCallback() {
            @Override
            public void onSuccess() {
                init.set("ok");
            }

            @Override
            public void onFailed(String errorMsg) {
                init.set(errorMsg);
            }
        });
        idleUntil(() -> init.get() != null && done.getAsBoolean()
                && (earlier == null || AdManager.getInstance().getAdConfig() != earlier));
        assertEquals("ok", init.get());
        assertTrue(done.getAsBoolean());
    }

    /** Runs the main looper until done holds, five seconds at most. */
    /** Rounds of 100 ms for the backend's threads and 200 ms of the main looper's clock, until done. */
    public static void idleOnClock(int rounds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * utilcodex's debounced clicks share one switch that a posted task turns back on; Robolectric drops that task
     * when a test ends, so a click at the end of one test would stop every debounced click of the next.
     */
    public static void enableDebouncedClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class
                .getDeclaredField("mEnabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** FileProvider keeps the roots it found (a test's files dir) for the process; each test has a dir of its own. */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }
}
