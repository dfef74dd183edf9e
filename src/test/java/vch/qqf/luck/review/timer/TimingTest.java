package vch.qqf.luck.review.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** F4: the stopwatch keeps a run of 3 s or more, newest first, at most 20; a shorter run is refused. */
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
    public void aRunIsTimedAndKept() {
        TimingActivity activity = open();
        View state = activity.findViewById(R.id.iv_timer_state);
        state.performClick();
        assertTrue(state.isSelected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals("00:01:05", ((android.widget.TextView) activity.findViewById(R.id.tv_timer)).getText().toString());
        state.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<TimerInfo> records = stored();
        assertEquals(1, records.size());
        assertEquals(65, seconds(records.get(0)));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_timer_record)).getAdapter().getItemCount());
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
