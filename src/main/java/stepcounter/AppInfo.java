package stepcounter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The step counter: counts the steps the device's step sensor reports, adds them to today's record
 * (MMKV int "step_count:yyyy-MM-dd") and hands the new count to the listeners of
 * {@link ComponentProvider}.
 */
public class AppInfo implements SensorEventListener {

    public static final String KEY_PREFIX = "step_count:";
    /** The app's step service answers this action; the user turns it off from its notification. */
    public static final String ACTION_STEP_SERVICE = "stepcounter.action.STEP_SERVICE";
    private static final String KEY_SHOW_NOTIFICATION = "SHOW_NOTIFICATION";

    private static final AppInfo INSTANCE = new AppInfo();

    private SensorManager sensorManager;
    /** The sensor's total at the last reading, -1 before the first one. */
    private float lastTotal = -1;

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Called once the activity-recognition permission is there: counting starts, and with it the
     * step service, unless the user closed its notification.
     */
    public void prepare(Activity activity) {
        if (activity == null) {
            return;
        }
        start(activity);
        if (MMKV.defaultMMKV().decodeBool(KEY_SHOW_NOTIFICATION, true)) {
            activity.startService(new Intent(ACTION_STEP_SERVICE).setPackage(activity.getPackageName()));
        }
    }

    public void start(Context context) {
        if (sensorManager != null) {
            return;
        }
        SensorManager manager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            return;
        }
        sensorManager = manager;
        lastTotal = -1;
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float total = event.values[0];
        // The sensor counts from boot: the first reading and one below the last (a reboot) only
        // set the base.
        int added = lastTotal < 0 || total < lastTotal ? 0 : (int) (total - lastTotal);
        lastTotal = total;
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        MMKV kv = MMKV.defaultMMKV();
        int steps = kv.decodeInt(KEY_PREFIX + date) + added;
        kv.encode(KEY_PREFIX + date, steps);
        ComponentProvider.getInstance().post(date, steps);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
