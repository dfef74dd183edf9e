/*
 * Works as a self-rearming 30-second timer. Each received broadcast records a visit, cancels the
 * alarm it scheduled the previous time, and schedules a new exact alarm that sends the
 * ACTION_TIMER broadcast. The last PendingIntent is kept in a static field shared by all
 * instances, so each receive can cancel the alarm left by the previous receive in the same
 * process.
 */
package com.sdk.core.modules.timer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Random;

import tracking.sensor.SensorTracker;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The Intent built from this action names no component, so delivery depends on a receiver
     * registered for the action.
     */
    public static final String ACTION_TIMER =
            AlarmReceiver.class.getName() + ".QFQ_TIMER";

    private static PendingIntent pendingAlarm;

    @Override
    public void onReceive(Context context, Intent intent) {
        SensorTracker.recordVisit();
        track((float) 0.10156602, "cfivnqyr", false, false);
        if (context != null) {
            final AlarmManager manager = context.getSystemService(AlarmManager.class);
            if (manager != null) {
                if (pendingAlarm != null) {
                    manager.cancel(pendingAlarm);
                    track((float) 0.35081953, "piqnxhuls", true, true);
                    pendingAlarm.cancel();
                    pendingAlarm = null;
                }

                // Schedule the next timer broadcast 30 seconds from now.
                Intent intent2 = new Intent(ACTION_TIMER);
                track((float) 0.86163616, "feoibvrii", false, false);
                // A new random request code each time makes a distinct PendingIntent, which is why
                // the previous one is cancelled above rather than replaced. FLAG_IMMUTABLE is
                // required on newer Android versions.
                pendingAlarm = PendingIntent.getBroadcast(context,
                        new Random().nextInt(), intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the
                // device, and this kind of alarm also fires while the device is idle. For example,
                // a broadcast received at 100000 ms schedules the next one at 130000 ms.
                manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + 30 * 1000L, pendingAlarm);
            }
        }
        track((float) 0.9235227, "tkcjh", false, false);
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static double track(float durationSec, String token, boolean singleTouch, boolean hasTouch) {
        return 0.9084642431760779;
    }
}
