package vch.qqf.luck.review.walk.exercise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import vch.qqf.luck.R;

/** F3: the tip counts the days with exercise records; confirming hands the tip's type back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExerciseTipsTest {

    @Test
    public void tipCountsExerciseDaysAndConfirmReturnsItsType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        List<ExerciseRecord> records = new ArrayList<>();
        long day = 24 * 3600 * 1000L;
        long start = System.currentTimeMillis() - 10 * day;
        for (long time : new long[]{start, start + 3600_000, start + day, start + 3 * day}) {
            ExerciseRecord record = new ExerciseRecord();
            record.setCreateTime(time);
            records.add(record);
        }
        MMKV.defaultMMKV().encode("EXERCISE_DATA", new Gson().toJson(records));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();

        ExerciseTipsDialog.startFromFragment(page, 0);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        ExerciseTipsDialog dialog = Robolectric.buildActivity(ExerciseTipsDialog.class, started.intent).setup().get();
        TextView tips = dialog.findViewById(R.id.tv_tips);
        for (int i = 0; i < 100 && tips.getText().length() == 0; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("你已坚持运动\n3天", tips.getText().toString());
        assertEquals("马上开始运动", ((TextView) dialog.findViewById(R.id.tv_action)).getText().toString());

        dialog.findViewById(R.id.tv_action).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals(0, result.getIntExtra("type", -1));
    }
}
