package vch.qqf.luck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import app.tordatra.TordaTraFragment;
import app.web.JsWebFragment;
import client.sdk.core.login.LoginManager;
import server.Backend;
import user.UserInfo;

/** The main screen shows the served modules as tabs, each tab opens its fragment, a JS call reaches the web tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.main.SdkApplication.class)
public class MainScreenTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        backend.start(0);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // What the Application and the splash do before the main screen: the SDK's init, then its login.
        LoginManager.getInstance().init(app, new UserInfo.Builder().setAppId("app-6").setAppKey("key")
                .setChannel("").setPackageName("vip.qqf.luck").setAutoInit(true).build());
        vch.qqf.common.utils.QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true); // consent given
        LoginManager.getInstance().initSdk(app);
        SdkStart.idleOnClock(30, () -> LoginManager.getInstance().isInitialized());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void servedModulesAreTabsThatOpenTheirFragments() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SdkStart.idleOnClock(30, () -> !config.AppConfigManager.getInstance().getModules().isEmpty());
        main.onStateChanged(0); // the splash has ended
        SdkStart.idleOnClock(30, () -> false);

        assertTrue(main.isReady());
        // The layout's float red packet lies over the tabs, not under them.
        android.view.ViewGroup content = (android.view.ViewGroup) main.tabLayout.getParent();
        assertTrue(content.indexOfChild(main.tabLayout) < content.indexOfChild(main.findViewById(R.id.float_packet_view)));
        Class<?>[] shown = {ui.walk.statistics.WalkStatisticsFragment.class,
                ui.walk.statistics.OneWeekStatisticsFragment.class, app.statistics.StatisticsFragment.class,
                luck.card.LuckCardFragment.class, TordaTraFragment.class, app.habit.HabitFragment.class,
                app.weight.WeightFragment.class, JsWebFragment.class, app.home.UserCenterFragment.class,
                app.reward.UserCenterFragment.class,
                vch.qqf.luck.review.walk.exercise.ExerciseFragment.class};
        assertEquals(shown.length, main.tabLayout.getPageSize());
        for (int i = 0; i < shown.length; i++) {
            main.tabLayout.setCurPage(i);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = main.getCurrentModule().getFragment();
            assertEquals(shown[i], fragment.getClass());
            assertTrue(fragment.isVisible());
            assertNotNull(fragment.getView());
        }
        // The user centre lists its settings.
        assertTrue(((RecyclerView) main.findViewById(R.id.rv_list)).getChildCount() > 0);

        main.tabLayout.setCurPage(7);
        JsWebFragment web = (JsWebFragment) main.getCurrentModule().getFragment();
        assertTrue(main.onJsCall("cb", "refresh"));
        WebView view = (WebView) web.getWebView().getView();
        assertEquals("javascript:DRQFQ.refresh()", shadowOf(view).getLastLoadedUrl());
    }
}
