package tracking.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.Looper;

import com.sdk.core.modules.timer.AlarmReceiver;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import server.Backend;
import vch.qqf.luck.SdkStart;

/** The visit heartbeat counts one visit per 30 s and uploads the count to SensorsData/Track at most every 30 min. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"tracking.sensor"})
public class VisitHeartbeatTest {

    private final Backend backend = new Backend();
    private String base;

    @Before
    public void start() throws Exception {
        base = backend.start(0);
        SdkStart.core("app-7", () -> true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void awaitVisits(int expected) throws InterruptedException {
        // The answer comes back through the main looper, where the uploader's thread waits for it.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, backend.visits.get());
    }

    @Test
    public void visitsAreCountedAndUploadedAfterTheInterval() throws Exception {
        SensorTracker.init(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        // The timer broadcast counts the first visit and, with no upload yet, sends it at once; the receiver
        // sets the next timer.
        awaitVisits(1);
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        assertEquals(AlarmReceiver.ACTION_TIMER, shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getAction());
        // The tick 30 s on counts a visit, but the next upload is 30 min away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        awaitVisits(1);
        // Half an hour on, the next tick's visit is due to go up with the one before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        awaitVisits(3);
        assertEquals(2, backend.tracked.get("appProcessVisitor").size());

        // An upload that fails keeps its count: the next due visit sends it along.
        backend.stop();
        System.setProperty("luck.backend", base);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        Thread.sleep(500);
        Backend again = new Backend();
        again.start(0);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            for (int i = 0; i < 100 && again.visits.get() < 2; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, again.visits.get());
        } finally {
            again.stop();
            backend.start(0);
        }
    }
}
