package vch.qqf.luck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import adsdk.AdManager;
import app.ad2.SensorsAnalytics;
import app.home.UserCenterViewModel;
import client.sdk.core.login.LoginManager;
import evtetix.xlekq7.pexv6.splash.PrivacyActivity;
import evtetix.xlekq7.pexv6.splash.SplashActivity;
import server.Backend;

/**
 * The start chain on the manifest's app: the start, the privacy consent, login and splash to the main screen, and
 * what the first start tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void start() throws Exception {
        backend.start(0);
        app = RuntimeEnvironment.getApplication();
        app.getContentResolver().acquireContentProviderClient("vch.qqf.luck.initprovider").close();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void launcherOpensTheSplashOnTheAppsSettings() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(LuckApplication.class, app.getClass());
        assertNotNull(LoginManager.getInstance().getAppConfig().getAppName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeLeadsOnDisagreeShowsTheSecondPageAndConsentIsRemembered() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent asked = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(PrivacyActivity.class, asked).setup().get();
        page.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content_2).getVisibility());
        page.findViewById(R.id.cb_privacy2).performClick();
        page.findViewById(R.id.tv_ok).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(splash).receiveResult(asked, Activity.RESULT_OK, null);
        SdkStart.idleOnClock(50, () -> LoginManager.getInstance().isInitialized());
        assertTrue(LoginManager.getInstance().isInitialized());

        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next == null || !PrivacyActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /**
     * A first start (a process of its own, where the uploader's once-a-process upload has not been made):
     * the app_start tracked before the SDK was up is held, and goes out once the login has saved the Sensors
     * profile of the device.
     */
    @Test
    @Config(instrumentedPackages = {"app.ad.PropertyUploader"})
    public void firstStartSavesTheSensorsProfileThenSendsTheHeldAppStart() throws Exception {
        app.getContentResolver().acquireContentProviderClient("vch.qqf.luck.lifecycle-process").close();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent asked = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(PrivacyActivity.class, asked).setup().get();
        page.findViewById(R.id.cb_privacy).performClick();
        page.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(asked, Activity.RESULT_OK, null);
        SdkStart.idleOnClock(50, () -> backend.tracked.containsKey("app_start"));

        assertEquals(1, backend.tracked.get("app_start").get(0).getInt("is_first"));
        String distinctId = SensorsAnalytics.getAccountValue("aid") + "_" + AdManager.getInstance().getImei();
        assertEquals(java.util.Collections.singleton(distinctId), backend.sensorsProperties.keySet());
    }

    @Test
    public void loginMakesTheUserAndAFailedSplashAdStillLeadsToTheMainScreen() throws Exception {
        backend.adTurn = 0; // no ads: the splash ad fails
        vch.qqf.common.utils.QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = null;
        for (int i = 0; i < 50 && main == null; i++) {
            SdkStart.idleOnClock(50, () -> false);
            main = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("vch.qqf.luck.MainActivity", main.getComponent().getClassName());
        // The user the login made, read back from the backend (v1/getuser).
        assertEquals(adsdk.AdManager.getInstance().getUserId(), UserCenterViewModel.getInstance().getNavigator().userId);
        assertNotNull(UserCenterViewModel.getInstance().getNavigator().userId);
    }

    @Test
    public void aSplashClosedAfterAFailedLoginLoadsNoSplashAdWhenALaterLoginSucceeds() throws Exception {
        backend.adTurn = 0;
        vch.qqf.common.utils.QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        String base = System.getProperty(network.RequestQueue.BACKEND);
        System.setProperty(network.RequestQueue.BACKEND, "http://127.0.0.1:1"); // nothing answers: the login fails
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SdkStart.idleOnClock(10, () -> false);
        splash.pause().stop().destroy();
        System.setProperty(network.RequestQueue.BACKEND, base);
        LoginManager.getInstance().initSdk(app);
        SdkStart.idleOnClock(50, () -> LoginManager.getInstance().isInitialized());
        assertTrue(LoginManager.getInstance().isInitialized());
        SdkStart.idleOnClock(10, () -> false);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
