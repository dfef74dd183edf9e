package vch.qqf.luck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.client.app.config.RemoteConfig;
import com.tencent.mmkv.MMKV;
import com.velnelin.app.activity.NewcomerRewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.main.HomeActivity;
import app.reward.UserCenterFragment;
import app.reward.WithdrawRewardManager;
import client.sdk.core.login.LoginManager;
import evtetix.xlekq7.pexv6.splash.PrivacyActivity;
import evtetix.xlekq7.pexv6.splash.SplashActivity;
import floating.ConfigManager;
import server.Backend;
import user.UserInfo;
import vch.qqf.common_library.reward.QfqWalletDialog;

/**
 * The main screen's float red packet and the wallet pendant it brings, the float entrances, the exit
 * broadcast, the back key, the VIEW relaunch and the newcomer auto-refresh. HomeActivity's clock is
 * Robolectric's (its package instrumented), so resumed time can be played.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.main.SdkApplication.class, instrumentedPackages = {"app.core.main"})
public class MainScreenExtrasTest {

    private final Backend backend = new Backend();
    private Application app;
    private ActivityController<MainActivity> controller;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void start() throws Exception {
        backend.start(0);
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The process start-up provider of the manifest (lifecycle-process), as the device runs it.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SdkStart.run(app);
        WithdrawRewardManager.getRewardData().setValue(null); // a list held from an earlier test
    }

    @After
    public void stop() {
        // The screens leave the foreground, so that the process lifecycle starts again in the next test.
        for (ActivityController<? extends Activity> screen : started) {
            screen.pause().stop();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backend.stop();
    }

    /** The main screen as the app shows it: created, then the splash it starts over itself runs and reports. */
    private MainActivity shownMain() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        MainActivity main = controller.get();
        SdkStart.idleOnClock(30, () -> !config.AppConfigManager.getInstance().getModules().isEmpty());
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        started.add(Robolectric.buildActivity(SplashActivity.class, splash).setup());
        SdkStart.idleOnClock(30, main::isReady);
        SdkStart.idleOnClock(30, () -> false);
        while (shadowOf(app).getNextStartedActivity() != null || shadowOf(main).getNextStartedActivityForResult() != null) {
            // the splash, the reward dialog, the guide and the permission request that the home opens
        }
        return main;
    }

    @Test
    public void floatPacketDragsToAnEdgeAndATapBringsTheWalletPendant() throws Exception {
        MainActivity main = shownMain();
        View packet = main.findViewById(R.id.float_packet_view);
        View wallet = main.findViewById(R.id.iv_wallet);
        assertEquals(View.VISIBLE, packet.getVisibility()); // the served config's showFloatPacket

        // A drag moves it and, let go on the left half, it slides to the left edge; no click.
        float startX = packet.getX();
        touch(packet, MotionEvent.ACTION_DOWN, startX + 10, 500);
        touch(packet, MotionEvent.ACTION_MOVE, 40, 300);
        touch(packet, MotionEvent.ACTION_UP, 40, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, packet.getX(), 0f);
        assertEquals(View.GONE, wallet.getVisibility());

        // A tap: the served float entrance "receivecash" shows the pendant once the withdraw list is there.
        touch(packet, MotionEvent.ACTION_DOWN, 20, 320);
        touch(packet, MotionEvent.ACTION_UP, 20, 320);
        SdkStart.idleOnClock(30, () -> wallet.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, wallet.getVisibility());

        wallet.performClick();
        SdkStart.idleOnClock(30, () -> false);
        Intent dialog = shadowOf(main).getNextStartedActivity();
        assertEquals(QfqWalletDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals("挂件", dialog.getStringExtra("STATISTICS"));
    }

    @Test
    public void collectDebrisEntranceOpensTheSettingTabOthersNothing() throws Exception {
        MainActivity main = shownMain();
        View icon = main.findViewById(R.id.iv_wallet);
        RemoteConfig config = new RemoteConfig();
        config.setFloatEntrance("none");
        ConfigManager.getFloatClickListener().onFloatClick(config);
        assertEquals(View.GONE, icon.getVisibility());

        config.setFloatEntrance("collectdebris");
        ConfigManager.getFloatClickListener().onFloatClick(config);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        SdkStart.idleOnClock(30, () -> false);
        assertTrue(main.getCurrentModule().getFragment() instanceof UserCenterFragment);
    }

    @Test
    public void exitBroadcastOfTheSplashFinishesTheMainScreen() throws Exception {
        MainActivity main = shownMain();
        // The consent withdrawn: the next splash asks again, and a refusal exits the app.
        PrivacyActivity.resetPrivacyShown(app);
        ActivityController<SplashActivity> splashScreen = Robolectric.buildActivity(SplashActivity.class).setup();
        started.add(splashScreen);
        SplashActivity splash = splashScreen.get();
        ShadowActivity.IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), privacy.intent.getComponent().getClassName());
        assertFalse(main.isFinishing());
        shadowOf(splash).receiveResult(privacy.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyExitsOnlyWhenPressedAgainWithinASecond() throws Exception {
        MainActivity main = shownMain();
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        back(main); // too late: asks again
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        back(main);
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void viewIntentOutsideTheTaskRootRelaunchesTheLauncherEntry() throws Exception {
        ActivityController<MainActivity> viewed = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("luck://main")));
        shadowOf(viewed.get()).setIsTaskRoot(false);
        viewed.create();
        SdkStart.idleOnClock(30, () -> !config.AppConfigManager.getInstance().getModules().isEmpty()); // the config it asked for
        assertTrue(viewed.get().isFinishing());
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, relaunch.getAction());
        assertTrue(relaunch.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(app).getNextStartedActivity()); // no splash of its own
        viewed.destroy();
    }

    @Test
    public void newcomerRewardOpensAfterAMinuteOfResumedTime() throws Exception {
        MainActivity main = shownMain(); // resumed for some seconds so far
        controller.pause(); // away for five minutes: that time does not count
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        SdkStart.idleOnClock(30, () -> false);
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        SdkStart.idleOnClock(30, () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult newcomer = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(NewcomerRewardDialog.class.getName(), newcomer.intent.getComponent().getClassName());
        assertEquals(HomeActivity.REQUEST_CODE_REWARD, newcomer.requestCode);
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
