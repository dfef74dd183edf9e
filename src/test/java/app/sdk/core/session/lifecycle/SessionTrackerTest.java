package app.sdk.core.session.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.Backend;
import vch.qqf.luck.SdkStart;

/** The session tracker sends app_start when the app comes to the foreground and app_end when it leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"app.sdk.core.session.lifecycle"})
public class SessionTrackerTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        // The process start-up provider of the manifest (lifecycle-process), as the device runs it.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        backend.start(0);
        SdkStart.core("app-7", () -> true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private List<JSONObject> await(String event, int count) throws InterruptedException {
        SdkStart.idleUntil(() -> backend.tracked.get(event) != null && backend.tracked.get(event).size() >= count);
        return backend.tracked.get(event);
    }

    @Test
    public void foregroundAndBackgroundAreReported() throws Exception {
        SessionTracker tracker = SessionTracker.getInstance();
        tracker.initialize(RuntimeEnvironment.getApplication());
        // The tracker is one for the process: earlier tests on the manifest's app left their screens in it.
        int screens = SessionTracker.getActivities(tracker).size();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        List<JSONObject> starts = await("app_start", 1);
        assertNotNull("app_start reached the server", starts);
        assertEquals(1, starts.get(0).getInt("is_first"));
        assertTrue(tracker.isInForeground());
        assertEquals(screens + 1, SessionTracker.getActivities(tracker).size());

        // Leaving: the process counts as stopped a moment after its last screen stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<JSONObject> ends = await("app_end", 1);
        assertNotNull("app_end reached the server", ends);
        // The time in front, in whole seconds: 5.7 s counts as 5.
        assertEquals(5, ends.get(0).getInt("global_time"));
        assertFalse(tracker.isInForeground());

        // Back again: not the first start any more.
        screen.start().resume();
        assertEquals(0, await("app_start", 2).get(1).getInt("is_first"));
    }
}
