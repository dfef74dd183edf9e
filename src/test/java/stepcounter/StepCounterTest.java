package stepcounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The counter adds what the step sensor counted since its last reading; a reboot starts a new base. */
@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {

    @After
    public void tearDown() {
        AppInfo.getInstance().stop();
    }

    @Test
    public void addsSensorStepsToTodayAndSurvivesAReboot() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(sensor);
        List<DataUpdateEvent> events = new ArrayList<>();
        LoaderCallback callback = new LoaderCallback() {
            @Override
            public void onDataUpdated(DataUpdateEvent event) {
                events.add(event);
            }
        };
        ComponentProvider.getInstance().register(callback);
        AppInfo.getInstance().start(app);

        for (float total : new float[]{5000, 5030, 5100, 12, 40}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{total}).build());
        }
        ComponentProvider.getInstance().unregister(callback);

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(128, MMKV.defaultMMKV().decodeInt("step_count:" + today));
        DataUpdateEvent last = events.get(events.size() - 1);
        assertEquals(today, last.key);
        assertEquals(128, last.count);
    }
}
