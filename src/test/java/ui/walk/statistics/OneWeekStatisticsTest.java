package ui.walk.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import stepcounter.AppInfo;
import vch.qqf.luck.R;

/** The week's stored steps fill the three cards, newest day first; a counted step updates them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneWeekStatisticsTest {

    @After
    public void tearDown() {
        AppInfo.getInstance().stop();
    }

    @Test
    public void weekCardsSumTheStoredDaysAndFollowTheCounter() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            MMKV.defaultMMKV().encode("step_count:" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime()), 1000 * (i + 1));
            day.add(Calendar.DATE, -1);
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(sensor);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OneWeekStatisticsFragment()).commitNow();

        assertEquals("1000", text(activity.findViewById(android.R.id.content), R.id.tv_today_steps));
        View steps = activity.findViewById(R.id.card_steps);
        assertEquals("平均步数：4000步  总步数：28000步", text(steps, R.id.tv_desc));
        assertEquals("今天", text(steps, R.id.tv_x1));
        assertEquals("平均里程：2.00公里  总里程：14.00公里", text(activity.findViewById(R.id.card_miles), R.id.tv_desc));
        assertEquals("平均消耗：20.00千卡 总消耗：140.00千卡", text(activity.findViewById(R.id.card_energy), R.id.tv_desc));

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{100}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{800}).build());
        assertEquals("1700", text(activity.findViewById(android.R.id.content), R.id.tv_today_steps));
        assertEquals("平均步数：4100步  总步数：28700步", text(steps, R.id.tv_desc));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
