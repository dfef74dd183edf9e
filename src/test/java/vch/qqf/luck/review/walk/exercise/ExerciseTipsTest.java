package vch.qqf.luck.review.walk.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import server.Backend;
import vch.qqf.luck.HomeStart;
import vch.qqf.luck.MainActivity;
import vch.qqf.luck.R;
import vch.qqf.luck.SdkStart;
import vch.qqf.luck.review.timer.TimingActivity;

/**
 * The exercise tab's tip counts the days of exercise, the stopwatch times the exercise, and the run
 * it keeps is recorded and counted by the next tip. The page and the stopwatch share Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.main.SdkApplication.class,
        instrumentedPackages = {"vch.qqf.luck.review.timer", "vch.qqf.luck.review.walk.exercise"})
public class ExerciseTipsTest {

    private final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        backend.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The next screen the main screen was asked for, shown; its result goes back when it has finished. */
    private static <T extends Activity> T open(MainActivity main, Class<T> type, ShadowActivity.IntentForResult[] asked) {
        asked[0] = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(type.getName(), asked[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, asked[0].intent).setup().get();
    }

    private static String tip(MainActivity main, ExerciseTipsDialog dialog, ShadowActivity.IntentForResult asked) throws Exception {
        TextView tips = dialog.findViewById(R.id.tv_tips);
        SdkStart.idleUntil(() -> tips.getText().length() > 0);
        String text = tips.getText().toString();
        dialog.findViewById(R.id.tv_action).performClick();
        shadowOf(main).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        return text;
    }

    @Test
    public void anExerciseIsTimedBetweenItsTipsAndRecorded() throws Exception {
        MainActivity main = HomeStart.onTab(10);
        MMKV.defaultMMKV().encode("EXERCISE_DATA", "[]");
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];

        main.findViewById(R.id.tv_start).performClick();
        assertEquals("开始坚持\n运动目标", tip(main, open(main, ExerciseTipsDialog.class, asked), asked[0]));
        assertEquals("运动目标计时已\n开始", tip(main, open(main, ExerciseTipsDialog.class, asked), asked[0]));

        TimingActivity timing = open(main, TimingActivity.class, asked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        timing.findViewById(R.id.iv_timer_state).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        timing.findViewById(R.id.iv_timer_state).performClick();
        timing.findViewById(R.id.iv_back).performClick();
        shadowOf(main).receiveResult(asked[0].intent, shadowOf(timing).getResultCode(), null);

        assertEquals("运动目标计时已\n结束", tip(main, open(main, ExerciseTipsDialog.class, asked), asked[0]));
        ExerciseRecord[] records = new Gson().fromJson(MMKV.defaultMMKV().decodeString("EXERCISE_DATA"), ExerciseRecord[].class);
        assertEquals(1, records.length);
        assertEquals(65, records[0].getDuration());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.tv_start).performClick();
        assertTrue(tip(main, open(main, ExerciseTipsDialog.class, asked), asked[0]).startsWith("你已坚持运动\n1天"));
    }
}
