package ui.walk.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

/** With the permission there, the page starts the counter and the step service; counted steps are stored and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalkStatisticsTest {

    @After
    public void tearDown() {
        AppInfo.getInstance().stop();
    }

    @Test
    public void countedStepsAreStoredAndShown() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        String today = format.format(day.getTime());
        day.add(Calendar.DATE, -1);
        MMKV.defaultMMKV().encode("step_count:" + format.format(day.getTime()), 1000);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(sensor);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WalkStatisticsFragment()).commitNow();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AppInfo.ACTION_STEP_SERVICE, service.getAction());

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{300}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{1800}).build());

        assertEquals(1500, MMKV.defaultMMKV().decodeInt("step_count:" + today));
        assertEquals("1500", text(activity, R.id.tv_today_count));
        assertEquals("1000", text(activity, R.id.tv_yesterday_count));
        assertEquals("50%", text(activity, R.id.tv_compare_count));
        assertEquals("0根香蕉", text(activity, R.id.tv_banana));
        assertEquals("1圈操场", text(activity, R.id.tv_playground));
        RecyclerView histogram = activity.findViewById(R.id.rv_histogram);
        assertEquals(7, histogram.getAdapter().getItemCount());
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
