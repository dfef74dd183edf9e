package app.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.home.UserCenterViewModel;
import app.module.ads.manager.AdManager;
import com.app.sdk.core.ui.popup.PopWindowType4Activity;
import com.popup.sdk.AppResources;
import com.sdk.core.ads.ui.PopWindowActivity;
import server.Backend;
import vch.qqf.luck.HomeStart;
import vch.qqf.luck.MainActivity;
import vch.qqf.luck.SdkStart;

/** On the rewards (web) tab the day's charging reward pops and reaches the coins; its video doubles it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.main.SdkApplication.class)
public class ChargeWelcomeTest {

    private final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        backend.start(0);
        // The facade keeps a pop window's provider (per screen class) and its caller's callback (per code and
        // dialog) until the screen goes or the window answers: an earlier test's welcome, never answered, would
        // take this one's answer.
        AdManager.getPopLoaders().clear();
        AdManager.getPendingCallbacks().clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The next screen of that class the app opens. */
    private static Intent next(Application app, Class<?> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        SdkStart.idleOnClock(50, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && is(next[0], type));
        assertTrue(is(next[0], type));
        return next[0];
    }

    private static boolean is(Intent intent, Class<?> type) {
        return intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void theRewardTabsChargingWelcomeRewardsAndItsVideoDoublesIt() throws Exception {
        MainActivity main = HomeStart.onTab(0);
        UserCenterViewModel.getInstance().fetchUserInfo(); // as the home's refresh after the splash
        SdkStart.idleOnClock(30, () -> UserCenterViewModel.getInstance().getCurrentUserInfo().ext != null);
        main.tabLayout.setCurPage(7); // the rewards (web) tab
        Application app = RuntimeEnvironment.getApplication();
        Intent welcome = next(app, PopWindowType4Activity.class);
        assertEquals(100, UserCenterViewModel.getInstance().getCoin());

        PopWindowType4Activity pop = Robolectric.buildActivity(PopWindowType4Activity.class, welcome).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) pop.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("充电奖励", ((TextView) root.getChildAt(0)).getText().toString());
        View doubling = root.getChildAt(1);
        assertEquals("奖励翻倍", ((TextView) doubling).getText().toString());
        doubling.performClick();
        assertTrue(pop.isFinishing());
        // The video played (on whichever screen its channel has): the doubled reward shows in the next pop window.
        PopWindowActivity doubled = Robolectric.buildActivity(PopWindowActivity.class, next(app, PopWindowActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("200 金币", ((TextView) doubled.findViewById(AppResources.id.qfq_popwindow_desc_tv)).getText().toString());
        assertTrue(backend.methods.containsKey("/charge/multipledo"));
    }
}
