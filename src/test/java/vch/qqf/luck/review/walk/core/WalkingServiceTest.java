package vch.qqf.luck.review.walk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import stepcounter.AppInfo;
import vch.qqf.luck.R;

/** The step service counts and shows today's steps in its notification; closing it keeps it closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalkingServiceTest {

    @After
    public void tearDown() {
        AppInfo.getInstance().stop();
    }

    @Test
    public void notificationShowsStepsUntilTheUserClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(sensor);
        ServiceController<WalkingService> service = Robolectric.buildService(WalkingService.class).create();

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{10}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{52}).build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(1001);
        assertEquals(1001, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("今日步数: 42步", textOf(service.get(), shown));

        service.withIntent(new Intent(app, WalkingService.class).setAction(WalkingService.ACTION_STOP)).startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(MMKV.defaultMMKV().decodeBool(WalkingService.KEY_SHOW_NOTIFICATION, true));
        service.destroy();
        assertNull(shadowOf(notifications).getNotification(1001));
        assertTrue(sensors.hasListener(AppInfo.getInstance())); // the walk and week pages keep counting

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfo.getInstance().prepare(page);
        assertNull(shadowOf(app).getNextStartedService());
    }

    private static String textOf(Context context, Notification notification) {
        View view = notification.contentView.apply(context, null);
        return ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
    }
}
