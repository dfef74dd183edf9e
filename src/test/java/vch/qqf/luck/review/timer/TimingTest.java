package vch.qqf.luck.review.timer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import vch.qqf.luck.R;

/** The stopwatch (its timing through the exercise tab: ExerciseTipsTest): a run under 3 s is refused; the newest 20 are kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "vch.qqf.luck.review.timer")
public class TimingTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private TimingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimingActivity.class)
                .putExtra("TimingActivity", new TimerInfo("跑步", R.mipmap.ic_habit_05, 0));
        ActivityController<TimingActivity> controller = Robolectric.buildActivity(TimingActivity.class, intent).setup();
        waitForRecords();
        return controller.get();
    }

    private static void waitForRecords() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static List<TimerInfo> stored() {
        List<TimerInfo> list = new Gson().fromJson(MMKV.defaultMMKV().decodeString("key_timer_record"),
                new TypeToken<List<TimerInfo>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static long seconds(TimerInfo record) {
        return Math.round((record.endTime - record.startTime) / 1000.0);
    }

    private static void run(TimingActivity activity, long seconds) {
        View state = activity.findViewById(R.id.iv_timer_state);
        state.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        state.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aRunUnderThreeSecondsIsNotKept() {
        TimingActivity activity = open();
        run(activity, 2);
        assertEquals("计时过短，不做记录！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored().size());
    }

    @Test
    public void onlyTheNewestTwentyRunsAreKept() {
        TimingActivity activity = open();
        for (int i = 1; i <= 21; i++) {
            run(activity, 3 + i);
        }
        List<TimerInfo> records = stored();
        assertEquals(20, records.size());
        assertEquals(24, seconds(records.get(0)));
        assertEquals(5, seconds(records.get(19)));
    }
}
