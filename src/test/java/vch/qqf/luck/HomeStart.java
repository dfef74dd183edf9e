package vch.qqf.luck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper (application app.core.main.SdkApplication, backend started): the main screen as a user
 * has it after the consent, the login and the splash, on the tab at index, with the screens that the
 * home opened by itself (splash, reward dialog, guide, permission request) left behind.
 */
public final class HomeStart {

    public static MainActivity onTab(int index) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is one for the process: this backend's login and ad config replace an earlier test's.
        Object earlier = adsdk.AdManager.getInstance().getAdConfig();
        SdkStart.run(app);
        SdkStart.idleUntil(() -> earlier == null || adsdk.AdManager.getInstance().getAdConfig() != earlier);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SdkStart.idleOnClock(30, () -> !config.AppConfigManager.getInstance().getModules().isEmpty());
        main.onStateChanged(0); // the splash has ended
        SdkStart.idleOnClock(30, () -> false);
        main.tabLayout.setCurPage(index);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null || shadowOf(main).getNextStartedActivityForResult() != null) {
            // what the home opened by itself
        }
        return main;
    }
}
